/*
 * A coupon card view that inflates its layout into itself and maps the coupon view interfaces onto
 * the child views. Most properties read and write a bound view directly. The action-related
 * properties delegate by reference to the nested couponActions view and keep no state of their
 * own. Setting imageUrl starts an image load that uses a lazily built, tinted placeholder. Each
 * field hides itself in its own way: an empty title collapses, the featured row goes invisible and
 * a null price is gone.
 */
package com.taltelin.mobile.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.taltelin.design.GlideApp
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithMonetization
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.databinding.SavingsCenterCouponViewBinding

class SavingsCenterCouponView(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithImage,
    ViewWithMonetization,
    ViewWithPrice {

    /**
     * Inflating with attachToRoot set to true adds the layout as this view's children during
     * construction, and every property below reads from that binding.
     */
    private var _binding = SavingsCenterCouponViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Only the inner card changes here. The FrameLayout itself keeps its own visibility.
     */
    override var isVisible: Boolean
        get() = _binding.scCarouselItemCardView.isVisible
        set(value) {
            _binding.scCarouselItemCardView.isVisible = value
        }
    override var titleText: CharSequence?
        get() = _binding.couponTitle.text
        set(value) {
            _binding.couponTitle.text = value
            // An empty string hides the title just as null does.
            _binding.couponTitle.isVisible = !value.isNullOrEmpty()
        }
    /**
     * The getter reads the root's clickable flag. The setter also changes whether the card is
     * enabled, so if isClickable is changed elsewhere the two can drift apart.
     */
    override var isCouponEnabled: Boolean
        get() = isClickable
        set(value) {
            isClickable = value
            _binding.scCarouselItemCardView.isEnabled = value
        }
    override var rootContentDescription: CharSequence?
        get() = _binding.scCarouselItemCardView.contentDescription
        set(value) {
            _binding.scCarouselItemCardView.contentDescription = value
        }

    override fun setOnClickListener(listener: () -> Unit) {
        // The click goes to the card rather than the root view, so enabling the coupon also
        // enables or disables the card.
        _binding.scCarouselItemCardView.setOnClickListener { listener() }
    }

    override var descriptionText: CharSequence?
        get() = _binding.carouselItemDescriptionText.text
        set(value) {
            _binding.carouselItemDescriptionText.text = value
        }
    /**
     * These delegated properties read and write couponActions directly, so values set before or
     * after binding data always reflect that child's state.
     */
    override var isPending by _binding.couponActions::isPending
    override var pendingText by _binding.couponActions::pendingText
    override var actionState: CouponActionState
        get() = _binding.couponActions.actionState
        set(value) {
            _binding.couponActions.actionState = value
        }
    override var isActionVisible by _binding.couponActions::isActionVisible
    override var isActionEnabled by _binding.couponActions::isActionEnabled
    override var isActionIndicatorMode by _binding.couponActions::isActionIndicatorMode
    override var isActionLoading by _binding.couponActions::isActionLoading

    override fun setActionOnClickListener(listener: () -> Unit) {
        _binding.couponActions.setActionOnClickListener(listener)
    }

    override var imageUrl: String? = null
        set(value) {
            // The backing field keeps the last URL. Every assignment, including one with the same
            // value, starts a new load into the image view.
            field = value
            GlideApp.with(context)
                .load(value)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(_binding.carouselItemImage)
        }
    override var isFeatured: Boolean
        get() = _binding.featuredLl.isVisible
        set(value) {
            // The row is hidden with invisible rather than gone, so it still takes up layout
            // space. The getter then reports false.
            _binding.featuredLl.isInvisible = !value
        }
    override var price: Double?
        get() = _binding.couponPrice.standardPrice?.toDoubleOrNull()
        set(value) {
            value?.let {
                _binding.couponPrice.isVisible = true
                _binding.couponPrice.setPrice(it)
            } ?: run {
                // A null price hides the price view; a later non-null price shows it again.
                _binding.couponPrice.isGone = true
            }
        }
    override var secondaryPriceCharSequence: CharSequence?
        get() = _binding.couponSecondaryTitle.text
        set(value) {
            _binding.couponSecondaryTitle.text = value
        }
    override var priceContentDescription: CharSequence?
        get() = _binding.titleCl.contentDescription
        set(value) {
            _binding.titleCl.contentDescription = value
        }

    /**
     * The drawable is built on the first image load, tinted with the theme colour resolved from
     * inkSubdued. If getDrawable returns null, the load runs with no placeholder.
     */
    private val placeholderDrawable by lazy {
        val placeholderIconColor = context.resolveColorAttribute(R.attr.inkSubdued)
        context.getDrawable(R.drawable.kds_icons_loaded_savings)?.apply {
            setTint(placeholderIconColor)
        }
    }
}
