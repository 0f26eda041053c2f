/*
 * Drives a street view screen shown in a WebView. It reads the origin and URL from the launching
 * intent and supplies a WebViewClient that switches the activity's loading, no-street and mask
 * views. onPageStarted shows the loading state, records loadStartTime and posts timeoutRunnable
 * after 6 seconds. When a resource URL matching the preview pattern loads, the timeout is removed,
 * the overlays are hidden and, on the first load only, the elapsed time is logged in one-second
 * buckets.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.google.android.gms.maps.model.LatLng;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BasePresenter;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.model.StreetViewModel;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity.StreetViewActivity;

public class StreetViewPresenter extends BasePresenter<StreetViewModel, StreetViewActivity> {

    /** 起点 */
    public LatLng origin;
    /** 地址 */
    public String url;

    public final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Returning false lets the WebView load every navigation itself instead of handing it
            // to another app.
            return false;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);

            // A loaded resource whose URL has both ?authuser= and /preview/ is taken as the sign
            // that imagery appeared; any other resource changes nothing.
            if (url != null && url.contains("?authuser=") && url.contains("/preview/")) {
                StreetViewActivity activity = StreetViewPresenter.this.view;
                // Acts only while the activity reports itself active, so views are not changed
                // after it stops being active.
                if (activity != null && activity.isActive()) {
                    // Report how long the first street view took to appear
                    if (activity.firstLoad) {
                        // For example, 2500 ms elapsed fails the 1000 and 2000 checks and is
                        // logged as 2_3s, while 6000 ms or more is logged as over_6s.
                        long elapsed = System.currentTimeMillis() - activity.loadStartTime;
                        if (elapsed < 1000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "0_1s");
                        } else if (elapsed < 2000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "1_2s");
                        } else if (elapsed < 3000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "2_3s");
                        } else if (elapsed < 4000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "3_4s");
                        } else if (elapsed < 5000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "4_5s");
                        } else if (elapsed < 6000L) {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "5_6s");
                        } else {
                            AnalyticsTracker.logEvent("street_view_loading_success_time", "over_6s");
                        }
                        AnalyticsTracker.logEvent("street_view_page_display", "with_street_view");
                        // Cleared so later matching resources only hide the overlays and log
                        // nothing again.
                        activity.firstLoad = false;
                    }
                    // Removes the timeout posted in onPageStarted so it cannot run after the
                    // imagery is already showing.
                    activity.handler.removeCallbacks(activity.timeoutRunnable);
                    activity.binding.groupLoading.setVisibility(View.GONE);
                    activity.binding.groupNoStreet.setVisibility(View.GONE);
                    activity.binding.ivMask.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

            if (isViewAttached()) {
                StreetViewActivity activity = StreetViewPresenter.this.view;
                activity.binding.groupNoStreet.setVisibility(View.GONE);
                activity.binding.groupLoading.setVisibility(View.VISIBLE);
                activity.binding.ivMask.setVisibility(View.VISIBLE);
                // Reset on every page start, so elapsed is measured from the latest page rather
                // than the first.
                activity.loadStartTime = System.currentTimeMillis();
                // Each page start posts another timeout; a matching resource within 6000 ms
                // removes it.
                activity.handler.postDelayed(activity.timeoutRunnable, 6000L);
            }
        }
    };


    @Override
    public void initFenceState() {
        Intent intent = view.getIntent();
        // With no extras the method returns early and origin and url stay unset.
        if (intent == null || intent.getExtras() == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        origin = bundle.getParcelable("EXTRA_ORIGIN");
        url = intent.getStringExtra("EXTRA_URL");

        double lat = origin.latitude;
        double lng = origin.longitude;
    }

}
