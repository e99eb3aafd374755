/*
 * Turns a list of favorite products into RecyclerView rows, with espot rows mixed in by the
 * AbstractEspotAdapter superclass, which handles their positions and view types. Each non-espot
 * row is either a swipeable product card or, when there are no favorites and nothing is loading,
 * the empty-state view. A raw adapter position is turned into a list index by removing espot
 * positions and then header positions, which are always zero here. Presses, quantity actions and
 * coupon events from the product cards come back through the listener methods, and each one looks
 * up its CartProduct before calling ProductManager or the FavoritesAdapterHost.
 */
package com.taltelin.mobile.favorites.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.recyclerview.widget.RecyclerView;

import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.components.product_card_coupon.ProductCardCouponExpandHelper;
import com.taltelin.mobile.components.recyclerview.EnrichedProductViewHolder;
import com.taltelin.mobile.components.recyclerview.MostRelevantCouponActionListener;
import com.taltelin.mobile.components.recyclerview.PaddedDividerItemDecoration;
import com.taltelin.mobile.components.recyclerview.ProductViewHolder;
import com.taltelin.mobile.components.recyclerview.SwipeProductViewHolder;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.digitalcoupons.utils.ProductCouponAnalyticAction;
import com.taltelin.mobile.espot.view.adapter.AbstractEspotAdapter;
import com.taltelin.mobile.home.favorites.FavoritesAdapterHost;
import com.taltelin.mobile.krogerabacus.Abacus;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.addproduct.usecase.ItemAction;
import com.taltelin.mobile.productmanager.ProductManager;
import com.taltelin.mobile.ui.TaltelinAdapter;
import com.taltelin.mobile.util.app.CollectionUtil;

import java.util.Collections;
import java.util.List;

/**
 * Favorites list adapter
 */
