package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DebouncingClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

/**
 * Connects the three clickable views of the connect page to InvitationCodeActivity.onViewClicked.
 */
public class InvitationCodeActivity_ViewBinding implements Unbinder {
  public final View invitationCodeView;
  public final View sendLinkView;
  public final View step4View;

  @UiThread
  public InvitationCodeActivity_ViewBinding(final InvitationCodeActivity activity, View view) {
    // findRequiredView requires each id to be present in the inflated layout.
    invitationCodeView = ViewFinder.findRequiredView(view, R.id.tvInvitationCode);
    // A debouncing listener is used so that rapid repeat taps do not run the copy or send action
    // twice.
    invitationCodeView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p) {
        activity.onViewClicked(p);
      }
    });

    sendLinkView = ViewFinder.findRequiredView(view, R.id.btnSendLink);
    sendLinkView.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View p) {
        activity.onViewClicked(p);
      }
    });

    step4View = ViewFinder.findRequiredView(view, R.id.tvStep4);
    step4View.setOnClickListener(new DebouncingClickListener() {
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
