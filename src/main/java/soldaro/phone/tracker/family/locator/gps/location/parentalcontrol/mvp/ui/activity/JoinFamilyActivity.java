/*
 * Lets a parent join a family by typing an invitation code. Once the field holds six or more
 * characters, the code is upper-cased. If the network is up and no request is already running, a
 * client token fetch starts, and its listener gets the presenter and a task carrying the code. The
 * static SplashPresenter.isGettingToken flag is shared state that blocks overlapping fetches. The
 * first back press closes the keyboard and drops focus from the field, and only a second one
 * leaves the screen.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import java.util.Locale;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ActivityTaskRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.ViewExtKt;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityJoinFamilyBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.fcm.utils.FcmClientTokenUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.JoinFamilyPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.JoinFamilyTokenListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog.JoinFamilyHelpDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NetworkChecker;

public final class JoinFamilyActivity extends BaseActivity<JoinFamilyPresenter, ActivityJoinFamilyBinding> {

    @Override
    public final void init() {
        binding.tvHint.setText(CommonUtils.getText(activity, R.string.enter_code_from_kid_safe24));
        binding.etInvitationCode.postDelayed(new Runnable() {
            public void run() {
                // Focus the code field and open the keyboard once the screen is laid out.
                binding.etInvitationCode.requestFocus();
                // input_method is the value of Context.INPUT_METHOD_SERVICE, so the cast to
                // InputMethodManager holds.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                inputMethodManager.showSoftInput(binding.etInvitationCode, 0);
            }
        }, 500L);
        binding.etInvitationCode.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                // Input is upper-cased with the root locale before any check, so a lower-case
                // entry is handled like its upper-case form.
                String upperCase = editable.toString().toUpperCase(Locale.ROOT);
                // Six characters is the minimum, and every later edit that keeps six or more comes
                // back here, but a new fetch starts only while the flag is clear. For example,
                // typing ab12cd gives AB12CD, which has length 6, so a fetch is tried.
                if (upperCase.length() >= 6) {
                    // The task is built with the upper-cased code, not the raw text, and it is
                    // handed to the token listener together with the presenter.
                    ActivityTaskRunnable onToken = new ActivityTaskRunnable(20, JoinFamilyActivity.this, upperCase);
                    if (!NetworkChecker.isNetworkAvailable(presenter.context)) {
                        // With no network the flag is cleared so a later attempt is not blocked,
                        // and the presenter shows the no-network state.
                        SplashPresenter.isGettingToken = false;
                        presenter.showNoNetwork();
                    } else if (!SplashPresenter.isGettingToken) {
                        // Only one token request runs at a time.
                        SplashPresenter.isGettingToken = true;
                        FcmClientTokenUtils tokenUtils = new FcmClientTokenUtils();
                        tokenUtils.listener = new JoinFamilyTokenListener(presenter, onToken);
                        tokenUtils.fetchClientToken(presenter.context);
                    }
                }
                // When upper-casing changed the text, the field is rewritten. The watcher is
                // detached during setText so this method does not run again for its own change and
                // start a second check. The cursor is then moved to the end. For ab12cd, the fetch
                // above has already used AB12CD before the field shows it.
                if (!Intrinsics.areEqual((Object) upperCase, (Object) editable.toString())) {
                    binding.etInvitationCode.removeTextChangedListener(this);
                    binding.etInvitationCode.setText(upperCase);
                    binding.etInvitationCode.setSelection(upperCase.length());
                    binding.etInvitationCode.addTextChangedListener(this);
                }
            }
        });
        TextView textView = binding.tvHowToGet;
        ViewExtKt.setDebouncedClickListener(textView, new Function0<Unit>() {
            public Unit invoke() {
                new JoinFamilyHelpDialog(activity).show();
                return Unit.INSTANCE;
            }
        });
        TextView textView2 = binding.tvInvitationCode;
        ViewExtKt.setDebouncedClickListener(textView2, new Function0<Unit>() {
            public Unit invoke() {
                // Copying the displayed code into the field passes through the attached text
                // watcher, so a code of six or more characters starts the same join check.
                binding.etInvitationCode.setText(binding.tvInvitationCode.getText().toString());
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public final void onBackPressed() {
        // While the field has focus, back only hides the keyboard and clears focus; the screen
        // stays open until the next back press.
        if (binding.etInvitationCode.isFocused()) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
            // Hiding needs the focused view's window token; with no current focus the keyboard
            // call is skipped, but focus is still cleared below.
            if (inputMethodManager.isActive() && activity.getCurrentFocus() != null) {
                // A keyboard the user forced open stays up.
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            binding.etInvitationCode.clearFocus();
            return;
        }
        super.onBackPressed();
    }
}
