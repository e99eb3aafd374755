/*
 * Decides whether an enriched product can go into the cart or a list. For the cart, its
 * fulfillment options list must be non-null, and CollectionUtil must report it as having items.
 * For a list, only the product's sold-in-store flag counts. isAvailableToAddToCart applies the
 * same cart rule to a bare options list.
 */
package com.taltelin.mobile.productcatalog.util;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.util.app.CollectionUtil;

import java.util.List;

public class ProductAvailability {

    public static boolean isProductAvailableToAddToCart(EnrichedProduct enrichedProduct) {
        return isAvailableForCart(
                enrichedProduct.getFulfillmentOptions()
        );
    }

    public static boolean isProductAvailableToAddToList(EnrichedProduct enrichedProduct) {
        return enrichedProduct.isSoldInStore();
    }


    private static boolean isAvailableForCart(List<String> productQuickView) {
        if (productQuickView == null) {
            return false;
        }
        return CollectionUtil.hasItems(productQuickView);
    }

    public static boolean isAvailableToAddToCart(List<String> fulfillmentOptions) {
        return isAvailableForCart(fulfillmentOptions);
    }
}
