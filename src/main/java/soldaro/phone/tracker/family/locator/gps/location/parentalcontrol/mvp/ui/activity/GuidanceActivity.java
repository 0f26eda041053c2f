/*
 * Runs a scripted onboarding walkthrough that is paced by the frame position of a main Lottie
 * animation. A single update listener installed in init compares the current frame with ascending
 * key-frame constants, and a Stage marker makes each key frame's work happen once. That work is
 * one of three things: sliding or fading cards with AnimatorSets, playing a looped sound for about
 * 3.3 seconds, or pausing the three Lottie views until the user taps the next button. Each tap
 * logs an analytics event, resumes the animations, and animates the button away and back with new
 * text. The last tap opens the setup-success screen, after an interstitial ad unless ads are
 * skipped. Every AnimatorSet created, and the final fade, is kept in a field so that onDestroy can
 * cancel it.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnimatorFactory;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.DimenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad.AdHelper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.AnimatorListenerWrapper;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityGuidanceBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.GuidancePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.MediaPlayerUtils;

/**
 * The whole walkthrough hangs off the listener installed in init. The fields below hold the key
 * frames, the progress marker, and the animators that onDestroy must cancel; binding and activity
 * come from the base class.
 */
public class GuidanceActivity extends BaseActivity<GuidancePresenter, ActivityGuidanceBinding> {

    public static final int DEFAULT_CODE = 0;

    /**
     * Key frames of the main Lottie animation, written in hex; for example 0x76 is frame 118 and
     * 0x35C is frame 860. They ascend in declaration order, and the listener tests them from the
     * highest down, so a new key frame needs its branch placed at the matching position in that
     * chain.
     */
    public final int frameNotificationShow = 0x76;
    public final int frameBearTopShow = 0xA0;
    public final int frameSoundStart = 0xC0;
    public final int frameSoundPlay = 0xD6;
    public final int frameSoundPause = 0x14F;
    public final int frameTimeShow = 0x173;
    public final int frameHistoryShow = 0x20D;
    public final int frameLookShow = 0x23B;
    public final int frameAppUsageStart = 0x260;
    public final int frameAppUsagePause = 0x2A9;
    public final int frameSignalShow = 0x2DC;
    public final int frameSignalPause = 0x2FF;
    public final int frameConnectShow = 0x35C;

    /**
     * Schedules the delayed stop of the guidance sound. It is created at field initialisation, so
     * it posts to the looper of the thread that builds the activity.
     */
    public final Handler handler = new Handler();
    /**
     * Progress marker for the walkthrough. It starts at ORIGIN and moves up one ordinal each time
     * a key-frame branch fires; it never moves back.
     */
    public Stage stage = Stage.ORIGIN;
    /**
     * Holds only the delayed fade of the bottom card started at the connect key frame, so that
     * onDestroy can cancel it.
     */
    public ObjectAnimator currentAnimator = null;
    /**
     * Every AnimatorSet started by the walkthrough is appended here before it starts, and nothing
     * is removed. This lets onDestroy cancel any set that is still running or waiting on a start
     * delay.
     */
    public final ArrayList<AnimatorSet> animatorSets = new ArrayList<>();

    /**
     * Cubic Bezier easing with control points (0.33, 0) and (0.08, 0.99): a fast start that
     * settles gently. Setting it on an AnimatorSet applies it to every child animator in that set.
     */
    public final PathInterpolator interpolator = new PathInterpolator(0.33F, 0.00F, 0.08F, 0.99F);

    /**
     * One value per key-frame branch, in the same order as the frame constants, with ORIGIN before
     * the first. Each branch returns early once stage has reached its own value and otherwise
     * steps to ordinal + 1. The mapping is: notification→ARRIVED_SHOW, bear top→SOUND_SHOW, sound
     * start→SOUND_PAUSE, sound play→SOUND_CONTINUE_SHOW, sound pause→SOUND_CONTINUE_PAUSE,
     * time→SOUND_LEFT_SHOW, history→HISTORY_SHOW, look→LOOK_SHOW, app usage start→LOOK_PAUSE, app
     * usage pause→APP_USAGE_PAUSE, signal show→SIGNAL_SHOW, signal pause→SIGNAL_PAUSE,
     * connect→CONNECT_SHOW.
     */
    public enum Stage {
        ORIGIN,
        ARRIVED_SHOW,
        SOUND_SHOW,
        SOUND_PAUSE,
        SOUND_CONTINUE_SHOW,
        SOUND_CONTINUE_PAUSE,
        SOUND_LEFT_SHOW,
        HISTORY_SHOW,
        LOOK_SHOW,
        LOOK_PAUSE,
        APP_USAGE_PAUSE,
        SIGNAL_SHOW,
        SIGNAL_PAUSE,
        CONNECT_SHOW
    }

