package com.taltelin.mobile.commons.coupon.vh

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.mobile.commons.coupon.domains.QualifyingProductsState
import com.taltelin.mobile.commons.coupon.listeners.QualifyingProductActionListener
import com.taltelin.mobile.commons.coupon.view.ViewWithQualifyingProducts
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.components.carousel.ProductCarouselViewHolder
import com.taltelin.mobile.coupon.common.model.CouponExpansionState
import com.taltelin.mobile.coupon.common.model.CouponState
import com.taltelin.mobile.coupon.common.model.CouponState.CouponActionProperties
import com.taltelin.mobile.coupon.common.util.CouponModalitySpanUtil
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.vh.CouponActionListener
import com.taltelin.mobile.coupon.common.view.ExpandableCouponView
import com.taltelin.mobile.coupon.common.view.ExpandableView
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithCouponDisclaimer
import com.taltelin.mobile.coupon.common.view.ViewWithCouponMetadata
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithModalities
import com.taltelin.mobile.coupon.common.view.ViewWithModalityView
import com.taltelin.mobile.coupon.common.view.ViewWithMonetization
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.coupon.common.view.ViewWithProgram
import com.taltelin.mobile.coupon.common.view.ViewWithPrograms
import com.taltelin.mobile.coupon.common.view.ViewWithRequirements
import com.taltelin.mobile.datetime.DateTimeUtil
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.digitalcoupons.domain.Coupon
import com.taltelin.mobile.digitalcoupons.domain.CouponType
import com.taltelin.mobile.modality.ModalityType
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Date

/**
 * View binder for coupons.
 */
@VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
object CouponViewBinder {
    private const val REDEEMED = "Redeemed"
    private const val CAN_USE_AGAIN = " - can use again."
    private const val MINS_IN_DAY = 24 * 60
    /**
     * Matches a dollar amount such as "$1", "$1.50" or "$.99", or a cents amount ending in ¢ such
     * as "50¢". In the cents part the "." is unescaped, so it matches any character.
     */
    private val PRICE_COMBINED_REGEX = Regex("""\$[0-9]*(\.[0-9][0-9])?|(.?[0-9][0-9])?¢""")
    private const val MAX_COUPON_PRODUCTS = 5

    /**
     * Set the expiry date text of the coupon.
     */
    fun ViewWithCouponMetadata.setExpiryText(
        expirationDate: Date?,
        context: Context
    ) {
        if (expirationDate != null) {
            val expiryMonth: String = DateTimeUtil.getMonthFromDate(expirationDate)
            val expiryMonthAbbreviation: String =
                DateTimeUtil.getMonthWithAbbreviationFromDate(expirationDate)
            val expiryDay: Int = DateTimeUtil.getDayNumberFromDate(expirationDate)
            expiryText = context.getString(R.string.coupon_expiration_template, expiryMonthAbbreviation, expiryDay)
            expiryContentDescription = (
                context.getString(
                    R.string.coupon_expires_text_accessibility,
                    expiryMonth,
                    expiryDay.toString()
                )
            )
        } else {
            expiryText = null
        }
    }

    /**
     * Determine the real days left until the coupon expires.
     */
    fun ViewWithCouponMetadata.setDaysLeftText(
        expirationDate: Date?,
        context: Context
    ) {
        if (expirationDate != null) {
            // Signed whole-day gap from the start of today (UTC) to the expiry instant. It is
            // negative for a coupon that expired on an earlier day.
            val daysLeft = (
                ChronoUnit.DAYS.between(
                    Instant.now().truncatedTo(
                        ChronoUnit.DAYS
                    ),
                    Instant.ofEpochMilli(
                        expirationDate.time
                    )
                )
                    .toInt()
            )
            // Signed minutes from now to expiry. It is positive while the coupon is still valid.
            val minsLeft = ChronoUnit.MINUTES.between(
                Instant.now(),
                Instant.ofEpochMilli(expirationDate.time)
            )

            // Gaps of 0 or 1 day give "today", "within a day" or the singular plural string. Gaps
            // of 2 to 5 days give a count. Anything else shows no text at all.
            val daysLeftText: String? = if (daysLeft in 0..1) {
                // check for "Expires Today"
                if (minsLeft < MINS_IN_DAY) {
                    val currentDay: Date =
                        DateTimeUtil.getCurrentDate()
                    // Date.day is the day of the week, not the day of the month. A match means
                    // expiry and today share a weekday, for example both Tuesday.
                    if (expirationDate.day == currentDay.day) {
                        context.getString(R.string.coupon_days_left_expires_today)
                    } else {
                        context.getString(R.string.coupon_days_left_expires_within_a_day)
                    }
                } else {
                    // Reached only when expiry is at least a full day in the future while the day
                    // gap is still under 2. The singular quantity string is used.
                    context.resources.getQuantityString(R.plurals.coupon_days_left, 1)
                }
            } else if (daysLeft in 2..5) {
                val daysLeftTemplate =
                    context.resources.getQuantityString(R.plurals.coupon_days_left, daysLeft)
                // The plural template still needs the number filled in. For example, 3 gives the
                // "few/other" template formatted with 3.
                String.format(daysLeftTemplate, daysLeft)
            } else {
                null
            }

            this.daysLeftText = daysLeftText
        } else {
            daysLeftText = null
        }
    }

