/*
 * Turns a PurchaseRecord into one string by appending its fields in a fixed order, each followed
 * by a string from Config.decode, and finally the SKU list as JSON. The shared instance is a
 * one-argument function object, so it can be passed wherever a Function1 is expected.
 */
package app.billing.vip;

import app.billing.purchase.Config;
import app.billing.JsonConverter;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PurchaseSummarizer extends Lambda<Object> implements Function1<Object, Object> {
    final public static PurchaseSummarizer instance = new PurchaseSummarizer();

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a PurchaseRecord fails here with ClassCastException, before the
        // null check runs.
        PurchaseRecord purchaseRecord = (PurchaseRecord) obj;
        String decode = Config.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(purchaseRecord, decode);
        // The field order is orderId, packageName, productId, purchaseToken, purchaseTime,
        // quantity, state, autoRenewing, acknowledged and developerPayload, then the skus.
        // Changing this order changes every string this produces.
        StringBuilder sb = new StringBuilder();
        sb.append(purchaseRecord.orderId);
        String decode2 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode2);
        sb.append(purchaseRecord.packageName);
        String decode3 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode3);
        sb.append(purchaseRecord.productId);
        String decode4 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode4);
        sb.append(purchaseRecord.purchaseToken);
        String decode5 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode5);
        sb.append(purchaseRecord.purchaseTime);
        String decode6 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode6);
        sb.append(purchaseRecord.quantity);
        String decode7 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode7);
        sb.append(purchaseRecord.state);
        String decode8 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode8);
        sb.append(purchaseRecord.autoRenewing);
        String decode9 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode9);
        sb.append(purchaseRecord.acknowledged);
        String decode10 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode10);
        sb.append(purchaseRecord.developerPayload);
        String decode11 = Config.decode(new byte[]{}, new byte[]{});
        sb.append(decode11);
        // str starts empty, so a null skus list or a failed conversion leaves nothing after the
        // last decoded string. In both cases the exception is caught and printed.
        String str = "";
        try {
            JsonConverter jsonConverter = JsonConverter.instance;
            List<String> list = purchaseRecord.skus;
            Intrinsics.checkNotNull(list);
            str = jsonConverter.toJson(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sb.append(str);
        return sb.toString();
    }

    public PurchaseSummarizer() {
        // Arity 1 matches the Function1 interface.
        super(1);
    }
}
