package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ViewFinder;

/**
 * Binds six views of EditKidsInfoDialog and sends every click to the dialog's onViewClicked, which
 * must tell the views apart by id.
 */
public class EditKidsInfoDialog_ViewBinding implements Unbinder {

  @UiThread
  public EditKidsInfoDialog_ViewBinding(EditKidsInfoDialog target, View source) {
    ivUploadAvatar = ViewFinder.findView(source, R.id.ivUploadAvatar);
    ivUploadAvatar.setOnClickListener(new UploadAvatarClick(target));
    etName = ViewFinder.findView(source, R.id.etName);
    // etName gets a click listener, so only taps reach the dialog here, not typed text.
    etName.setOnClickListener(new NameClick(target));
    ivEditAvatar = ViewFinder.findView(source, R.id.ivEditAvatar);
    ivEditAvatar.setOnClickListener(new EditAvatarClick(target));
    ivClose = ViewFinder.findView(source, R.id.ivClose);
    ivClose.setOnClickListener(new CloseClick(target));
    ivClear = ViewFinder.findView(source, R.id.ivClear);
    ivClear.setOnClickListener(new ClearClick(target));
    btnSave = ViewFinder.findView(source, R.id.btnSave);
    // Adding a view means both a field and a listener here, plus a matching case in onViewClicked.
    btnSave.setOnClickListener(new SaveClick(target));
  }

  public final View ivUploadAvatar;

  public final View etName;

  public final View ivEditAvatar;

  public final View ivClose;

  public final View ivClear;

  public final View btnSave;
}
