package com.taltelin.mobile.components.product_card_coupon

import com.taltelin.mobile.CouponActionListener
import com.taltelin.mobile.ProductCardCouponAction
import com.taltelin.mobile.ProductOutwardNavigator
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction
import com.taltelin.mobile.enrichedproductcatalog.R
import com.taltelin.mobile.util.app.ApplicationException
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Drives the most relevant coupon row of a product card: fills the [ProductCardCouponView] from the
 * product's coupon, loads or removes the coupon when its button is tapped, and reports expand,
 * collapse and analytics actions to the card's [MostRelevantCouponActionListener].
 *
 * One presenter belongs to one view holder; [init] binds it to the product the holder shows now.
 */
class ProductCardCouponPresenter : CouponActionListener {

    @Inject
    lateinit var productCardCouponAction: ProductCardCouponAction

    @Inject
    lateinit var productOutwardNavigator: ProductOutwardNavigator

    private var product: EnrichedProduct? = null
    private var view: ProductCardCouponView? = null
    private var position: Int = 0
    private var listener: MostRelevantCouponActionListener? = null

    /**
     * Binds the presenter to a product and its coupon view. The presenter's own dependencies are
     * injected through the application's Android injector the first time it is bound.
     */
    fun init(
        product: EnrichedProduct,
        view: ProductCardCouponView,
        position: Int,
        listener: MostRelevantCouponActionListener?
    ) {
        if (!::productCardCouponAction.isInitialized) {
            (view.context.applicationContext as? HasAndroidInjector)?.androidInjector()?.inject(this)
        }
        this.product = product
        this.view = view
        this.position = position
        this.listener = listener
        val coupon = product.couponDetails?.mostRelevantCoupon ?: return
        view.titleText = coupon.title
        view.descriptionText = listOfNotNull(coupon.shortDescription, coupon.requirementDescription)
            .filter { it.isNotBlank() }
            .joinToString("\n")
        coupon.expirationDateWithoutTimestamp?.let { view.expiryText = it }
        view.programText = coupon.filterTagDescription
        view.isSpecial = coupon.isSpecialCoupon
        view.isViewMoreVisible = true
        view.isViewMoreClickable = true
        view.isActionIndicatorMode = true
        view.feedbackMessage = null
        updateActionState(product.isMostRelevantCouponAdded)
        view.setOnClickListener { this.listener?.onCouponExpandCollapse(this.position) }
        view.setActionOnClickListener { onActionClicked() }
        view.setSpecialCouponOnClickListener {
            productCardCouponAction.showSpecialOfferDialog(view.context)
        }
        view.setViewMoreOnClickListener {
            this.listener?.onCouponAnalyticsAction(this.position, ProductCouponAnalyticAction.SEE_MORE)
            this.product?.let { productOutwardNavigator.startCouponActivity(view.context, it) }
        }
    }

    /**
     * Shows the coupon row only when [showCoupon] is true, expanded or collapsed as given. A
     * collapsed row names the coupon when it is not loaded yet, or says it is loaded.
     */
    fun showHideMostRelevantCoupon(showCoupon: Boolean, isCouponExpanded: Boolean) {
        val view = view ?: return
        val coupon = product?.couponDetails?.mostRelevantCoupon
        view.isVisible = showCoupon && coupon != null
        if (!view.isVisible || coupon == null) return
        view.expansionState = when {
            isCouponExpanded -> CouponExpansionState.Expanded
            coupon.isAddedToCard -> CouponExpansionState.Collapsed.Clipped
            else -> CouponExpansionState.Collapsed.Unclipped(coupon.title.orEmpty())
        }
        // The action state is set again so that its visibility follows the new expansion state.
        view.isActionVisible = isCouponExpanded
    }

    private fun onActionClicked() {
        val product = product ?: return
        val view = view ?: return
        when {
            productCardCouponAction.isNotAuthenticatedWithShopperCard() -> {
                // Nothing loads: the button leaves its loading state and the card registration opens.
                view.isActionLoading = false
                productOutwardNavigator.startChooseDestinyActivity(view.context)
            }
            product.isMostRelevantCouponAdded ->
                productCardCouponAction.removeCoupon(product, this)
            else -> {
                listener?.onCouponAnalyticsAction(position, ProductCouponAnalyticAction.LOAD)
                productCardCouponAction.loadCoupon(product, this)
            }
        }
    }

    private fun updateActionState(isAddedToCard: Boolean) {
        val view = view ?: return
        view.actionState = when {
            productCardCouponAction.isNotAuthenticatedWithShopperCard() -> CouponActionState.NoLoyaltyCard
            isAddedToCard -> CouponActionState.Clipped.Standard
            else -> CouponActionState.Unclipped.Standard
        }
        view.isActionVisible = true
    }

    override fun startLoading() {
        view?.isActionLoading = true
    }

    override fun onCouponActionComplete(isLoadedToCard: Boolean) {
        val view = view ?: return
        product?.setAddedToCardForMostRelevantCoupon(isLoadedToCard)
        view.isActionLoading = false
        updateActionState(isLoadedToCard)
        view.isFeedbackPositive = true
        view.feedbackMessage = view.context.getString(
            if (isLoadedToCard) R.string.product_card_coupon_loaded_text else R.string.product_card_coupon_removed_text
        )
    }

    override fun showErrorAndResetTheState(exception: ApplicationException, isAddedToCard: Boolean) {
        val view = view ?: return
        view.isActionLoading = false
        updateActionState(isAddedToCard)
        val message = exception.messageToDisplay
            ?: view.context.getString(R.string.product_card_coupon_error_text)
        view.isFeedbackPositive = false
        view.feedbackMessage = message
        listener?.onCouponAnalyticsAction(
            position,
            ProductCouponAnalyticAction.ERROR.apply { setMessage(message) }
        )
    }
}
