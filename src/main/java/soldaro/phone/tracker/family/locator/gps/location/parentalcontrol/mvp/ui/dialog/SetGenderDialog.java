/*
 * Shows a sheet at the bottom of the screen that asks for a child's gender, then saves the choice
 * on the server and in the local database. Each of the three buttons logs an analytics event,
 * dismisses the dialog and calls updateGender, which signals onStart and sends the change through
 * ApiManager. SetGenderResponseCallback then updates the in-memory current child and the database
 * row, and GenderCompleteAction or GenderErrorConsumer reports how it went. The public listener
 * field is read fresh at every step, and every step checks it for null.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogSetGenderBinding;

public class SetGenderDialog extends BaseDialog<DialogSetGenderBinding> {
    public final Activity activity;
    /**
     * Picks out the child in the server request and again in the local database update.
     */
    public final String childId;

    public SetGenderDialog(@NonNull Activity activity, String childId) {
        super(activity);
        this.activity = activity;
        this.childId = childId;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // Outside taps are ignored and onBackPressed is empty, so the dialog's own exits are the
        // three buttons, and each of them sends a gender.
        setCanceledOnTouchOutside(false);
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimationStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background with no dimming shows only the layout's own shapes over the
        // screen behind.
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setDimAmount(0.0f);

        this.binding.bgBoy.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.logEvent("connect_success_select_child_gender", "boy");
                // The dialog is dismissed first, and updateGender still reads listener and childId
                // from the dismissed object.
                SetGenderDialog.this.dismiss();
                SetGenderDialog.updateGender(SetGenderDialog.this, Gender.BOY.ordinal());
            }
        });
        this.binding.bgGirl.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.logEvent("connect_success_select_child_gender", "girl");
                SetGenderDialog.this.dismiss();
                SetGenderDialog.updateGender(SetGenderDialog.this, Gender.GIRL.ordinal());
            }
        });
        this.binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnalyticsTracker.logEvent("connect_success_select_child_gender", "close");
                SetGenderDialog.this.dismiss();
                // Closing still saves a gender: it sends the same boy value as the boy button, and
                // only the analytics label differs.
                SetGenderDialog.updateGender(SetGenderDialog.this, Gender.BOY.ordinal());
            }
        });
    }

    /**
     * Takes the dialog as an argument. gender is a Gender ordinal, such as Gender.BOY.ordinal(),
     * and the same int is later written to the local row.
     */
    public static void updateGender(SetGenderDialog dialog, int gender) {
        if (dialog.listener != null) {
            dialog.listener.onStart();
        }
        // The GENDER ordinal of ModifyType marks this request as a gender change for the child.
        ChildInfoBean childInfoBean = new ChildInfoBean()
                .setChildId(dialog.childId)
                .setGender(gender)
                .setType(ChildInfoBean.ModifyType.GENDER.ordinal());
        // The callback carries the gender, so the success path can apply it locally without
        // reading the request again.
        ApiManager.modifyChildInfo(dialog.getContext(),
                childInfoBean,
                new SetGenderResponseCallback(dialog, gender));
    }

    /**
     * Optional observer: null means the save runs silently, and the field is read when each
     * callback fires, not when the request starts.
     */
    public OnSetGenderListener listener;

    /**
     * Left empty, so the back key does not close the dialog.
     */
    @Override
    public final void onBackPressed() {
    }

    /**
     * One save calls onStart first, then either onComplete or onError; onError covers both a
     * failed request and a failed database update.
     */
    public interface OnSetGenderListener {
        void onError();

        void onStart();

        void onComplete();
    }
}
