/*
 * Holds the current purchase record and exposes whether one exists as an observable boolean, whose
 * changes go to VipStatusObserver. Both the constructor and setState derive that boolean from
 * whether the record is non-null. The constructor also writes it to CommonUtils.vip directly,
 * because an ObservableProperty's initial value does not trigger afterChange. processVip hands its
 * arguments to the delegate handler when one is set, and vipStatusRefresh has an empty body here.
 */
package app.billing.vip;

import app.billing.purchase.Config;
import app.billing.verify.PurchaseSource;

import com.android.billingclient.api.Purchase;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.utils.CommonUtils;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.VipStatusHandler;

public final class PurchaseState implements VipStatusHandler {
    public final ReadWriteProperty purchaseState;
    public final CallbackRegistry<Boolean> listeners;
    /**
     * A one-element property array. setState passes entry 0 so that VipStatusObserver receives the
     * property and can read its name.
     */
    public final static KProperty<Object>[] properties;
    public PurchaseRecord repository;
    public final PurchaseSource vipStatus;

    static {
        KProperty[] propertyArray = new KProperty[1];
        String decode = Config.decode(new byte[]{}, new byte[]{});
        String decode2 = Config.decode(new byte[]{}, new byte[]{});
        propertyArray[0] = Reflection.mutableProperty1(new MutablePropertyReference1Impl(PurchaseState.class, decode, decode2, 0));
        properties = propertyArray;
    }

    public VipStatusHandler delegate;

    public PurchaseState(CallbackRegistry<Boolean> callbackRegistry, PurchaseRecord repository, PurchaseSource vipStatus, VipStatusHandler delegate) {
        Intrinsics.checkNotNullParameter(callbackRegistry, Config.decode(new byte[]{}, new byte[]{}));
        Intrinsics.checkNotNullParameter(vipStatus, Config.decode(new byte[]{}, new byte[]{}));
        this.listeners = callbackRegistry;
        this.repository = repository;
        this.vipStatus = vipStatus;
        this.delegate = delegate;
        // The initial value is true when a record was given and false for null.
        this.purchaseState = new VipStatusObserver(Boolean.valueOf(this.repository != null), this);
        CommonUtils.vip = this.repository != null;
    }

    @Override
    public boolean processVip(boolean z, List<? extends Purchase> list, List<? extends Purchase> list2) {
        String decode = Config.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(list, decode);
        Intrinsics.checkNotNullParameter(list2, Config.decode(new byte[]{}, new byte[]{}));
        VipStatusHandler vipStatusHandler = this.delegate;
        // Example: with no delegate and z true, the result is true whatever the two lists hold.
        return vipStatusHandler != null ? vipStatusHandler.processVip(z, list, list2) : z;
    }

    public final void setState(PurchaseRecord purchaseInfo) {
        this.repository = purchaseInfo;
        ReadWriteProperty property = this.purchaseState;
        boolean z = true;
        if (this.repository == null) {
            z = false;
        }
        // Assigning through the delegate calls VipStatusObserver.afterChange. A change from record
        // to null turns true into false and notifies. A change from one record to another keeps
        // the value true, so only CommonUtils.vip is written again.
        property.setValue(this, properties[0], Boolean.valueOf(z));
    }

    @Override
    public void vipStatusRefresh() {
    }
}
