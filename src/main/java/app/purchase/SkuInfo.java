package app.purchase;

/**
 * The part of a SKU's details that is cached in shared preferences, as json.
 */
public class SkuInfo {

    public String sku;

    public String price;

    public String priceAmountMicros;

    public String originalJson;

    public SkuInfo(String sku, String price, String priceAmountMicros, String originalJson) {
        this.sku = sku;
        this.price = price;
        this.priceAmountMicros = priceAmountMicros;
        this.originalJson = originalJson;
    }
}
