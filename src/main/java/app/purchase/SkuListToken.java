/*
 * Gson type token for List<SkuInfo>, used when parsing cached SKU details.
 */
package app.purchase;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public class SkuListToken extends TypeToken<List<SkuInfo>> {
    public SkuListToken(InAppFragment fragment) {
    }
}
