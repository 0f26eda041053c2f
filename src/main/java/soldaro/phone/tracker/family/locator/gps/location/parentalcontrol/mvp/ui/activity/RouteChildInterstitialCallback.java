/*
 * Routes a connected user once the interstitial started by onChildrenLoaded reports its show
 * result, then finishes the splash; the other AdCallback methods are empty. Precedence: a
 * presenter sosChildId opens the matching child's screen. Failing that, a stored guideChildId that
 * matches a child sets MainPresenter.currentChild and opens ConnectSuccessfullyActivity or
 * KidNotReadyActivity, chosen by guideChildStep. Otherwise a single child opens its own screen,
 * and several children open SelectKidsActivity. The list is never empty here because
 * onChildrenLoaded only builds this callback for a non-empty list.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdCallback;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdData;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdErrorInfo;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.PrefStore;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.db.bean.ChildEntity;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.mvp.presenter.MainPresenter;

class RouteChildInterstitialCallback implements AdCallback {
    public final SplashActivity activity;
    public final List children;

    public RouteChildInterstitialCallback(SplashActivity splashActivity, List list) {
        this.activity = splashActivity;
        this.children = list;
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {

    }

    @Override
    public void onAdImpression() {

    }

    @Override
    public void onAdShowResult(boolean isClosed) {
        // Stores the ad result in the shared static flag before any routing happens.
        SplashActivity.adClosed = isClosed;
        // An SOS child id overrides every guide preference; if no child carries that id, nothing
        // is opened but the splash still finishes.
        if (!TextUtils.isEmpty((this.activity.presenter).sosChildId)) {
            for (ChildEntity child : (List<ChildEntity>) children) {
                if (child.getChildId().equals(this.activity.presenter.sosChildId)) {
                    SplashActivity.openChildScreen(this.activity, child);
                    break;
                }
            }
            this.activity.finish();
            return;
        }
        // Zero or one child in practice means exactly one, so children.get(0) below is that child.
        if (this.children.size() <= 1) {
            // An empty default means no guide child is stored, which skips straight to the first
            // child's screen.
            String childCode = PrefStore.getStringPreference(this.activity, "guideChildId", "");
            if (!TextUtils.isEmpty(childCode)) {
                boolean containsCHild = false;
                for (ChildEntity child : (List<ChildEntity>) children) {
                    if (childCode.equals(child.getChildId())) {
                        MainPresenter.currentChild.setValue(child);
                        containsCHild = true;
                        Intent intent;
                        // A step value of 1 opens KidNotReadyActivity and any other value opens
                        // ConnectSuccessfullyActivity; both receive the id as the childId extra.
                        if (PrefStore.getIntPreference(this.activity, 1, "guideChildStep") != 1) {
                            intent = new Intent(this.activity, ConnectSuccessfullyActivity.class);
                            intent.putExtra("childId", childCode);
                        } else {
                            intent = new Intent(this.activity, KidNotReadyActivity.class);
                            intent.putExtra("childId", childCode);
                        }
                        this.activity.startActivity(intent);
                        break;
                    }
                }
                // The guide id matched no child, for example a stored id of a removed child, so
                // the only child's screen opens instead.
                if (!containsCHild) {
                    SplashActivity.openChildScreen(this.activity, (ChildEntity) children.get(0));
                }
            } else {
                SplashActivity.openChildScreen(this.activity, (ChildEntity) children.get(0));
            }
        } else {
            // Same guide-id lookup as above, but with several children a miss opens the picker
            // instead of a particular child.
            String childStr = PrefStore.getStringPreference(this.activity, "guideChildId", "");
            if (!TextUtils.isEmpty(childStr)) {
                boolean containsCHild = false;
                for (ChildEntity child : (List<ChildEntity>) children) {
                    if (childStr.equals(child.getChildId())) {
                        containsCHild = true;
                        MainPresenter.currentChild.setValue(child);
                        Intent intent;
                        if (PrefStore.getIntPreference(this.activity, 1, "guideChildStep") != 1) {
                            intent = new Intent(this.activity, ConnectSuccessfullyActivity.class);
                            intent.putExtra("childId", childStr);
                        } else {
                            intent = new Intent(this.activity, KidNotReadyActivity.class);
                            intent.putExtra("childId", childStr);
                        }
                        this.activity.startActivity(intent);
                        break;
                    }
                }
                // No child matched the stored guide id, so the user picks one in
                // SelectKidsActivity.
                if (!containsCHild) {
                    this.activity.startActivity(new Intent(this.activity.activity, SelectKidsActivity.class));
                    this.activity.finish();
                }
            } else {
                this.activity.startActivity(new Intent(this.activity.activity, SelectKidsActivity.class));
                this.activity.finish();
            }
        }
        // The guide-id branches start their activity without finishing, so this call ends the
        // splash for them; branches that already finished reach it too.
        this.activity.finish();
    }

    @Override
    public void onAdFailedToLoad(AdErrorInfo error) {

    }

    @Override
    public void onAdShowed() {

    }

    @Override
    public void onAdLoaded(AdData adData) {

    }
}