    fun ViewWithCouponMetadata.setLastRedemptionText(
        context: Context,
        lastRedemptionDate: Date?,
        moreRedemptionsAllowed: Boolean = false
    ) {
        if (lastRedemptionDate != null) {
            val month: String =
                DateTimeUtil.getMonthWithAbbreviationFromDate(lastRedemptionDate)
            val day: String =
                DateTimeUtil.getDayNumberFromDate(lastRedemptionDate)
                    .toString()
            val canBeUsedAgain: String = if (moreRedemptionsAllowed) {
                CAN_USE_AGAIN
            } else {
                ""
            }
            val redemptionText =
                context.getString(R.string.coupons_last_redemption_date, month, day, canBeUsedAgain)

            lastRedemptionText = redemptionText
        } else {
            lastRedemptionText = null
        }
    }

    /**
     * Set the list of modalities on the view and the accessibility guidance.
     */
    fun ViewWithModalities.setModalityText(
        modalities: List<ModalityType>,
        context: Context
    ) {
        modalityText = (
            CouponModalitySpanUtil.getCouponSpan(
                modalities,
                context
            )
        )
        modalityContentDescription = (
            CouponModalitySpanUtil.getModalityContentDescription(
                modalities,
                context
            )
        )
    }

    /**
     * Bind a coupon to the view.
     *
     * @param view
     * View the coupon is bound to.
     *
     * @param context
     * Context used to load resources for the coupon.
     *
     * @param actionListener
     * Actions should be delegated to this listener.
     *
     * @param coupon
     * Coupon to be bound to the view.
     *
     * @param state
     * Coupon state to be used to bind the coupon.
     *
     * @param position
     * Position of the coupon used for analytics.
     *
     * @param forceLoading
     * Whether to override the loading state of the coupon.
     *
     * @param rootContentDescription
     * Content description to apply to the root of the coupon.
     *
     * @param feedbackMessage
     * Feedback message to display on the coupon.
     *
     * @param feedbackPositive
     * Whether the feedback message should be treated as successful or error.
     *
     * @param hideCardList
     * Whether to override qualifying product behaviour.
     *
     * @param activeModalityType
     * Active modality to be shown on qualifying products.
     *
     * @param qualifyingProductState
     * Qualifying products state matching the coupon.
     *
     * @param expansionState
     * Expansion state of the coupon, if it is expandable.
     *
     * @param legalCode
     * Legal code to show as an expandable disclaimer.
     *
     * @param isHideStoreBasedFeaturesEnabled boolean value for checking if store based features
     * needs to be shown or not.
     */
    fun bind(
        view: ViewWithBaseCoupon,
        context: Context,
        actionListener: CouponActionListener,
        coupon: BaseCoupon,
        state: CouponState,
        position: Position,
        forceLoading: Boolean = false,
        rootContentDescription: String? = null,
        feedbackMessage: String?,
        feedbackPositive: Boolean = false,
        hideCardList: Boolean = false,
        activeModalityType: ModalityType? = null,
        qualifyingProductState: QualifyingProductsState? = null,
        expansionState: CouponExpansionState? = null,
        legalCode: String? = null,
        isHideStoreBasedFeaturesEnabled: Boolean = false
    ) = with(view) {
        // Views can be reused after hide(), so every bind makes the view visible again.
        isVisible = true // Unhide view on binding

        // A null expansion state is passed through unchanged. ExpandableView below treats anything
        // other than Expanded as collapsed.
        if (this is ExpandableCouponView) {
            this.expansionState = expansionState
        }

        if (this is ExpandableView) {
            isExpanded = expansionState is CouponExpansionState.Expanded
        }

        // We don't want to display the coupon as if it is enabled when it is redeemed.
        isCouponEnabled = state != CouponState.Redeemed

        this.rootContentDescription = rootContentDescription

        if (coupon is Coupon) {
            titleText = coupon.masterbrandTitle
            descriptionText = coupon.title

            if (this is ViewWithImage) {
                imageUrl = coupon.imageLocation
            }

            if (this is ViewWithCouponMetadata) {
                setExpiryText(coupon.expirationDate, context)
                setDaysLeftText(coupon.expirationDate, context)

                this.feedbackMessage = feedbackMessage
                isFeedbackPositive = feedbackPositive
                setLastRedemptionText(
                    context,
                    coupon.lastRedemptionDate,
                    coupon.couponStatus != REDEEMED
                )
                isSpecial = state is CouponState.Special
                isCashback = coupon.type == CouponType.CASH_BACK
                setSpecialCouponOnClickListener {
                    actionListener.onCouponActionClick(
                        coupon,
                        state,
                        position
                    )
                }
            }

            if (this is ViewWithCouponDisclaimer) {
                // An empty long description is passed as null, so the view can treat "absent" the
                // same way for both.
                longDescription = coupon.longDescription.ifEmpty { null }
                this.legalCode = legalCode
            }

            if (this is ViewWithProgram) {
                // Only the first program is shown. No programs gives null.
                programText = coupon.programs.orEmpty().firstOrNull()?.displayName
            }

            if (this is ViewWithPrograms) {
                programs = coupon.programs.orEmpty()
            }

            if (this is ViewWithModalities) {
                setModalityText(coupon.modalities.orEmpty(), context)
            }

            if (this is ViewWithMonetization) {
                isFeatured = coupon.monetizationDetails != null
            }

            if (this is ViewWithPrice) {
                // Price parsing runs after setTitleText above and overwrites the title with its
                // pre-price part when this view is also a base coupon view.
                setPrice(coupon.masterbrandTitle.orEmpty())
            }
            if (this is ViewWithModalityView) {
                this.isHideStoreBasedFeaturesEnabled = isHideStoreBasedFeaturesEnabled
                modalities = coupon.modalities.orEmpty().map { it.value }
            }
            if (this is ViewWithRequirements) {
                requirementsText = coupon.description
            }
        }

        state.couponActionProperties
            .let { actionProperties ->
                // Update pending state before updating the rest of the views.
                isPending = actionProperties is CouponActionProperties.PendingText
                isActionVisible = actionProperties is CouponActionProperties.Button

                when (actionProperties) {
                    is CouponActionProperties.PendingText -> {
                        // While pending, every qualifying-products section is hidden so the
                        // pending text is shown on its own.
                        if (this is ViewWithQualifyingProducts) {
                            isShopAllItemsVisible = false
                            noQualifyingProductsTextVisible = false
                            qualifyingProductsVisible = false
                        }

                        pendingText = context.getString(actionProperties.pendingText)
                    }
                    is CouponActionProperties.Button -> {
                        // Product controls are bound only when the listener can handle product
                        // actions. Otherwise these views keep whatever a previous bind left.
                        if (this is ViewWithQualifyingProducts &&
                            actionListener is QualifyingProductActionListener
                        ) {
                            isShopAllItemsVisible = !hideCardList

                            // Shop-all stays enabled while the product list is unknown (null) and
                            // is disabled only for a known empty list.
                            isShopAllItemsEnabled = (
                                actionProperties.shopAllItemsEnabled &&
                                    qualifyingProductState?.qualifyingProducts?.isEmpty() != true
                            )

                            isShopAllItemsLoading = (
                                qualifyingProductState is QualifyingProductsState.Loading ||
                                    forceLoading
                            )

                            shopAllItemsStyle = (
                                actionProperties.actionState?.shopAllItemsButtonStyle
                                    ?: KdsButtonStyle.SECONDARY
                            )

                            shopAllItemsText = qualifyingProductState?.let { context.getString(it.buttonText) }

                            // The "no products" text appears only for a known empty list and never
                            // on a redeemed coupon.
                            noQualifyingProductsTextVisible = (
                                state != CouponState.Redeemed &&
                                    qualifyingProductState?.qualifyingProducts?.isEmpty() == true
                            )

                            noQualifyingProductsText = (
                                qualifyingProductState?.emptyText?.let {
                                    context.getString(it)
                                }
                            )

                            qualifyingProductsVisible = (
                                qualifyingProductState?.qualifyingProducts?.isNotEmpty() == true
                            )

                            // At most five products are passed to the carousel. With no state, the
                            // carousel gets an empty list and the default modality.
                            updateProductCarouselAdapter(
                                ProductCarouselAdapterModel(
                                    qualifyingProductState
                                        ?.qualifyingProducts
                                        ?.take(MAX_COUPON_PRODUCTS)
                                        ?: emptyList(),
                                    activeModalityType
                                        ?: ModalityType.defaultModalityType,
                                    ProductCarouselViewHolder.ItemActionScope.WITH_CART
                                )
                            )

                            setMaxQuantityReachedListener {
                                actionListener.onMaxQuantityReached()
                            }

                            setShopAllItemsOnClickListener {
                                actionListener.onCouponShopAllItemsExpandCollapse(
                                    coupon,
                                    qualifyingProductState ?: QualifyingProductsState.Loading,
                                    position
                                )
                            }

                            setQualifyingProductOnClickListener { product, productPosition, isLikelyRedeemable ->
                                actionListener.onCouponQualifyingProductClick(
                                    coupon,
                                    position,
                                    product,
                                    productPosition,
                                    isLikelyRedeemable
                                )
                            }

                            setQualifyingProductActionListener { product, productPosition, action, previousQuantity, modalityType ->
                                actionListener.onCouponQualifyingProductAction(
                                    coupon,
                                    position,
                                    product,
                                    productPosition,
                                    action,
                                    previousQuantity,
                                    modalityType
                                )
                            }

                            setViewAllOnClickListener { actionListener.onCouponClick(coupon, position) }
                        }
                    }
                }

                // Button properties are applied after the when block. They are set only for the
                // Button case, so PendingText leaves the earlier button values in place.
                if (actionProperties is CouponActionProperties.Button) {
                    isActionEnabled = actionProperties.enabled
                    isActionIndicatorMode = actionProperties.indicatorMode
                    // forceLoading can force the loading indicator on but can never turn it off.
                    isActionLoading = actionProperties.loading || forceLoading
                    actionState = actionProperties.actionState
                }
            }

        // Click listeners are set on every bind. Each one captures this bind's coupon, state and
        // position, which replaces the values from any earlier bind of a reused view.
        setOnClickListener { actionListener.onCouponClick(coupon, position) }
        setActionOnClickListener { actionListener.onCouponActionClick(coupon, state, position) }
    }

