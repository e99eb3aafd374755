/*
 * Decides what the product image carousel view shows. attachView uses images already present on
 * the view's product. Failing that, it asks the view to load the product by UPC for the current
 * store, and the view reports the result back through onLoadFinished. The view reference lives
 * only between attachView and detachView, and every callback checks for null, so load results that
 * arrive after detach are dropped.
 */
package com.taltelin.mobile.productcatalog.productdetails.presenter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productcatalog.productdetails.contract.ProductImageCarouselContract;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.util.app.Optional;

import java.util.List;

/**
 * Product Image Carousel View component's presenter.
 */
public class ProductImageCarouselPresenter implements ProductImageCarouselContract.Presenter {

    @Nullable
    private ProductImageCarouselContract.View view;

    private final LAFSelectors lafSelectors;
    /**
     * Set from the view on attach and replaced by each product that loads successfully.
     */
    private EnrichedProduct product;

    public ProductImageCarouselPresenter(LAFSelectors lafSelectors) {
        this.lafSelectors = lafSelectors;
    }

    @Override
    public void attachView(@NonNull ProductImageCarouselContract.View view) {
        this.view = view;

        // The UPC must not be null, because isEmpty is called on it when the product has no
        // images.
        String productUpc = view.getProductUpc();

        product = view.getProduct();
        // A product that exists but has an empty image list falls through to the UPC check, as if
        // it were missing.
        if (product != null && !product.getImageList().isEmpty()) {
            view.showImages(product.getImageList());
        } else if(!productUpc.isEmpty()) {
            // beginLoadingProduct needs a store id. When storeId returns null, no load starts and
            // the store error snackbar appears instead.
            StoreId storeId = lafSelectors.storeId(null);
            if (storeId != null) {
                view.beginLoadingProduct(productUpc, storeId);
            } else {
                view.showStoreErrorSnackbar();
            }
        } else {
            // Reached when there are neither product images nor a UPC to load by.
            view.showNoImages();
        }

    }

    @Override
    public void detachView() {
        view = null;
    }

    @Override
    public void onLoadFinished(@NonNull Optional<EnrichedProduct> product) {
        if (view != null) {
            if (product.isPresent()) {
                // A missing result does not clear the product that attachView stored, so that
                // product is kept.
                this.product = product.get();
                List<ProductImage> images = this.product.getImageList();
                if (images.isEmpty()) {
                    view.showNoImages();
                } else {
                    view.showImages(images);
                }
            } else {
                view.showNoImages();
            }
        }
    }

    @Override
    public void onShowStoresPressed() {
        // Does nothing while no view is attached.
        if (view != null) {
            view.navigateToStoreSelection();
        }
    }
}
