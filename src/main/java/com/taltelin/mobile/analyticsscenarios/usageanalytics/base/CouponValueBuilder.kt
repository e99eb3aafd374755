package com.taltelin.mobile.analyticsscenarios.usageanalytics.base

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.ClicklistOffers
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponBrand
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponDescription
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponLoaded
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponNumberOfUses
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponProductsNeeded
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.CouponSavings
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.DeliveryEligibleCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.InStoreEligibleCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.KPM
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.Monetization
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.NumberOfItemsPerRow
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.PZNTag
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.PersonalizationObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.PickupEligibleCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.PlacementId
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.ShipEligibleCoupon
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.SoftcoinCouponID
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.AnalyticsKey.TaltelinCouponID
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.objects.CouponObject

/**
 *  Coupon types being built for analytics event builder
 */
sealed class CouponValueBuilder {

    /**
     * @param baseCoupon Coupon object with data needed to be send to analytics
     * @param isFromCouponSection Marks difference in where in the app the coupon is displayed.
     * @param isMonetized Coupon KPM
     * @param isModalityDisplayed Modalities
     * @param pznTag PZN tag
     * @param taltelinCouponID Coupon offer ID
     */
    data class LoadCouponCoupon(
        val baseCoupon: BaseCoupon,
        val isFromCouponSection: CouponSection,
        val isMonetized: CouponKPM,
        val isModalityDisplayed: Modalities,
        val pznTag: String,
        val taltelinCouponID: String
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     * @param couponLoaded Whether or not coupon is loaded
     * @param isFromCouponSection Marks difference in where in the app the coupon is displayed.
     * @param isMonetized Coupon KPM
     * @param isModalityDisplayed Modalities
     * @param pznTag PZN tag
     * @param taltelinCouponID Coupon offer ID
     */
    data class ViewCouponCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean,
        val isFromCouponSection: CouponSection,
        val isMonetized: CouponKPM,
        val isModalityDisplayed: Modalities,
        val pznTag: String,
        val taltelinCouponID: String
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     */
    data class AddToListCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean
    ) : CouponValueBuilder()

    /**
     * @param baseCoupon Coupon object
     */
    data class AddToCartCoupon(
        val baseCoupon: BaseCoupon,
        val couponLoaded: Boolean
    ) : CouponValueBuilder()
}

/**
 * Copies the shared coupon fields into the given object and returns that same object, so callers
 * can set event-specific fields over these afterwards.
 */
fun BaseCoupon.buildBaseCoupon(coupon: CouponObject): CouponObject =
    coupon.apply {
        this.couponBrand = CouponBrand(this@buildBaseCoupon.couponBrand)
        this.couponCategory = CouponCategory(this@buildBaseCoupon.couponCategory)
        this.couponDescription = CouponDescription(this@buildBaseCoupon.couponDescription)
        this.couponID = TaltelinCouponID(this@buildBaseCoupon.couponID)
        this.couponNumberOfUses = CouponNumberOfUses(this@buildBaseCoupon.couponNumberOfUses)
        this.couponProductsNeeded = CouponProductsNeeded(this@buildBaseCoupon.couponProductsNeeded)
        this.couponSavings = CouponSavings(this@buildBaseCoupon.couponSavings)
    }

/**
 * Builds a fresh CouponObject for each call; the base fields are written first so that each
 * branch's later assignments override them.
 */
