// Stand-in for Play Billing's com.android.billingclient.api.SkuDetails: the fields read from the SKU's json.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only three JSON fields are read here, while the library's SkuDetails also has getters such as
 * getTitle and getType.
 */
public class SkuDetails {

    private final String originalJson;

    private final JSONObject parsedJson;

    public SkuDetails(String json) throws JSONException {
        this.originalJson = json;
        this.parsedJson = new JSONObject(json);
    }

    public String getSku() {
        return parsedJson.optString("productId");
    }

    public String getPrice() {
        return parsedJson.optString("price");
    }

    public long getPriceAmountMicros() {
        return parsedJson.optLong("price_amount_micros");
    }

    public String getOriginalJson() {
        return originalJson;
    }
}
