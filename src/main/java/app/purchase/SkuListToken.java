package app.purchase;

import java.util.List;

import typeinfo.TypeReference;

/**
 * Subclassing keeps List<SkuInfo> in the superclass signature, which is readable at runtime
 * despite erasure.
 */
public class SkuListToken extends TypeReference<List<SkuInfo>> {
    public SkuListToken(InAppFragment fragment) {
    }
}
