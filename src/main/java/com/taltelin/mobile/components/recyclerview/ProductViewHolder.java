/*
 * Product list row that holds the views and screen-flow flags, while a ProductViewHolderPresenter
 * decides what the row shows. The Builder collects the parent, configuration, store-feature flag,
 * Abacus, optional listeners and flow flags. create() runs the constructor, which inflates the
 * Builder's layout, copies everything into final fields, finds the child views and attaches a new
 * presenter. Each bind hands the product's view model to the presenter through a fixed series of
 * calls, and the presenter sets text, tags, price, stepper and list icon through the View methods
 * here. Taps and stepper events that carry a position go to the listeners with the current adapter
 * position, and are dropped when the row has none.
 */
package com.taltelin.mobile.components.recyclerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.design.components.KdsBadgeButton;
import com.taltelin.design.components.KdsTags;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.viewmodel.ProductViewModel;
import com.taltelin.mobile.components.availability.ProductAvailabilityView;
import com.taltelin.mobile.components.product_inventory.ProductInventoryView;
import com.taltelin.mobile.components.product_inventory.ProductInventoryViewModel;
import com.taltelin.mobile.components.product_price.ProductPriceView;
import com.taltelin.mobile.components.product_price.ProductPriceViewModel;
import com.taltelin.mobile.components.recyclerview.contract.ProductViewHolderContract;
import com.taltelin.mobile.components.recyclerview.presenter.ProductViewHolderPresenter;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.enrichedproductcatalog.R;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction;
import com.taltelin.mobile.ui.extensions.ImageViewExtensionsKtKt;

/**
 * Product card row of the product lists. The Builder gathers the screen flow flags and the
 * listeners; the presenter decides what the cell shows and calls back the view methods here.
 */
