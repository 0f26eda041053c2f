/*
 * Serves three callback roles with one class whose three Object fields are recast per role. The
 * AppLovin callback forwards to one of two static helpers chosen by kind. apply, as a
 * SqlTransaction, writes an event into SQLite: it checks the storage size, finds or creates the
 * transport context row, stores the event inline or in chunks, then its metadata. The consent
 * listener moves on to loading the consent form.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import android.app.Activity;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

public final class SqliteEventStoreCallback implements com.applovin.impl.hc.a_2, SqliteEventStore.SqlTransaction, ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final Object store;
    public final Object transportContext;
    public final Object event;
    public final int kind;

    /**
     * The second argument is kept as event and the third as transportContext, so callers must pass
     * them in that order.
     */
    public SqliteEventStoreCallback(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.store = obj;
        this.event = obj2;
        this.transportContext = obj3;
    }

    @Override
    public final void a(Object o) {
        // Kind 0 casts to the nc and ud types and calls r0.u; every other kind casts to f9 and q5
        // and calls r0.v.
        switch (kind) {
            case 0:
                com.applovin.impl.r0.u((com.applovin.impl.s0.a_2) store, (com.applovin.impl.nc) event,
                        (com.applovin.impl.ud) transportContext, (com.applovin.impl.s0) o);
                break;
            default:
                com.applovin.impl.r0.v((com.applovin.impl.s0.a_2) store, (com.applovin.impl.f9) event,
                        (com.applovin.impl.q5) transportContext, (com.applovin.impl.s0) o);
        }
    }

    @Override
    public final Object apply(final Object sqlDatabase) {
        SqliteEventStore eventStore = (SqliteEventStore) store;
        EventEntry eventEntry = (EventEntry) event;
        RetryHandler backendRequip = (RetryHandler) transportContext;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) sqlDatabase;
        EventStoreMetrics eventstoreMetrics = SqliteEventStore.defaultMetrics;
        // Database size in bytes is page count times page size, read through the store's own
        // database rather than the argument.
        long l = eventStore.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong()
                * eventStore.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong();
        EventStoreLimits eventstoreLimits = eventStore.config;
        long storedSizeLimitBytes = eventstoreLimits.getMaxStorageSizeBytes();
        long result = -1L;
        // At or above the limit nothing is written: one drop is recorded with reason CACHE_FULL
        // and -1 is returned.
        if (l >= storedSizeLimitBytes) {
            eventStore.recordDroppedEvents(1L, EventDropReason.Reason.CACHE_FULL, eventEntry.getTransportName());
        } else {
            // l switches meaning here from database size to transport context id: an existing row
            // is reused, otherwise one is inserted with next_request_ms 0 and Base64-encoded
            // extras only when extras exist.
            Long l2 = SqliteEventStore.getTransportContextId(sQLiteDatabase, backendRequip);
            if (l2 != null) {
                l = l2;
            } else {
                ContentValues contentValues = new ContentValues();
                contentValues.put("backend_name", backendRequip.getBackendName());
                contentValues.put("priority", Integer.valueOf(PriorityMapper.toInt(backendRequip.getPriority())));
                contentValues.put("next_request_ms", Integer.valueOf(0));
                if (backendRequip.getExtras() != null)
                    contentValues.put("extras", Base64.encodeToString(backendRequip.getExtras(), 0));
                l = sQLiteDatabase.insert("transport_contexts", null, contentValues);
            }
            int maxByteSizePerRow = eventstoreLimits.getMaxBytesPerRow();
            final byte[] rawPayloadBytes = eventEntry.getEncodedPayload().bytes;
            // Payloads up to and including the per-row limit are stored inline; larger ones leave
            // the payload column empty and go to event_payloads instead.
            final boolean b = rawPayloadBytes.length <= maxByteSizePerRow;
            final ContentValues contentValues2 = new ContentValues();
            contentValues2.put("context_id", Long.valueOf(l));
            contentValues2.put("transport_name", eventEntry.getTransportName());
            contentValues2.put("timestamp_ms", Long.valueOf(eventEntry.getEventMillis()));
            contentValues2.put("uptime_ms", Long.valueOf(eventEntry.getUptimeMillis()));
            contentValues2.put("payload_encoding", eventEntry.getEncodedPayload().encoding.name);
            contentValues2.put("code", eventEntry.getCode());
            contentValues2.put("num_attempts", Integer.valueOf(0));
            contentValues2.put("inline", Boolean.valueOf(b));
            contentValues2.put("payload", b ? rawPayloadBytes : new byte[0]);
            l2 = sQLiteDatabase.insert("events", null, contentValues2);
            if (!b) {
                // payloads larger than a row are stored in numbered chunks
                int chunks = (int) Math.ceil((double) rawPayloadBytes.length / maxByteSizePerRow);
                int i = 1;
                while (i <= chunks) {
                    byte[] arrayOfByte = Arrays.copyOfRange(rawPayloadBytes, (i - 1) * maxByteSizePerRow,
                            Math.min(i * maxByteSizePerRow, rawPayloadBytes.length));
                    ContentValues contentValues1 = new ContentValues();
                    contentValues1.put("event_id", l2);
                    contentValues1.put("sequence_num", Integer.valueOf(i));
                    contentValues1.put("bytes", arrayOfByte);
                    sQLiteDatabase.insert("event_payloads", null, contentValues1);
                    i++;
                }
            }
            // Each metadata entry becomes one event_metadata row tied to the new event id.
            Iterator iterator = Collections.unmodifiableMap(eventEntry.getMetadata()).entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                ContentValues contentValues = new ContentValues();
                contentValues.put("event_id", l2);
                contentValues.put("name", (String) entry.getKey());
                contentValues.put("value", (String) entry.getValue());
                sQLiteDatabase.insert("event_metadata", null, contentValues);
            }
            result = l2;
        }
        return result;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MobileAdsManager mobileAds = (MobileAdsManager) store;
        Activity activity = (Activity) event;
        AdSdkStartCallback resultCallback = (AdSdkStartCallback) transportContext;

        MobileAdsManager instance = MobileAdsManager.instance;
        // The dismissal listener carries the ads manager, activity and result callback, and the
        // form is loaded and shown only when the consent platform says one is required.
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentFormDismissedListener(mobileAds, activity, resultCallback));
    }
}
