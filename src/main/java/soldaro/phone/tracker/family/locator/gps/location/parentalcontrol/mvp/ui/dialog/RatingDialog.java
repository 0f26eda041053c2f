/*
 * Shows a bottom-sheet rating prompt in a form chosen by RatingType. The settings form appears at
 * once and offers only the store button. The guidance and cold-start forms first read one-time
 * flags from PrefUserHabit on an io thread, mark the prompt as shown, and emit whether to show it.
 * A true value makes the main thread build the star-picker sheet. The adapter field is shared by
 * the star-click, button and cancel handlers, which read its selectedRating for analytics, and
 * dismiss listeners stop the Lottie and fade animations.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AppInstallHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnimatorFactory;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.AnimatorListenerWrapper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.OnItemClickListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogRatingBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.adapter.RatingStarAdapter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.SendFeedbackActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.DialogUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUserHabit;

/**
 * Each call that shows a sheet builds a new BottomSheetDialog and binding, so nothing but adapter
 * carries over between calls.
 */
public class RatingDialog {
    public final BaseActivity activity;
    /**
     * Reassigned every time a star-picker sheet is built, so it always refers to the latest one;
     * the handlers of that sheet read and write its selectedRating.
     */
    public RatingStarAdapter adapter;

    public RatingDialog(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * The returned Disposable is not kept, which the CheckResult suppression allows; for the
     * non-setting types this method returns at once and any sheet appears later on the main
     * thread.
     */
    @SuppressLint("CheckResult")
    public final void showRatingDialog(final RatingType type) {
        if (type == RatingType.TYPE_SETTING) {
            AnalyticsTracker.logEvent("give_5_stars_dialog_display");
            // The settings form skips the preference checks, so it shows on every call regardless
            // of PREF_HAS_RATED_5.
            BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
            DialogRatingBinding dialogBinding = DialogRatingBinding.inflate(activity.getLayoutInflater());
            dialog.setContentView(dialogBinding.getRoot());
            DialogUtils.applyTransparentWindow(dialog.getWindow());


            dialogBinding.tvRateOnGoogle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AnalyticsTracker.logEvent("give_5_stars_dialog_click", "rate_on_google_play");

                    dialog.dismiss();
                    Toast.makeText(activity, R.string.please_give_us_5_starts_on_google_play, Toast.LENGTH_SHORT).show();
                    AppInstallHelper.openStorePage(activity, activity.getPackageName());
                }
            });

            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    AnalyticsTracker.logEvent("give_5_stars_dialog_click", "close");

                }
            });
            // Hides every star-picker part and swaps the title and description, leaving only the
            // store button as an action.
            dialogBinding.tvBestChoice.setVisibility(View.GONE);
            dialogBinding.lottieLine.setVisibility(View.GONE);
            dialogBinding.rvStar.setVisibility(View.GONE);
            dialogBinding.tvRate.setVisibility(View.GONE);
            dialogBinding.tvFeedback.setVisibility(View.GONE);
            dialogBinding.tvRateOnGoogle.setVisibility(View.VISIBLE);
            dialogBinding.tvTitle.setText(activity.getString(R.string.thanks_for_5_star));
            dialogBinding.tvDes.setText(activity.getString(R.string.could_you_give_same_rating));
            dialog.show();

            // Cancelling, the store button and any other dismissal all pass through here, so the
            // Lottie animations stop however the sheet closes.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    dialogBinding.lottieLine.cancelAnimation();
                    dialogBinding.lottieStar.cancelAnimation();
                }
            });
        } else {
            Observable.create(new ObservableOnSubscribe<Boolean>() {
                        @Override
                        public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                            // When the user has already rated, the subscriber returns without
                            // emitting, so accept never runs and no sheet is shown.
                            boolean hasRated = PrefUserHabit.getBoolean(activity, "PREF_HAS_RATED_5", false);
                            if (hasRated) return;
                            if (type == RatingType.TYPE_COLD_START) {
                                // Logged before the flag checks, so it counts every evaluation
                                // that gets past the rated check, whether or not a sheet follows.
                                AnalyticsTracker.logEvent("rate_dialog_display", "3rd_app_start");
                                boolean hasShownRatingAfterColdStart = PrefUserHabit.getBoolean(activity, "PREF_HAS_SHOWN_RATING_AFTER_CODD_START", false);
                                int coldStartAfterConnection = PrefUserHabit.getInt(activity, 0, "PREF_COLD_START_TIME_AFTER_CONNECTION");
                                // Example: flag false and counter 2 emits true and then sets the
                                // flag; a later cold start reads the flag as true and emits false.
                                // A counter of 0 or 1 emits false and leaves the flag unset.
                                emitter.onNext(!hasShownRatingAfterColdStart && coldStartAfterConnection >= 2);
                                // The flag is written only when true was emitted, which caps this
                                // prompt at one showing per stored preferences.
                                if (!hasShownRatingAfterColdStart && coldStartAfterConnection >= 2) {
                                    SharedPreferences.Editor editor = PrefUserHabit.getEditor(activity);
                                    editor.putBoolean("PREF_HAS_SHOWN_RATING_AFTER_CODD_START", true);
                                    editor.apply();
                                }
                            } else {
                                AnalyticsTracker.logEvent("rate_dialog_display", "connect_first_child");
                                boolean hasShownRatingAfterGuidance = PrefUserHabit.getBoolean(activity, "PREF_HAS_SHOWN_RATING_AFTER_GUIDANCE", false);
                                // The guidance prompt needs no counter: the first evaluation emits
                                // true and commits the flag, and every later one emits false.
                                emitter.onNext(!hasShownRatingAfterGuidance);
                                if (!hasShownRatingAfterGuidance) {
                                    SharedPreferences.Editor editor = PrefUserHabit.getEditor(activity);
                                    editor.putBoolean("PREF_HAS_SHOWN_RATING_AFTER_GUIDANCE", true);
                                    editor.commit();
                                }
                            }
                        }
                    }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean showRatingDialog) {
                            // The activity can stop being active while the io work runs, so the
                            // sheet is only built when it is still active and the emitted value is
                            // true.
                            if (activity != null && activity.isActive()
                                    && showRatingDialog) {
                                BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
                                DialogRatingBinding dialogBinding = DialogRatingBinding.inflate(activity.getLayoutInflater());
                                dialog.setContentView(dialogBinding.getRoot());
                                DialogUtils.applyTransparentWindow(dialog.getWindow());
                                // Starting state: the star list stays invisible, keeping its
                                // space, while lottieStar plays; the end listener below swaps
                                // them.
                                dialogBinding.tvBestChoice.setVisibility(View.VISIBLE);
                                dialogBinding.lottieLine.setVisibility(View.VISIBLE);
                                dialogBinding.rvStar.setVisibility(View.INVISIBLE);


                                dialogBinding.lottieStar.setVisibility(View.VISIBLE);
                                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                                    @Override
                                    public void onCancel(DialogInterface dialogInterface) {
                                        // selectedRating is shifted by one for the log, so an
                                        // unpicked value of -1 logs "0,close" and a value of 4
                                        // logs "5,close".
                                        AnalyticsTracker.logEvent("rate_dialog_click", (adapter.selectedRating + 1) + ",close");
                                    }
                                });
                                // Tapping a star stores its value as the selection and redraws the
                                // list so the adapter can show the new choice.
                                adapter = new RatingStarAdapter(new OnItemClickListener<Integer>() {
                                    @Override
                                    public void onItemClick(int position, Object value) {
                                        Integer item = (Integer) value;
                                        adapter.selectedRating = item;
                                        adapter.notifyDataSetChanged();
                                        // Values below 4 show the feedback and rate buttons and
                                        // hide the store button; 4 and above show the store button
                                        // and hide rate. tvFeedback is never hidden again once
                                        // shown.
                                        if (item < 4) {
                                            dialogBinding.tvFeedback.setVisibility(View.VISIBLE);
                                            dialogBinding.tvRateOnGoogle.setVisibility(View.GONE);
                                            dialogBinding.tvRate.setVisibility(View.VISIBLE);
                                        } else {
                                            dialogBinding.tvRateOnGoogle.setVisibility(View.VISIBLE);
                                            dialogBinding.tvRate.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                dialogBinding.rvStar.setAdapter(adapter);

                                // Closes the sheet, then opens SendFeedbackActivity and logs the
                                // shifted rating with the send_feedback action.
                                dialogBinding.tvFeedback.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        activity.startActivity(new Intent(activity, SendFeedbackActivity.class));
                                        AnalyticsTracker.logEvent("rate_dialog_click", (adapter.selectedRating + 1) + ",send_feedback");
                                    }
                                });

                                // Closes the sheet and logs the shifted rating; no store page or
                                // feedback screen is opened.
                                dialogBinding.tvRate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        dialog.dismiss();
                                        AnalyticsTracker.logEvent("rate_dialog_click", (adapter.selectedRating + 1) + ",rate");
                                    }
                                });

                                // Logs first, then closes the sheet, shows a toast and opens the
                                // store page for this app's own package.
                                dialogBinding.tvRateOnGoogle.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        AnalyticsTracker.logEvent("rate_dialog_click", (adapter.selectedRating + 1) + ",rate_on_google_play");

                                        dialog.dismiss();
                                        Toast.makeText(activity, R.string.please_give_us_5_starts_on_google_play, Toast.LENGTH_SHORT).show();
                                        AppInstallHelper.openStorePage(activity, activity.getPackageName());
                                    }
                                });
                                dialog.show();
                                // Fades tvBestChoice alpha from 0 to 1 using the two timings
                                // passed to the factory, with an ease-in-out curve.
                                ObjectAnimator bestView = AnimatorFactory.createDelayed(dialogBinding.tvBestChoice, "alpha", new float[]{0.0f, 1.0f}, 500L, 1500L);
                                bestView.setInterpolator(new AccelerateDecelerateInterpolator());

                                // When the star animation finishes, the real star list replaces it
                                // in the same place, and the buttons fall back to the rate path
                                // until a star is picked.
                                dialogBinding.lottieStar.addAnimatorListener(new AnimatorListenerWrapper() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        dialogBinding.rvStar.setVisibility(View.VISIBLE);
                                        dialogBinding.lottieStar.setVisibility(View.GONE);
                                        // Resets the selection so no star is chosen; logs read 0
                                        // until the user taps one.
                                        adapter.selectedRating = -1;
                                        adapter.notifyDataSetChanged();
                                        dialogBinding.tvRateOnGoogle.setVisibility(View.GONE);
                                        dialogBinding.tvRate.setVisibility(View.VISIBLE);
                                    }
                                });
                                dialogBinding.lottieStar.playAnimation();
                                dialogBinding.lottieLine.playAnimation();
                                bestView.start();
                                // Stops both Lottie animations and the fade when the sheet closes,
                                // including a fade still waiting to start.
                                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialogInterface) {
                                        dialogBinding.lottieLine.cancelAnimation();
                                        dialogBinding.lottieStar.cancelAnimation();
                                        bestView.cancel();
                                    }
                                });
                            }
                        }
                    });
        }
    }

    /**
     * TYPE_SETTING shows the store-only sheet; the other two values show the star picker, each
     * behind its own one-time flag.
     */
    public enum RatingType {
        TYPE_GUIDANCE,
        TYPE_COLD_START,
        TYPE_SETTING
    }
}
