package com.taltelin.mobile.productcatalog.productdetails.contract;

import androidx.annotation.NonNull;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.util.app.Optional;

import java.util.List;

/**
 * Contract defining the responsibilities of the interested parties in the
 * display of the {@link ProductImage}s of a product.
 *
 */
public interface ProductImageCarouselContract {

    /**
     * Presenter side of the image carousel; attachView should come before any callbacks and
     * detachView after the last one.
     */
    interface Presenter {

        void attachView(@NonNull View view);

        void detachView();

        /**
         * Called when loading the product has finished.
         *
         * @param enrichedProduct the loaded product, if any
         */
        void onLoadFinished(@NonNull Optional<EnrichedProduct> enrichedProduct);

        /**
         * Called when the user has pressed the show/choose stores button
         */
        void onShowStoresPressed();
    }

    /**
     * View side, which the presenter drives to load the product and to show images, no images, or
     * a store error.
     */
    interface View {
        /**
         * Called to get the {@link String} that contains the upc we should load from
         *
         * @return valid string containing the upc of the product to load from.
         */
        @NonNull
        String getProductUpc();

        /**
         * Called to display zero or more product images
        *
         * @param productImages list of {@link ProductImage}'s to display
         */
        void showImages(@NonNull List<ProductImage> productImages);

        /**
         * Called to display no product images.
         */
        void showNoImages();

        /**
         * Called to show an error prompting the user to select a store to continue.
         */
        void showStoreErrorSnackbar();

        /**
         * Called to begin the process of loading the enriched product.
         *
         * @param upc upc of the product to load
         * @param storeId store to load the product for
         */
        void beginLoadingProduct(String upc, StoreId storeId);

        /**
         * Navigate to the store selection screen so the user and choose a new store.
         */
        void navigateToStoreSelection();

        /**
         * Get the {@link EnrichedProduct} associated with this view.
         * @return {@link EnrichedProduct} to load images from
         */
        EnrichedProduct getProduct();
    }
}
