/*
 * Bottom-anchored dialog where the user edits a linked child's nickname and avatar, keeping the
 * server, the in-memory current child and the local database in step. The host picks an image and
 * calls uploadAvatar, which uploads the file, keeps the returned path and shows a circular
 * preview. On Save, any uploaded path is first sent as an AVATAR update. Only after that succeeds
 * does saveChildInfo send the NAME update and then write the database row on an IO thread,
 * reporting back through OnDialogButtonClickListener. Closing sends nothing to the server and only
 * sets a gender-based default name on the current child.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.io.File;

import io.reactivex.rxjava3.functions.Action;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.Consumer;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.MyApplication;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.NoOpTouchListener;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.ApiManager;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.Gender;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.request.ChildInfoBean;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.api.bean.response.CommonResponse;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseDialog;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.DialogEditKidsInfoBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.AppDatabase;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.dao.ChildDao;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.SplashPresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.PrefUtils;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.okhttp.callback.SimpleResponseCallback;

public class EditKidsInfoDialog extends BaseDialog<DialogEditKidsInfoBinding> {

    /**
     * Supplies the application context for Glide and the database, and is passed to
     * ChooseAvatarDialog.
     */
    public final Activity hostActivity;
    /**
     * Set by the host and possibly null; every call site checks it first.
     */
    public OnDialogButtonClickListener buttonClickListener;
    public final String childId;
    public OnAvatarUploadListener avatarUploadListener;
    /**
     * Path given to the last uploadAvatar call; read again on upload success to load the preview
     * from disk.
     */
    public String localAvatarPath;
    /**
     * Server path from the last successful upload; when non-empty, Save sends an avatar update
     * before the name.
     */
    public String uploadedAvatarUrl;

    /**
     * Does nothing for a null or empty path. On success with a non-null response, it records the
     * returned path and sets it on MainPresenter's current child and on the entry found by
     * SplashPresenter.findChildById. onError has an empty body, so a failed upload leaves
     * uploadedAvatarUrl as it was.
     */
    public final void uploadAvatar(String imgPath) {
        this.localAvatarPath = imgPath;
        if (!TextUtils.isEmpty(localAvatarPath)) {
            ApiManager.uploadAvatar(localAvatarPath, new SimpleResponseCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    if (response != null) {
                        uploadedAvatarUrl = response.getFilePath();
                        MainPresenter.currentChild.getValue().setChildAvatar(uploadedAvatarUrl);

                        ChildEntity findChildById = SplashPresenter.findChildById(childId);
                        if (findChildById != null) {
                            findChildById.setChildAvatar(uploadedAvatarUrl);
                        }

                        RequestManager requestManager = Glide.with(hostActivity.getApplicationContext());
                        File avatarFile = new File(localAvatarPath);
                        // The preview is loaded from the local file, not the returned path,
                        // circle-cropped into ivUploadAvatar; ivEditAvatar is then made visible.
                        RequestBuilder request = requestManager.as(
                                Drawable.class).load(avatarFile);
                        RequestBuilder requestBuilder = (RequestBuilder) request
                                .circleCrop();
                        requestBuilder.into(binding.ivUploadAvatar);

                        binding.ivEditAvatar.setVisibility(View.VISIBLE);

                        if (avatarUploadListener != null) {
                            avatarUploadListener.onAvatarUpload();
                        }
                    }
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }
    }

    /**
     * A non-empty name sends a NAME update for childId. On success it logs, renames both the
     * current child and the cached entry, then updates the database row with the name and the
     * avatar, which may be null. With an empty or null name there is no server or database call,
     * and the current child gets the localised girl or boy string instead.
     */
    public final void saveChildInfo(String nickName, String childAvatar) {

        if(!TextUtils.isEmpty(nickName)) {

            ApiManager.updateChildInfo(getContext(), new ChildInfoBean()
                    .setChildId(childId)
                    .setNickName(nickName)
                    .setType(ChildInfoBean.ModifyType.NAME.ordinal()), new SimpleResponseCallback<CommonResponse>() {
                @Override
                public void onSuccess(CommonResponse response) {
                    AnalyticsTracker.logEvent("connect_success_edit_child_info","name_done");
                    MainPresenter.currentChild.getValue().setChildNickname(nickName);

                    ChildEntity findChildById = SplashPresenter.findChildById(childId);
                    if (findChildById != null) {
                        findChildById.setChildNickname(nickName);
                    }

                    ChildDao childDao = AppDatabase.getDatabase(hostActivity).getChildDao();
                    // subscribeOn runs the DAO write on the IO scheduler; observeOn brings
                    // completion back to the main thread before onSaveSuccess is called.
                    Completable subscribeOnOperator = childDao
                            .updateChildNickname(PrefUtils.getUserId(hostActivity), childId, nickName,childAvatar)
                            .subscribeOn(Schedulers.io());
                    Completable completable = subscribeOnOperator.observeOn(AndroidSchedulers.mainThread());
                    completable.subscribe(new Action() {
                                @Override
                                public void run() throws Throwable {
                                    if (buttonClickListener != null) {
                                        buttonClickListener.onSaveSuccess();
                                    }
                                }
                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable throwable) throws Throwable {
                                }
                            });
                }

                @Override
                public void onError(int code, String message) {
                }
            });
        }else{
            AnalyticsTracker.logEvent("connect_success_edit_child_info","name_not_set");
            //name不设置/为空（单纯只设置头像时） 需要在最VM上显示正确的名字
            ChildEntity value = MainPresenter.currentChild.getValue();
            // Gender is compared by ordinal: a stored value equal to Gender.GIRL.ordinal() picks
            // R.string.girl, and every other value picks R.string.boy.
            if (value.getChildGender() == Gender.GIRL.ordinal()){
                MainPresenter.currentChild.getValue().setChildNickname(context.getString(R.string.girl));
            }else {
                MainPresenter.currentChild.getValue().setChildNickname(context.getString(R.string.boy));
            }
        }
    }

    /**
     * Host callbacks. onEditAvatarClick asks the host to start picking an image.
     * onAvatarPickerShown is relayed from ChooseAvatarDialog's first Runnable. onSaveSuccess
     * follows the database write, and onCloseRequested follows the close button.
     */
    public interface OnDialogButtonClickListener {
        void onEditAvatarClick();

        void onAvatarPickerShown();

        void onSaveSuccess();

        void onCloseRequested();
    }

    /**
     * Window setup happens in the constructor: bottom gravity, full width and content height, the
     * DialogAnimationStyle animations, a transparent background and no dimming. Outside taps do
     * not cancel. Because binding is used here, BaseDialog must have inflated it by the time
     * super(baseActivity) returns.
     */
    public EditKidsInfoDialog(@NonNull Activity baseActivity,
                              String childId
    ) {
        super(baseActivity);
        this.hostActivity = baseActivity;
        this.childId = childId;

        Window dialogWindow = getWindow();


        setCanceledOnTouchOutside(false);

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.DialogAnimationStyle);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        // 设置对话框的背景为透明
        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialogWindow.setDimAmount(0.0f);

        binding.ivUploadAvatar.setOnTouchListener(new NoOpTouchListener());


        // Focus swaps the name field's background between the gray outline while editing and the
        // filled shape otherwise.
        binding.etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus){
                    binding.etName.setBackgroundResource(R.drawable.shape_stroke_gray_r8);
                }else {
                    binding.etName.setBackgroundResource(R.drawable.shape_f2f3f5_r8);
                }
            }
        });
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Shows ivClear only while the field holds text; for example, typing "a" shows it and
            // deleting back to empty hides it.
            @Override
            public void afterTextChanged(Editable editable) {
                String editText = editable.toString();
                if(!TextUtils.isEmpty(editText) && editText.length() > 0){
                    binding.ivClear.setVisibility(View.VISIBLE);
                }else {
                    binding.ivClear.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Dispatches by view id. Save and close both hide the keyboard, first with flag 0 and then
     * with HIDE_NOT_ALWAYS when the manager is active. They stop the name field taking focus and
     * dismiss before any network work, so all server callbacks run after the dialog is gone.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.etName:
                CommonUtils.hideSoftInput(context, binding.etName);
                break;
            case R.id.btnSave:
                // The name is read before dismiss, so the text present at the moment of Save is
                // what gets sent.
                String edName = binding.etName.getText().toString();
                {
                    ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(binding.etName.getWindowToken(), 0);
                    binding.etName.setFocusable(false);
                    InputMethodManager inputMethodManager =
                            (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager.isActive()) {
                        inputMethodManager.hideSoftInputFromWindow(binding.etName.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    dismiss();

                    // Example: after an upload returned a path, Save sends the AVATAR update using
                    // the application instance as context. Only on its success does it pass the
                    // typed name and that path to saveChildInfo. Without an upload it calls
                    // saveChildInfo directly with a null avatar.
                    if (!TextUtils.isEmpty(uploadedAvatarUrl)) {
                        ApiManager.updateChildInfo(MyApplication.instance, new ChildInfoBean()
                                .setChildId(childId)
                                .setAvatar(uploadedAvatarUrl)
                                .setType(ChildInfoBean.ModifyType.AVATAR.ordinal()), new SimpleResponseCallback<CommonResponse>() {
                            @Override
                            public void onSuccess(CommonResponse response) {
                                //update db
                                AnalyticsTracker.logEvent("connect_success_edit_child_info","avatar_done");

                                saveChildInfo(edName, uploadedAvatarUrl);
                            }

                            @Override
                            public void onError(int code, String message) {
                            }
                        });
                    }else {
                        AnalyticsTracker.logEvent("connect_success_edit_child_info","avatar_not_set");
                        saveChildInfo(edName, null);
                    }
                }
                break;
            case R.id.ivClose:
            {
                ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(binding.etName.getWindowToken(), 0);
                binding.etName.setFocusable(false);
                InputMethodManager inputMethodManager =
                        (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager.isActive()) {
                    inputMethodManager.hideSoftInputFromWindow(binding.etName.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                }
                dismiss();
                AnalyticsTracker.logEvent("connect_success_edit_child_info","close");

                AnalyticsTracker.logEvent("connect_success_edit_child_info","avatar_not_set");
                // A null name takes saveChildInfo's default-name branch, so closing only fills in
                // the gender-based name locally before telling the host.
                saveChildInfo(null, null);

                if (buttonClickListener != null) {
                    buttonClickListener.onCloseRequested();
                }
            }
            break;
            case R.id.ivUploadAvatar:
            case R.id.ivEditAvatar:
                // Below API 33, ChooseAvatarDialog is shown first, and its two Runnables relay to
                // onAvatarPickerShown and onEditAvatarClick. On API 33 and above, the host's
                // onEditAvatarClick is called directly.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) { // Build.VERSION_CODES.TIRAMISU is API level 33
                    new ChooseAvatarDialog(hostActivity, new Runnable() {
                        @Override
                        public void run() {
                            if (buttonClickListener != null) {
                                buttonClickListener.onAvatarPickerShown();
                            }
                        }
                    }, new Runnable() {
                        @Override
                        public void run() {
                            if (buttonClickListener != null) {
                                buttonClickListener.onEditAvatarClick();
                            }
                        }
                    }).show();
                } else {
                    if (buttonClickListener != null) {
                        buttonClickListener.onEditAvatarClick();
                    }
                }
                break;
            case R.id.ivClear:
                // Emptying the text also hides ivClear through the TextWatcher; control then falls
                // into default and leaves the switch.
                binding.etName.setText("");
            default:
                break;
        }
    }

    public interface OnAvatarUploadListener {
        void onAvatarUpload();
    }

    /**
     * The empty body without a super call means the back key neither cancels nor dismisses this
     * dialog, leaving the save and close buttons as the exits.
     */
    @Override
    public final void onBackPressed() {
    }
}
