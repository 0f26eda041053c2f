/*
 * Connects six views of the kids-info layout to click listeners, and each listener is a debounced
 * forwarder to EditKidsInfoDialog.onViewClicked. The constructor finds every view and attaches its
 * listener. unbind() later detaches all six listeners. The views are kept in fields so that unbind
 * can reach the same instances.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;
import butterknife.internal.Utils;

public class EditKidsInfoDialog_ViewBinding implements Unbinder {

  @UiThread
  public EditKidsInfoDialog_ViewBinding(EditKidsInfoDialog target, View source) {
    // findRequiredView throws if source has no view with this id. The text only names the bound
    // method in that error message.
    ivUploadAvatar = Utils.findRequiredView(source, R.id.ivUploadAvatar, "method 'onViewClicked'");
    ivUploadAvatar.setOnClickListener(new UploadAvatarClick(target));
    etName = Utils.findRequiredView(source, R.id.etName, "method 'onViewClicked'");
    etName.setOnClickListener(new NameClick(target));
    ivEditAvatar = Utils.findRequiredView(source, R.id.ivEditAvatar, "method 'onViewClicked'");
    ivEditAvatar.setOnClickListener(new EditAvatarClick(target));
    ivClose = Utils.findRequiredView(source, R.id.ivClose, "method 'onViewClicked'");
    ivClose.setOnClickListener(new CloseClick(target));
    ivClear = Utils.findRequiredView(source, R.id.ivClear, "method 'onViewClicked'");
    ivClear.setOnClickListener(new ClearClick(target));
    btnSave = Utils.findRequiredView(source, R.id.btnSave, "method 'onViewClicked'");
    btnSave.setOnClickListener(new SaveClick(target));
  }

  public final View ivUploadAvatar;

  public final View etName;

  public final View ivEditAvatar;

  public final View ivClose;

  public final View ivClear;

  public final View btnSave;

  /**
   * Setting each listener to null removes that view's reference to the dialog. Calling unbind a
   * second time just clears them again.
   */
  @Override
  public void unbind() {
    ivUploadAvatar.setOnClickListener(null);
    etName.setOnClickListener(null);
    ivEditAvatar.setOnClickListener(null);
    ivClose.setOnClickListener(null);
    ivClear.setOnClickListener(null);
    btnSave.setOnClickListener(null);
  }
}
