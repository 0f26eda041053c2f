/*
 * Keeps the feedback form's state in LiveData and saves it to shared preferences on the IO
 * scheduler. initFenceState loads the saved problem bits and description. toggleProblemFlag and
 * updateEmptyState change the state on the UI side. saveFeedback writes both values back, and
 * clearFeedback resets the stored pair. emptyState is derived from problemFlag and description,
 * and it decides whether clearFeedback does any work.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observable;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppConstants;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.SendFeedbackModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

public class SendFeedbackPresenter extends BasePresenter<SendFeedbackModel, SendFeedbackActivity> {
    //每个位掩码代表一个问题标志
    public final MutableLiveData<Integer> problemFlag = new MutableLiveData<>(0);
    public final MutableLiveData<String> description = new MutableLiveData<>();

    /**
     * True when no problem bit is set and the description is null or empty; while it is true,
     * clearFeedback does nothing.
     */
    public final MutableLiveData<Boolean> emptyState = new MutableLiveData<>(false);

    @Override
    public final void initFenceState() {
        ObservableOnSubscribe<Object> task = emitter -> {
            int flag = PrefUserHabit.getInt(view, 0, "PREF_FEEDBACK_PROBLEM_FLAG");
            // postValue is needed because this task runs on an IO thread, where LiveData's
            // setValue would throw.
            problemFlag.postValue(flag);
            SharedPreferences sharedPreferences = view.getSharedPreferences("UserHabit", Context.MODE_PRIVATE);
            // A missing key yields an empty description rather than null, so the form starts
            // blank.
            String desc = sharedPreferences.contains("PREF_FEEDBACK_DESCRIPTION")
                    ? sharedPreferences.getString("PREF_FEEDBACK_DESCRIPTION", "") : "";
            description.postValue(desc);
        };
        Observable.create(task).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }

    public final void toggleProblemFlag(int flag) {
        // XOR flips only the given bits: with 0b101 stored, toggling 0b100 leaves 0b001, and
        // toggling it again restores 0b101.
        problemFlag.setValue(problemFlag.getValue() ^ flag);
        updateEmptyState();
    }


    public final void saveFeedback() {
        ObservableOnSubscribe<Object> task = emitter -> {
            // Values are read when the task runs on the IO thread, not at the moment saveFeedback
            // is called.
            int flag = problemFlag.getValue();
            SharedPreferences.Editor flagEditor = PrefUserHabit.getEditor(view);
            flagEditor.putInt("PREF_FEEDBACK_PROBLEM_FLAG", flag);
            flagEditor.commit();
            String desc = description.getValue();
            SharedPreferences.Editor descEditor = PrefUserHabit.getEditor(view);
            descEditor.putString("PREF_FEEDBACK_DESCRIPTION", desc);
            descEditor.commit();
        };
        Observable.create(task).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
    }


    public final boolean clearFeedback() {
        Boolean empty = emptyState.getValue();
        // When the form is already empty, it returns false and writes nothing.
        if (empty) {
            return false;
        }
        // Only the stored values are reset here; problemFlag and description keep their in-memory
        // values.
        ObservableOnSubscribe<Object> task = emitter -> {
            SharedPreferences.Editor flagEditor = PrefUserHabit.getEditor(view);
            flagEditor.putInt("PREF_FEEDBACK_PROBLEM_FLAG", 0);
            flagEditor.commit();
            SharedPreferences.Editor descEditor = PrefUserHabit.getEditor(view);
            descEditor.putString("PREF_FEEDBACK_DESCRIPTION", "");
            descEditor.commit();
        };
        Observable.create(task).subscribeOn(AppConstants.IO_SCHEDULER).subscribe();
        return true;
    }

    /**
     * The form can be sent once a problem flag is set or a description is written. Read from the
     * values themselves, not from emptyState, which may still be pending.
     */
    public final boolean isValid() {
        return problemFlag.getValue() != 0 || !TextUtils.isEmpty(description.getValue());
    }

    public final void updateEmptyState() {
        // Called after each toggle; with flag 0 and a null or empty description it posts true.
        emptyState.postValue(problemFlag.getValue() == 0 && TextUtils.isEmpty(description.getValue()));
    }
}
