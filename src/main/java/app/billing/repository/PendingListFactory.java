/*
 * Supplies the lazy initializer for the pending purchase list in BillingRepository2; each invoke
 * returns a new empty mutable ArrayList, and Lazy calls it once.
 */
package app.billing.repository;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Creates the empty list that backs the pending purchases.
 */
public final class PendingListFactory extends Lambda<List<?>> implements Function0<List<?>> {

  public static final PendingListFactory INSTANCE = new PendingListFactory();

  public PendingListFactory() {
    super(0);
  }

  @Override
  public final List<?> invoke() {
    return new ArrayList();
  }
}
