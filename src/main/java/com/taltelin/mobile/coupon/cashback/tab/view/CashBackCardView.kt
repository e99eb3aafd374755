/*
 * Renders a cashback coupon card by inflating its layout into itself and exposing coupon state as
 * properties that forward to the child views. Action, pending and shop-all state goes to a
 * CouponActionsView, and feedback and redemption text goes to a CouponMessagesView, through
 * property delegates bound once at construction. The other properties look up their child view by
 * id on every get or set. Qualifying products appear in a RecyclerView carousel whose adapter is
 * given this view. Carousel events come back through the onItemAction, onProductClick and
 * onMaxQuantityReached overrides, which pass them to listeners stored by the setters. setAdapter
 * has to be called before the carousel shows anything.
 */
package com.taltelin.mobile.coupon.cashback.tab.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.taltelin.design.GlideApp
import com.taltelin.design.components.KdsButtonStyle
import com.taltelin.design.components.KdsPrice
import com.taltelin.design.extensions.resolveColorAttribute
import com.taltelin.mobile.R
import com.taltelin.mobile.commons.coupon.view.ViewWithQualifyingProducts
import com.taltelin.mobile.commons.domains.CartProduct
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.components.availability.ProductAvailabilityView
import com.taltelin.mobile.components.carousel.ProductCarouselAdapter
import com.taltelin.mobile.components.carousel.ProductCarouselAdapterModel
import com.taltelin.mobile.coupon.analytics.util.toZeroBasedPosition
import com.taltelin.mobile.coupon.common.model.CouponActionState
import com.taltelin.mobile.coupon.common.util.analytics.Position
import com.taltelin.mobile.coupon.common.view.CouponActionsView
import com.taltelin.mobile.coupon.common.view.CouponMessagesView
import com.taltelin.mobile.coupon.common.view.ViewWithBaseCoupon
import com.taltelin.mobile.coupon.common.view.ViewWithCouponMetadata
import com.taltelin.mobile.coupon.common.view.ViewWithImage
import com.taltelin.mobile.coupon.common.view.ViewWithModalityView
import com.taltelin.mobile.coupon.common.view.ViewWithMonetization
import com.taltelin.mobile.coupon.common.view.ViewWithPrice
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction
import com.taltelin.mobile.productcatalog.productdetails.ui.ItemOffsetDecoration

class CashBackCardView(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), ViewWithBaseCoupon, ViewWithCouponMetadata, ViewWithImage, ViewWithQualifyingProducts, ViewWithMonetization, ViewWithPrice, ViewWithModalityView {
    /**
     * Created lazily on the first imageUrl write, tinted with the theme's inkSubdued colour, and
     * used as both the loading and the error image. If getDrawable returns null, no tint is
     * applied and null is passed to Glide.
     */
    private val placeholderDrawable: Drawable? by lazy {
        val tint = context.resolveColorAttribute(R.attr.inkSubdued)

        context.getDrawable(R.drawable.kds_icons_cash_back)?.apply {
            setTint(tint)
        }
    }

    /**
     * Built lazily from an empty model, so touching it from updateProductCarouselAdapter creates
     * it even if setAdapter has not attached it yet. This view is handed to the adapter as its
     * second argument.
     */
    private val productCarouselAdapter: ProductCarouselAdapter<CartProduct> by lazy {
        val model = ProductCarouselAdapterModel<CartProduct>()
        ProductCarouselAdapter(model, this)
    }

    /**
     * The three listeners start as no-ops, so carousel events that arrive before a setter is
     * called are dropped silently.
     */
    private var productCarouselClickListener: (EnrichedProduct, Position, Boolean) -> Unit =
        { _, _, _ -> }

    private var productCarouselActionListener:
        (CartProduct, Position, ItemAction, Int, ModalityType) -> Unit = { _, _, _, _, _ -> }

    private var productMaxQuantityListener: () -> Unit = {}

    /**
     * This must stay above the delegated properties below. Initializers run in declaration order,
     * and each delegate calls findViewById while it is initialized, so moving the inflate after
     * them would bind to views that do not exist yet.
     */
    init {
        inflate(context, R.layout.masterbrand_coupon_card_cash_back, this)
    }

    /**
     * The bound reference captures the CouponActionsView instance once. Reads and writes go
     * straight to that child's property with no further lookup.
     */
    override var isPending: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isPending
    override var pendingText: CharSequence? by findViewById<CouponActionsView>(R.id.coupon_actions)::pendingText
    override var isActionVisible: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isActionVisible
    override var isActionEnabled: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isActionEnabled
    override var isActionIndicatorMode: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isActionIndicatorMode
    override var isActionLoading: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isActionLoading
    override var actionState: CouponActionState by findViewById<CouponActionsView>(R.id.coupon_actions)::actionState
    /**
     * Always reports true and ignores writes, so callers cannot disable this card through the
     * interface.
     */
    override var isCouponEnabled: Boolean
        get() = true
        set(value) {}

