/*
 * Inflates the coupon card layout into this frame and exposes each coupon field as a property
 * whose getter and setter go straight to the bound child views, so most of the card's state lives
 * in those views rather than in fields here. Many properties delegate by property reference to the
 * action and message sub-views. Qualifying products are shown in a carousel whose adapter is
 * created lazily and gets this view as its callback; the onProductClick, onItemAction and
 * onMaxQuantityReached overrides forward those callbacks to listeners stored by the setter
 * methods. Some setters write other properties (isCouponEnabled sets qualifyingProductsVisible,
 * which sets modalityVisible), so the order in which callers assign them matters.
 */
package com.taltelin.mobile.coupon.list.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.taltelin.design.GlideApp
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.view.ViewWithQualifyingProducts
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithCouponMetadata
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithModalityView
import com.taltelin.mobile.coupon.common.view.ViewWithMonetization
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.coupon.common.view.ViewWithProgram
import com.taltelin.mobile.databinding.MasterbrandCouponCardBinding
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration

/**
 * CouponCardView is used to initialize the views inside the coupon list item view
 */
class CouponCardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs),
    ViewWithBaseCoupon,
    ViewWithCouponMetadata,
    ViewWithImage,
    ViewWithQualifyingProducts,
    ViewWithProgram,
    ViewWithMonetization,
    ViewWithPrice,
    ViewWithModalityView {

    /**
     * The listeners start as no-ops, so a carousel callback that arrives before its setter has
     * been called does nothing and needs no null check.
     */
    private var productMaxQuantityListener: () -> Unit = {}
    private var productCarouselClickListener: (EnrichedProduct, Position, Boolean) -> Unit = { _, _, _ -> }
    private var productCarouselActionListener:
        (CartProduct, Position, ItemAction, Int, ModalityType) -> Unit =
        { _, _, _, _, _ -> }

    /**
     * The binding reference for the card to be accessed directly
     */
    val binding: MasterbrandCouponCardBinding =
        MasterbrandCouponCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Built once, on the first image load, and tinted with the inkDisabled colour; if getDrawable
     * returns null, Glide is given no placeholder or error drawable.
     */
    private val placeholderDrawable: Drawable? by lazy {
        val color = context.resolveColorAttribute(R.attr.inkDisabled)
        context.getDrawable(R.drawable.kds_icons_loaded_savings)?.apply {
            setTint(color)
        }
    }

    /**
     * Every assignment starts a new Glide load into the coupon image, even if the URL is
     * unchanged; while loading and after a failed load the card shows the tinted placeholder.
     */
    override var imageUrl: String? = null
        set(value) {
            field = value
            GlideApp.with(context)
                .load(value)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(binding.couponImage)
        }

    /**
     * Read only when modalities is assigned, so it must be set before modalities to affect the
     * modality row.
     */
    override var isHideStoreBasedFeaturesEnabled: Boolean = false

    /**
     * Created with an empty model on first use, which is either setAdapter or
     * updateProductCarouselAdapter, whichever runs first.
     */
    private val productCarouselAdapter by lazy {
        val productCarouselAdapterModel = ProductCarouselAdapterModel<CartProduct>()

        ProductCarouselAdapter(productCarouselAdapterModel, this)
    }

    /**
     * Each call adds one more item decoration, so calling it again on the same card stacks the
     * offsets.
     */
    fun setAdapter() {
        with(binding.couponShopAllItemsContainer.couponQualifyingProductsRecycler) {
            addItemDecoration(
                ItemOffsetDecoration(context, R.dimen.kds_size_0)
            )
            adapter = productCarouselAdapter
        }
    }

    override var titleText: CharSequence?
        get() = binding.couponCardCore.couponTitle.text
        set(value) {
            binding.couponCardCore.couponTitle.text = value
        }

    override var rootContentDescription: CharSequence?
        get() = binding.couponCard.contentDescription
        set(value) {
            binding.couponCard.contentDescription = value
        }

    override var descriptionText: CharSequence?
        get() = binding.couponCardCore.couponText.text
        set(value) {
            binding.couponCardCore.couponText.text = value
        }

    /**
     * The Clipped state gets the clipped background and 1dp of padding on every side; for example,
     * at a display density of 2.0 that is 2px. Any other state clears both the background
     * (resource 0) and the padding, so a card that was clipped earlier does not keep that look.
     */
    override var actionState: CouponActionState
        get() = binding.couponActions.actionState
        set(value) {
            binding.couponActions.actionState = value
            if (value is CouponActionState.Clipped) {
                binding.couponCardCl.setBackgroundResource(R.drawable.coupon_card_background_clipped)
                binding.couponCardCl.setPadding(
                    1.0f.dpAsPx(context),
                    1.0f.dpAsPx(context),
                    1.0f.dpAsPx(context),
                    1.0f.dpAsPx(context)
                )
            } else {
                binding.couponCardCl.setBackgroundResource(0)
                binding.couponCardCl.setPadding(0, 0, 0, 0)
            }
        }

    override var expiryText: CharSequence?
        get() = binding.couponCardCore.expiryDate.text
        set(value) {
            binding.couponCardCore.expiryDate.text = value
        }

    override var expiryContentDescription: CharSequence?
        get() = binding.couponCardCore.expiryDate.contentDescription
        set(value) {
            binding.couponCardCore.expiryDate.contentDescription = value
        }

    /**
     * The hyphen and the days-left text are shown only for non-blank text: null, "" and "  " all
     * hide both, while "3 days" shows both.
     */
    override var daysLeftText: CharSequence?
        get() = binding.couponCardCore.daysLeft.text
        set(value) {
            val daysLeftSet =
                value?.isNotBlank() == true

            binding.couponCardCore.expiryDateHyphen.isVisible = daysLeftSet
            binding.couponCardCore.daysLeft.isVisible = daysLeftSet
            binding.couponCardCore.daysLeft.text = value
        }

    /**
     * Hiding uses GONE rather than INVISIBLE, so a hidden card takes no space in its parent.
     */
    override var isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }

    /**
     * Also written by qualifyingProductsVisible, so whichever of the two is assigned last decides
     * whether the modality row shows.
     */
    var modalityVisible: Boolean
        get() = binding.couponModalities.isVisible
        set(value) {
            binding.couponModalities.isVisible = value
        }

    override var noQualifyingProductsTextVisible: Boolean
        get() = binding.couponNoQualifyingProducts.isVisible
        set(value) {
            binding.couponNoQualifyingProducts.isVisible = value
        }

    override var noQualifyingProductsText: CharSequence?
        get() = binding.couponNoQualifyingProducts.text
        set(value) {
            binding.couponNoQualifyingProducts.text = value
        }

    /**
     * Showing the carousel hides the modality row and hiding it shows the row, so callers that
     * need the row visible must set modalityVisible after this.
     */
    override var qualifyingProductsVisible: Boolean
        get() = binding.couponShopAllItemsContainer.root.isVisible
        set(value) {
            binding.couponShopAllItemsContainer.root.isVisible = value
            modalityVisible = !value
        }

    override var programText: CharSequence?
        get() = binding.specialOfferText.text
        set(value) {
            binding.specialOfferText.text = value
            // Screen readers get the text formatted into the coupon_special_savings_type string,
            // and null text leaves the description null.
            binding.specialOfferText.contentDescription = value?.let {
                context.getString(
                    R.string.coupon_special_savings_type,
                    value
                )
            }

            // Null text is also dropped from accessibility, and a later non-null value sets it
            // back, so a recycled card does not keep that setting.
            if (value == null) {
                binding.specialOfferText.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO
            } else {
                binding.specialOfferText.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            }
            binding.specialOfferText.visibility = if (value == null) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }

    override var isFeatured: Boolean
        get() = binding.featuredLl.isVisible
        set(value) {
            binding.featuredLl.isVisible = value
        }

    /**
     * The getter parses the price view's standardPrice text, so it returns null when that text is
     * missing or not a number, even after a non-null price was set.
     */
    override var price: Double?
        get() = binding.couponCardCore.couponPrice.standardPrice?.toDoubleOrNull()
        set(value) {
            // A price is shown through setPrice, while null only hides the view; a later non-null
            // price makes it visible again.
            if (value != null) {
                binding.couponCardCore.couponPrice.visibility = View.VISIBLE
                binding.couponCardCore.couponPrice.setPrice(regularPrice = value.toDouble())
            } else {
                binding.couponCardCore.couponPrice.visibility = View.GONE
            }
        }

    override var secondaryPriceCharSequence: CharSequence?
        get() = binding.couponCardCore.couponSecondaryTitle.text
        set(value) {
            binding.couponCardCore.couponSecondaryTitle.text = value
        }

    override var priceContentDescription: CharSequence?
        get() = binding.couponCardCore.titleCl.contentDescription
        set(value) {
            binding.couponCardCore.titleCl.contentDescription = value
        }

    /**
     * Disabling drops the card to 40% alpha, stops clicks and hides the carousel, the
     * no-qualifying-products text and the actions. Enabling shows all three again, including the
     * no-qualifying-products text, and through qualifyingProductsVisible also hides the modality
     * row. For example, isCouponEnabled = true leaves modalityVisible false, so callers should set
     * visibility-related properties after this one.
     */
    override var isCouponEnabled = true
        set(value) {
            field = value
            binding.couponCard.alpha = if (value) 1f else 0.4f
            isEnabled = value
            isClickable = value
            qualifyingProductsVisible = value
            noQualifyingProductsTextVisible = value

            binding.couponActions.isVisible = value
        }

    override fun setOnClickListener(listener: () -> Unit) {
        // The explicit parameter selects View.setOnClickListener instead of this overload
        setOnClickListener { _ -> listener() }
    }

    /**
     * Reads and writes go straight to the matching properties on the actions and messages views
     * through Kotlin property-reference delegation. The reference is taken while the card is
     * constructed, so these declarations must stay below binding; moved above it, they would read
     * a binding that has not been set yet.
     */
    override var isPending: Boolean by binding.couponActions::isPending
    override var pendingText: CharSequence? by binding.couponActions::pendingText
    override var isActionVisible: Boolean by binding.couponActions::isActionVisible
    override var isActionEnabled: Boolean by binding.couponActions::isActionEnabled
    override var isActionIndicatorMode: Boolean by binding.couponActions::isActionIndicatorMode
    override var isActionLoading: Boolean by binding.couponActions::isActionLoading
    override var feedbackMessage: CharSequence? by binding.couponMessages::feedbackMessage
    override var isFeedbackPositive: Boolean by binding.couponMessages::isFeedbackPositive
    override var lastRedemptionText: CharSequence? by binding.couponMessages::lastRedemptionText
    override var lastRedemptionContentDescription: CharSequence? by binding.couponMessages::lastRedemptionContentDescription
    override var isSpecial: Boolean by binding.couponMessages::isSpecial
    override var isCashback: Boolean by binding.couponMessages::isCashback
    /**
     * Each assignment rebinds the modality row using the current isHideStoreBasedFeaturesEnabled
     * value.
     */
    override var modalities: List<String> = emptyList()
        set(value) {
            field = value
            binding.couponModalities.bindProductAvailabilityView(
                modalities,
                hideStoreBasedFeatures = isHideStoreBasedFeaturesEnabled
            )
        }
    override var isShopAllItemsVisible: Boolean by binding.couponActions::isShopAllItemsVisible
    override var isShopAllItemsEnabled: Boolean by binding.couponActions::isShopAllItemsEnabled
    override var isShopAllItemsLoading: Boolean by binding.couponActions::isShopAllItemsLoading
    override var shopAllItemsStyle: KdsButtonStyle by binding.couponActions::shopAllItemsStyle
    override var shopAllItemsText: CharSequence? by binding.couponActions::shopAllItemsText

    override fun setActionOnClickListener(listener: () -> Unit) {
        binding.couponActions.setActionOnClickListener(listener)
    }

    override fun setSpecialCouponOnClickListener(listener: () -> Unit) {
        binding.couponMessages.setSpecialCouponOnClickListener(listener)
    }

    override fun setShopAllItemsOnClickListener(listener: () -> Unit) {
        binding.couponActions.setShopAllItemsOnClickListener(listener)
    }

    /**
     * The click is passed on without the clicked View, matching the no-argument listener used by
     * the other setters.
     */
    override fun setViewAllOnClickListener(listener: () -> Unit) {
        binding.couponShopAllItemsContainer.viewAllQualifyingProducts.setOnClickListener {
            listener()
        }
    }

    /**
     * Touching the lazy adapter here creates it if needed, so the model still reaches the adapter
     * even when setAdapter has not attached it to the recycler yet.
     */
    override fun updateProductCarouselAdapter(carouselComponentAdapterModel: ProductCarouselAdapterModel<CartProduct>) {
        productCarouselAdapter.updateViewModel(carouselComponentAdapterModel)
    }

    override fun setQualifyingProductOnClickListener(listener: (EnrichedProduct, Position, Boolean) -> Unit) {
        productCarouselClickListener = listener
    }

    override fun setQualifyingProductActionListener(listener: (CartProduct, Position, ItemAction, Int, ModalityType) -> Unit) {
        productCarouselActionListener = listener
    }

    override fun setMaxQuantityReachedListener(listener: () -> Unit) {
        productMaxQuantityListener = listener
    }

    /**
     * The adapter's position goes through toZeroBasedPosition before it reaches the stored
     * listener, so listeners receive a Position, not the raw Int.
     */
    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        productCarouselClickListener.invoke(product, position.toZeroBasedPosition(), fromWaysToBuy)
    }

    /**
     * Forwards to whatever listener setMaxQuantityReachedListener stored last, or does nothing if
     * none was set.
     */
    override fun onMaxQuantityReached() {
        productMaxQuantityListener.invoke()
    }

    override fun onItemAction(
        position: Int,
        product: CartProduct,
        itemAction: ItemAction,
        qty: Int,
        modalityType: ModalityType
    ) {
        // Uses the same position conversion as onProductClick, so click and action events report
        // positions the same way.
        productCarouselActionListener.invoke(product, position.toZeroBasedPosition(), itemAction, qty, modalityType)
    }

    /**
     * The pixel value is truncated by toInt; for example, 1dp at a density of 1.5 gives 1.5, which
     * becomes 1px.
     */
    private fun Float.dpAsPx(context: Context): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this,
            context.resources.displayMetrics
        ).toInt()
    }
}
