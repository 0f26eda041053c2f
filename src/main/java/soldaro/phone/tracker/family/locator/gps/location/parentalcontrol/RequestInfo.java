package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol;

import app.billing.vip.PurchaseSummarizer;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class RequestInfo {
    public String name;
    public String path;
    public String method;
    public long timestamp;
    public String query;
    public Map<String, ? extends List<HeaderValue>> headers;
    public String host;
    public boolean enabled = true;

    public final String describe() {
        StringBuilder builder = new StringBuilder().append(this.name)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{})).append(this.enabled)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.path)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.method)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.host)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.query)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}))
                .append(this.timestamp)
                .append(XorDecoder.decode(new byte[]{}, new byte[]{}));
        Map<String, ? extends List<HeaderValue>> headers = this.headers;
        Set set;
        String joined;
        if (headers != null && (set = headers.entrySet()) != null) {
            joined = CollectionUtils.joinToString(set, XorDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, RequestInfo.EntryFormatter.INSTANCE, 30);
        } else {
            joined = null;
        }
        return builder.append(joined).toString();
    }

    public static final class EntryFormatter extends ArityLambda implements UnaryFunction {
        public static final RequestInfo.EntryFormatter INSTANCE = new RequestInfo.EntryFormatter();

        public EntryFormatter() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            StringBuilder sb = new StringBuilder().append(key).append(XorDecoder.decode(new byte[]{}, new byte[]{}));
            List values = (List) entry.getValue();
            String value = values != null ? CollectionUtils.joinToString(values, XorDecoder.decode(new byte[]{}, new byte[]{}),
                    null, null, PurchaseSummarizer.instance, 30) : null;
            return sb.append(value).toString();
        }
    }

}
