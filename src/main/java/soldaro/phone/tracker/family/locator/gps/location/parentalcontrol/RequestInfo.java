/*
 * Mutable record of one request's name, enabled flag, path, method, host, query, timestamp and
 * headers; describe renders them as one string. Headers map names to lists of purchase records.
 * EntryFormatter formats each entry, and PurchaseSummarizer formats each record.
 */
package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import app.billing.vip.PurchaseRecord;
import app.billing.vip.PurchaseSummarizer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestInfo {
    public String name;
    public String path;
    public String method;
    public long timestamp;
    public String query;
    public Map<String, ? extends List<PurchaseRecord>> headers;
    public String host;
    /**
     * Starts enabled, so a new instance reports true until changed.
     */
    public boolean enabled = true;

    public final String describe() {
        // Fields are appended in a fixed order, each followed by a fixed piece of text from
        // ByteArrayText.decode; a null String field is written as "null".
        StringBuilder builder = new StringBuilder().append(this.name)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{})).append(this.enabled)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}))
                .append(this.path)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}))
                .append(this.method)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}))
                .append(this.host)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}))
                .append(this.query)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}))
                .append(this.timestamp)
                .append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
        Map<String, ? extends List<PurchaseRecord>> headers = this.headers;
        Set set;
        String joined;
        // A null map or entry set leaves joined null, which append writes as "null".
        if (headers != null && (set = headers.entrySet()) != null) {
            // A limit of -1 joins every entry, so the "..." truncation text is never added, and
            // the empty prefix and postfix add nothing around the list.
            joined = CollectionsKt.joinToString(set, ByteArrayText.decode(new byte[]{}, new byte[]{}),
                    "", "", -1, "...", (Function1) RequestInfo.EntryFormatter.INSTANCE);
        } else {
            joined = null;
        }
        return builder.append(joined).toString();
    }

    /**
     * Stateless formatter shared as a singleton; it renders one map entry as the key, a fixed
     * separator, then the entry's values joined together.
     */
    public static final class EntryFormatter extends Lambda<Object> implements Function1<Object, Object> {
        public static final RequestInfo.EntryFormatter INSTANCE = new RequestInfo.EntryFormatter();

        public EntryFormatter() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            StringBuilder sb = new StringBuilder().append(key).append(ByteArrayText.decode(new byte[]{}, new byte[]{}));
            List values = (List) entry.getValue();
            // A null list gives the text "null" after the key.
            String value = values != null ? CollectionsKt.joinToString(values, ByteArrayText.decode(new byte[]{}, new byte[]{}),
                    "", "", -1, "...", (Function1) PurchaseSummarizer.instance) : null;
            return sb.append(value).toString();
        }
    }

}
