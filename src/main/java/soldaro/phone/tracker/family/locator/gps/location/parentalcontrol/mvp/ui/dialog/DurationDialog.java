/*
 * Lets the user choose how long a child link lasts, preselecting the stored choice and saving the
 * new one. onCreate reads the saved duration in milliseconds from PrefUserHabit and maps it to a
 * starting position for DurationAdapter. It then wires two debounced buttons: the close icon runs
 * DismissAction and OK runs SaveAction. SaveAction reads the adapter's current selection and
 * writes its millis back under the same preference key. It then hands the bean to the callback
 * given in the constructor and closes the dialog.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DurationItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogChooseDurationBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.DurationAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

public final class DurationDialog extends BaseDialog<DialogChooseDurationBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Receives the chosen bean only after its duration has been written to preferences, once per
     * OK press that finds a selection.
     */
    public final Function1<DurationAdapter.Bean, Unit> onDurationSelected;
    /**
     * Assigned only in onCreate; SaveAction reads it, so it is null until the dialog has been
     * created.
     */
    public DurationAdapter durationAdapter;
    public final Context activityContext;

    public DurationDialog(BaseActivity baseActivity, Function1<DurationAdapter.Bean, Unit> onDurationSelected) {
        super(baseActivity);
        this.activityContext = (Context)baseActivity;
        this.onDurationSelected = onDurationSelected;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.window;
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        DialogUtils.applyWindowLayout(dialogWindow, layoutParams, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, dialogWindow);
        this.setCanceledOnTouchOutside(true);
        Context mContext = activityContext;
        // When nothing is stored the default is one hour (3600000 ms), which the mapping below
        // turns into index 1.
        long savedDurationMillis = PrefUserHabit.getLong(mContext, "PREF_CHILD_LINK_DURATION", 3600000L);
        DialogChooseDurationBinding binding = this.binding;
        AppCompatImageView ivClose = binding.ivClose;
        ViewExtKt.setDebouncedClickListener(ivClose, new DismissAction());

        DurationItemClickListener listener = new DurationItemClickListener(this);
        // 15 min -> 0, 1 h -> 1, 3 h -> 2, any other saved value -> 3
        int initialIndex = ((savedDurationMillis == 900000L) ? 0 :
                        ((savedDurationMillis == 3600000L)
                                ? 1 :
                                ((savedDurationMillis == 10800000L)
                                        ? 2 :
                                        3)));
        // Example: a stored 1800000 ms matches none of the three constants and falls to index 3,
        // which is passed as the adapter's starting index; the listener links item clicks back to
        // this dialog.
        durationAdapter = new DurationAdapter(mContext, listener, initialIndex);
        binding.rvDuration.setAdapter(durationAdapter);

        TextView btnOk = binding.btnOk;
        ViewExtKt.setDebouncedClickListener(btnOk, new SaveAction());
    }

    private final class DismissAction extends Lambda<Unit> implements Function0<Unit> {
        DismissAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            DurationDialog.this.dismiss();
            return Unit.INSTANCE;
        }
    }

    private final class SaveAction extends Lambda<Unit> implements Function0<Unit> {
        SaveAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            DurationAdapter adapter = durationAdapter;
            // Null-checked because the adapter exists only after onCreate; the bean is the one at
            // the adapter's selectedIndex.
            DurationAdapter.Bean selectedBean = (adapter != null) ?
                    adapter.durations.get(adapter.selectedIndex) : null;

            if (selectedBean != null) {
                SharedPreferences.Editor editor = PrefUserHabit.getEditor(activityContext);
                editor.putLong("PREF_CHILD_LINK_DURATION", selectedBean.durationMillis);
                // commit writes synchronously, so the new value is stored before the callback runs
                // and the dialog closes.
                editor.commit();
                onDurationSelected.invoke(selectedBean);
                dismiss();
            }

            return Unit.INSTANCE;
        }
    }
}
