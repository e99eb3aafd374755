/*
 * A custom frame layout that inflates a savings-center coupon layout into itself and exposes
 * coupon title, description, image, price and action state as properties backed by the child
 * views. The action properties read and write the couponActions child's own properties through
 * delegation. Setters for title and price hide their child view on missing input, and image
 * loading goes through Glide with a tinted placeholder.
 */
package com.taltelin.mobile.coupon.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.taltelin.design.GlideApp
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.databinding.SavingsCenterCouponViewBinding

/**
 * A coupon view component used for digital coupons
 */
class SavingsCenterCashBackView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithImage,
    ViewWithPrice {

    /**
     * Built on first use by the imageUrl setter, and the tint is applied once to the drawable it
     * returns. That same instance then serves as both the placeholder and the error image.
     */
    private val placeholderDrawable by lazy {
        val color = context.resolveColorAttribute(R.attr.inkSubdued)
        context.getDrawable(R.drawable.kds_icons_loaded_savings)?.apply {
            setTint(color)
        }
    }

    // Inflated before the action properties below, which delegate to its couponActions view
    private var _binding: SavingsCenterCouponViewBinding =
        SavingsCenterCouponViewBinding.inflate(LayoutInflater.from(context), this, true)

    @Suppress("MagicNumber", "SpellCheckingInspection")
    override var isPending: Boolean by _binding.couponActions::isPending

    override var pendingText: CharSequence? by _binding.couponActions::pendingText

    override var isActionVisible: Boolean by _binding.couponActions::isActionVisible

    override var isActionEnabled: Boolean by _binding.couponActions::isActionEnabled

    override var isActionIndicatorMode: Boolean by _binding.couponActions::isActionIndicatorMode

    override var isActionLoading: Boolean by _binding.couponActions::isActionLoading

    override var actionState: CouponActionState by _binding.couponActions::actionState

    /**
     * Reflects only the card's visibility, not this layout's own. Hiding uses GONE, so the card
     * also gives up its layout space.
     */
    override var isVisible: Boolean
        get() = _binding.scCarouselItemCardView.visibility == View.VISIBLE
        set(visible) {
            _binding.scCarouselItemCardView.visibility = if (visible)
                View.VISIBLE
            else
                View.GONE
        }

    override var titleText: CharSequence?
        get() = _binding.couponTitle.text
        set(title) {
            _binding.couponTitle.text = title
            // Both null and "" hide the title view, and any other text shows it again.
            _binding.couponTitle.visibility = if (title.isNullOrEmpty())
                View.GONE
            else
                View.VISIBLE
        }

    /**
     * This view's clickable flag and the card's enabled state are toggled together.
     */
    override var isCouponEnabled: Boolean
        get() = isClickable
        set(value) {
            // The getter reads only isClickable, so the card's enabled state is expected to match
            // because both are always written together here.
            isClickable = value
            _binding.scCarouselItemCardView.isEnabled = value
        }

    override var rootContentDescription: CharSequence?
        get() = _binding.scCarouselItemCardView.contentDescription
        set(value) {
            _binding.scCarouselItemCardView.contentDescription = value
        }

    override var descriptionText: CharSequence?
        get() = _binding.carouselItemDescriptionText.text
        set(value) {
            _binding.carouselItemDescriptionText.text = value
        }

    override var imageUrl: String? = null
        set(value) {
            field = value
            // Each assignment starts a new Glide request into the image view, even when the value
            // is unchanged or null. Because the placeholder and error drawables are the same, a
            // null or failing URL leaves the tinted icon showing.
            GlideApp.with(context)
                .load(value)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(_binding.carouselItemImage)
        }

    /**
     * The getter parses the displayed standard price text and returns null when it is absent or
     * not numeric. Setting null only hides the view, so the getter can still return the last price
     * shown.
     */
    override var price: Double?
        get() = _binding.couponPrice.standardPrice?.toDoubleOrNull()
        set(newPrice) {
            // Setting a non-null price makes the price view visible again after a null hid it.
            if (newPrice != null) {
                _binding.couponPrice.setPrice(newPrice)
                _binding.couponPrice.visibility = View.VISIBLE
            } else {
                _binding.couponPrice.visibility = View.GONE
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

    override fun setOnClickListener(listener: () -> Unit) {
        // The listener is attached to the card rather than this layout, so only taps on the card
        // fire it, and the clicked View argument is dropped.
        _binding.scCarouselItemCardView.setOnClickListener {
            listener()
        }
    }

    override fun setActionOnClickListener(listener: () -> Unit) {
        // Action taps are handled by the couponActions view, separately from taps on the card.
        _binding.couponActions.setActionOnClickListener(listener)
    }
}
