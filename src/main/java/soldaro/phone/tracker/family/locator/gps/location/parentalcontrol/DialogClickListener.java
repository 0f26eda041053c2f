/*
 * Handles a dialog button press in one of two ways fixed by kind at construction. For kind 0,
 * target and argument are cast to a WebView geolocation callback and a String and handed, with the
 * dialog and button, to a static handler. For other kinds, target is an ActionDialogManager and
 * argument the Activity: the manager's current action type is matched against three decoded
 * strings to choose one of two launcher calls or a view intent. Afterwards the manager is told the
 * action is done unless the action asks to stay open.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.ib$h;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;

// Kind 0 answers a geolocation prompt; any other kind runs the dialog's configured action.
public final class DialogClickListener implements DialogInterface.OnClickListener {

  /**
   * Chooses the branch in onClick; because it is final, a given listener always takes the same
   * path.
   */
  public final int kind;
  /**
   * For kind 0 this is the geolocation callback; otherwise it is the ActionDialogManager whose
   * action is run.
   */
  public final Object target;
  /**
   * For kind 0 this is a String; otherwise it is the Activity used to launch the action and passed
   * to onActionDone.
   */
  public final Object argument;

  public DialogClickListener(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    switch (this.kind) {
      case 0:
        ib$h.b((GeolocationPermissions.Callback) target, (String) argument, dialog, which);
        return;

      default:
        ActionDialogManager manager = (ActionDialogManager) target;
        Activity activity = (Activity) argument;

        ActionDialogManager shared = ActionDialogManager.instance;
        byte[] bytesProductId = {
        };
        byte[] byteKey = {
        };
        // Each byte is XOR-ed with the key byte at position i mod 8, so the 8-byte key repeats
        // along the data.
        for (int i = 0; i < 20; ++i) {
          bytesProductId[i] ^= byteKey[i % 8];
        }
        new String(bytesProductId, StandardCharsets.UTF_8);
        DialogAction dialogAction = manager.action;
        // With no action set, the click does nothing, not even the close step below.
        if (dialogAction != null) {
          String s = dialogAction.type;
          int byteArrayString1 = -1;
          // The switch first matches the type by hash code, then confirms the match with equals,
          // because different strings can share a hash. An unmatched type leaves the index at -1,
          // so no launch happens, but the close step still runs.
          switch (s.hashCode()) {
            case -1965006719:
              byte[] bytesProductId1 = {
              };
              byte[] byteKey1 = {
              };
              for (int j = 0; j < 6; ++j) {
                bytesProductId1[j] ^= byteKey1[j % 8];
              }
              if (s.equals(new String(bytesProductId1, StandardCharsets.UTF_8))) {
                byteArrayString1 = 1;
              }
              break;
            case -1754979095:
              byte[] bytesProductId2 = {
              };
              byte[] byteKey2 = {
              };
              for (int i1 = 0; i1 < 6; ++i1) {
                bytesProductId2[i1] ^= byteKey2[i1 % 8];
              }
              if (s.equals(new String(bytesProductId2, StandardCharsets.UTF_8))) {
                byteArrayString1 = 0;
              }
              break;
            case 86836:
              byte[] bytesProductId3 = {
              };
              byte[] byteKey3 = {
              };
              for (int i2 = 0; i2 < 3; ++i2) {
                bytesProductId3[i2] ^= byteKey3[i2 % 8];
              }
              if (s.equals(new String(bytesProductId3, StandardCharsets.UTF_8))) {
                byteArrayString1 = 2;
              }
              break;
          }
          switch (byteArrayString1) {
            case 0:
              ActionLauncher.launch(activity, dialogAction.target, dialogAction.extra);
              break;

            case 1:
              ActionLauncher.launchAlternate(activity, dialogAction.target, dialogAction.extra);
              break;

            case 2:
              Uri uri;
              try {
                // When urlEncoded is true, the URL is decoded first. A malformed escape, or a null
                // urlEncoded, throws here, and the catch falls back to parsing the raw URL.
                uri = Uri.parse(dialogAction.urlEncoded.booleanValue() ? URLDecoder.decode(dialogAction.url) : dialogAction.url);
              } catch (Exception ex) {
                ex.printStackTrace();
                uri = Uri.parse(dialogAction.url);
              }

              try {
                byte[] bytesProductId2 = {
                };
                byte[] byteKey2 = {
                };
                for (int i = 0; i < 26; ++i) {
                  bytesProductId2[i] ^= byteKey2[i % 8];
                }
                String action = new String(bytesProductId2, StandardCharsets.UTF_8);
                // startActivity throws when no activity can handle the intent. The exception is
                // only printed, and control still reaches the close step.
                activity.startActivity(new Intent(action, uri));
              } catch (Exception ex) {
                ex.printStackTrace();
              }
              break;
          }

          // onActionDone runs unless both flags are true. For example, keepOpen true with
          // keepAfterAction false still closes.
          if (!dialogAction.keepOpen || !dialogAction.keepAfterAction) {
            manager.onActionDone(activity);
          }
        }

        return;
    }
  }
}
