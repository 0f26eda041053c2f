/*
 * Supplies the open-app showCondition. Nothing is cached here, so each canShow call re-reads
 * CommonUtils.isVip() at that moment.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.AdShowCondition;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;

/**
 * Open-app showCondition: showing is refused whenever CommonUtils.isVip() returns true.
 */
class AdInitConfigManager$2 implements AdShowCondition {
    public AdInitConfigManager$2() {
    }

    @Override
    public final boolean canShow() {
        return !CommonUtils.isVip();
    }
}