    override var feedbackMessage: CharSequence? by findViewById<CouponMessagesView>(R.id.coupon_messages)::feedbackMessage
    override var isFeedbackPositive: Boolean by findViewById<CouponMessagesView>(R.id.coupon_messages)::isFeedbackPositive
    override var lastRedemptionText: CharSequence? by findViewById<CouponMessagesView>(R.id.coupon_messages)::lastRedemptionText
    override var lastRedemptionContentDescription: CharSequence? by findViewById<CouponMessagesView>(R.id.coupon_messages)::lastRedemptionContentDescription
    override var isSpecial: Boolean by findViewById<CouponMessagesView>(R.id.coupon_messages)::isSpecial
    override var isCashback: Boolean by findViewById<CouponMessagesView>(R.id.coupon_messages)::isCashback
    /**
     * The setter stores the list, then rebinds the availability view using the current
     * isHideStoreBasedFeaturesEnabled. Changing that flag later does not rebind, so it must be set
     * before modalities. The emptyList initializer does not run the setter.
     */
    override var modalities: List<String> = emptyList()
        set(value) {
            field = value
            findViewById<ProductAvailabilityView>(R.id.coupon_modalities).bindProductAvailabilityView(
                modalities,
                hideStoreBasedFeatures = isHideStoreBasedFeaturesEnabled,
            )
        }

    override var isShopAllItemsVisible: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isShopAllItemsVisible
    override var isShopAllItemsEnabled: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isShopAllItemsEnabled
    override var isShopAllItemsLoading: Boolean by findViewById<CouponActionsView>(R.id.coupon_actions)::isShopAllItemsLoading
    override var shopAllItemsStyle: KdsButtonStyle by findViewById<CouponActionsView>(R.id.coupon_actions)::shopAllItemsStyle
    override var shopAllItemsText: CharSequence? by findViewById<CouponActionsView>(R.id.coupon_actions)::shopAllItemsText

    /**
     * Attaches the lazily built adapter and a kds_space_4 item offset. Each call adds another
     * decoration on top of the earlier ones, so repeated calls stack the spacing.
     */
    fun setAdapter() {
        val view = findViewById<RecyclerView>(R.id.coupon_qualifying_products_recycler)
        view.addItemDecoration(ItemOffsetDecoration(view.context, R.dimen.kds_space_4))
        view.adapter = productCarouselAdapter
    }

    override var titleText: CharSequence?
        get() = findViewById<TextView>(R.id.coupon_title).text
        set(value) {
            findViewById<TextView>(R.id.coupon_title).text = value
        }

    override var rootContentDescription: CharSequence?
        get() = findViewById<CardView>(R.id.coupon_card).contentDescription
        set(value) {
            findViewById<CardView>(R.id.coupon_card).contentDescription = value
        }

    override var descriptionText: CharSequence?
        get() = findViewById<TextView>(R.id.coupon_text).text
        set(value) {
            findViewById<TextView>(R.id.coupon_text).text = value
        }

    /**
     * Every write starts a new Glide load into coupon_image, scoped to this view's context. The
     * placeholder shows while loading and also replaces a failed load.
     */
    override var imageUrl: String? = null
        set(value) {
            field = value

            GlideApp.with(context)
                .load(value)
                .placeholder(placeholderDrawable)
                .error(placeholderDrawable)
                .into(findViewById<ImageView>(R.id.coupon_image))
        }

    override var expiryText: CharSequence?
        get() = findViewById<TextView>(R.id.expiry_date).text
        set(value) {
            findViewById<TextView>(R.id.expiry_date).text = value
        }

    override var expiryContentDescription: CharSequence?
        get() = findViewById<TextView>(R.id.expiry_date).contentDescription
        set(value) {
            findViewById<TextView>(R.id.expiry_date).contentDescription = value
        }

