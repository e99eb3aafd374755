/*
 * Carries out product card coupon actions by passing a product's UPC and its current most-relevant
 * coupon id to MostRelevantCouponRepository. Each Lce update the repository reports is turned into
 * a call on the caller's CouponActionListener: Loading calls startLoading, Error shows the
 * exception and resets state, and Content reports completion. The completion flag is true after a
 * load and false after a remove, and each error call passes the opposite value. It also shows the
 * special offer dialog with the injected banner and reports whether the active profile lacks
 * shopper-card authentication.
 */
package com.taltelin.mobile.components.product_card_coupon

import android.content.Context
import com.taltelin.mobile.CouponActionListener
import com.taltelin.mobile.Content
import com.taltelin.mobile.Lce
import com.taltelin.mobile.Loading
import com.taltelin.mobile.ProductCardCouponAction
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponLoadInteractor
import com.taltelin.mobile.couponsreformation.interactor.MostRelevantCouponRemoveInteractor
import com.taltelin.mobile.couponsreformation.repository.MostRelevantCouponRepository
import com.taltelin.mobile.customer.profile.repo.CustomerProfileRepository
import com.taltelin.mobile.digitalcoupons.ui.SpecialOffer
import javax.inject.Inject

/**
 * Executor to handle various actions on Product cards.
 *
 * @param mostRelevantCouponRepository Coupon Repository to load and remove an MR coupon.
 */
internal class ProductCardCouponActionExecutor @Inject constructor(
    private val mostRelevantCouponRepository: MostRelevantCouponRepository,
    private val taltelinBanner: TaltelinBanner,
    private val customerProfileRepository: CustomerProfileRepository
) : ProductCardCouponAction {

    /**
     * The listener may be called several times for one request, for example startLoading first and
     * then either the error or the completion call.
     */
    override fun loadCoupon(
        enrichedProduct: EnrichedProduct,
        couponActionListener: CouponActionListener
    ) {
        val upc = enrichedProduct.upc
        val mrCurrentStatus = enrichedProduct.mostRelevantCouponId
        mostRelevantCouponRepository.loadMostRelevantCoupon(
            upc,
            mrCurrentStatus,
            object : MostRelevantCouponLoadInteractor.Listener {
                override fun update(lce: Lce<MostRelevantCouponLoadInteractor.MostRelevantCouponAddSuccess>) {
                    when (lce) {
                        is Loading -> {
                            couponActionListener.startLoading()
                        }
                        is com.taltelin.mobile.Error -> {
                            // A failed load passes false, the opposite of the true that a
                            // successful load reports.
                            couponActionListener.showErrorAndResetTheState(
                                lce.applicationException,
                                false
                            )
                        }
                        is Content -> {
                            couponActionListener.onCouponActionComplete(true)
                        }
                    }
                }
            }
        )
    }

    /**
     * Mirrors loadCoupon with the same UPC and coupon id inputs, but calls the repository's remove
     * path and inverts both flags.
     */
    override fun removeCoupon(
        enrichedProduct: EnrichedProduct,
        couponActionListener: CouponActionListener
    ) {
        val upc = enrichedProduct.upc
        val mrCurrentStatus = enrichedProduct.mostRelevantCouponId
        mostRelevantCouponRepository.removeMostRelevantCoupon(
            upc,
            mrCurrentStatus,
            object : MostRelevantCouponRemoveInteractor.Listener {
                override fun update(lce: Lce<MostRelevantCouponRemoveInteractor.MostRelevantCouponRemoveSuccess>) {
                    when (lce) {
                        is Loading -> {
                            couponActionListener.startLoading()
                        }
                        is com.taltelin.mobile.Error -> {
                            // A failed remove passes true, the opposite of the false that a
                            // successful remove reports.
                            couponActionListener.showErrorAndResetTheState(
                                lce.applicationException,
                                true
                            )
                        }
                        is Content -> {
                            couponActionListener.onCouponActionComplete(false)
                        }
                    }
                }
            }
        )
    }

    override fun showSpecialOfferDialog(context: Context) {
        // The dialog is built with the injected banner and the literal false, then shown at once
        // on the given context.
        SpecialOffer.buildSpecialOfferDialog(context, taltelinBanner, false).show()
    }

    override fun isNotAuthenticatedWithShopperCard(): Boolean {
        // With no active profile, or a profile whose flag resolves to false, the expression
        // becomes !false, so the method returns true. Only a profile authenticated with a shopper
        // card returns false.
        return !(customerProfileRepository.activeProfile?.authenticatedWithShopperCard ?: false)
    }
}
