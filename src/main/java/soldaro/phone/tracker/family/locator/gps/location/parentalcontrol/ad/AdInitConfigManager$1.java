/*
 * Supplies the gate passed to withLoadCondition. Nothing is cached, so each canLoad call asks
 * CommonUtils.isVip() again.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdLoadCondition;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

/**
 * Loading may proceed only while CommonUtils.isVip() returns false.
 */
class AdInitConfigManager$1 implements AdLoadCondition {
    public AdInitConfigManager$1() {
    }

    @Override
    public final boolean canLoad() {
        return !CommonUtils.isVip();
    }
}
