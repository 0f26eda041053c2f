/*
 * Factory whose kind field chooses the static library method each of its four interface methods
 * calls. a(Bundle) handles kinds 0, 1, 2, 8, 9, 11 and 12. The no-argument a handles 5, 6 and 7,
 * and apply handles 3. Any other kind falls to each method's default branch. a(Uri, Map) makes the
 * same call for every kind, passing this, so only this object's kind changes its result.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.net.Uri;
import android.os.Bundle;

import androidx.arch.core.util.Function;

import java.util.Map;

public final class ProviderFactory implements com.applovin.impl.o2.a_2, com.applovin.impl.o8, Function {
    /**
     * Read by all four methods, so one instance gives a consistent choice across every interface
     * it serves.
     */
    public final int kind;
    public ProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final com.applovin.impl.o2 a(Bundle taskFragmentInfoBundle) {
        switch (this.kind) {
            case 0:
                return com.applovin.impl.a8.c(taskFragmentInfoBundle);
            case 1:
                return com.applovin.impl.cl.d(taskFragmentInfoBundle);
            case 2:
                return com.applovin.impl.fo.b(taskFragmentInfoBundle);
            case 8:
                return new com.applovin.impl.nh(taskFragmentInfoBundle);
            case 9:
                return com.applovin.impl.oo.b(taskFragmentInfoBundle);
            case 11:
                return com.applovin.impl.r3.b(taskFragmentInfoBundle);
            case 12:
                return com.applovin.impl.td.d.b(taskFragmentInfoBundle);
            // Any kind not listed, for example 4, ends up here.
            default:
                return com.applovin.impl.u.a_2.b(taskFragmentInfoBundle);
        }
    }

    @Override
    public final com.applovin.impl.k8[] a() {
        switch (this.kind) {
            case 5:
                return com.applovin.impl.ii.c();
            case 6:
                return com.applovin.impl.j0.c();
            case 7:
                return com.applovin.impl.j9.e();
            default:
                return com.applovin.impl.q0.e();
        }
    }

    @Override
    public final com.applovin.impl.k8[] a(Uri uri, Map map) {
        // Every branch makes the same call; the kind matters only through the this reference it
        // passes.
        switch (this.kind) {
            case 5:
                return ExtractorFactoryDefaults.createFromUri(this, uri, map);
            case 6:
                return ExtractorFactoryDefaults.createFromUri(this, uri, map);
            case 7:
                return ExtractorFactoryDefaults.createFromUri(this, uri, map);
            default:
                return ExtractorFactoryDefaults.createFromUri(this, uri, map);
        }
    }

    /**
     * Kind 3 calls y and every other kind calls u; the argument must be a com.applovin.impl.tl.
     */
    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 3:
                return com.applovin.impl.ge.y((com.applovin.impl.tl)obj);
            default:
                return com.applovin.impl.ge.u((com.applovin.impl.tl)obj);
        }
    }
}
