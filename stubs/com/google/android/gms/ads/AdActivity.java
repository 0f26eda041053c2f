// Stand-in for com.google.android.gms.ads.AdActivity (play-services-ads, not served): the
// activity that shows full-screen ads. The stand-in SDK never fills, so it is never started; the
// app only tests for it.
package com.google.android.gms.ads;

import android.app.Activity;

public final class AdActivity extends Activity {
}