    /**
     * Null or blank text hides both the hyphen and the days-left label, so the expiry line ends
     * cleanly. For example, "" sets both to GONE, while "3 days left" makes both VISIBLE and shows
     * the text.
     */
    override var daysLeftText: CharSequence?
        get() = findViewById<TextView>(R.id.days_left).text
        set(value) {
            findViewById<TextView>(R.id.expiry_date_hyphen).visibility =
                if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.days_left).visibility =
                if (value.isNullOrBlank()) View.GONE else View.VISIBLE
            findViewById<TextView>(R.id.days_left).text = value
        }

    override var isHideStoreBasedFeaturesEnabled: Boolean = false

    /**
     * Parses the price view's standardPrice string, so the getter returns 0.0 rather than null
     * when that string is null or not a number. For example, "1.99" gives 1.99 and "abc" gives
     * 0.0.
     */
    override var price: Double?
        get() = findViewById<KdsPrice>(R.id.coupon_price).standardPrice?.toDoubleOrNull() ?: 0.0
        set(value) {
            findViewById<KdsPrice>(R.id.coupon_price).setPrice(value)
        }

    override var secondaryPriceCharSequence: CharSequence?
        get() = findViewById<TextView>(R.id.coupon_secondary_title).text
        set(value) {
            findViewById<TextView>(R.id.coupon_secondary_title).text = value
        }

    override var priceContentDescription: CharSequence?
        get() = findViewById<ConstraintLayout>(R.id.title_cl).contentDescription
        set(value) {
            findViewById<ConstraintLayout>(R.id.title_cl).contentDescription = value
        }

    /**
     * Wraps the plain lambda in a View.OnClickListener. The inner call therefore resolves to
     * View's own setOnClickListener and makes the whole card clickable, rather than recursing into
     * this overload.
     */
    override fun setOnClickListener(listener: () -> Unit) {
        setOnClickListener(View.OnClickListener {
            listener()
        })
    }

    override fun setActionOnClickListener(listener: () -> Unit) {
        findViewById<CouponActionsView>(R.id.coupon_actions).setActionOnClickListener(listener)
    }

    override fun setSpecialCouponOnClickListener(listener: () -> Unit) {
        findViewById<CouponMessagesView>(R.id.coupon_messages).setSpecialCouponOnClickListener(listener)
    }

    override fun setShopAllItemsOnClickListener(listener: () -> Unit) {
        findViewById<CouponActionsView>(R.id.coupon_actions).setShopAllItemsOnClickListener(listener)
    }

    /**
     * Only stores the listener. It is invoked later from onProductClick when the carousel reports
     * a tap.
     */
    override fun setQualifyingProductOnClickListener(listener: (EnrichedProduct, Position, Boolean) -> Unit) {
        this.productCarouselClickListener = listener
    }

    override fun setQualifyingProductActionListener(listener: (CartProduct, Position, ItemAction, Int, ModalityType) -> Unit) {
        this.productCarouselActionListener = listener
    }

    /**
     * Reorders the adapter's arguments to put the product first. It also converts the raw adapter
     * index to a zero-based Position before calling the stored action listener.
     */
    override fun onItemAction(position: Int, product: CartProduct, itemAction: ItemAction, qty: Int, modalityType: ModalityType) {
        productCarouselActionListener.invoke(product, position.toZeroBasedPosition(), itemAction, qty, modalityType)
    }

    /**
     * Forwards a product tap with the same zero-based position conversion. The CartProduct is
     * passed where the listener expects an EnrichedProduct.
     */
    override fun onProductClick(position: Int, product: CartProduct, fromWaysToBuy: Boolean) {
        productCarouselClickListener.invoke(product, position.toZeroBasedPosition(), fromWaysToBuy)
    }

    /**
     * Relays the carousel's max-quantity signal to whatever listener setMaxQuantityReachedListener
     * stored last.
     */
    override fun onMaxQuantityReached() {
        productMaxQuantityListener.invoke()
    }

    /**
     * Pushes a new model into the carousel adapter, creating the adapter on first use if needed.
     */
    override fun updateProductCarouselAdapter(carouselComponentAdapterModel: ProductCarouselAdapterModel<CartProduct>) {
        productCarouselAdapter.updateViewModel(carouselComponentAdapterModel)
    }

    override fun setMaxQuantityReachedListener(listener: () -> Unit) {
        productMaxQuantityListener = listener
    }

    /**
     * Each call replaces the click listener on the view-all label rather than adding another one.
     */
    override fun setViewAllOnClickListener(listener: () -> Unit) {
        findViewById<TextView>(R.id.view_all_qualifying_products).setOnClickListener {
            listener()
        }
    }

    /**
     * Reads true only for VISIBLE, so a banner set to INVISIBLE elsewhere reads as not featured.
     * The setter uses GONE, so a hidden banner takes no space.
     */
    override var isFeatured: Boolean
        get() = findViewById<LinearLayout>(R.id.featured_ll).visibility == View.VISIBLE
        set(value) {
            findViewById<LinearLayout>(R.id.featured_ll).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    /**
     * Hides the whole card with GONE so it takes no space in its parent. INVISIBLE reads as not
     * visible.
     */
    override var isVisible: Boolean
        get() = visibility == View.VISIBLE
        set(value) {
            visibility = if (value) View.VISIBLE else View.GONE
        }

    override var noQualifyingProductsText: CharSequence?
        get() = findViewById<TextView>(R.id.coupon_no_qualifying_products).text
        set(value) {
            findViewById<TextView>(R.id.coupon_no_qualifying_products).text = value
        }

    /**
     * Like isFeatured, the getter treats anything other than VISIBLE as hidden.
     */
    override var noQualifyingProductsTextVisible: Boolean
        get() = findViewById<TextView>(R.id.coupon_no_qualifying_products).visibility ==
            View.VISIBLE
        set(value) {
            findViewById<TextView>(R.id.coupon_no_qualifying_products).visibility =
                if (value) View.VISIBLE else View.GONE
        }

    /**
     * The shop-all container and the modality view are mutually exclusive. True shows the
     * container and hides modalities, and false does the reverse. The getter checks only the
     * container.
     */
    override var qualifyingProductsVisible: Boolean
        get() = findViewById<View>(R.id.coupon_shop_all_items_container).visibility ==
            View.VISIBLE
        set(value) {
            findViewById<View>(R.id.coupon_shop_all_items_container).visibility =
                if (value) View.VISIBLE else View.GONE
            findViewById<ProductAvailabilityView>(R.id.coupon_modalities).visibility =
                if (value) View.GONE else View.VISIBLE
        }
}
