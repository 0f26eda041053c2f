/*
 * Drives the four-step progress animation on the app-usage report screen. For each step,
 * playStateAnimation shrinks and fades that step's icon and plays a success or fail Lottie clip in
 * its place; the sequence methods chain the steps by handing each clip a listener that starts the
 * next one when the clip ends. The shrink sets are kept in runningAnimators so that cancelAll can
 * stop them. The Lottie clips and their listeners are separate from that list, so each sequence
 * also strips the old listeners from all four Lottie views before it starts.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityAppUsageGenerateReportBinding;

public class AppUsageAnimatorManager {
    public static AppUsageAnimatorManager instance;
    /**
     * Each call to playStateAnimation adds one set, so a full four-step run leaves four entries;
     * sets stay in the list after they finish, until cancelAll clears it.
     */
    public final ArrayList<AnimatorSet> runningAnimators = new ArrayList<>(); // 全局可访问的数组

    /**
     * Lazily creates the single shared instance; synchronized so two threads calling at once get
     * the same object.
     */
    public static synchronized AppUsageAnimatorManager getInstance() {
        if (instance == null) {
            instance = new AppUsageAnimatorManager();
        }
        return instance;
    }

    // 取消所有正在运行的动画
    public final void cancelAll() {
        // Only the shrink-and-fade sets are cancelled here; Lottie clips and their chained
        // listeners keep running unless cancelAnimations or a sequence method removes them.
        for (int i = 0; i < runningAnimators.size(); i++) {
            runningAnimators.get(i).cancel();
        }
        runningAnimators.clear();
    }

    /**
     * Stops everything a sequence started on the report screen: the shrink-and-fade sets, the
     * Lottie animations and their chained listeners, and the spinning of the four state icons.
     */
    public final void cancelAnimations(ActivityAppUsageGenerateReportBinding binding) {
        cancelAll();
        LottieAnimationView[] lottieViews = {binding.lavState1, binding.lavState2, binding.lavState3, binding.lavState4};
        for (LottieAnimationView lottieView : lottieViews) {
            // Listeners are removed before the clip is cancelled, so no chained next step can be
            // started from this view afterwards.
            lottieView.removeAllAnimatorListeners();
            lottieView.cancelAnimation();
        }
        // clearAnimation stops view Animations on the icons; the ObjectAnimator sets were already
        // stopped by cancelAll above.
        binding.ivState1.clearAnimation();
        binding.ivState2.clearAnimation();
        binding.ivState3.clearAnimation();
        binding.ivState4.clearAnimation();
    }

    // 通用动画起播
    public final void playStateAnimation(ImageView imageView, LottieAnimationView lottieView, boolean success, Animator.AnimatorListener animatorListener) {
        // The Lottie view is shown first so the clip is visible while the icon under it shrinks
        // away.
        lottieView.setVisibility(View.VISIBLE);

        // 缩小 + 透明动画
        Animator alphaAnimator = ObjectAnimator.ofFloat(imageView, "alpha", 1f, 0f)
                .setDuration(333);
        // All three animators run for 333 ms with the same interpolator, so the icon fades from
        // alpha 1 to 0 while scaling from 1 to 0.4 on both axes.
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        Animator xAnimator = ObjectAnimator.ofFloat(imageView, "scaleX", 1f, 0.4f)
                .setDuration(333);
        xAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        Animator yAnimator = ObjectAnimator.ofFloat(imageView, "scaleY", 1f, 0.4f)
                .setDuration(333);
        yAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        AnimatorSet animatorSet = new AnimatorSet();
        // The icon's shrink runs alongside the Lottie clip; the next step is timed by the clip's
        // end, not by this 333 ms set.
        animatorSet.playTogether(alphaAnimator, xAnimator, yAnimator);
        animatorSet.start();
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });

        // Lottie 动画
        if (success) {
            // success picks the success clip and its image folder; false picks the fail pair,
            // which the sequences use for a failed step.
            lottieView.setAnimation("lottie_loading_success/data.json");
            lottieView.setImageAssetsFolder("lottie_loading_success/images");
        } else {
            lottieView.setAnimation("lottie_loading_fail/data.json");
            lottieView.setImageAssetsFolder("lottie_loading_fail/images");
        }
        // A null listener means nothing follows this clip; a non-null one is added on top of any
        // listeners the view already holds.
        if (animatorListener != null) {
            lottieView.addAnimatorListener(animatorListener);
        }
        lottieView.playAnimation();

        // The set is recorded only after it has started, so cancelAll can stop it later.
        runningAnimators.add(animatorSet); // 添加到全局数组
    }

    //1,2,3都成功，4最后出现false
    public final void playSuccessSequence(ActivityAppUsageGenerateReportBinding binding) {
        // Clears the listeners an earlier run left on the four Lottie views, then chains: steps
        // 1–3 succeed and step 4 plays the fail asset. Each hint text is recoloured when its
        // step's Lottie animation ends.
        cancelAll();
        binding.lavState1.removeAllAnimatorListeners();
        binding.lavState2.removeAllAnimatorListeners();
        binding.lavState3.removeAllAnimatorListeners();
        binding.lavState4.removeAllAnimatorListeners();
        // 依次播放
        playStateAnimation(binding.ivState1, binding.lavState1, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Each step's hint text is recoloured only when that step's clip finishes, so
                // hints change one by one in step order.
                binding.tvHint1.setTextColor(Color.parseColor("#4E5B66"));
                playStateAnimation(binding.ivState2, binding.lavState2, true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.tvHint2.setTextColor(Color.parseColor("#4E5B66"));
                        playStateAnimation(binding.ivState3, binding.lavState3, true, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.tvHint3.setTextColor(Color.parseColor("#4E5B66"));
                                // Step 4 plays the fail clip, so this sequence ends on a failed
                                // final step.
                                playStateAnimation(binding.ivState4, binding.lavState4, false, new AnimatorListenerAdapter() {
                                    @Override
                                    public void onAnimationEnd(Animator animation) {
                                        binding.tvHint4.setTextColor(Color.parseColor("#4E5B66"));
                                    }
                                });
                            }
                        });
                    }
                });
            }
        });
    }

    //1,2,3,4都成功，最后回调传入的监听
    public final void playSuccessSequenceWithCallback(ActivityAppUsageGenerateReportBinding binding, Animator.AnimatorListener animatorListener) {
        // The same reset as in the other sequences: shrink sets are cancelled and listeners from
        // an earlier chain are stripped, so an old chain cannot fire again.
        cancelAll();
        binding.lavState1.removeAllAnimatorListeners();
        binding.lavState2.removeAllAnimatorListeners();
        binding.lavState3.removeAllAnimatorListeners();
        binding.lavState4.removeAllAnimatorListeners();
        // 依次播放
        playStateAnimation(binding.ivState1, binding.lavState1, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tvHint1.setTextColor(Color.parseColor("#4E5B66"));
                playStateAnimation(binding.ivState2, binding.lavState2, true, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.tvHint2.setTextColor(Color.parseColor("#4E5B66"));
                        playStateAnimation(binding.ivState3, binding.lavState3, true, new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                binding.tvHint3.setTextColor(Color.parseColor("#4E5B66"));
                                // The caller's listener goes straight onto the fourth Lottie view
                                // and receives that clip's start, end and cancel events; passing
                                // null lets step 4 play with nothing after it, and step 4's hint
                                // is not recoloured here.
                                playStateAnimation(binding.ivState4, binding.lavState4, true, animatorListener);
                            }
                        });
                    }
                });
            }
        });
    }


    //1成功，2出现false，清除3，4
    public final void playSuccessSequenceWithFailTail(ActivityAppUsageGenerateReportBinding binding) {
        // Same reset as the other sequences before this run starts.
        cancelAll();
        binding.lavState1.removeAllAnimatorListeners();
        binding.lavState2.removeAllAnimatorListeners();
        binding.lavState3.removeAllAnimatorListeners();
        binding.lavState4.removeAllAnimatorListeners();
        // 依次播放
        playStateAnimation(binding.ivState1, binding.lavState1, true, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tvHint1.setTextColor(Color.parseColor("#4E5B66"));
                // Step 2 plays the fail clip, and the chain stops there: steps 3 and 4 never play.
                playStateAnimation(binding.ivState2, binding.lavState2, false, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        binding.tvHint2.setTextColor(Color.parseColor("#4E5B66"));
                        //清除3，4
                        binding.ivState3.clearAnimation();
                        binding.ivState4.clearAnimation();
                    }
                });
            }
        });
    }

    //单个失败（第一个失败）
    public final void playFailureSequence(ActivityAppUsageGenerateReportBinding binding) {
        // Same reset as the other sequences before this run starts.
        cancelAll();
        binding.lavState1.removeAllAnimatorListeners();
        binding.lavState2.removeAllAnimatorListeners();
        binding.lavState3.removeAllAnimatorListeners();
        binding.lavState4.removeAllAnimatorListeners();

        // Only step 1 plays, and it plays the fail clip; its listener recolours the first hint and
        // starts nothing else.
        playStateAnimation(binding.ivState1, binding.lavState1, false, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.tvHint1.setTextColor(Color.parseColor("#4E5B66"));
            }
        });

        // Unlike the fail-tail sequence, icons 2 to 4 are cleared straight away, while step 1 is
        // still playing, not when its clip ends.
        binding.ivState2.clearAnimation();
        binding.ivState3.clearAnimation();
        binding.ivState4.clearAnimation();

    }
}
