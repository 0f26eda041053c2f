// Stand-in for com.android.billingclient.api.SkuDetails of com.android.billingclient:billing (not served
// here): a product as Google Play describes it, read from its JSON.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject parsedJson;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        this.originalJson = jsonSkuDetails;
        this.parsedJson = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getType() {
        return parsedJson.optString("type");
    }

    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof SkuDetails && originalJson.equals(((SkuDetails) other).originalJson);
    }

    @Override
    public int hashCode() {
        return originalJson.hashCode();
    }

    @Override
    public String toString() {
        return "SkuDetails: " + originalJson;
    }
}