    /**
     * Hide the view.
     */
    fun hide(view: ViewWithBaseCoupon) {
        view.isVisible = false
    }

    /**
     * Determine price from coupon data.
     */
    fun ViewWithPrice.setPrice(couponTitle: String) {
        // Only the first price match is used. The "$", "¢" and an optional " Cash Back" are
        // removed, leaving a bare number string such as "1.50" or "50".
        val priceString = PRICE_COMBINED_REGEX.find(couponTitle)
            ?.value
            ?.replace(Regex("\\$?¢?( Cash Back)?"), "")

        // Null when nothing matched or the stripped text is not numeric. The view then receives a
        // null price.
        val priceDouble = priceString?.toDoubleOrNull()
        price = (
            if (couponTitle.contains("¢") && priceString?.contains(".") != true && priceDouble != null) {
                priceDouble * .01
            } else {
                priceDouble
            }
        )
        // Splitting on the price leaves the text before it at index 0 and the text after it at
        // index 1. For example, "Save $1.00 on Bread" splits into "Save " and " on Bread".
        val splitRegex = PRICE_COMBINED_REGEX.split(couponTitle)
        // Only the segment right after the first price is used as the secondary text. When there
        // is no match there is a single segment, and this becomes "".
        val priceExtraString = if (splitRegex.size > 1) splitRegex[1].trim() else ""
        secondaryPriceCharSequence = priceExtraString
        priceContentDescription = couponTitle

        if (this is ViewWithBaseCoupon) {
            // When the view is also a base coupon view, this replaces the title set during bind
            // with the text before the price.
            titleText = if (splitRegex.isNotEmpty()) splitRegex[0].trim() else ""
        }
    }
}
