/*
 * Binder interface with a single call that delivers a Bundle to the implementing side and may fail
 * with RemoteException.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface BundleReceiver extends IInterface {
    void deliverBundle(Bundle bundle) throws RemoteException;
}
