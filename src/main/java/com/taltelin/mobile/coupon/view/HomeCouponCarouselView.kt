/*
 * A FrameLayout that inflates a coupon card into itself and exposes its text, visibility, price,
 * image and action state through four coupon view interfaces. Most properties read and write
 * straight through to one child view of the binding. The action properties are delegated to the
 * nested couponActions view, so that view holds their state. Setting imageUrl starts a Glide load
 * into the card image, with one lazily built, tinted placeholder used while loading and on error.
 */
package com.taltelin.mobile.coupon.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.taltelin.design.GlideApp
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithMonetization
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.digitalcoupons.R
import com.taltelin.mobile.digitalcoupons.databinding.HomeCouponViewBinding

@Suppress("TooManyFunctions")
class HomeCouponCarouselView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithImage,
    ViewWithMonetization,
    ViewWithPrice {
    /**
     * The layout is inflated with attachToRoot set to true, so it is already a child of this view
     * before any property below is used.
     */
    private val _binding = HomeCouponViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override var titleText: CharSequence?
        get() = _binding.couponTitle.text
        set(value) {
            _binding.couponTitle.text = value
        }

    override var priceContentDescription: CharSequence?
        get() = _binding.titleLl.contentDescription
        set(value) {
            _binding.titleLl.contentDescription = value
        }

    /**
     * This reads and writes the inner card view's visibility, not this FrameLayout's own.
     */
    override var isVisible: Boolean
        get() = _binding.scCarouselItemCardView.isVisible
        set(value) {
            _binding.scCarouselItemCardView.isVisible = value
        }

    override var rootContentDescription: CharSequence?
        get() = _binding.scCardLayout.contentDescription
        set(value) {
            _binding.scCardLayout.contentDescription = value
        }

    /**
     * The Kotlin lambda is wrapped in a click listener on the card view, so only taps that reach
     * that view call it.
     */
    override fun setOnClickListener(listener: () -> Unit) {
        _binding.scCarouselItemCardView.setOnClickListener {
            listener()
        }
    }

    override var descriptionText: CharSequence?
        get() = _binding.carouselItemDescriptionText.text
        set(value) {
            _binding.carouselItemDescriptionText.text = value
        }

    /**
     * Each property reference forwards both get and set to couponActions, so the value is stored
     * in that view, not here.
     */
    override var isPending by _binding.couponActions::isPending

    override var pendingText by _binding.couponActions::pendingText

    override var isActionVisible by _binding.couponActions::isActionVisible

    override var isActionEnabled by _binding.couponActions::isActionEnabled

    override var isActionIndicatorMode by _binding.couponActions::isActionIndicatorMode

    override var isActionLoading by _binding.couponActions::isActionLoading

    override var actionState: CouponActionState
        get() = _binding.couponActions.actionState
        set(value) {
            _binding.couponActions.actionState = value
        }

    override fun setActionOnClickListener(listener: () -> Unit) {
        _binding.couponActions.setActionOnClickListener(listener)
    }

    /**
     * The drawable is built on first use and reused for every image load, tinted with the resolved
     * inkSubdued colour. It stays null if getDrawable returns null.
     */
    private val placeholderDrawable: Drawable? by lazy {
        val couponPlaceHolderColor = context.resolveColorAttribute(R.attr.inkSubdued)
        val couponPlaceHolder = context.getDrawable(R.drawable.kds_icons_loaded_savings)
        couponPlaceHolder?.setTint(couponPlaceHolderColor)
        couponPlaceHolder
    }

    override var imageUrl: String? = null
        set(value) {
            // Every set, even with the same URL, starts a new Glide request into
            // carouselItemImage.
            field = value
            GlideApp.with(context)
                .load(field)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(_binding.carouselItemImage)
        }

    override var isFeatured: Boolean
        get() = _binding.featuredLl.isVisible
        set(value) {
            // INVISIBLE rather than GONE keeps the featured area's space in the layout. The getter
            // returns true only while the area is VISIBLE.
            _binding.featuredLl.visibility = if (value) View.VISIBLE else View.INVISIBLE
        }

    override var price: Double?
        get() {
            // The price view's standardPrice text is parsed, so a missing or non-numeric value
            // reads back as null.
            return _binding.couponPrice.standardPrice?.toDoubleOrNull()
        }
        set(value) {
            if (value != null) {
                _binding.couponPrice.visibility = View.VISIBLE
                _binding.couponPrice.setPrice(value)
            } else {
                // A null price hides the price view, and a later non-null price shows it again.
                _binding.couponPrice.visibility = View.GONE
            }
        }

    /**
     * This always reports true and ignores writes.
     */
    override var isCouponEnabled: Boolean
        get() = true
        set(value) {}

    override var secondaryPriceCharSequence: CharSequence?
        get() = _binding.couponSecondaryTitle.text
        set(value) {
            _binding.couponSecondaryTitle.text = value
        }
}
