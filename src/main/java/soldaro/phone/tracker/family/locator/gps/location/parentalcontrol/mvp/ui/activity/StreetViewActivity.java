package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AnalyticsTracker;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.base.BaseActivity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding.ActivityStreetBinding;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.StreetViewPresenter;

/**
 * Street view of the child's position in a WebView, opened with "EXTRA_ORIGIN" (the position,
 * a LatLng) and "EXTRA_URL" (the page). The presenter's WebViewClient hides the loading state once
 * the street view has loaded; if that hasn't happened six seconds after a page started,
 * timeoutRunnable shows the no-street-view state.
 */
public class StreetViewActivity extends BaseActivity<StreetViewPresenter, ActivityStreetBinding> {
    /** True until the first street view has loaded (its load time is logged once). */
    public boolean firstLoad = true;
    public long loadStartTime;
    /**
     * Tied to the main looper, so timeoutRunnable changes views on the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // The timeout can fire after the activity is no longer active. This check keeps it
            // away from the views then.
            if (!isActive()) {
                return;
            }
            // The display event is logged once, whichever comes first: a load or the timeout.
            if (firstLoad) {
                AnalyticsTracker.logEvent("street_view_page_display", "without_street_view");
                firstLoad = false;
            }
            binding.groupLoading.setVisibility(View.GONE);
            binding.ivMask.setVisibility(View.GONE);
            binding.groupNoStreet.setVisibility(View.VISIBLE);
        }
    };

    @Override
    public void init() {
        // Settings and client are applied in init, before initData loads any URL.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(presenter.webViewClient);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Runs after the presenter has read the extras.
     */
    @Override
    public void initData() {
        // With no EXTRA_URL the WebView stays blank, and no load or timeout starts.
        if (presenter.url != null) {
            binding.webview.loadUrl(presenter.url);
        }
    }

    @Override
    public void onDestroy() {
        // The pending timeout is removed before the WebView is destroyed, so it cannot run
        // afterwards.
        handler.removeCallbacks(timeoutRunnable);
        binding.webview.destroy();
        super.onDestroy();
    }
}
