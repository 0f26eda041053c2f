package app.billing.repository;

import java.util.ArrayList;
import java.util.List;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Function0;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Lambda;

/**
 * Creates the empty list that backs the purchase cache.
 */
public final class PurchaseCacheFactory extends Lambda implements Function0<List<?>> {

  public static final PurchaseCacheFactory INSTANCE = new PurchaseCacheFactory();

  public PurchaseCacheFactory() {
    super(0);
  }

  @Override
  public final List<?> invoke() {
    return new ArrayList();
  }
}
