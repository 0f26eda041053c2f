/*
 * A value holder with final fields that pairs a Purchase with a PurchaseEventType and a signature
 * string. Its value-based equals and hashCode let events be compared or used as keys. The
 * constructor rejects null for all three fields, which lets hashCode call each field's hashCode
 * without null checks.
 */
package app.billing.verify;

import app.billing.purchase.Config;

import com.android.billingclient.api.Purchase;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds a purchase together with its event type and an associated string value.
 */
public final class PurchaseEvent {

    public final PurchaseEventType details;
    public final Purchase purchase;
    public final String signature;

    public PurchaseEvent(
        PurchaseEventType details,
        Purchase purchase,
        String signature
    ) {
        Intrinsics.checkNotNullParameter(details, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(purchase, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(signature, Config.decode(new byte[]{}, new byte[]{}));
        this.details = details;
        this.purchase = purchase;
        this.signature = signature;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        sb.append(details);
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        sb.append(purchase);
        sb.append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        return sb.append(signature).append(')').toString();
    }

    @Override
    public boolean equals(
        Object other
    ) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseEvent)) {
            return false;
        }
        final PurchaseEvent otherResult = (PurchaseEvent) other;
        // details is compared by reference, so two events match only when they hold the very same
        // PurchaseEventType instance; purchase and signature are compared with equals through
        // Intrinsics.areEqual.
        if (details != otherResult.details) {
            return false;
        }
        if (!Intrinsics.areEqual(purchase, otherResult.purchase)) {
            return false;
        }
        if (!Intrinsics.areEqual(signature, otherResult.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the same three fields that equals checks, using the usual multiply-by-31
        // scheme, so equal events hash alike.
        int result = details.hashCode();
        result = 31 * result + purchase.hashCode();
        result = 31 * result + signature.hashCode();
        return result;
    }
}
