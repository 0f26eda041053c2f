package app.billing.purchase;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;

import app.billing.BillingManagerHolder;

import com.android.billingclient.api.BillingResult;
import com.google.android.gms.internal.play_billing.zzb;

import java.util.List;

import com.android.billingclient.api.BillingClient;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ByteArrayText;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.Logger;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ad_2;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.b02;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.by1;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.e02;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.gt0;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.ne;
import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.yk1;

@DebugMetadata(c = "", f = "BillingPayClient.kt", l = 772, m = "invokeSuspend")
public final class ServiceConnector extends SuspendLambda implements Function2<Object, Object, Object> {

    public int state;
    public Object client;
    public int attempt;
    public final /* synthetic */ BillingPayClient payClient;
    public final /* synthetic */ int retries;

    public ServiceConnector(BillingPayClient billingPayClient, int i,
                            Continuation<? super ServiceConnector> continuation) {
        super(2, (Continuation) continuation);
        this.payClient = billingPayClient;
        this.retries = i;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ServiceConnector(payClient, retries, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        final CoroutineScope scope = (CoroutineScope) o;
        final Continuation completion = (Continuation) o1;
        return new ServiceConnector(payClient, retries, completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = attempt;
        int resultCode = 1;
        if (i != 0) {
            if (i != 1) {
                byte[] bs = {};
                Config.INSTANCE.getClass();
                String str = ByteArrayText.decode(bs, new byte[]{});
                throw new IllegalStateException(str);
            }
            BillingPayClient client = (BillingPayClient) this.client;
            ne.Q(obj);
        } else {
            ne.Q(obj);
            if (payClient.billingClient.a()) {
                return null;
            }
            int retries = this.retries;
            BillingPayClient billingPayClient2 = payClient;
            this.client = billingPayClient2;
            state = retries;
            this.attempt = 1;
            CancellableContinuationImpl cancellableContinuationImpl = new CancellableContinuationImpl(1, gt0.g(this));
            cancellableContinuationImpl.s();
            Logger logger = BillingManagerHolder.getLogger();
            Config instance = Config.INSTANCE;
            instance.getClass();
            String message = ByteArrayText.decode(new byte[]{}, new byte[]{});
            logger.info(message + retries);
            BillingClient client = billingPayClient2.billingClient;
            SetupListener listener = new SetupListener(cancellableContinuationImpl, retries);
            com.android.billingclient.api.a_2 clientConnectionImpl = (com.android.billingclient.api.a_2) client;
            connect:
            {
                if (clientConnectionImpl.a()) {
                    zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                    clientConnectionImpl.f_3.b(ad_2.g0(6));
                    listener.onBillingSetupFinished(com.android.billingclient.api.f.k);
                } else if (clientConnectionImpl.a == 1) {
                    zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                    e02 eventLogger = clientConnectionImpl.f_3;
                    BillingResult result = com.android.billingclient.api.f.d;
                    eventLogger.a(ad_2.f0(37, 6, result));
                    listener.onBillingSetupFinished(result);
                } else if (clientConnectionImpl.a == 3) {
                    zzb.zzj("BillingClient",
                            "Client was already closed and can't be reused. Please create another instance.");
                    e02 eventLogger = clientConnectionImpl.f_3;
                    BillingResult result = com.android.billingclient.api.f.l;
                    eventLogger.a(ad_2.f0(38, 6, result));
                    listener.onBillingSetupFinished(result);
                } else {
                    clientConnectionImpl.a = 1;
                    e02 receiverManager = clientConnectionImpl.d;
                    IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                    filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                    b02 receiver = (b02) receiverManager.b;
                    Context context = (Context) receiverManager.a;
                    if (!receiver.c) {
                        int sdkInt = Build.VERSION.SDK_INT;
                        e02 holder = receiver.d;
                        if (sdkInt >= 33) {
                            yk1.b(context, (b02) holder.b, filter);
                        } else {
                            context.registerReceiver((b02) holder.b, filter);
                        }
                        receiver.c = true;
                    }
                    zzb.zzi("BillingClient", "Starting in-app billing setup.");
                    clientConnectionImpl.h = new by1(clientConnectionImpl, listener);
                    Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                    intent.setPackage("com.android.vending");
                    List<ResolveInfo> services = clientConnectionImpl.e.getPackageManager().queryIntentServices(intent, 0);
                    if (services != null && !services.isEmpty()) {
                        ServiceInfo serviceInfo = services.get(0).serviceInfo;
                        if (serviceInfo != null) {
                            String packageName = serviceInfo.packageName;
                            String name = serviceInfo.name;
                            if ("com.android.vending".equals(packageName) && name != null) {
                                ComponentName componentName = new ComponentName(packageName, name);
                                Intent intent3 = new Intent(intent);
                                intent3.setComponent(componentName);
                                intent3.putExtra("playBillingLibraryVersion", clientConnectionImpl.b);
                                if (clientConnectionImpl.e.bindService(intent3, clientConnectionImpl.h, 1)) {
                                    zzb.zzi("BillingClient", "Service was bonded successfully.");
                                    break connect;
                                }
                                zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                                resultCode = 39;
                            } else {
                                zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                                resultCode = 40;
                            }
                        }
                    } else {
                        resultCode = 41;
                    }
                    clientConnectionImpl.a = 0;
                    zzb.zzi("BillingClient", "Billing service unavailable on device.");
                    e02 eventLogger = clientConnectionImpl.f_3;
                    BillingResult result = com.android.billingclient.api.f.c_3;
                    eventLogger.a(ad_2.f0(resultCode, 6, result));
                    listener.onBillingSetupFinished(result);
                }
            }

            final Object obj2 = cancellableContinuationImpl.r();
            if (obj2 == coroutineSingletons) {
                return coroutineSingletons;
            }
            obj = obj2;
        }
        return obj;
    }
}
