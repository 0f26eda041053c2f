/*
 * Connects the three clickable views of InvitationCodeActivity to its onViewClicked method,
 * passing the tapped view so the activity can switch on its id. Each view is looked up with
 * findRequiredView, which throws if the id is absent from the layout and uses the given text in
 * its error message.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class InvitationCodeActivity_ViewBinding implements Unbinder {
  public final View invitationCodeView;
  public final View sendLinkView;
  public final View step4View;

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity activity, View view) {
    invitationCodeView = Utils.findRequiredView(view, R.id.tvInvitationCode, "method 'onViewClicked'");
    // ButterKnife's debouncing listener drops a click that arrives right after another, so quick
    // repeated taps reach the activity once.
    invitationCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        activity.onViewClicked(p);
      }
    });

    sendLinkView = Utils.findRequiredView(view, R.id.btnSendLink, "method 'onViewClicked'");
    sendLinkView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        activity.onViewClicked(p);
      }
    });

    step4View = Utils.findRequiredView(view, R.id.tvStep4, "method 'onViewClicked'");
    step4View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        activity.onViewClicked(p);
      }
    });
  }

  @Override
  public void unbind() {
  }
}
