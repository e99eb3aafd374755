/*
 * Holds a coupon's analytics attributes as a mutable bundle of optional KeyValue entries, typed as
 * a BaseAnalyticObject so it can go wherever that interface is accepted.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects

import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue

data class CouponObject(
    @JvmField
    var couponBrand: KeyValue? = null,
    @JvmField
    var couponCategory: KeyValue? = null,
    @JvmField
    var couponDescription: KeyValue? = null,
    @JvmField
    var couponID: KeyValue? = null,
    @JvmField
    var couponLoaded: KeyValue? = null,
    @JvmField
    var couponProductsNeeded: KeyValue? = null,
    @JvmField
    var couponSavings: KeyValue? = null,
    @JvmField
    var couponNumberOfUses: KeyValue? = null,
    @JvmField
    var clicklistOffers: KeyValue? = null,
    @JvmField
    var kpm: KeyValue? = null,
    @JvmField
    var taltelinCouponID: KeyValue? = null,
    @JvmField
    var numberOfItemsPerRow: KeyValue? = null,
    @JvmField
    var tabName: KeyValue? = null,
    @JvmField
    var isStoreEligibleCoupon: KeyValue? = null,
    @JvmField
    var pickupEligibleCoupon: KeyValue? = null,
    @JvmField
    var deliveryEligibleCoupon: KeyValue? = null,
    @JvmField
    var shipEligibleCoupon: KeyValue? = null,
    @JvmField
    var personalizationObject: KeyValue? = null,
    @JvmField
    var selectedCategory: KeyValue? = null,
    @JvmField
    var softcoinCouponID: KeyValue? = null
) : BaseAnalyticObject
