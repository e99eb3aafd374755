/*
 * Builds, off the main thread, the data behind a product details screen, from either a UPC (left
 * side of the Either) or a name plus category (right side). The UPC path fetches the product from
 * one of two sources chosen by a configuration toggle. It then fills in cart quantity and shopping
 * list details. The name path builds a bare product that cannot be added to the cart and fills in
 * only shopping list details. Both paths write special instructions through one helper that keeps
 * the first non-empty value, so on the UPC path the cart's text wins over the list's.
 */
package com.taltelin.mobile.productcatalog.productdetails.components;

import android.content.Context;

import androidx.loader.content.AsyncTaskLoader;

import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.cart.domain.CartItem;
import com.taltelin.mobile.cart.repository.CartHelper;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.data.ProductRequest;
import com.taltelin.mobile.commons.domains.Category;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ItemSource;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.productdetails.domain.ProductDetailsWrapper;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo;
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.toggle.Toggle;
import com.taltelin.mobile.toggle.Toggles;
import com.taltelin.mobile.util.Either;
import com.taltelin.mobile.util.app.CollectionUtil;
import com.taltelin.mobile.util.app.Optional;

import dagger.assisted.Assisted;
import dagger.assisted.AssistedInject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Returns an empty Optional when the identifier is unusable or the UPC lookup finds nothing;
 * otherwise a fully populated wrapper.
 */
public class ProductDetailsAsyncLoader extends AsyncTaskLoader<Optional<ProductDetailsWrapper>> {

    /**
     * Sent with every product request, both in the ProductRequest and to the fetcher.
     */
    private final String banner;
    /**
     * Supplies the division and store for the product request and for the store-scoped shopping
     * list lookup.
     */
    private final StoreId storeId;
    /**
     * May be null, in which case the cart lookup is not filtered by modality.
     */
    private final String fulfillmentType;
    private final Either<UpcIdentifier, NameIdentifier> productIdentifier;
    private final CartHelper cartHelper;
    private final EnrichedProductFetcher enrichedProductFetcher;
    private final ProductRepository productRepository;
    private final ConfigurationComponent configurationComponent;
    private final ShoppingListRepo shoppingListRepo;
    private final ShoppingListRepository shoppingListRepository;
    private final Toggles toggles;

    @AssistedInject
    public ProductDetailsAsyncLoader(Context context,
                                     EnrichedProductFetcher enrichedProductFetcher,
                                     CartHelper cartHelper,
                                     ProductRepository productRepository,
                                     ConfigurationComponent configurationComponent,
                                     ShoppingListRepo shoppingListRepo,
                                     ShoppingListRepository shoppingListRepository,
                                     Toggles toggles,
                                     @Assisted("banner") String banner,
                                     @Assisted StoreId storeId,
                                     @Assisted("fulfillment") String fulfillmentType,
                                     @Assisted Either<UpcIdentifier, NameIdentifier> productIdentifier) {
        super(context);
        this.enrichedProductFetcher = enrichedProductFetcher;
        this.cartHelper = cartHelper;
        this.productRepository = productRepository;
        this.configurationComponent = configurationComponent;
        this.shoppingListRepo = shoppingListRepo;
        this.shoppingListRepository = shoppingListRepository;
        this.toggles = toggles;
        this.banner = banner;
        this.storeId = storeId;
        this.fulfillmentType = fulfillmentType;
        this.productIdentifier = productIdentifier;

    }

    @Override
    public Optional<ProductDetailsWrapper> loadInBackground() {
        // A left UPC must be non-empty, and a right identifier needs both category and name
        // non-empty; the category id is not checked here, so a malformed one only fails later in
        // parsing.
        if (productIdentifier.isLeft() && !productIdentifier.left().getUpc().isEmpty()) {
            return getUpcDisplay();
        } else if (productIdentifier.isRight() && !productIdentifier.right().getCategory().isEmpty()
                && !productIdentifier.right().getName().isEmpty()) {
            return getNonUpcDisplay();
        } else {
            return Optional.empty();
        }
    }