    @Override
    public final void init() {
        // Collapses the bottom view to a fixed height of 1 pixel. A positive LayoutParams height
        // is an exact pixel size, unlike the negative MATCH_PARENT and WRAP_CONTENT constants.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) binding.bottom.getLayoutParams();
        params.height = 1;
        binding.bottom.setLayoutParams(params);

        // Advances the guide by one stage each time the main animation passes a key frame
        binding.lottie.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                // Current frame of the main animation. The update callback fires many times per
                // key frame, which is why every branch below is guarded by stage.
                int frame = binding.lottie.getFrame();
                // The first matching test is the highest key frame passed. For example, frame 700
                // fails the tests for 860, 767 and 732 and lands in the 681 (frameAppUsagePause)
                // branch.
                if (frame >= frameConnectShow) {
                    if (stage.ordinal() >= Stage.CONNECT_SHOW.ordinal()) {
                        return;
                    }
                    // Steps one ordinal rather than jumping straight to CONNECT_SHOW. The guard
                    // above stops at CONNECT_SHOW, the last value, so the index stays inside
                    // Stage.values().
                    stage = Stage.values()[stage.ordinal() + 1];

                    // Fades the bottom card out over 500 ms after a 3.5 s delay. It is kept in
                    // currentAnimator so that destroying the activity during the wait cancels it.
                    currentAnimator = ObjectAnimator.ofFloat(binding.clBearBottom, "alpha", 1.0f, 0.0f)
                            .setDuration(500);
                    currentAnimator.setInterpolator(interpolator);
                    currentAnimator.setStartDelay(3500L);
                    currentAnimator.addListener(new AnimatorListenerWrapper() {
                        @Override
                        public void onAnimationEnd(@NonNull Animator animation) {
                            // GONE, rather than just alpha 0, also removes the faded card from
                            // layout and touch handling.
                            binding.clBearBottom.setVisibility(View.GONE);
                        }
                    });
                    currentAnimator.start();
                    // Final tap target: the button now reads connect_my_kid, set during the
                    // signal-pause animation.
                    binding.tvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Logged before the ad branch, so both the skip-ad path and the ad
                            // path record the tap.
                            AnalyticsTracker.logEvent("onboarding_page_display", "6_connect_my_kid");
                            // With ads skipped, this goes straight to the success screen.
                            // Otherwise navigation waits for onAdShowResult, which fires whether or
                            // not the ad succeeded, so the user is never stranded on a failed ad.
                            if (SplashActivity.skipAd) {
                                startActivity(new Intent(activity, ParentSetUpSuccessfullyActivity.class));
                            } else {
                                AdHelper.showInterstitialAd(activity, new AdCallback() {
                                    @Override
                                    public void onAdLoaded(AdData adData) {
                                    }

                                    @Override
                                    public void onAdFailedToLoad(AdErrorInfo error) {
                                    }

                                    @Override
                                    public void onAdShowed() {
                                    }

                                    @Override
                                    public void onAdShowResult(boolean success) {
                                        startActivity(new Intent(activity, ParentSetUpSuccessfullyActivity.class));
                                    }

                                    @Override
                                    public void onAdClicked() {
                                    }

                                    @Override
                                    public void onAdClosed() {
                                    }

                                    @Override
                                    public void onAdImpression() {
                                    }
                                });
                            }

                        }
                    });
                } else if (frame >= frameSignalPause) {
                    // Signal-pause stop. The three Lottie views are paused together, and the tap
                    // handler resumes all three, so they stay in step.
                    if (stage.ordinal() >= Stage.SIGNAL_PAUSE.ordinal()) {
                        return;
                    }
                    stage = Stage.values()[stage.ordinal() + 1];
                    // Pausing halts frame updates, so this listener is not called again until the
                    // tap below resumes the main animation.
                    binding.lottie.pauseAnimation();
                    binding.lottieSound.pauseAnimation();
                    binding.lottieAppUsage.pauseAnimation();
                    binding.tvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsTracker.logEvent("onboarding_page_display", "5_send_a_loud_signal");
                            binding.lottie.resumeAnimation();
                            binding.lottieSound.resumeAnimation();
                            binding.lottieAppUsage.resumeAnimation();
                            // Tap sequence on the timeline of this set. At 0–167 ms the button
                            // shrinks; at 167–334 ms it drops and fades out; at 167 ms the bottom
                            // card fades out; at 2917 ms the card returns; from 3833 ms the button
                            // bounces back with its new label.
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSets.add(animatorSet);
                            animatorSet.setInterpolator(interpolator);
                            // Press feedback: the button shrinks to 90% over 167 ms. The move down
                            // 67 dp and the fade out both start at 167 ms, just as the shrink
                            // finishes.
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.tvNext, "scaleX", 1.0f, 0.9f).setDuration(167);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.tvNext, "scaleY", 1.0f, 0.9f).setDuration(167);
                            Animator moveDown = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{0, DimenUtils.dpToPx(67)}, 167L, 167L);
                            ObjectAnimator alpha_gone = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{1, 0}, 167L, 167L);

                            moveDown.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    // Once hidden, the button has no listener and stays inert
                                    // until a later key frame installs the next one. The label is
                                    // changed now, while it is out of sight.
                                    binding.tvNext.setOnClickListener(null);
                                    binding.tvNext.setVisibility(View.GONE);
                                    binding.tvNext.setText(R.string.connect_my_kid);
                                    binding.tvNext.setScaleX(1.0f);
                                    binding.tvNext.setScaleY(1.0f);
                                }
                            });

                            // Three back-to-back legs: up from 45 dp to −35 dp, back to 5 dp, then
                            // to 0. The delays 3833, 4083 and 4250 ms differ by 250 and 167, the
                            // lengths of the first two legs, so each leg starts as the previous
                            // one ends.
                            Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 3833L);
                            Animator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 4083L);
                            Animator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 4250L);
                            ObjectAnimator alpha_show = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{0, 1}, 250L, 3833L);

                            // Bottom card fades out over 333 ms starting at 167 ms, while the
                            // button is dropping.
                            ObjectAnimator clBearBottomAlphaAnimGone = ObjectAnimator.ofFloat(binding.clBearBottom, "alpha", 1.0f, 0.0f).setDuration(333);
                            clBearBottomAlphaAnimGone.setStartDelay(167L);
                            moveDown.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    binding.tvNext.setOnClickListener(null);
                                    binding.tvNext.setVisibility(View.GONE);
                                }
                            });
                            // Bottom card fades back in over 250 ms and slides up from 30 dp over
                            // 667 ms, both starting at 2917 ms.
                            ObjectAnimator clBearBottomAlphaAnimShow = ObjectAnimator.ofFloat(binding.clBearBottom, "alpha", 0.0f, 1.0f).setDuration(250);
                            clBearBottomAlphaAnimShow.setStartDelay(2917L);
                            ObjectAnimator clBearBottomTranslationYAnimShow = ObjectAnimator.ofFloat(binding.clBearBottom, "translationY", new float[]{DimenUtils.dpToPx(30), 0}).setDuration(667);
                            clBearBottomTranslationYAnimShow.setStartDelay(2917L);
                            clBearBottomTranslationYAnimShow.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                    // The content is swapped when the card starts to reappear, so
                                    // it fades back in with the connect image and the new
                                    // description instead of the signal image.
                                    binding.clBearBottom.setVisibility(View.VISIBLE);
                                    binding.ivBearSignal.setVisibility(View.GONE);
                                    binding.ivBearConnect.setVisibility(View.VISIBLE);
                                    binding.tvLoudSignalDes.setText(getString(R.string.our_app_can_easy_your_life));
                                }
                            });

                            // As the button starts rising it is reset to full scale, shown with
                            // the connect label, and joined by the join-family link.
                            moveUp1.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                    binding.tvNext.setScaleX(1.0f);
                                    binding.tvNext.setScaleY(1.0f);
                                    binding.tvNext.setVisibility(View.VISIBLE);
                                    binding.tvNext.setText(getString(R.string.connect_my_kid));
                                    binding.tvJoinFamily.setVisibility(View.VISIBLE);
                                    binding.tvJoinFamily.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Opens the join-family screen from the secondary link
                                            // revealed alongside the connect button.
                                            startActivity(new Intent(activity, JoinFamilyActivity.class));
                                        }
                                    });
                                }
                            });
                            // All children start together, so their order in time comes only from
                            // each child's start delay.
                            animatorSet.playTogether(scaleX, scaleY, moveDown, alpha_gone, moveUp1, moveUp2, moveUp3, alpha_show, clBearBottomTranslationYAnimShow, clBearBottomAlphaAnimShow, clBearBottomAlphaAnimGone);
                            animatorSet.start();
                        }
                    });
                } else if (frame >= frameSignalShow) {
                    // Signal show is the one key frame that does not pause the animation. It just
                    // installs a tap handler that resumes the three views.
                    if (stage.ordinal() >= Stage.SIGNAL_SHOW.ordinal()) {
                        return;
                    }

                    stage = Stage.values()[stage.ordinal() + 1];

                    binding.tvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.lottie.resumeAnimation();
                            binding.lottieSound.resumeAnimation();
                            binding.lottieAppUsage.resumeAnimation();
                        }
                    });
                } else if (frame >= frameAppUsagePause) {
                    // App-usage pause stop, reached at frame 681 (0x2A9).
                    if (stage.ordinal() >= Stage.APP_USAGE_PAUSE.ordinal()) {
                        return;
                    }

                    stage = Stage.values()[stage.ordinal() + 1];
                    binding.lottie.pauseAnimation();
                    binding.lottieSound.pauseAnimation();
                    binding.lottieAppUsage.pauseAnimation();
                    // Tap sequence. The button leaves as before; at 250 ms the top bear card fades
                    // out over 333 ms; at 2083 ms the bottom card fades in and slides up from 30
                    // dp; at 2875 ms the button bounces back labelled send_a_loud_signal.
                    binding.tvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsTracker.logEvent("onboarding_page_display", "4_continue");
                            binding.lottie.resumeAnimation();
                            binding.lottieSound.resumeAnimation();
                            binding.lottieAppUsage.resumeAnimation();
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSets.add(animatorSet);
                            animatorSet.setInterpolator(interpolator);
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.tvNext, "scaleX", 1.0f, 0.9f).setDuration(167);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.tvNext, "scaleY", 1.0f, 0.9f).setDuration(167);
                            Animator moveDown = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{0, DimenUtils.dpToPx(67)}, 167L, 167L);
                            ObjectAnimator alpha_gone = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{1, 0}, 167L, 167L);

                            ObjectAnimator clBearTopAlphaAnimGone = ObjectAnimator.ofFloat(binding.clBearTop, "alpha", 1.0f, 0.0f).setDuration(333);
                            clBearTopAlphaAnimGone.setStartDelay(250);
                            // Restoring scale to 1 here means the button reappears full size even
                            // though its shrink ended at 90%.
                            moveDown.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    binding.tvNext.setOnClickListener(null);
                                    binding.tvNext.setVisibility(View.GONE);
                                    binding.tvNext.setScaleX(1.0f);
                                    binding.tvNext.setScaleY(1.0f);
                                }
                            });
                            ObjectAnimator clBearBottomAlphaAnimShow = ObjectAnimator.ofFloat(binding.clBearBottom, "alpha", 0.0f, 1.0f).setDuration(250);
                            clBearBottomAlphaAnimShow.setStartDelay(2083L);
                            ObjectAnimator clBearBottomTranslationYAnimShow = ObjectAnimator.ofFloat(binding.clBearBottom, "translationY", new float[]{DimenUtils.dpToPx(30), 0}).setDuration(667);
                            clBearBottomTranslationYAnimShow.setStartDelay(2083L);

                            // The fade-in and the slide share the 2083 ms delay, so making the
                            // card visible at the fade's start also covers the slide.
                            clBearBottomAlphaAnimShow.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                    binding.clBearBottom.setVisibility(View.VISIBLE);
                                }
                            });

                            // Same bounce as the other stages. The start delays 2875, 3125 and
                            // 3292 ms chain through the 250 ms and 167 ms leg lengths.
                            Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 2875L);
                            Animator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 3125L);
                            Animator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 3292L);
                            ObjectAnimator alpha_show = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{0, 1}, 250L, 2875L);

                            moveUp1.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {
                                    // New label applied as the button becomes visible again, so
                                    // the user never sees the old text on the rising button.
                                    binding.tvNext.setText(R.string.send_a_loud_signal);
                                    binding.tvNext.setVisibility(View.VISIBLE);
                                }
                            });
                            animatorSet.playTogether(scaleX, scaleY, moveDown, alpha_gone, clBearTopAlphaAnimGone, clBearBottomAlphaAnimShow, clBearBottomTranslationYAnimShow, moveUp1, moveUp2, moveUp3, alpha_show);
                            animatorSet.start();
                        }
                    });
                } else if (frame >= frameAppUsageStart) {
                    // App-usage start stop at frame 608 (0x260), which advances the stage to
                    // LOOK_PAUSE.
                    if (stage.ordinal() >= Stage.LOOK_PAUSE.ordinal()) {
                        return;
                    }

                    stage = Stage.values()[stage.ordinal() + 1];
                    binding.lottie.pauseAnimation();
                    binding.lottieSound.pauseAnimation();
                    binding.lottieAppUsage.pauseAnimation();
                    // Tap sequence: the button drops out and is relabelled continue_text while
                    // hidden, then bounces back from 1750 ms. No card changes in this stage.
                    binding.tvNext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AnalyticsTracker.logEvent("onboarding_page_display", "3_take_a_look");
                            binding.lottie.resumeAnimation();
                            binding.lottieSound.resumeAnimation();
                            binding.lottieAppUsage.resumeAnimation();
                            AnimatorSet animatorSet = new AnimatorSet();
                            animatorSets.add(animatorSet);
                            animatorSet.setInterpolator(interpolator);
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.tvNext, "scaleX", 1.0f, 0.9f).setDuration(167);
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.tvNext, "scaleY", 1.0f, 0.9f).setDuration(167);
                            Animator moveDown = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{0, DimenUtils.dpToPx(67)}, 167L, 167L);
                            ObjectAnimator alpha_gone1 = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{1, 0}, 167L, 167L);

                            moveDown.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationEnd(@NonNull Animator animation) {
                                    binding.tvNext.setOnClickListener(null);
                                    binding.tvNext.setVisibility(View.GONE);
                                    binding.tvNext.setText(R.string.continue_text);
                                    binding.tvNext.setScaleX(1.0f);
                                    binding.tvNext.setScaleY(1.0f);
                                }
                            });

                            // The bounce starts at 1750 ms, and the fade-in at the same moment
                            // makes the button reappear over 250 ms.
                            Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 1750L);
                            Animator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 2000L);
                            Animator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 2167L);
                            ObjectAnimator alpha_show1 = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{0, 1}, 250L, 1750L);

                            moveUp1.addListener(new AnimatorListenerWrapper() {
                                @Override
                                public void onAnimationStart(@NonNull Animator animation) {

                                    binding.tvNext.setScaleX(1.0f);
                                    binding.tvNext.setScaleY(1.0f);
                                    binding.tvNext.setVisibility(View.VISIBLE);
                                }
                            });
                            animatorSet.playTogether(scaleX, scaleY, moveDown, alpha_gone1, moveUp1, moveUp2, moveUp3, alpha_show1);

                            animatorSet.start();
                        }
                    });
                } else {
                    // Lower key frames, still tested from the highest (frame 571, 0x23B) down to
                    // the lowest (frame 118, 0x76).
                    if (frame >= frameLookShow) {
                        // Look-show stage: the top bear card returns for a second message, this
                        // time with the take_a_look button.
                        if (stage.ordinal() >= Stage.LOOK_SHOW.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // The top bear card slides down from −171 dp over 500 ms and fades in over
                        // the first 250 ms.
                        ObjectAnimator bearTopTranslationYAnimShow = ObjectAnimator.ofFloat(binding.clBearTop, "translationY", new float[]{DimenUtils.dpToPx(-171), 0}).setDuration(500);
                        ObjectAnimator bearTopAlphaAnimShow = ObjectAnimator.ofFloat(binding.clBearTop, "alpha", 0.0f, 1.0f).setDuration(250);

                        Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 708L);
                        Animator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 958L);
                        Animator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 1125L);
                        // This fade has no delay, so the button's alpha reaches 1 within 250 ms,
                        // before the 708 ms rise makes it visible.
                        ObjectAnimator alpha_show3 = ObjectAnimator.ofFloat(binding.tvNext, "alpha", 0.0f, 1.0f).setDuration(250);
                        moveUp1.setStartDelay(708);

                        moveUp1.addListener(new AnimatorListenerWrapper() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                                binding.tvNext.setVisibility(View.VISIBLE);
                            }
                        });

                        animatorSet.playTogether(bearTopTranslationYAnimShow, bearTopAlphaAnimShow, moveUp1, moveUp2, moveUp3, alpha_show3);
                        animatorSet.start();
                        // These run right after start(). The notification card is removed and the
                        // top bear card shown, while its animators begin from −171 dp and alpha 0.
                        binding.clNotification.setVisibility(View.GONE);
                        binding.clBearTop.setVisibility(View.VISIBLE);
                        // The top bear card and button are reused with different text from the
                        // earlier sound stage.
                        binding.tvNext.setText(R.string.take_a_look);
                        binding.tvWantToKnowSound.setText(R.string.see_the_time);
                    } else if (frame >= frameHistoryShow) {
                        // History stage at frame 525 (0x20D).
                        if (stage.ordinal() >= Stage.HISTORY_SHOW.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // Two translation animators act on clHistory. The undelayed one slides it
                        // up from 40 dp to 0 over 667 ms, as it fades in over 333 ms. At 1583 ms
                        // this one moves it down 139 dp over 250 ms while it fades out.
                        Animator clHistoryAnimShow1 = ObjectAnimator.ofFloat(binding.clHistory, "translationY", new float[]{0, DimenUtils.dpToPx(139)}).setDuration(250);
                        ObjectAnimator clHistoryAlphaAnimShow1 = ObjectAnimator.ofFloat(binding.clHistory, "alpha", 0.0f, 1.0f).setDuration(333);
                        ObjectAnimator clHistoryAnimShow2 = ObjectAnimator.ofFloat(binding.clHistory, "translationY", new float[]{DimenUtils.dpToPx(40), 0}).setDuration(667);

                        clHistoryAnimShow1.setStartDelay(1583);
                        Animator clHistoryAlphaAnimGone1 = ObjectAnimator.ofFloat(binding.clHistory, "alpha", 1.0f, 0.0f).setDuration(250);
                        clHistoryAlphaAnimGone1.setStartDelay(1583);
                        animatorSet.playTogether(clHistoryAnimShow1, clHistoryAlphaAnimShow1, clHistoryAlphaAnimGone1, clHistoryAnimShow2);
                        animatorSet.start();
                        // Shown straight after start(), while the first fade-in begins from alpha
                        // 0.
                        binding.clHistory.setVisibility(View.VISIBLE);
                    } else if (frame >= frameTimeShow) {
                        // Time stage at frame 371 (0x173): the notification card is reused with a
                        // left-school message.
                        if (stage.ordinal() >= Stage.SOUND_LEFT_SHOW.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];

                        // The fixed time and message replace the card's text from the arrival
                        // stage before it slides in again.
                        binding.tvTime1.setText("12:30");
                        binding.tvSonArrivedSchool.setText(R.string.your_child_left_school);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // The card drops from −109 dp to 0 over 500 ms and fades in over 250 ms.
                        // At 1292 ms it rises to −114 dp and fades out over 417 ms, leaving it
                        // hidden above its slot.
                        ObjectAnimator clNotificationAnimShow = ObjectAnimator.ofFloat(binding.clNotification, "translationY", new float[]{DimenUtils.dpToPx(-109), 0}).setDuration(500);
                        ObjectAnimator clNotificationAlphaAnimShow = ObjectAnimator.ofFloat(binding.clNotification, "alpha", 0.0f, 1.0f).setDuration(250);
                        Animator clNotificationAnimGone = ObjectAnimator.ofFloat(binding.clNotification, "translationY", new float[]{0, DimenUtils.dpToPx(-114)}).setDuration(417);
                        clNotificationAnimGone.setStartDelay(1292);
                        Animator clNotificationAlphaAnimGone = ObjectAnimator.ofFloat(binding.clNotification, "alpha", 1.0f, 0.0f).setDuration(417);
                        clNotificationAlphaAnimGone.setStartDelay(1292);

                        animatorSet.playTogether(clNotificationAnimShow, clNotificationAlphaAnimShow, clNotificationAlphaAnimGone, clNotificationAnimGone);
                        animatorSet.start();
                        binding.clNotification.setVisibility(View.VISIBLE);

                    } else if (frame >= frameSoundPause) {
                        // Sound pause stop at frame 335 (0x14F), which advances the stage to
                        // SOUND_CONTINUE_PAUSE.
                        if (stage.ordinal() >= Stage.SOUND_CONTINUE_PAUSE.ordinal())
                            return;

                        stage = Stage.values()[stage.ordinal() + 1];

                        // Pauses all three views until the user taps continue.
                        binding.lottie.pauseAnimation();
                        binding.lottieSound.pauseAnimation();
                        binding.lottieAppUsage.pauseAnimation();
                        binding.tvNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnalyticsTracker.logEvent("onboarding_page_display", "2_continue");
                                binding.lottie.resumeAnimation();
                                binding.lottieSound.resumeAnimation();
                                binding.lottieAppUsage.resumeAnimation();
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSets.add(animatorSet);
                                animatorSet.setInterpolator(interpolator);
                                ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.tvNext, "scaleX", 1.0f, 0.9f).setDuration(167);
                                ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.tvNext, "scaleY", 1.0f, 0.9f).setDuration(167);
                                Animator moveDown = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{0, DimenUtils.dpToPx(67)}, 167L, 167L);
                                ObjectAnimator alpha_gone1 = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{1, 0}, 167L, 167L);

                                // The listener is on the whole set, so it fires after the last
                                // child ends; that is the drop and the fade, at 334 ms.
                                animatorSet.addListener(new AnimatorListenerWrapper() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        binding.tvNext.setOnClickListener(null);
                                        binding.tvNext.setVisibility(View.GONE);
                                        binding.tvNext.setScaleX(1.0f);
                                        binding.tvNext.setScaleY(1.0f);
                                    }
                                });
                                animatorSet.playTogether(scaleX, scaleY, moveDown, alpha_gone1);
                                animatorSet.start();
                            }
                        });
                    } else if (frame >= frameSoundPlay) {
                        // Sound play at frame 214 (0xD6). The main animation keeps running here;
                        // the button returns only after the sound stops.
                        if (stage.ordinal() >= Stage.SOUND_CONTINUE_SHOW.ordinal())
                            return;

                        stage = Stage.values()[stage.ordinal() + 1];

                        // The label is changed while the button is still hidden from the previous
                        // tap.
                        binding.tvNext.setText(R.string.continue_text);
                        // MediaPlayerUtils.primaryPlayer is a shared static slot. Any existing
                        // player is stopped and released before the slot is refilled, so only one
                        // guidance player is held.
                        MediaPlayer player = MediaPlayerUtils.primaryPlayer;
                        if (player != null) {
                            player.stop();
                            MediaPlayerUtils.primaryPlayer.release();
                            MediaPlayerUtils.primaryPlayer = null;
                        }
                        // MediaPlayer.create returns null when the player can't be created. The
                        // setLooping call on null would then throw, and the catch below absorbs
                        // it, so the walkthrough continues silently.
                        MediaPlayerUtils.primaryPlayer = MediaPlayer.create(activity, R.raw.guidance_sound);
                        try {
                            MediaPlayerUtils.primaryPlayer.setLooping(true);
                            MediaPlayerUtils.primaryPlayer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Ends the looped sound after 3333 ms. It re-reads the shared slot, so it
                        // releases whatever player is current then and does nothing if the slot is
                        // already cleared.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                MediaPlayer player = MediaPlayerUtils.primaryPlayer;
                                if (player != null) {
                                    player.stop();
                                    MediaPlayerUtils.primaryPlayer.release();
                                    MediaPlayerUtils.primaryPlayer = null;
                                }
                            }
                        }, 3333);

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // The button starts its bounce at 3417 ms, 84 ms after the sound is
                        // stopped at 3333 ms. The later legs start at 3667 and 3833 ms.
                        Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 3417L);
                        ObjectAnimator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 3667L);
                        ObjectAnimator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 3833L);
                        ObjectAnimator alpha_show3 = ObjectAnimator.ofFloat(binding.tvNext, "alpha", 0.0f, 1.0f).setDuration(250);
                        moveUp1.setStartDelay(3417);

                        moveUp1.addListener(new AnimatorListenerWrapper() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                                binding.tvNext.setVisibility(View.VISIBLE);
                            }
                        });

                        animatorSet.playTogether(moveUp1, moveUp2, moveUp3, alpha_show3);
                        animatorSet.start();
                    } else if (frame >= frameSoundStart) {
                        // Sound start stop at frame 192 (0xC0), which advances the stage to
                        // SOUND_PAUSE and waits for the first tap.
                        if (stage.ordinal() >= Stage.SOUND_PAUSE.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];

                        binding.lottie.pauseAnimation();
                        binding.lottieSound.pauseAnimation();
                        binding.lottieAppUsage.pauseAnimation();

                        // The first tap logs the analytics event, resumes the three views, drops
                        // the button, and sends the top bear card away.
                        binding.tvNext.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AnalyticsTracker.logEvent("onboarding_page_display", "1_listen_to_the_sounds");
                                binding.lottie.resumeAnimation();
                                binding.lottieSound.resumeAnimation();
                                binding.lottieAppUsage.resumeAnimation();
                                AnimatorSet animatorSet = new AnimatorSet();
                                animatorSets.add(animatorSet);
                                animatorSet.setInterpolator(interpolator);
                                ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.tvNext, "scaleX", 1.0f, 0.9f).setDuration(167);
                                ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.tvNext, "scaleY", 1.0f, 0.9f).setDuration(167);
                                Animator moveDown = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{0, DimenUtils.dpToPx(67)}, 167L, 167L);
                                ObjectAnimator alpha_gone = AnimatorFactory.createDelayed(binding.tvNext, "alpha", new float[]{1, 0}, 167L, 167L);

                                // The top bear card slides up 130 dp over 250 ms after a 125 ms
                                // delay, alongside a 250 ms fade.
                                Animator clBearTopAnimGone = ObjectAnimator.ofFloat(binding.clBearTop, "translationY", new float[]{0, DimenUtils.dpToPx(-130)}).setDuration(250);
                                clBearTopAnimGone.setStartDelay(125);
                                ObjectAnimator clBearTopAlphaAnimGone = ObjectAnimator.ofFloat(binding.clBearTop, "alpha", 1.0f, 0.0f).setDuration(250);
                                clBearTopAnimGone.setStartDelay(125);
                                // After every child ends, the button is hidden, freed of its
                                // listener, and restored to full scale for the next stage.
                                animatorSet.addListener(new AnimatorListenerWrapper() {
                                    @Override
                                    public void onAnimationEnd(@NonNull Animator animation) {
                                        binding.tvNext.setOnClickListener(null);
                                        binding.tvNext.setVisibility(View.GONE);
                                        binding.tvNext.setScaleX(1.0f);
                                        binding.tvNext.setScaleY(1.0f);
                                    }
                                });

                                animatorSet.playTogether(scaleX, scaleY, moveDown, alpha_gone, clBearTopAnimGone, clBearTopAlphaAnimGone);
                                animatorSet.start();
                            }
                        });
                    } else if (frame >= frameBearTopShow) {
                        // Bear-top stage at frame 160 (0xA0): the top card slides in with the
                        // first button.
                        if (stage.ordinal() >= Stage.SOUND_SHOW.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // Same entrance as the look-show stage: down from −171 dp over 500 ms,
                        // fading in over 250 ms, with the button bouncing up from 708 ms.
                        ObjectAnimator bearTopTranslationYAnimShow = ObjectAnimator.ofFloat(binding.clBearTop, "translationY", new float[]{DimenUtils.dpToPx(-171), 0}).setDuration(500);
                        ObjectAnimator bearTopAlphaAnimShow = ObjectAnimator.ofFloat(binding.clBearTop, "alpha", 0.0f, 1.0f).setDuration(250);

                        Animator moveUp1 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(45), DimenUtils.dpToPx(-35)}, 250L, 708L);
                        Animator moveUp2 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(-35), DimenUtils.dpToPx(5)}, 167L, 958L);
                        Animator moveUp3 = AnimatorFactory.createDelayed(binding.tvNext, "translationY", new float[]{DimenUtils.dpToPx(5), 0}, 125L, 1125L);
                        ObjectAnimator alpha_show3 = ObjectAnimator.ofFloat(binding.tvNext, "alpha", 0.0f, 1.0f).setDuration(250);
                        moveUp1.setStartDelay(708);
                        moveUp1.addListener(new AnimatorListenerWrapper() {
                            @Override
                            public void onAnimationStart(@NonNull Animator animation) {
                                binding.tvNext.setVisibility(View.VISIBLE);
                            }
                        });

                        animatorSet.playTogether(bearTopTranslationYAnimShow, bearTopAlphaAnimShow, moveUp1, moveUp2, moveUp3, alpha_show3);
                        animatorSet.start();
                        // The arrival notification is removed as the bear card takes its place.
                        binding.clNotification.setVisibility(View.GONE);
                        binding.clBearTop.setVisibility(View.VISIBLE);

                    } else if (frame >= frameNotificationShow) {
                        // First key frame, frame 118 (0x76), which moves the stage from ORIGIN to
                        // ARRIVED_SHOW.
                        if (stage.ordinal() >= Stage.ARRIVED_SHOW.ordinal())
                            return;
                        stage = Stage.values()[stage.ordinal() + 1];

                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSets.add(animatorSet);
                        animatorSet.setInterpolator(interpolator);
                        // The notification drops in from −109 dp over 500 ms, then at 1292 ms
                        // rises to −114 dp and fades out over 417 ms.
                        ObjectAnimator clNotificationAnimShow = ObjectAnimator.ofFloat(binding.clNotification, "translationY", new float[]{DimenUtils.dpToPx(-109), 0}).setDuration(500);
                        ObjectAnimator clNotificationAlphaAnimShow = ObjectAnimator.ofFloat(binding.clNotification, "alpha", 0.0f, 1.0f).setDuration(250);
                        Animator clNotificationAnimGone = ObjectAnimator.ofFloat(binding.clNotification, "translationY", new float[]{0, DimenUtils.dpToPx(-114)}).setDuration(417);
                        clNotificationAnimGone.setStartDelay(1292);
                        Animator clNotificationAlphaAnimGone = ObjectAnimator.ofFloat(binding.clNotification, "alpha", 1.0f, 0.0f).setDuration(417);
                        clNotificationAlphaAnimGone.setStartDelay(1292);

                        animatorSet.playTogether(clNotificationAnimShow, clNotificationAlphaAnimShow, clNotificationAlphaAnimGone, clNotificationAnimGone);
                        animatorSet.start();
                        // Made visible right after the set starts, while its animators begin at
                        // alpha 0.
                        binding.clNotification.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

    }

    @Override
    public final void collectLottieViews(List<LottieAnimationView> collection) {
        // Adds the main, sound and app-usage animation views to the list the base class supplies.
        // They are the same three views the walkthrough pauses and resumes together.
        collection.add(binding.lottie);
        collection.add(binding.lottieSound);
        collection.add(binding.lottieAppUsage);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 停止动画
        if (currentAnimator != null) {
            // On Android, cancel() also calls onAnimationEnd on the listeners. The end callbacks
            // above, such as hiding views and clearing click listeners, therefore still run during
            // destruction.
            currentAnimator.cancel();
        }
        // Cancels every set ever started, including finished ones; cancelling a finished set has
        // no effect.
        for (AnimatorSet animatorSet : animatorSets) {
            animatorSet.cancel();
        }
    }

    // Back navigation is disabled while the guide runs
    @Override
    public final void onBackPressed() {
    }
}