public class ProductViewHolder extends RecyclerView.ViewHolder
        implements ProductViewHolderContract.View, ProductInventoryView.ProductInventoryViewListener {

    /**
     * View type value for this row in adapters that return view types.
     */
    public static final int ITEM_VIEW_TYPE_PRODUCT = 0;

    /**
     * Protected, so subclasses built through a subclass Builder can read them. config and abacus
     * are also handed to the presenter.
     */
    protected final ConfigurationComponent config;
    protected final Abacus abacus;
    protected final boolean excludeMostRelevantCoupons;
    /**
     * Null when the inflated layout has no inventory view. Each use here checks for that.
     */
    protected final ProductInventoryView productInventoryView;
    /** Set by lists sorted by category: the location line then reads category before aisle. */ public boolean categoryShownBeforeAisle;

    /**
     * One presenter per row, created and attached in the constructor. It stays with the row across
     * recycling.
     */
    private final ProductViewHolderContract.Presenter presenter;
    /**
     * Each listener is optional. A null item press or list listener means no click listener is set
     * in the constructor, and a null stepper or button listener means the matching callback below
     * does nothing.
     */
    private final ItemPressListener itemPressListener;
    private final ViewOptionsListener viewOptionsListener;
    private final TotalCartQuantityListener totalCartQuantityListener;
    private final ItemActionListener itemActionListener;
    private final ItemListActionListener itemListActionListener;
    /**
     * Fixed at construction from the Builder. Each bind passes them to the presenter again, so a
     * recycled row keeps its screen flow.
     */
    private final boolean addToList;
    private final boolean fromModifyOrder;
    private final boolean fromCart;
    private final boolean showAisle;
    private final boolean showProductCategory;
    private final boolean showOnlyAisleLocation;
    private final boolean showQuantity;
    private final boolean showPrice;
    private final boolean showFulfillmentAvailabilityMessage;
    /**
     * Null unless the Builder's withFulfillmentType was called. It is passed to the presenter as
     * it is.
     */
    private final FulfillmentType fulfillmentType;

    /**
     * Looked up once. Any of them may be null when the layout lacks it, and every show or hide
     * method checks for that.
     */
    private final ImageView itemImage;
    private final TextView itemName;
    private final TextView aisleCategory;
    private final TextView itemQuantityText;
    private final TextView couponTag;
    private final TextView saveTag;
    private final KdsTags quantityTag;
    private final ProductPriceView priceView;
    private final ProductAvailabilityView productAvailability;
    private final KdsBadgeButton productListIconView;
    private final View ratingsAndReviews;
    private final View priceChangeAlert;

    /**
     * Inflated with attachToRoot false, because RecyclerView attaches rows itself. The parent only
     * supplies layout parameters.
     */
    protected ProductViewHolder(@NonNull Builder<?> builder) {
        super(LayoutInflater.from(builder.parent.getContext())
                .inflate(builder.getLayoutId(), builder.parent, false));
        config = builder.config;
        abacus = builder.abacus;
        excludeMostRelevantCoupons = builder.excludeMostRelevantCoupons;
        itemPressListener = builder.itemPressListener;
        viewOptionsListener = builder.viewOptionsListener;
        totalCartQuantityListener = builder.totalCartQuantityListener;
        itemActionListener = builder.itemActionListener;
        itemListActionListener = builder.itemListActionListener;
        addToList = builder.addToList;
        fromModifyOrder = builder.fromModifyOrder;
        fromCart = builder.fromCart;
        showAisle = builder.showAisle;
        showProductCategory = builder.showProductCategory;
        showOnlyAisleLocation = builder.showOnlyAisleLocation;
        showQuantity = builder.showQuantity;
        showPrice = builder.showPrice;
        showFulfillmentAvailabilityMessage = builder.showFulfillmentAvailabilityMessage;
        fulfillmentType = builder.fulfillmentType;

        itemImage = itemView.findViewById(R.id.item_image);
        itemName = itemView.findViewById(R.id.item_name);
        aisleCategory = itemView.findViewById(R.id.aisle_category);
        itemQuantityText = itemView.findViewById(R.id.item_quantity_text);
        couponTag = itemView.findViewById(R.id.coupon_tag);
        saveTag = itemView.findViewById(R.id.save_tag);
        quantityTag = itemView.findViewById(R.id.quantity_tag);
        priceView = itemView.findViewById(R.id.price_view);
        productAvailability = itemView.findViewById(R.id.product_availability);
        productInventoryView = itemView.findViewById(R.id.product_inventory_view);
        productListIconView = itemView.findViewById(R.id.product_list_icon_view);
        ratingsAndReviews = itemView.findViewById(R.id.pc_ratings_and_reviews);
        priceChangeAlert = itemView.findViewById(R.id.img_product_price_change_alert);

        // Attached before the first bind, so the View calls the presenter makes during bind reach
        // this holder.
        presenter = new ProductViewHolderPresenter(config, abacus);
        presenter.attachView(this);
        // Given once per holder. bindInternal does not pass it again.
        presenter.bindHideStoreBasedFeatures(builder.hideStoreBasedFeatures);

        // Without a press listener the row gets no click listener here.
        if (itemPressListener != null) {
            itemView.setOnClickListener(v -> {
                // The position is read at tap time rather than captured, so a moved row reports
                // its current index.
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    itemPressListener.onItemPressed(getAdapterPosition());
                }
            });
        }
        // Wired only when the layout has the list icon and a list listener was given.
        if (productListIconView != null && itemListActionListener != null) {
            // The list icon adds one more to the list; the host returns the updated model.
            productListIconView.setOnClickListener(v -> {
                if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                    ProductViewModel updated =
                            itemListActionListener.updateListQuantity(getAdapterPosition());
                    // A null model leaves the row unchanged and announces nothing.
                    if (updated != null) {
                        bind(updated);
                        presenter.announceListIncrement();
                    }
                }
            });
        }
    }

    /**
     * Binds the product as offered for the given modality.
     */
    public void bind(@NonNull EnrichedProduct product, @Nullable ModalityType modality) {
        // The modality picks which offer the view model describes. A null modality is passed on to
        // getProductViewModel as it is.
        bind(product.getProductViewModel(modality));
    }

    /**
     * Public entry point for both bind overloads and the list icon's rebind.
     */
    public void bind(@NonNull ProductViewModel productViewModel) {
        bindInternal(productViewModel);
    }

    @Override
    public void bindInternal(@NonNull ProductViewModel productViewModel) {
        // presenter.bind comes first and hands over the model. None of the calls after it take the
        // model, so they work from what this call gave the presenter.
        presenter.bind(showAisle, productViewModel);
        presenter.bindTags();
        // fulfillmentType may be null here; see the field.
        presenter.bindProductInventory(addToList, fromModifyOrder, fromCart, false, fulfillmentType);
        presenter.bindReadOnlyQuantity(itemView.getContext().getString(R.string.coreNav3b_quantity_label),
                addToList, itemActionListener, showQuantity);
        // showPrice is true unless the Builder's withPriceHidden was called.
        presenter.bindPrice(fromCart, showPrice);
        presenter.bindRatingsAndReviews();
        // categoryShownBeforeAisle is read on each bind, so a change to it shows from the next
        // bind.
        presenter.bindCategoryAndAisleDescription(null, categoryShownBeforeAisle, showProductCategory, showOnlyAisleLocation);
        presenter.bindAvailabilityView(showFulfillmentAvailabilityMessage);
        // Runs last. getAccessibilityString reads the title text and the price view's visibility,
        // both of which the calls above set.
        presenter.bindAccessibilityString(fromModifyOrder, false, showProductCategory, "", false, showPrice);
    }

    /**
     * Answered by the presenter, which holds the configuration this row was built with.
     */
    public boolean isPCVariantAttributesEnabled() {
        return presenter.isPCVariantAttributesEnabled();
    }

    @Override
    public void announceListIncrement(int listQuantity) {
        // Read aloud by accessibility services. For example, a quantity of 3 fills the format
        // argument of the announcement string with 3.
        itemView.announceForAccessibility(itemView.getContext()
                .getString(R.string.coreNav3b_list_quantity_announcement, listQuantity));
    }

    @Override
    public void loadImage(@Nullable String imageUrl) {
        // Skipped when the layout has no image view.
        if (itemImage != null) {
            ImageViewExtensionsKtKt.loadImage(itemImage, imageUrl);
        }
    }

    @Override
    public void showTitle(@NonNull String title) {
        if (itemName != null) {
            itemName.setText(title);
        }
    }

    @Override
    public void bindCategoryAndAisleDescription(@NonNull String categoryName) {
        if (aisleCategory != null) {
            aisleCategory.setText(categoryName);
            // An empty name hides the line rather than leaving a blank gap in the row.
            aisleCategory.setVisibility(categoryName.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void bindAvailabilityView(@NonNull java.util.List<String> fulfillmentOptions, boolean isSoldInStore) {
        // Made visible before binding. The presenter's store-features state is passed in, so the
        // availability view can leave out store-based options.
        if (productAvailability != null) {
            productAvailability.setVisibility(View.VISIBLE);
            productAvailability.bindProductAvailabilityView(fulfillmentOptions, isSoldInStore,
                    presenter.isHideStoreBasedFeaturesActive());
        }
    }

    /** Hides the cell's delete button, in lists whose rows are not deleted from the cell. */
    public void hideDeleteIcon() {
        // Looked up on each call, not cached. A layout without a delete image is ignored.
        View deleteImage = itemView.findViewById(R.id.delete_image);
        if (deleteImage != null) {
            deleteImage.setVisibility(View.GONE);
        }
    }

    public void hideAvailabilityView() {
        if (productAvailability != null) {
            productAvailability.setVisibility(View.GONE);
        }
    }

    @Override
    public void setCellContentDescription(@NonNull String format) {
        // The presenter supplies the whole description. The row's children are not appended to it.
        itemView.setContentDescription(format);
    }

    @NonNull
    @Override
    public String getAccessibilityString() {
        // The title and price description are joined and trimmed, so a missing title or hidden
        // price leaves no stray space. For example, the title "Milk" with a hidden price gives
        // "Milk".
        String title = itemName != null ? itemName.getText().toString() : "";
        return (title + " " + getPriceAccessibilityString()).trim();
    }

    @Override
    public void showPriceChangeAlertIcon() {
        setVisible(priceChangeAlert, true);
    }

    @Override
    public void hidePriceChangeAlertIcon() {
        setVisible(priceChangeAlert, false);
    }

    @Override
    public void showFuelIcon() {
        // The icon shows without a badge and disabled, so it cannot be tapped to add to the list.
        if (productListIconView != null) {
            productListIconView.setVisibility(View.VISIBLE);
            productListIconView.setBadgeVisibility(false);
            productListIconView.setEnable(false);
        }
    }

    @Override
    public void hideListIcon() {
        setVisible(productListIconView, false);
    }

    @Override
    public void disableClickListener() {
        // Clears both the listener and clickability. A later bind does not restore them, because
        // the press listener is set only in the constructor.
        itemView.setOnClickListener(null);
        itemView.setClickable(false);
    }

    @Override
    public void showListQuantityIcon(int listQuantity, boolean maxQuantity) {
        if (productListIconView != null) {
            productListIconView.setVisibility(View.VISIBLE);
            productListIconView.setBadgeVisibility(true);
            // The badge shows the list count as text; for example, 2 shows as "2".
            productListIconView.setText(String.valueOf(listQuantity));
            productListIconView.setEnable(maxQuantity);
        }
    }

    @Override
    public void showAddToListIcon() {
        // No badge, enabled, so a tap adds the first unit through the constructor's icon listener.
        if (productListIconView != null) {
            productListIconView.setVisibility(View.VISIBLE);
            productListIconView.setBadgeVisibility(false);
            productListIconView.setEnable(true);
        }
    }

    @Override
    public void showAndSetQuantityText(@NonNull String qtyLabel, @NonNull String quantity) {
        if (itemQuantityText != null) {
            // The label and value are joined by one space: "label" and "2" give "label 2".
            itemQuantityText.setText(qtyLabel + " " + quantity);
            itemQuantityText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideQuantityText() {
        setVisible(itemQuantityText, false);
    }

    @Override
    public void hidePrice() {
        setVisible(priceView, false);
    }

    @Override
    public void bindPrice(@NonNull ProductPriceViewModel productPriceViewModel) {
        // Shown before binding, because hidePrice may have hidden it on an earlier bind of this
        // recycled row.
        if (priceView != null) {
            priceView.setVisibility(View.VISIBLE);
            priceView.bindPrice(productPriceViewModel);
        }
    }

    @NonNull
    @Override
    public String getPriceAccessibilityString() {
        // Empty unless the price view exists and is visible, so a hidden price is not read out.
        return priceView != null && priceView.getVisibility() == View.VISIBLE
                ? priceView.getAccessibilityDescription() : "";
    }

    @Override
    public void bindProductInventoryView(@NonNull ProductInventoryViewModel productInventoryViewModel) {
        if (productInventoryView != null) {
            productInventoryView.setVisibility(View.VISIBLE);
            // Uses the standard stepper, with this row as its listener, so stepper events return
            // through the overrides below.
            productInventoryView.bind(productInventoryViewModel, ProductInventoryView.StepperType.STANDARD, this);
        }
    }

    @Override
    public void hideProductInventoryView() {
        setVisible(productInventoryView, false);
    }

    public void showQuantityLimitTag(@Nullable String text, @Nullable String icon) {
        // Only the text is applied to the tag.
        if (quantityTag != null) {
            quantityTag.setTagLabelString(text);
            quantityTag.setVisibility(View.VISIBLE);
        }
    }

    public void hideQuantityLimit() {
        setVisible(quantityTag, false);
    }

    public void showCouponTag(@Nullable String text) {
        // Sets the text and shows the tag in one step; a null tag view is ignored.
        showText(couponTag, text);
    }

    public void hideCouponTag() {
        setVisible(couponTag, false);
    }

    public void showSavingsTag(@Nullable String text) {
        showText(saveTag, text);
    }

    public void hideSavingsTag() {
        setVisible(saveTag, false);
    }

    public void showRatingsAndReviews() {
        setVisible(ratingsAndReviews, true);
    }

    public void hideRatingsAndReviews() {
        setVisible(ratingsAndReviews, false);
    }

    @Override
    public void onStepperAction(int quantity, @NonNull ItemAction action, @NonNull ModalityType modalityType) {
        // Dropped when there is no listener or the row has left its adapter.
        if (itemActionListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            itemActionListener.onItemAction(quantity, getAdapterPosition(), action, modalityType);
        }
    }

    @Override
    public void onStepperMaxQuantityReached() {
        // Needs no position, so it is passed on even when the row has none.
        if (itemActionListener != null) {
            itemActionListener.onMaxQuantityReached();
        }
    }

    @Override
    public void onWaysToBuyAction() {
        // The ways-to-buy button reports the current position, or nothing when the row has none.
        if (viewOptionsListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            viewOptionsListener.onViewOptionsPressed(getAdapterPosition());
        }
    }

    @Override
    public void onTotalCartQuantityAction() {
        // Same position rule as the ways-to-buy button.
        if (totalCartQuantityListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            totalCartQuantityListener.onTotalCartQuantityPressed(getAdapterPosition());
        }
    }

    private static void showText(@Nullable TextView view, @Nullable String text) {
        if (view != null) {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hidden views use GONE, so they take no space in the row's layout.
     */
    private static void setVisible(@Nullable View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /** A tap on the row. */
    public interface ItemPressListener {
        void onItemPressed(int position);
    }

    /** The "ways to buy" button of the row. */
    public interface ViewOptionsListener {
        void onViewOptionsPressed(int position);
    }

    /** The total cart quantity button of the row. */
    public interface TotalCartQuantityListener {
        void onTotalCartQuantityPressed(int position);
    }

    /** Stepper changes of the row. */
    public interface ItemActionListener {
        /**
         * cartQty is the stepper's new quantity. Unlike the carousel listener's order, the
         * quantity comes before the position here.
         */
        void onItemAction(int cartQty, int position, ItemAction itemAction, ModalityType modalityType);

        void onMaxQuantityReached();
    }

    /** The delete action of a cart row. */
    public interface DeleteProductListener { void onDeleteProductPressed(int position); }

    /** The list icon of the row; returns the product's updated model, or null. */
    public interface ItemListActionListener {
        /**
         * A null result leaves the row as it is.
         */
        @Nullable
        ProductViewModel updateListQuantity(int position);
    }

    /**
     * T is the concrete builder type, so the chained calls return the subclass builder.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        /**
         * Package-private, so the constructor reads them directly.
         */
        final ConfigurationComponent config;
        final ViewGroup parent;
        final boolean hideStoreBasedFeatures;
        final Abacus abacus;
        ItemPressListener itemPressListener;
        ViewOptionsListener viewOptionsListener;
        TotalCartQuantityListener totalCartQuantityListener;
        ItemActionListener itemActionListener;
        ItemListActionListener itemListActionListener;
        boolean addToList;
        boolean fromModifyOrder;
        boolean fromCart;
        boolean showAisle;
        boolean showProductCategory;
        boolean showOnlyAisleLocation;
        boolean showQuantity;
        /**
         * The price and the availability message show unless turned off. Every other flag starts
         * false.
         */
        boolean showPrice = true;
        boolean showFulfillmentAvailabilityMessage = true;
        boolean excludeMostRelevantCoupons;
        FulfillmentType fulfillmentType;

        public Builder(ConfigurationComponent config, ViewGroup parent, Boolean hideStoreBasedFeatures,
                       Abacus abacus) {
            this.config = config;
            this.parent = parent;
            // Boolean.TRUE.equals turns a null Boolean into false instead of failing on unboxing.
            this.hideStoreBasedFeatures = Boolean.TRUE.equals(hideStoreBasedFeatures);
            this.abacus = abacus;
        }

        /** The row layout; it holds the product_view_cell views. */
        public int getLayoutId() {
            // The constructor inflates whatever this returns, so a subclass Builder can override
            // it to use another layout.
            return R.layout.product_card_view;
        }

        public T withItemPressListener(ItemPressListener listener) {
            itemPressListener = listener;
            // The unchecked cast returns the builder as its subclass type, so chained calls keep
            // subclass methods in reach.
            return (T) this;
        }

        public T withViewOptionsListener(ViewOptionsListener listener) {
            viewOptionsListener = listener;
            return (T) this;
        }

        public T withTotalCartQuantityListener(TotalCartQuantityListener listener) {
            totalCartQuantityListener = listener;
            return (T) this;
        }

        public T withItemActionListener(ItemActionListener listener) {
            itemActionListener = listener;
            return (T) this;
        }

        public T withCartItemActionListener(ItemListActionListener listener) {
            // Sets the listener that the list icon's click calls in the constructor.
            itemListActionListener = listener;
            return (T) this;
        }

        public T useShoppingList() {
            // Passed to the presenter on each bind, for the inventory view and the read-only
            // quantity.
            addToList = true;
            return (T) this;
        }

        public T fromModifyOrderFlow() {
            fromModifyOrder = true;
            return (T) this;
        }

        public T fromCart() {
            fromCart = true;
            return (T) this;
        }

        public T withAisleShown() {
            showAisle = true;
            return (T) this;
        }

        public T withProductCategoryShown() {
            showProductCategory = true;
            return (T) this;
        }

        public T withOnlyAisleLocation() {
            showOnlyAisleLocation = true;
            return (T) this;
        }

        public T withQuantityText() {
            showQuantity = true;
            return (T) this;
        }

        public T withPriceHidden() {
            showPrice = false;
            return (T) this;
        }

        public T withFulfillmentAvailabilityMessage(boolean show) {
            showFulfillmentAvailabilityMessage = show;
            return (T) this;
        }

        public T withFulfillmentType(FulfillmentType type) {
            fulfillmentType = type;
            return (T) this;
        }

        public T excludeMostRelevantCoupons() {
            excludeMostRelevantCoupons = true;
            return (T) this;
        }

        /** In the store the aisle is the one location line a shopper needs. */
        public T inStoreMode() {
            // Sets the same flag as withOnlyAisleLocation.
            showOnlyAisleLocation = true;
            return (T) this;
        }

        /** Over the store map the map shows where the item is: no fulfillment availability message. */
        public T displayedOnMap() {
            // Sets the same flag as withFulfillmentAvailabilityMessage(false).
            showFulfillmentAvailabilityMessage = false;
            return (T) this;
        }

        @NonNull
        public ProductViewHolder create() {
            // Builds a plain ProductViewHolder. The constructor is protected, so a subclass row
            // needs its own factory.
            return new ProductViewHolder(this);
        }
    }
}