    /**
     * Sets cart info before shopping list info, so any cart special instructions take priority
     * over the list's.
     */
    private Optional<ProductDetailsWrapper> getUpcDisplay() {
        ProductDetailsWrapper productDetailsWrapper = new ProductDetailsWrapper();
        Optional<EnrichedProduct> product = lookUpProduct();

        //If product is found successfully
        if (product.isPresent()) {
            productDetailsWrapper.setProduct(product.get());
            // Catalog products found by UPC can always be added to the cart, unlike the
            // customer-defined items built in getNonUpcDisplay.
            productDetailsWrapper.setCanAddToCart(true);
            productDetailsWrapper.setItemSource(ItemSource.Catalog.toString());
            getCartInformation(product.get(), productDetailsWrapper, fulfillmentType);
            updateShoppingListInfo(product.get(), productDetailsWrapper);
            return Optional.of(productDetailsWrapper);
        }
        return Optional.empty();
    }

    /**
     * Builds a product holding only a title and one category, marked CustomerDefined and not
     * addable to the cart; cart details are never looked up for it.
     */
    private Optional<ProductDetailsWrapper> getNonUpcDisplay() {

        ProductDetailsWrapper productDetailsWrapper = new ProductDetailsWrapper();

        EnrichedProduct enrichedProduct = new EnrichedProduct();
        NameIdentifier nameIdentifierOptional = productIdentifier.right();
        String productName = nameIdentifierOptional.getName();
        enrichedProduct.setTitle(productName);

        String categoryName = nameIdentifierOptional.getCategory();
        // A category id that is not a plain integer, such as "12a", throws NumberFormatException
        // and fails the whole load.
        int categoryId = Integer.parseInt(nameIdentifierOptional.getCategoryId());

        enrichedProduct.setCategoryList(Collections.singletonList(new Category(categoryId, categoryName)));

        productDetailsWrapper.setProduct(enrichedProduct);
        productDetailsWrapper.setCanAddToCart(false);
        productDetailsWrapper.setItemSource(ItemSource.CustomerDefined.toString());
        updateShoppingListInfo(enrichedProduct, productDetailsWrapper);
        return Optional.of(productDetailsWrapper);
    }

