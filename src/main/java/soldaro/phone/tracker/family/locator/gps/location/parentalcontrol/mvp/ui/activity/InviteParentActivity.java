/*
 * Shows the screen where a parent invites another parent, with the invitation code that the
 * presenter publishes through LiveData and a button that shares a message containing it. An
 * observer refreshes the code text view whenever the presenter's code changes. The send button
 * reads that same LiveData when it is clicked, so nothing is shared before a code has arrived. The
 * close button reuses normal back navigation.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;

import androidx.lifecycle.LiveData;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityInviteOtherBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.InviteParentPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

public final class InviteParentActivity extends BaseActivity<InviteParentPresenter, ActivityInviteOtherBinding> {

    @Override
    public final void init() {
        binding.tvInviteOtherDes.setText(CommonUtils.getColoredText(activity, R.string.invite_another_parent_big_des, Color.parseColor("#1D58F0")));
        binding.tvStep2.setText(CommonUtils.getColoredText(activity, R.string.invite_steps2, Color.parseColor("#172B3E")));
        // The observer is wrapped in InviteParentObserver and tied to this activity's lifecycle,
        // so updates stop once the activity is destroyed.
        presenter.invitationCode.observe(this, new InviteParentObserver(new Function1<String, Unit>() {
            public Unit invoke(String invitationCode) {
                binding.tvInvitationCode.setText(invitationCode);
                return Unit.INSTANCE;
            }
        }));
        ViewExtKt.setDebouncedClickListener(binding.btnSendLink, new Function0<Unit>() {
            public Unit invoke() {
                Context context = activity;
                LiveData<String> invitationCode = presenter.invitationCode;
                String value = invitationCode.getValue();
                // A null or empty code means none has arrived yet, and the click then does
                // nothing.
                if (value != null && value.length() != 0) {
                    StringBuilder builder = new StringBuilder()
                            .append(context.getString(R.string.invite_another_parent_appeal))
                            .append(' ').append(invitationCode.getValue()).append(". ");
                    String referrer;
                    try {
                        // The whole referrer query is URL-encoded so it stays one parameter value;
                        // for code AB12CD it becomes
                        // utm_source%3Dfamilytracker%26utm_medium%3DchildCode%26childCode%3DAB12CD.
                        referrer = URLEncoder.encode("utm_source=familytracker&utm_medium=childCode&childCode="
                                + invitationCode.getValue(), "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                        // If encoding fails, the message and link are still shared, with an empty
                        // referrer.
                        referrer = "";
                    }
                    // The store link carries the child code as install referrer.
                    CommonUtils.shareText(context,
                            builder.append("https://play.google.com/store/apps/details?id=" + context.getPackageName()
                            + "&referrer=" + referrer).toString());
                }
                return Unit.INSTANCE;
            }
        });
        ViewExtKt.setDebouncedClickListener(binding.ivClose, new Function0<Unit>() {
            public Unit invoke() {
                // Closing goes through onBackPressed, so any back handling in the activity chain
                // applies here too.
                InviteParentActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }
}