public class FavoriteItemAdapter extends AbstractEspotAdapter
        implements ProductViewHolder.ItemPressListener,
        ProductViewHolder.ItemActionListener,
        ProductViewHolder.ViewOptionsListener,
        ProductViewHolder.TotalCartQuantityListener,
        PaddedDividerItemDecoration.DecorationAdapter,
        TaltelinAdapter,
        MostRelevantCouponActionListener {

    /**
     * The layout id is also used as the view type, so it must stay different from
     * R.layout.product_card_view and from the superclass's espot view types.
     */
    @LayoutRes private static final int ITEM_VIEW_EMPTY = R.layout.favorites_empty_view;

    /**
     * The total number of items in this adapter when no items are displayed.
     */
    @VisibleForTesting public static final int TOTAL_ITEM_COUNT = 2;

    private final TaltelinContext taltelinContext;
    /**
     * Replaced as a whole by setFavoritesList and kept by reference, not copied; its indexes count
     * only product rows, never espots.
     */
    private List<CartProduct> mFavoritesList;
    private FavoritesAdapterHost mListener;

    /**
     * Set from the showBadge argument; when true, card button animations are turned off and a row
     * is not redrawn after a quantity change.
     */
    private boolean mHomePage;
    private boolean hideStoreBasedFeatures = false;

    private boolean isInStoreMode;
    /**
     * While true with an empty list, getItemCount returns 0, so no empty-state row shows before
     * the first load finishes.
     */
    private boolean isLoading;

    private ProductManager productManager;

    /**
     * Keeps each coupon's expanded or collapsed state keyed by UPC, so the state survives
     * rebinding and recycling of view holders.
     */
    private ProductCardCouponExpandHelper productCardCouponExpandHelper;
    private ModalityType activeModalityType;
    private Abacus abacus;

    /**
     * Creates the favorites adapter.
     *
     * @param itemListener Listener for item events.
     * @param taltelinContext The global Taltelin context
     * @param showBadge True when the list is shown on the home page, false otherwise.
     * @param productManager ProductManager
     * @param isInStoreMode is the app in in store mode
     */
    public FavoriteItemAdapter(FavoritesAdapterHost itemListener,
                               TaltelinContext taltelinContext, boolean showBadge,
                               ProductManager productManager,
                               boolean isInStoreMode,
                               ModalityType activeModalityType,
                               boolean hideStoreBasedProduct,
                               Abacus abacus) {
        super(itemListener);
        // Stable ids come from getItemId, which uses each product's hashCode.
        setHasStableIds(true);
        mListener = itemListener;
        this.taltelinContext = taltelinContext;
        // Starts the adapter loading with an empty list, so it shows no rows until a real list
        // arrives; this runs before the fields below are assigned.
        setFavoritesList(true, Collections.emptyList());
        mHomePage = showBadge;
        productCardCouponExpandHelper = new ProductCardCouponExpandHelper();
        this.productManager = productManager;
        this.isInStoreMode = isInStoreMode;
        this.activeModalityType = activeModalityType;
        this.hideStoreBasedFeatures = hideStoreBasedProduct;
        this.abacus = abacus;
    }

    @Override
    public boolean getDisplayEspots() {
        // Espots are shown only next to real favorites, never in the loading or empty state.
        return !mFavoritesList.isEmpty();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case ITEM_VIEW_EMPTY:
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.favorites_empty_view, parent, false);
                return new EmptyViewHolder(view);

            case R.layout.product_card_view:
                SwipeProductViewHolder.Builder builder = new SwipeProductViewHolder.Builder(
                        taltelinContext, parent, hideStoreBasedFeatures, abacus)
                    .withMostRelevantCouponActionListener(this)
                    .withItemPressListener(this)
                    .withViewOptionsListener(this)
                    .withItemActionListener(this)
                    .withTotalCartQuantityListener(this);
                // On the home page the card buttons do not animate.
                if (mHomePage) {
                    builder.withoutButtonAnimations();
                }
                // In-store mode makes the card use the shopping list and show the aisle.
                if (isInStoreMode) {
                    builder.inStoreMode();
                    builder.useShoppingList();
                    builder.withAisleShown();
                }
                return builder.create();

            default:
                // Any other view type is an espot type and is built by the superclass.
                return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The superclass binds espot rows itself and calls the lambda only for other rows, passing
        // the position with espots removed as an Object, so it has to be cast.
        super.onBindViewHolderOr(viewHolder, position, nonEspotPosition -> {
            if (viewHolder instanceof SwipeProductViewHolder) {
                EnrichedProductViewHolder productViewHolder = (SwipeProductViewHolder) viewHolder;
                EnrichedProduct enrichedProduct = mFavoritesList.get(
                        getItemPositionExcludingHeaders((Integer) nonEspotPosition));
                // The coupon's expanded state is looked up by UPC so a recycled holder shows the
                // right state.
                productViewHolder.bind(enrichedProduct,
                        productCardCouponExpandHelper.isExpanded(enrichedProduct.getUpc()),
                        activeModalityType);
                return productViewHolder;
            } else if (viewHolder instanceof EmptyViewHolder) {
                EmptyViewHolder emptyViewHolder = ((EmptyViewHolder) viewHolder);
                emptyViewHolder.favoritesListEmptyContainer.setVisibility(View.VISIBLE);
                return emptyViewHolder;
            } else {
                // Only the two view types built above can reach this point, so any other holder
                // type is a wiring error.
                throw new IllegalStateException("Attempt to bind unknown viewHolder: "
                        + viewHolder.getClass().getSimpleName());
            }
        });
    }

    @Override
    public int getItemCount() {
        // Worked cases: not loading and empty gives 2; loading and empty gives 0; five favorites
        // give 5 plus getEspotsBefore(5), whatever the loading flag.
        int count = TOTAL_ITEM_COUNT;
        if (isLoading) {
            count = 0;
        }
        if (!CollectionUtil.isNullOrEmpty(mFavoritesList)) {
            count = mFavoritesList.size() + getEspotsBefore(mFavoritesList.size());
        }
        return count;
    }

    @Override
    public long getItemId(int position) {
        // Espot ids come from the superclass; an empty list also falls back to the superclass id,
        // because there is no product to hash.
        return super.getItemIdOr(position, nonEspotPosition -> {
            if (CollectionUtil.isNullOrEmpty(mFavoritesList)) {
                return super.getItemId((Integer) nonEspotPosition);
            }
            return (long) mFavoritesList.get((Integer) nonEspotPosition).hashCode();
        });
    }

    @Override
    public int getItemViewType(int position) {
        return getItemViewTypeOr(position, nonEspotPosition -> {
            // While loading, every non-espot row is a product card type, so the empty-state view
            // never shows during a load.
            if (isLoading || !CollectionUtil.isNullOrEmpty(mFavoritesList)) {
                return R.layout.product_card_view;
            }
            return ITEM_VIEW_EMPTY;
        });
    }

    @Override
    public void onItemPressed(int position) {
        showItemDetails(position, false);
    }

    @Override
    public void onViewOptionsPressed(int position) {
        showItemDetails(position, true);
    }

    @Override
    public void onTotalCartQuantityPressed(int position) {
        showItemDetails(position, false);
    }

    /**
     * Passes both the product and its list index, not the raw adapter position, to the host.
     */
    private void showItemDetails(int position, boolean viewOptionsPressed) {
        int nonEspotItemPositionExcludingHeaders = getNonEspotItemPositionExcludingHeaders(position);
        mListener.showItemDetails(mFavoritesList.get(nonEspotItemPositionExcludingHeaders),
                nonEspotItemPositionExcludingHeaders, viewOptionsPressed);
    }

    @Override
    public void onItemAction(int qty, int position, ItemAction action, ModalityType modality) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored so the list is never
        // indexed with -1.
        if (position > -1) {
            CartProduct cartProduct = mFavoritesList
                    .get(getNonEspotItemPositionExcludingHeaders(position));
            // The quantity is changed before the row is redrawn and before the host is told, so
            // both see the new quantity.
            productManager.adjustQuantityOnAction(qty, action, cartProduct, modality);
            if (!mHomePage) {
                notifyItemChanged(position);
            }

            mListener.actionButtonClicked(cartProduct,
                    getNonEspotItemPositionExcludingHeaders(position), action, modality);
        }
    }

    @Override
    public void onMaxQuantityReached() {
        mListener.onMaxQuantityReached();
    }

    /**
     * Updates the favorites list
     *
     * @param loading True if the favorites list is loading, false otherwise.
     * @param favoritesList The favorites.
     */
    public void setFavoritesList(boolean loading, List<CartProduct> favoritesList) {
        // Every call redraws the whole list, because the row count and espot placement can both
        // change.
        isLoading = loading;
        mFavoritesList = favoritesList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemPositionExcludingHeaders(int position) {
        // There are no header rows, so the position is returned unchanged.
        return position;
    }

    /**
     * @param position raw position
     * @return non espot item position excluding header positions
     */
    public int getNonEspotItemPositionExcludingHeaders(int position) {
        // Removes espot positions, then header positions. For example, if one espot comes before
        // raw position 3, the list index is 2.
        return getNonEspotItemPosition(getItemPositionExcludingHeaders(position));
    }

    @Override
    public boolean shouldShowDecoration(int viewType, int position) {
        // Every row gets the padded divider, whatever its type.
        return true;
    }

    @Override
    public void onCouponAnalyticsAction(int position, @NonNull ProductCouponAnalyticAction action) {
        CartProduct cartProduct = mFavoritesList
                .get(getNonEspotItemPositionExcludingHeaders(position));
        mListener.onCouponAnalyticsAction(cartProduct,
                getNonEspotItemPositionExcludingHeaders(position), action);
    }

    @Override
    public void onCouponExpandCollapse(int position) {
        // Toggles the state for this product's UPC, then redraws only that row, using its raw
        // adapter position.
        productCardCouponExpandHelper.handleExpandCollapse(mFavoritesList
                .get(getNonEspotItemPositionExcludingHeaders(position)).getUpc());
        notifyItemChanged(position);
    }

    /**
     * Holds the empty-state view; it is inflated from the favorites_empty_view layout in
     * onCreateViewHolder.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout favoritesListEmptyContainer;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
            // The cast assumes the layout's favorites_list_empty_container is a LinearLayout.
            favoritesListEmptyContainer =
                    (LinearLayout) itemView.findViewById(R.id.favorites_list_empty_container);
        }
    }
}
