/*
 * Shows cart products as swipeable product cards, or one empty-state row once loading has finished
 * with no items. The isLoading flag and the held list together decide the row count and view type.
 * Card callbacks arrive with adapter positions, which are turned into CartProduct entries and
 * forwarded to the HostAdapter. Quantity changes pass through ProductManager before the host is
 * told. Coupon expand or collapse state is kept by UPC, so it survives rebinding.
 */
package com.taltelin.mobile.yellowtag.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponExpandHelper;
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener;
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration;
import com.taltelin.mobile.components.recyclerview.ProductViewHolder;
import com.taltelin.mobile.components.recyclerview.SwipeProductViewHolder;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.ui.TaltelinAdapter;
import com.taltelin.mobile.util.app.CollectionUtil;

import java.util.Collections;
import java.util.List;

/**
 * This class brings a list view of yellow tag items and provides
 * yellow tag list appearance bases on various conditions like logged in, logged
 * out and list available or not.
 * 
 */

public class YellowTagListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ProductViewHolder.ItemActionListener, ProductViewHolder.ItemPressListener,
        ProductViewHolder.ViewOptionsListener, ProductViewHolder.TotalCartQuantityListener,
        PaddedDividerItemDecoration.DecorationAdapter, TaltelinAdapter,
                MostRelevantCouponActionListener {
    /**
     * The layout id doubles as the view type that getItemViewType returns for the empty row and
     * that onCreateViewHolder compares against.
     */
    @LayoutRes
    private static final int ITEM_VIEW_EMPTY = R.layout.yellowtag_empty_view;
    private static final int TOTAL_ITEM_COUNT = 1;


    private HostAdapter mHostAdapter;

    /**
     * The list passed to setYellowTagsLists is held directly, and adapter positions index straight
     * into it.
     */
    private List<CartProduct> mYellowTagsLists;

    private boolean mIsAuthenticated;
    private boolean mHomePage;
    private ModalityType activeModalityType;
    private boolean hideStoreBasedFeatures = false;

    /**
     * Tracks which coupon panels are expanded, keyed by product UPC rather than by position, so
     * recycled holders bind with the right state.
     */
    private ProductCardCouponExpandHelper productCardCouponExpandHelper;
    private boolean isInStoreMode;
    private ProductManager productManager;
    private boolean isLoading;

    private final TaltelinContext taltelinContext;
    private Abacus abacus;

    /**
     * New instance of {@link YellowTagListAdapter}
     *
     * @param hostAdapter the host adapter
     * @param taltelinContext the TaltelinContext
     * @param authenticationState the user's authentication status
     * @param homePage true if on home screen
     * @param productManager the product manager component.
     * @param activeModalityType the selected modality
     * @param abacus client splitter sdk
     */
    public YellowTagListAdapter(HostAdapter hostAdapter,  TaltelinContext taltelinContext,
            boolean authenticationState, boolean homePage, ProductManager productManager,
            ModalityType activeModalityType, Boolean hideStoreBasedFeatures, Abacus abacus) {
        /* Setting this HasStableId to true as YT items are unique */
        setHasStableIds(true);
        this.taltelinContext = taltelinContext;
        // setYellowTagsLists clears isLoading and notifies observers. isLoading is then set back
        // to true below, so before the first real list arrives the count is 0 and the empty view
        // is not shown early.
        setYellowTagsLists(Collections.<CartProduct>emptyList());
        mHostAdapter = hostAdapter;
        mIsAuthenticated = authenticationState;
        mHomePage = homePage;
        productCardCouponExpandHelper = new ProductCardCouponExpandHelper();
        // The in-store preference is read only once, here. A later change to it is not seen by
        // this adapter instance.
        isInStoreMode = isFromInStore(taltelinContext);
        this.productManager = productManager;
        isLoading = true;
        this.activeModalityType = activeModalityType;
        this.hideStoreBasedFeatures = hideStoreBasedFeatures;
        this.abacus = abacus;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == ITEM_VIEW_EMPTY) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.yellowtag_empty_view, parent, false);
            return new EmptyViewHolder(view);
        }

        final SwipeProductViewHolder.Builder builder = new SwipeProductViewHolder.Builder(taltelinContext, parent,
                hideStoreBasedFeatures,abacus);
        builder.withMostRelevantCouponActionListener(this);
        builder.withItemPressListener(this);
        builder.withViewOptionsListener(this);
        // Authentication is checked when each holder is created. setUserAuthentication only
        // changes holders built after the call, not ones already on screen.
        if (mIsAuthenticated) {
            builder.withItemActionListener(this);
            builder.withTotalCartQuantityListener(this);
        }
        if (mHomePage) {
            builder.withoutButtonAnimations();
        }
        if (isInStoreMode) {
            builder.inStoreMode();
            builder.useShoppingList();
            builder.withAisleShown();
        }

        return builder.create();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof SwipeProductViewHolder) {
            final EnrichedProduct product = mYellowTagsLists.get(position);
            // Looks up the expansion state by UPC on every bind, so toggling a coupon followed by
            // notifyItemChanged redraws the card in its new state.
            final boolean isExpanded = productCardCouponExpandHelper.isExpanded(product.getUpc());
            ((SwipeProductViewHolder) holder).bind(product, isExpanded, activeModalityType);
        } else if(holder instanceof EmptyViewHolder) {
            final EmptyViewHolder emptyViewHolder = (EmptyViewHolder) holder;
            emptyViewHolder.saleItemsEmptyContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the product's hashCode, which serves as a stable id. When the list is empty it
        // falls back to the default from RecyclerView.Adapter, which is used for the single empty
        // row.
        return CollectionUtil.isNullOrEmpty(mYellowTagsLists) ?
                super.getItemId(position) : mYellowTagsLists.get(position).hashCode();
    }

    @Override
    public int getItemCount() {
        // Example: while loading with an empty list the count is 0. Once loaded and still empty it
        // is 1 (the empty row). Once loaded with 3 products it is 3.
        final int emptyViewCount = isLoading ? 0 : 1;
        return CollectionUtil.isNullOrEmpty(mYellowTagsLists) ? emptyViewCount : mYellowTagsLists.size();
    }

    @Override
    public int getItemViewType(int position) {
        // While loading with no items the count is 0, so returning the product type here never
        // creates a product holder with nothing to bind.
        if (isLoading || !CollectionUtil.isNullOrEmpty(mYellowTagsLists)) {
            return ProductViewHolder.ITEM_VIEW_TYPE_PRODUCT;
        } else {
            return ITEM_VIEW_EMPTY;
        }
    }

    /**
     * Update content items
     */
    public void setYellowTagsLists(List<CartProduct> yellowTagLists) {
        // A null argument is ignored, keeping the previous list and loading state.
        if (yellowTagLists != null) {
            isLoading = false;
            mYellowTagsLists = yellowTagLists;
            notifyDataSetChanged();
        }

    }

    // Used for updating the adapter with proper authentication status
    public void setUserAuthentication(boolean isAuthenticated) {
        // Only stores the flag and calls no notify method, so current holders keep the listeners
        // they were built with.
        mIsAuthenticated = isAuthenticated;
    }

    @Override
    public void onItemAction(int qty, int position, ItemAction itemAction, ModalityType modalityType) {
        // A negative position (a holder no longer bound) is dropped. The quantity is adjusted
        // through ProductManager before the host hears about it.
        if (position > -1) {
            final CartProduct cartProduct = mYellowTagsLists.get(position);
            productManager.adjustQuantityOnAction(qty, itemAction, cartProduct, modalityType);
            // On the home page the card is not rebound here.
            if (!mHomePage) {
                notifyItemChanged(position);
            }
            mHostAdapter.onActionPressed(cartProduct, getItemPositionExcludingHeaders(position), itemAction, modalityType);
        }
    }

    @Override
    public void onMaxQuantityReached() {
        mHostAdapter.onMaxQuantityReached();
    }

    @Override
    public void onItemPressed(int adapterPosition) {
        // All three press callbacks share showItemDetails. Only the view-options press passes true
        // for fromViewOptions, and isSearch is always false from this adapter.
        showItemDetails(adapterPosition, false);
    }

    @Override
    public void onViewOptionsPressed(int adapterPosition) {
        showItemDetails(adapterPosition, true);
    }

    @Override
    public void onTotalCartQuantityPressed(int adapterPosition) {
        showItemDetails(adapterPosition, false);
    }

    private void showItemDetails(int adapterPosition, boolean fromViewOptions) {
        if (adapterPosition > -1) {
            mHostAdapter.showItemDetails(mYellowTagsLists.get(adapterPosition),
                    getItemPositionExcludingHeaders(adapterPosition), false, fromViewOptions);
        }
    }

    @Override
    public void onCouponAnalyticsAction(int adapterPosition, @NonNull ProductCouponAnalyticAction action) {
        // Same guard as the other callbacks; negative positions are dropped without effect.
        if (adapterPosition > -1) {
            final CartProduct item = mYellowTagsLists.get(adapterPosition);
            // Passes the raw adapter position. It equals the list position because
            // getItemPositionExcludingHeaders is the identity.
            mHostAdapter.onCouponAnalyticsAction(item, adapterPosition, action);
        }
    }

    @Override
    public void onCouponExpandCollapse(int adapterPositon) {
        if (adapterPositon > -1) {
            final CartProduct item = mYellowTagsLists.get(adapterPositon);
            // Toggles the state for this UPC, then rebinds the row so onBindViewHolder reads the
            // new state.
            productCardCouponExpandHelper.handleExpandCollapse(item.getUpc());
            notifyItemChanged(adapterPositon);
        }
    }

    private boolean isFromInStore(TaltelinContext taltelinContext) {
        // Reads the stored IN_STORE_ACTIVE flag, defaulting to false when it was never written.
        return taltelinContext.getPreferencesManager().getBoolean("IN_STORE_ACTIVE", false);
    }

    @Override
    public int getItemPositionExcludingHeaders(int adapterPosition) {
        // There are no header rows, so an adapter position is already a list position.
        return adapterPosition;
    }

    @Override
    public boolean shouldShowDecoration(int viewType, int adapterPosition) {
        // Every row, the empty row included, gets the divider decoration.
        return true;
    }

    /**
     * Shows empty sales item view
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout saleItemsEmptyContainer;

        /**
         * @param itemView
         *            The {@link View} to populate this holder with
         */
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The container is looked up once per holder and made visible on every bind.
            saleItemsEmptyContainer = (LinearLayout) itemView.findViewById(R.id.sale_items_empty_container);
        }
    }
}
