/*
 * Runs the feedback screen, where the user picks problem categories and types a description. Each
 * category tap toggles a bit in presenter.problemFlag. An observer turns that bit mask back into
 * the selected state of six labels and has the presenter recompute emptyState, which sets how the
 * send button looks. Sending logs analytics for the text and for each selected category, then
 * closes the screen only if the presenter reports the form as valid. Leaving through back saves
 * the feedback first, and a global layout listener moves the scroll view clear of the on-screen
 * keyboard.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivitySendFeedbackBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SendFeedbackPresenter;

public class SendFeedbackActivity extends BaseActivity<SendFeedbackPresenter, ActivitySendFeedbackBinding> {

    @Override
    public void init() {
        AnalyticsTracker.logEvent("feedback_dialog_display");
        final View rootView = getWindow().getDecorView().getRootView();
        // Only every other layout callback is handled. The callback right after a handled one is
        // skipped, and that includes the relayout requested by setLayoutParams below.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean toggle = true;

            @Override
            public void onGlobalLayout() {
                if (toggle) {
                    Rect r = new Rect();
                    rootView.getWindowVisibleDisplayFrame(r);
                    ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.scrollView.getLayoutParams();
                    // The part of the root view hidden below the visible frame is taken as the
                    // keyboard height. For example, a root 2000 px high with r.bottom at 1200
                    // gives a margin of 800.
                    int keyboardHeight = rootView.getHeight() - r.bottom;
                    final boolean needToScroll;
                    // When the visible frame ends at or above the scroll view's bottom edge, the
                    // keyboard covers it, so the margin lifts it clear. Otherwise the margin goes
                    // back to 0.
                    if (r.bottom <= binding.scrollView.getBottom()) {
                        layoutParams.bottomMargin = keyboardHeight;
                        needToScroll = true;
                    } else {
                        layoutParams.bottomMargin = 0;
                        needToScroll = false;
                    }
                    binding.scrollView.setLayoutParams(layoutParams);
                    if (needToScroll) {
                        // This one-shot listener waits for the layout that uses the new margin and
                        // then removes itself. Only after that does it scroll to the end, so
                        // fullScroll measures against the shrunken viewport.
                        binding.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(
                                new ViewTreeObserver.OnGlobalLayoutListener() {
                                    @Override
                                    public void onGlobalLayout() {
                                        binding.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                binding.scrollView.fullScroll(View.FOCUS_DOWN);
                                            }
                                        });
                                    }
                                });
                    }
                    toggle = false;
                } else {
                    toggle = true;
                }
            }
        });

        // Gaining focus swaps the field's background. Losing focus leaves the new background in
        // place.
        binding.etDes.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    binding.etDes.setBackgroundResource(R.drawable.shape_stroke_gray_r8);
                }
            }
        });

        binding.tvAppCrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each category flag sits one hex digit apart (1, 16, 256, 4096, 65536, 1048576
                // are 0x1 through 0x100000). These must match the masks in the problemFlag
                // observer.
                presenter.toggleProblemFlag(1);
            }
        });
        binding.tvFailLocate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleProblemFlag(16);
            }
        });
        binding.tvFault.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleProblemFlag(256);
            }
        });
        binding.tvDifficultUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleProblemFlag(4096);
            }
        });
        binding.tvAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleProblemFlag(65536);
            }
        });
        binding.tvOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.toggleProblemFlag(1048576);
            }
        });
        binding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String s = editable.toString();
                // Every edit goes into the presenter, so the send button's state follows the text
                // as the user types.
                presenter.description.setValue(s);
                presenter.updateEmptyState();
            }
        });
        binding.tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is logged first, then one event for each selected category.
                // Selection is read from the labels, which mirror problemFlag through the observer
                // below.
                AnalyticsTracker.logEvent("feedback_dialog_submit", binding.etDes.getText().toString());
                if (binding.tvAppCrash.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "app_crash");
                }
                if (binding.tvFailLocate.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "fail_to_locate");
                }
                if (binding.tvFault.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "functional_fault");
                }
                if (binding.tvDifficultUse.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "difficult_to_see");
                }
                if (binding.tvAds.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "too_many_ads");
                }
                if (binding.tvOther.isSelected()) {
                    AnalyticsTracker.logEvent("feedback_dialog_submit", "other");
                }
                // If the form is not valid, the screen stays open and shows a prompt instead of
                // closing.
                if (presenter.isValid()) {
                    Toast.makeText(activity, getString(R.string.thanks_to_feedback), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    Toast.makeText(activity, getString(R.string.tell_us_problems), Toast.LENGTH_LONG).show();
                }
            }
        });
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Each label is selected when its bit is set in the mask. For example, a value of 0x110
        // (272) selects tvFailLocate and tvFault and clears the other four.
        presenter.problemFlag.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                binding.tvAppCrash.setSelected((type & 0x1) != 0);
                binding.tvFailLocate.setSelected((type & 0x10) != 0);
                binding.tvFault.setSelected((type & 0x100) != 0);
                binding.tvDifficultUse.setSelected((type & 0x1000) != 0);
                binding.tvAds.setSelected((type & 0x10000) != 0);
                binding.tvOther.setSelected((type & 0x100000) != 0);
                presenter.updateEmptyState();
            }
        });
        // This observer fills the field once, with the first non-empty description (for example,
        // one saved earlier). It puts the cursor at the end and then removes itself. Later values
        // come from the TextWatcher, so they are not written back into the field, which would fire
        // the watcher again.
        presenter.description.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (!TextUtils.isEmpty(s)) {
                    presenter.description.removeObserver(this);
                    binding.etDes.setText(s);
                    binding.etDes.setSelection(s.length());
                }
            }
        });
        presenter.emptyState.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean newState) {
                // The button shows as selected while the form is not empty. A null value would
                // fail on unboxing.
                binding.tvSend.setSelected(!newState);
            }
        });
    }

    /**
     * The back icon also routes here, so both ways of leaving save the feedback before the
     * activity closes.
     */
    @Override
    public void onBackPressed() {
        presenter.saveFeedback();
        super.onBackPressed();
    }
}
