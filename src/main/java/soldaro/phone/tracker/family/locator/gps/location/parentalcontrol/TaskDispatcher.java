/*
 * One class serves several callback interfaces. The mode fixed at construction decides what apply
 * and createInstance do, while the other methods ignore it. apply either turns database cursor
 * rows into a list of retry requests or passes an object to one of three conversion helpers.
 * createInstance either returns a shared executor or builds a VersionPublisher from the
 * container's VersionEntry set and a lazily created shared VersionRegistry. The remaining methods
 * forward to an installer lookup, an interpolation curve, callback invocation and object stream
 * opening.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.util.Base64;

import androidx.arch.core.util.Function;
import androidx.constraintlayout.core.state.Interpolator;
import androidx.constraintlayout.core.state.Transition;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.unity3d.services.core.webview.bridge.IInvocationCallbackInvoker;
import com.unity3d.services.core.webview.bridge.Invocation;
import com.unity3d.services.core.webview.bridge.SharedInstances;

import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Set;

public final class TaskDispatcher implements RequestSink, Interpolator, Function, SqliteEventStore.SqlTransaction, ComponentRegistrar2.Factory, IInvocationCallbackInvoker, ObjectStreams.Provider {
    // Selects which behaviour the shared callbacks perform.
    public final int mode;
    
    public TaskDispatcher(int mode) {
        this.mode = mode;
    }
    
    @Override
    public String getInstallerName(Context paramString) {
        PackageManager packageManager = paramString.getPackageManager();
        String packageName = paramString.getPackageName();
        // The platform returns null when no installer is recorded; that case becomes an empty
        // string, and a non-null name passes through a helper before being returned.
        String name = packageManager.getInstallerPackageName(packageName);
        String newName;
        if (name != null) {
            newName = FirebaseCommonRegistrar.a(name);
        }else {
            newName = "";
        }
        return newName;
    }

    @Override
    public Object apply(Object object) {
        switch (this.mode) {
            // Any mode other than 1 to 3, including 0, reads cursor rows here.
            default:
                Cursor cursor = (Cursor) object;
                EventStoreMetrics eventStoreMetrics = SqliteEventStore.defaultMetrics;
                ArrayList arrayList = new ArrayList();
                // Columns 1 to 3 supply the name, the priority code and the Base64 extras, and
                // column 0 is not read. An empty cursor yields an empty list.
                while (cursor.moveToNext()) {
                    RetryRequest.Builder builder = RetryHandler.builder();
                    builder.setName(cursor.getString(1));
                    builder.setPriority(PriorityMapper.fromCode(cursor.getInt(2)));
                    String val = cursor.getString(3);
                    // A null column leaves extras null rather than an empty array; flag 0 means
                    // default Base64 decoding.
                    builder.extras = val == null ? null : Base64.decode(val, 0);
                    arrayList.add(builder.build());
                }
                return arrayList;
            case 1:
                return com.applovin.impl.sdk.ad.b.O((com.applovin.impl.tl) object);
            case 2:
                return com.applovin.impl.sdk.ad.b.E((com.applovin.impl.tl) object);
            case 3:
                return AppLovinNativeAdImpl.x((com.applovin.impl.tl) object);
        }
    }
   
    @Override
    public Object createInstance(ComponentContainer componentContainer2) {
  
        switch (this.mode) {
            // Mode 0 returns a shared executor; every other mode builds a publisher.
            case 0: 
                return ExecutorsRegistrar.b.get();
            default:
                Set set = componentContainer2.getSet(VersionEntry.class);
                VersionRegistry registry = VersionRegistry.instance;
                // The unlocked read skips the lock once the registry exists. The second read under
                // the class lock stops two threads from each creating one.
                if (registry == null) {
                    synchronized (VersionRegistry.class) {
                        registry = VersionRegistry.instance;
                        if (registry == null) {
                            registry = new VersionRegistry();
                            VersionRegistry.instance = registry;
                        } 
                    } 
                } 
                return new VersionPublisher(set, registry);
        }
    }
    
    @Override
    public float getInterpolation(float f) {
        return Transition.d(f);
    }
    
    @Override
    public void invokeCallback(Invocation invocation) {
        SharedInstances.a(invocation);
    }
    
    @Override
    public ObjectInputStream provideObjectInputStream(InputStream paramInputStream) {
        // Opening the stream is delegated to ObjectStreams.open.
        return ObjectStreams.open(paramInputStream);
    }
}
