/*
 * Handles a failed consent-info update by going ahead with the ad flow anyway: the stored
 * manager's showAd gets the manager's own config, the stored activity and the callback. The
 * FormError is never read.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFailureListener implements ConsentInformation.OnConsentInfoUpdateFailureListener {
   public ConsentFailureListener(MobileAdsManager manager, Activity activity, AdSdkStartCallback callback) {
      this.manager = manager;
      this.current = activity;
      this.target = callback;
   }


   /**
    * Typed Object but cast back in the failure handler; the constructor only stores the
    * MobileAdsManager, Activity and AdSdkStartCallback it receives.
    */
   public final Object manager;
   public final Object current;
   public final Object target;

   @Override
   public final void onConsentInfoUpdateFailure(FormError error) {
      MobileAdsManager adsManager = (MobileAdsManager) this.manager;
      adsManager.showAd(adsManager.config, (Activity) this.current, (AdSdkStartCallback)this.target);
   }
}
