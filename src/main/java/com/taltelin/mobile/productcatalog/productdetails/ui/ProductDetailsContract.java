/*
 * Defines the contract between the product details presenter and its view. Presenter is an
 * abstract class so that it can extend AbstractPresenter bound to this View, and it also
 * implements ResultProcessor for EnrichedProduct results. View extends PriceView, so every
 * implementation must both render product details and accept or hide a price. The presenter side
 * answers state questions such as modality, basket and feature flags, and reacts to cart, list and
 * analytics actions. The view side exposes rendering calls, flow-mode flags and renderer handles
 * for optional sections.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import androidx.annotation.NonNull;

import com.taltelin.mobile.analytics.ProductViewScenario;
import com.taltelin.mobile.analytics.domain.list.RecipeInfo;
import com.taltelin.mobile.analytics.domain.list.SearchInfo;
import com.taltelin.mobile.cart.BasketType;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;
import com.taltelin.mobile.common.util.response.ResultProcessor;
import com.taltelin.mobile.commons.domains.AdditionalDetails;
import com.taltelin.mobile.commons.domains.CartProduct;
import com.taltelin.mobile.commons.domains.CouponDetails;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.NutritionalInfoV3;
import com.taltelin.mobile.commons.domains.ProductLocation;
import com.taltelin.mobile.commons.domains.VariantGroup;
import com.taltelin.mobile.components.mvp.AbstractPresenter;
import com.taltelin.mobile.components.product_price.ProductPriceViewModel;
import com.taltelin.mobile.modality.ModalityType;
import com.taltelin.mobile.productcatalog.productdetails.domain.ProductDetailsWrapper;
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic;
import com.taltelin.mobile.shoppinglist.data.ShoppingListItemActionHelper;
import com.taltelin.mobile.util.app.Optional;

import java.util.ArrayList;
import java.util.List;

public interface ProductDetailsContract {

    /**
     * Any concrete presenter must implement every abstract method below plus ResultProcessor's
     * methods for EnrichedProduct. AbstractPresenter types it to this contract's View.
     */
    abstract class Presenter extends AbstractPresenter<ProductDetailsContract.View> implements ResultProcessor<EnrichedProduct> {

        public abstract boolean isCartEnabled();
        public abstract ProductDetailsWrapper getDetailsWrapper();
        public abstract void setAddToCartVisibility(boolean isVisible);
        public abstract void setAddToListVisibility(boolean isVisible);
        public abstract String getStore();
        /**
         * Different from PriceView.bindPrice: this one takes raw inputs (whether to show the
         * quantity selector, the product and the current modality), while the view's method takes
         * a ready ProductPriceViewModel.
         */
        public abstract void bindPrice(boolean showQuantitySelector, EnrichedProduct enrichedProduct,
                                       ModalityType currentModality);
        public abstract int getPDPNutritionalRating();
        public abstract boolean isPDPNutritionalRatingEnabled();
        public abstract void addToList();
        public abstract void aisleLocationFeedback();
        public abstract boolean isCurrentModalityShip();
        public abstract void setCartQuantity(int quantity);
        public abstract void loadFulfillmentTimeSlots();
        public abstract void accordionTap();
        public abstract boolean shouldHideCarousels();
        public abstract void removeFromList();
        public abstract boolean isAuthenticated();
        public abstract void saveItemToCartIfNeeded(int quantity, String itemId, String basketId);
        /**
         * Takes two int quantities, the current item quantity and then the new one, followed by an
         * id. Both quantities share a type, so a call with them swapped still compiles.
         */
        public abstract void saveItemIfNeeded(int itemQuantity, int newQuantity, String id);
        public abstract void onProductQuantityChange(CartProduct cartProduct);
        public abstract boolean ShouldHideBottomSheet();
        public abstract BasketType getBasketType();
        public abstract String getBasketId();
        public abstract boolean isPdpRatingsAndReviewsEnabled();
        public abstract void onMaxQtySubComMessageClicked(@NonNull String url);
        /**
         * The Optional here is the app's own util.app.Optional, not java.util.Optional. An empty
         * value is an accepted argument, so implementations must handle a load that yields no
         * details wrapper.
         */
        public abstract void onLoadFinished(Optional<ProductDetailsWrapper> detailsWrapper);
        public abstract void handleShowingPrice(ModalityType modality);
        public abstract void sendAnalyticsForNutritionalInfo(String label);
        public abstract boolean canShowMinimumQuantity(ModalityType modality);
        public abstract ModalityType getCurrentModality();

        public abstract VariantGroup getVariantGroup();
        public abstract boolean isFromInStore();

        public abstract void showOrHideSpecialInstructions(boolean hasSpecialInstructions);


    }

    interface View extends PriceView {

        /**
         * A show/hide handle returned by the view's renderer getters for the nutrition, variant
         * group, coupon and romance sections. The caller can toggle a section without touching its
         * widgets.
         */
        interface ExtraDetailRenderer {
            void show();
            void hide();
        }

        void showGeneralError();
        void loadExtraInformation(List<String> displayTagList, String displayTagOrigin);
        void showWarningMessageForUnAvailabeUpcs();
        void updateUIAccordingToToggle(String storeId, boolean isLoggedIn, boolean canAddToCart, boolean
                hasPrice);
        void startProductLoad();
        void refreshProductQuantity();
        boolean isAutoLaunchedFromScan();
        void showProductStepperContainer();
        void hideProductStepperContainer();
        void hideUpcField(boolean value);
        void hideSpecialInstructions(boolean value);
        void showHeadingToStoreSection(boolean isVisible, boolean isExpandable, int headingResource,
                                       int messageResource);
        boolean isCurrentListValid(ShoppingListItemActionHelper item);
        /**
         * Returns a boxed Boolean rather than boolean, so a null result would throw a
         * NullPointerException if it were unboxed in a condition.
         */
        Boolean showHeadingToTheStoreSection();
        void hideLocationContainer();
        void showLocationContainer(String location);
        ExtraDetailRenderer getNutritionRenderer();
        /**
         * getNutritionRenderer has three overloads: no arguments, nutritional info with a PDF
         * string, or nutritional info with the product and its id. The caller picks one according
         * to the data it has.
         */
        ExtraDetailRenderer getNutritionRenderer(NutritionalInfoV3 nutritionalInfo, String nutritionalInfoPdf);
        ExtraDetailRenderer getNutritionRenderer(NutritionalInfoV3 nutritionalInfo, EnrichedProduct product,
                                                 String productId);
        ExtraDetailRenderer getVariantGroupRender(VariantGroup variantGroup,
                                                  EnrichedProduct product);
        ExtraDetailRenderer getCouponRender(CouponDetails details);
        ExtraDetailRenderer getRomanceRenderer(AdditionalDetails additionalDetails);

        String getFulfillmentType();

        void addCarousels();
        void setStepperQuantity(int quantity);
        boolean isModifyOrderMode();
        boolean isCartOnlyMode();
        boolean isReadOnlyMode();
        boolean isFromCheckoutFlow();
        boolean isFromRecipeFlow();
        boolean isCartFlow();
        void hideWarningMessageForUnAvailableUpcs();
        void displayProductDetails(EnrichedProduct enrichedProduct);
        void handleViewList(boolean viewListToPurchase);
        ProductViewScenario getScenarioAnalytics();
        void showImages(EnrichedProduct enrichedProduct);
        void toggleHeader(String tag);
        void showBottomOption(int quantity);
        void accordionTap();
        boolean showAisle();
        void setShareLinkUrl(String prodTitle);
        FulfillmentType getProductFulfillment();
        void showMaxQtyModal(@NonNull String url);
        /**
         * The view hands back its wrapper as an Optional, whereas Presenter.getDetailsWrapper
         * returns a ProductDetailsWrapper directly.
         */
        Optional<ProductDetailsWrapper> getDetailsWrapper();
        int getCartQuantity();
        int getListQuantity();
        SearchInfo getSearchInfo();
        void setProp65Visibility(boolean is65on, String url);
        void setCartStepperQuantityInModalityDrawer(int quantity);
        ProductAnalytic getCartAnalytic();
        void showSellerInformation(String sellerId);
        RecipeInfo getRecipeInfo();
        void unselectIfVariantGroupIsSelected();
        void showMinimumQuantity(ModalityType modality);
        void setStepperQuantityText(int quantity);
        void setItemAccessibility();
        String getCreatedDate();
        String getSpecialInstructions();
        void setSpecialInstructions(String instructions);
        String getOrderId();
        /**
         * Requires a concrete ArrayList of locations, so a generic List must be copied into one
         * before the call.
         */
        void handleAisleFeedBack(ArrayList<ProductLocation> productLocations, EnrichedProduct enrichedProduct);
        String getItemId();
        void showDisplayTag(String displayTag);
        void showErrorStateMessageForVariants();
        void showLoaderError();
        void showUnknownProductError();
    }

    /**
     * Price-only part of the view; implementations either bind a non-null ProductPriceViewModel or
     * hide the price.
     */
    interface PriceView{
        void bindPrice(@NonNull ProductPriceViewModel priceViewModel);
        void hidePrice();
    }
}
