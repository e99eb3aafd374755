package com.taltelin.mobile.coupon.list.model

/**
 * A screen showing qualifying products: add to cart, add to list, modality drawer and alerts.
 */
public interface AnalyticsScopeWithProducts :
    AnalyticsScopeWithAddToCart,
    AnalyticsScopeWithAddToList,
    AnalyticsScopeWithEngageModalityDrawer,
    AnalyticsScopeWithDisplayAlert
