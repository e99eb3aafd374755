package com.taltelin.mobile.productcatalog.dagger

import dagger.Module

/**
 * Puts the product catalog's coupon side into the app component: the product repository, the
 * coupon states of cached products and the coupon-to-UPC fetcher that app-level users (the coupon
 * lists' CouponUpcInteractor, the barcode results) inject. The feature subcomponents that include
 * [EnrichedProductCatalogModule] themselves share this same module.
 */
@Module(includes = [EnrichedProductCatalogModule::class])
class EnrichedProductCouponModule