    /**
     * Returns the first product found for the UPC, or empty when the chosen source returns null or
     * only null entries.
     */
    private Optional<EnrichedProduct> lookUpProduct() {
        boolean isRoomMigrationToggleEnabled = configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION);
        if (isRoomMigrationToggleEnabled) {

            // Copied into an ArrayList because the list from Arrays.asList is fixed-size and would
            // reject add; the request ends up with five inclusions.
            List<String> inclusions = new ArrayList<>(getAdditionalInclusions());
            inclusions.add("mostRelevantCoupon");

            ProductRequest productRequest = new ProductRequest(
                    productIdentifier.left().getUpc(),
                    storeId.getDivision(), storeId.getStore(), banner, inclusions, false);

            EnrichedProduct productRepositoryProduct = productRepository.getProduct(productRequest);
            if (productRepositoryProduct != null) {
                return Optional.of(productRepositoryProduct);
            }

        } else {

            // Queries a single-element UPC list with the four base inclusions, without
            // "mostRelevantCoupon".
            Collection<EnrichedProduct> products = enrichedProductFetcher.getProductsForUpcs(
                    banner,
                    CollectionUtil.newArrayList(this.productIdentifier.left().getUpc()),
                    getAdditionalInclusions()
            );
            for (EnrichedProduct product : products) {
                if (product != null) {
                    return Optional.of(product);
                }
            }
        }
        return Optional.empty();
    }

    /**
     * Method to retrieve cart information
     *
     * @param product                             The product to lookup
     * @param productDetailsWrapper               The wrapper to update
     * @param productDetailsWrapperFulfillmentOpt The optional fulfillment type
     */
    private void getCartInformation(EnrichedProduct product,
                                    ProductDetailsWrapper productDetailsWrapper,
                                    String productDetailsWrapperFulfillmentOpt) {

        // A null item, meaning nothing in the cart, leaves the quantity at 0 and the instructions
        // empty.
        CartItem item;
        String specialInstructions = "";
        if (productDetailsWrapperFulfillmentOpt != null) {
            // If fulfillment type is set, get cart information with specific fulfillment type.
            item = cartHelper.loadNonDeletedItemSynchronous(product, ModalityType.byValue(productDetailsWrapperFulfillmentOpt));
        } else {
            // Otherwise, get cart information with NULL fulfillment type (no filtering).
            item = cartHelper.loadNonDeletedItemSynchronous(product, null);
        }
        int cartQty = 0;

        if (item != null) {
            cartQty = item.getCartQuantity();
            // Can be null; updateWrapperSpecialInstructions turns null into an empty string.
            specialInstructions = item.getSpecialInstructions();
        }

        productDetailsWrapper.setCartQty(cartQty);
        updateWrapperSpecialInstructions(productDetailsWrapper, specialInstructions);
    }

    /**
     * Looks the item up in the active shopping list by title with size and primary category id;
     * the lookup source depends on a toggle read through Toggles, not through the
     * ConfigurationComponent check used in lookUpProduct.
     */
    private void updateShoppingListInfo(EnrichedProduct product, ProductDetailsWrapper productDetailsWrapper) {
        String productTitle = product.getTitleWithSize();
        // Throws NumberFormatException if the primary category id is not a number.
        long productCategoryId = Long.parseLong(product.getPrimaryCategoryId());
        Optional<ShoppingListItem> shoppingListItem;
        if (toggles.get(Toggle.Companion.getProductRoomMigration()).isEnabled()) {
            shoppingListItem = shoppingListRepo.findItemInActiveShoppingList(productTitle, productCategoryId);
        } else {
            shoppingListItem = shoppingListRepository.findItemInActiveListBy(
                    productTitle,
                    productCategoryId,
                    storeId.getDivision(),
                    storeId.getStore());
        }
        if (shoppingListItem.isPresent()) {
            ShoppingListItem item = shoppingListItem.get();
            productDetailsWrapper.setListQty(item.getQuantity());
            updateWrapperSpecialInstructions(productDetailsWrapper, item.getSpecialInstructions());

            // Populate the image in the wrapper to reference the image in the shopping list
            ProductImage productImage = new ProductImage(item.getImageUrl(), item.getThumbnailImageUrl(), null, 0);
            // Replaces the product's whole image list, so on the UPC path the catalog images give
            // way to the list item's single image.
            productDetailsWrapper.getProduct().setImageList(Collections.singletonList(productImage));

        } else {
            productDetailsWrapper.setListQty(0);
            // Passing "" only turns a null into "" and never clears text the cart already set.
            updateWrapperSpecialInstructions(productDetailsWrapper, "");
        }
    }

    /**
     * Writes only when the wrapper has no instructions yet, so the first non-empty value sticks:
     * cart "no onions" followed by list "ripe" leaves "no onions", while an empty wrapper given
     * null becomes "".
     */
    private void updateWrapperSpecialInstructions(
            ProductDetailsWrapper detailsWrapper,
            String specialInstructions) {

        if (detailsWrapper.getSpecialInstructions() == null
                || detailsWrapper.getSpecialInstructions().equals("")) {
            if (specialInstructions == null || specialInstructions.equals("")) {
                detailsWrapper.setSpecialInstructions("");
            } else {
                detailsWrapper.setSpecialInstructions(specialInstructions);
            }
        }
    }

    /**
     * The list is fixed-size; callers that need to add entries must copy it first, as
     * lookUpProduct does.
     */
    private List<String> getAdditionalInclusions() {
        return Arrays.asList(
                "additionalDetails",
                "nutritionDetails",
                "coupons",
                "variantGroupsPerItem");
    }

}
