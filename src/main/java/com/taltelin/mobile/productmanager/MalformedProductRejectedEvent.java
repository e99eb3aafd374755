package com.taltelin.mobile.productmanager;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Event tracked when product data included a malformed response and the product was rejected
 */
public class MalformedProductRejectedEvent {

    /**
     * Null title or UPC is replaced with a fixed placeholder so the event always carries both
     * parameters and rejected items without data still group together.
     */
    public static void logMalformedProduct(Context context, String productTitle, String productUpc) {
        Bundle bundle = new Bundle();
        bundle.putString("Product_Name", productTitle != null ? productTitle : "NO TITLE");
        bundle.putString("Product_UPC", productUpc != null ? productUpc : "NO UPC");
        FirebaseAnalytics.getInstance(context)
                .logEvent("Malformed_Product_Rejected", bundle);
    }
}