internal fun CouponValueBuilder.build(): CouponObject =
    CouponObject().run {
        when (this@build) {
            is CouponValueBuilder.AddToCartCoupon -> {
                // Add-to-cart and add-to-list events carry only the base fields plus the loaded
                // flag.
                this@build.baseCoupon.buildBaseCoupon(this)
                this.couponLoaded = CouponLoaded(this@build.couponLoaded)
            }
            is CouponValueBuilder.AddToListCoupon -> {
                this@build.baseCoupon.buildBaseCoupon(this)
                this.couponLoaded = CouponLoaded(this@build.couponLoaded)
            }
            is CouponValueBuilder.LoadCouponCoupon -> {
                this@build.baseCoupon.buildBaseCoupon(this)
                // The base coupon's ID is reported as the Softcoin ID for this event, so the
                // Taltelin-ID slot set by buildBaseCoupon is cleared here and refilled below from
                // taltelinCouponID.
                this.couponID = null
                this.softcoinCouponID = SoftcoinCouponID(this@build.baseCoupon.couponID)
                // Loading a coupon always reports it as loaded, regardless of any flag on the
                // builder.
                this.couponLoaded = CouponLoaded(true)
                this.taltelinCouponID = TaltelinCouponID(this@build.taltelinCouponID)

                // With NotDisplayed, none of the four eligibility keys is set, so they are absent
                // from the event instead of false.
                when (val displayed = this@build.isModalityDisplayed) {
                    is Modalities.Displayed -> {
                        this.isStoreEligibleCoupon = InStoreEligibleCoupon(displayed.inStoreEligible)
                        this.pickupEligibleCoupon = PickupEligibleCoupon(displayed.pickupEligible)
                        this.deliveryEligibleCoupon = DeliveryEligibleCoupon(displayed.deliveryEligible)
                        this.shipEligibleCoupon = ShipEligibleCoupon(displayed.shipEligible)
                    }
                    Modalities.NotDisplayed -> Unit
                }

                // Row layout and ClicklistOffers are reported only when the coupon came from the
                // coupon section.
                when (val section = this@build.isFromCouponSection) {
                    CouponSection.IsNotFromCouponSection -> Unit
                    is CouponSection.IsFromCouponSection -> {
                        this.clicklistOffers = ClicklistOffers(section.clicklistOffers)
                        this.numberOfItemsPerRow = NumberOfItemsPerRow(section.numberOfItemsPerRow)
                    }
                }

                // The KPM flag is always sent; a placement ID is added only when the coupon is
                // monetized, so the map holds one entry or two.
                when (val isMonetized = this@build.isMonetized) {
                    is CouponKPM.IsNotMonetized -> {
                        this.kpm = Monetization(
                            keyValues = mapOf(
                                KPM(false).asPair()
                            )
                        )
                    }
                    is CouponKPM.IsMonetized -> {
                        this.kpm = Monetization(
                            keyValues = mapOf(
                                KPM(true).asPair(),
                                PlacementId(isMonetized.placementId).asPair()
                            )
                        )
                    }
                }

                // A null pznTag leaves personalizationObject unset rather than sending an empty
                // map.
                this@build.pznTag?.let { pzn ->
                    this.personalizationObject = PersonalizationObject(
                        keyValueMap = PZNTag(pzn).asMap()
                    )
                }
            }
            is CouponValueBuilder.ViewCouponCoupon -> {
                this@build.baseCoupon.buildBaseCoupon(this)
                // Same ID swap as for LoadCouponCoupon: the base ID moves to softcoinCouponID and
                // couponID is cleared.
                this.couponID = null
                this.softcoinCouponID = SoftcoinCouponID(this@build.baseCoupon.couponID)
                this.taltelinCouponID = TaltelinCouponID(this@build.taltelinCouponID)
                // Unlike LoadCouponCoupon, a viewed coupon reports the builder's own loaded state.
                this.couponLoaded = CouponLoaded(this@build.couponLoaded)

                when (val displayed = this@build.isModalityDisplayed) {
                    is Modalities.Displayed -> {
                        this.isStoreEligibleCoupon = InStoreEligibleCoupon(displayed.inStoreEligible)
                        this.pickupEligibleCoupon = PickupEligibleCoupon(displayed.pickupEligible)
                        this.deliveryEligibleCoupon = DeliveryEligibleCoupon(displayed.deliveryEligible)
                        this.shipEligibleCoupon = ShipEligibleCoupon(displayed.shipEligible)
                    }
                    Modalities.NotDisplayed -> Unit
                }

                when (val section = this@build.isFromCouponSection) {
                    CouponSection.IsNotFromCouponSection -> Unit
                    is CouponSection.IsFromCouponSection -> {
                        this.clicklistOffers = ClicklistOffers(section.clicklistOffers)
                        this.numberOfItemsPerRow = NumberOfItemsPerRow(section.numberOfItemsPerRow)
                    }
                }

                when (val isMonetized = this@build.isMonetized) {
                    is CouponKPM.IsNotMonetized -> {
                        this.kpm = Monetization(
                            keyValues = mapOf(
                                KPM(false).asPair()
                            )
                        )
                    }
                    is CouponKPM.IsMonetized -> {
                        this.kpm = Monetization(
                            keyValues = mapOf(
                                KPM(true).asPair(),
                                PlacementId(isMonetized.placementId).asPair()
                            )
                        )
                    }
                }

                this@build.pznTag?.let { pzn ->
                    this.personalizationObject = PersonalizationObject(
                        keyValueMap = PZNTag(pzn).asMap()
                    )
                }
            }
        }
        // run returns its last expression, so the populated object itself is the result.
        this
    }
