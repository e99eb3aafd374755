/*
 * Defines a closed set of analytics scopes, one per product carousel or grid, each fixing the
 * component name and page name handed to the AnalyticsPageScope base. Each scope also mixes in
 * capability interfaces for add-to-cart, add-to-list, view-product and per-product analytics.
 * Through these it supplies the page names, component names and event used for those actions, plus
 * builders that turn a carousel position and an EnrichedProduct into a ProductAnalytic or a
 * ViewProductComponent. Scopes hold only constructor values and constants, so they share no
 * mutable state and their members need no call order. Three shared bases hold defaults common to
 * several scopes.
 */
package com.taltelin.mobile.components.carousel.analytics

import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analytics.SearchType
import com.taltelin.mobile.analytics.transform.toFulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.FulfillmentBasketIDType
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListEvent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductAd
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewProductComponent
import com.taltelin.mobile.cart.BasketType
import com.taltelin.mobile.commons.domains.EnrichedProduct
import com.taltelin.mobile.coupon.analytics.model.CouponAnalytics
import com.taltelin.mobile.coupon.common.model.AnalyticsPageScope
import com.taltelin.mobile.digitalcoupons.domain.BaseCoupon
import com.taltelin.mobile.modality.ModalityType
import com.taltelin.mobile.productmanager.analytics.ProductAnalytic

/**
 * This file holds all of the product carousel [AnalyticsPageScope]s.
 */
sealed class ProductCarouselPageScope(
    override val componentName: ComponentName,
    override val pageName: AnalyticsPageName,
) : AnalyticsPageScope {

    /**
     * Home screen - Regulars
     */
    class RegularsSuggestionCarouselScope :
        ProductCarouselPageScope(
            componentName = ComponentName.RegularsSuggestions,
            pageName = AnalyticsPageName.HomePages.Regulars,
        ),
        ProductCarouselScopeWithProductAnalytic {

        /**
         * Records only the item position, and the product argument is not read; unlike the Home
         * scopes below, no basket ID, basket type or monetization details are added.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .build()
        }
    }

    /**
     * Home screen - Start My List
     *
     * A list of products that are suggested to be added to a list
     */
    class HomeScreenStartMyListScope(
        override val basketID: String,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.StartMyList,
            pageName = AnalyticsPageName.HomePages.StartMyList,
        ),
        ProductCarouselScopeWithAddToList,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {

        /**
         * Views from this carousel report under StartMyList itself, while add-to-list reports
         * under the Home page, so a view and an add from the same carousel carry different page
         * names.
         */
        override val viewProductPageName: AnalyticsPageName.HomePages.StartMyList = AnalyticsPageName.HomePages.StartMyList
        override val addToListPageName: AnalyticsPageName.HomePages.Home = AnalyticsPageName.HomePages.Home
        override val addToListEvent: AddToListEvent.AddToList = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName.StartMyList = AddToListComponentName.StartMyList
        override val appPageName: AppPageName = AppPageName.Home

        /**
         * The position is passed through unchanged, so a product at index 2 reports position 2.
         * The basket type is fixed to FULFILLABLE whatever basketID holds, and the product
         * contributes only its monetization details.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketId(basketID)
                .withBasketType(BasketType.FULFILLABLE)
                .withMonetizationDetails(product.monetizationDetails)
                .build()
        }

        /**
         * The return type is narrowed to StartMyList, so a caller holding this concrete scope gets
         * that subtype without a cast.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent.StartMyList {
            return ViewProductComponent.StartMyList(position)
        }
    }

    /**
     * Home screen - Start My Cart
     *
     * A list of products that are suggested to be added to a cart.
     */
    class HomeScreenStartMyCartScope(
        override val basketID: String,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.StartMyCart,
            pageName = AnalyticsPageName.HomePages.StartMyCart,
        ),
        ProductCarouselScopeWithAddToCart,
        ProductCarouselScopeWithAddToList,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {

        override val addToCartPageName: AnalyticsPageName.HomePages.Home = AnalyticsPageName.HomePages.Home
        override val addToCartComponentName: AddToCartComponentName.StartMyCart = AddToCartComponentName.StartMyCart

        /**
         * Delegates to the ModalityType extension, so the basket ID type depends on the basket ID
         * and modality passed at call time, not on the basketID this scope was built with.
         */
        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }

        override val viewProductPageName: AnalyticsPageName.HomePages.StartMyCart = AnalyticsPageName.HomePages.StartMyCart
        /**
         * Reads addToCartPageName, which works because that property is declared above. Kotlin
         * runs property initializers in declaration order, so moving this line above it would read
         * a field that is not yet set.
         */
        override val addToListPageName: AnalyticsPageName.HomePages.Home = addToCartPageName
        override val addToListEvent: AddToListEvent.AddToList = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName.StartMyCart = AddToListComponentName.StartMyCart
        override val appPageName: AppPageName = AppPageName.Home

        /**
         * Same recipe as HomeScreenStartMyListScope: the caller's position, this scope's basketID,
         * FULFILLABLE basket type and the product's monetization details.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketId(basketID)
                .withBasketType(BasketType.FULFILLABLE)
                .withMonetizationDetails(product.monetizationDetails)
                .build()
        }

        override fun loadViewComponentType(position: Int): ViewProductComponent.StartMyCart {
            return ViewProductComponent.StartMyCart(position)
        }
    }

    /**
     * Home screen - Sale Items
     */
    class HomeScreenSaleItemsScope(
        override val basketID: String,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.SaleItems,
            pageName = AnalyticsPageName.HomePages.SaleItems,
        ),
        ProductCarouselScopeWithAddToCart,
        ProductCarouselScopeWithAddToList,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {

        override val addToCartPageName: AnalyticsPageName.HomePages.Home = AnalyticsPageName.HomePages.Home
        override val addToCartComponentName: AddToCartComponentName.SaleItems = AddToCartComponentName.SaleItems

        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }

        /**
         * Copies addToCartPageName so both actions report under Home. It must stay below that
         * property so the value is already set when this initializer runs.
         */
        override val addToListPageName: AnalyticsPageName.HomePages.Home = addToCartPageName
        override val addToListEvent: AddToListEvent.AddToList = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName.SaleItems = AddToListComponentName.SaleItems
        override val appPageName: AppPageName = AppPageName.Home
        /**
         * Views report under the SaleItems page, while add-to-cart and add-to-list report under
         * Home.
         */
        override val viewProductPageName: AnalyticsPageName.HomePages.SaleItems = AnalyticsPageName.HomePages.SaleItems

        override fun loadViewComponentType(position: Int): ViewProductComponent.SaleItems {
            return ViewProductComponent.SaleItems(position)
        }

        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketId(basketID)
                .withBasketType(BasketType.FULFILLABLE)
                .withMonetizationDetails(product.monetizationDetails)
                .build()
        }
    }

    /**
     * Base class for all Curated Promotion Grids
     */
    abstract class CuratedPromotionScope(
        override val basketID: String,
        override val componentName: ComponentName,
    ) : ProductCarouselPageScope(
            componentName = componentName,
            pageName = AnalyticsPageName.HomePages.Home,
        ),
        ProductCarouselScopeWithAddToCart,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {
        /**
         * Both curated subclasses share this builder. It reads basketID, which each subclass
         * overrides with its own constructor property and also passes up to this class.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketId(basketID)
                .withBasketType(BasketType.FULFILLABLE)
                .withMonetizationDetails(product.monetizationDetails)
                .build()
        }

        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }

        /**
         * This property is open because it is an override in an abstract class, and the next
         * initializer reads it. Base-class initializers run before subclass ones, so a subclass
         * that overrode it again would leave it unset when read here. The two subclasses in this
         * file do not override it.
         */
        override val addToCartPageName: AnalyticsPageName.HomePages.Home = AnalyticsPageName.HomePages.Home
        override val viewProductPageName: AnalyticsPageName.HomePages.Home = addToCartPageName
    }

    /**
     * Home Screen - Curated Promotion Grid scope
     */
    class HomePageCuratedPromotionScope(
        override val basketID: String,
        val promotionTitle: String,
    ) : CuratedPromotionScope(
            componentName = ComponentName.Custom(promotionTitle),
            basketID = basketID,
        ),
        ProductCarouselScopeWithAddToList {
        /**
         * The promotion title feeds the add-to-cart name, the add-to-list name, the view component
         * and the ComponentName.Custom given to the base, so one grid reports the same title in
         * every event.
         */
        override val addToCartComponentName: AddToCartComponentName.AddFromGrid = AddToCartComponentName.AddFromGrid(promotionTitle)
        override val addToListPageName: AnalyticsPageName = AnalyticsPageName.HomePages.Home
        override val addToListEvent: AddToListEvent = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName = AddToListComponentName.AddFromGrid(promotionTitle)
        override val appPageName: AppPageName = AppPageName.Home
        /**
         * Builds a DynamicGridTitle carrying both the promotion title and the position, so two
         * grids with different titles stay distinguishable even at the same index.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent.DynamicGridTitle {
            return ViewProductComponent.DynamicGridTitle(promotionTitle, position)
        }
    }

    /**
     * Top sellers Grid
     */
    class TopSellersPromotionScope(
        basketId: String,
    ) : CuratedPromotionScope(
            basketID = basketId,
            componentName = ComponentName.TopSellers,
        ),
        ProductCarouselScopeWithAddToList {
        /**
         * Unlike HomePageCuratedPromotionScope, every name here is a fixed object, so all Top
         * Sellers grids report identically whatever basket ID they were built with.
         */
        override val addToCartComponentName: AddToCartComponentName.TopSellers = AddToCartComponentName.TopSellers
        override val addToListPageName: AnalyticsPageName = AnalyticsPageName.HomePages.Home
        override val addToListEvent: AddToListEvent = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName.TopSellers = AddToListComponentName.TopSellers
        override val appPageName: AppPageName = AppPageName.Home
        /**
         * The return type here is the general ViewProductComponent rather than the TopSellers
         * subtype it actually returns.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent {
            return ViewProductComponent.TopSellers(position)
        }
    }

    /**
     * Coupons (one) -> Qualifying Products
     */
    class CouponQualifyingProductItemsScope(
        val analytics: CouponAnalytics,
        val coupon: BaseCoupon,
        val couponPosition: Int,
        val basketId: String,
        val analyticsPageName: AnalyticsPageName,
        val activeModality: ModalityType,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.CouponCarousel,
            pageName = analyticsPageName,
        ),
        ProductCarouselScopeWithAddToList,
        ProductCarouselScopeWithAddToCart,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {
        /**
         * The add-to-list and add-to-cart pages follow the page name the caller passes in, so this
         * carousel reports under whichever screen hosts it. The view-product page, however, is
         * fixed to ItemDetails.
         */
        override val addToListPageName: AnalyticsPageName = analyticsPageName
        override val addToListEvent: AddToListEvent = AddToListEvent.AddToList
        override val addToListComponentName: AddToListComponentName = AddToListComponentName.CouponCarousel
        override val appPageName: AppPageName = AppPageName.CouponQualifyingProducts
        override val addToCartPageName: AnalyticsPageName = analyticsPageName

        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }
        override val addToCartComponentName: AddToCartComponentName = AddToCartComponentName.CouponCarousel

        override val viewProductPageName: AnalyticsPageName = AnalyticsPageName.Products.ItemDetails

        /**
         * Both action paths carry the coupon. The add-to-cart property is typed nullable, but here
         * it is always set because coupon is a non-null constructor value.
         */
        override val addToListBaseCoupon: BaseCoupon = coupon
        override val addToCartBaseCoupon: BaseCoupon? = coupon

        /**
         * The item position comes from couponPosition, given at construction, not from the
         * position argument, so every product in one coupon's carousel reports the same position.
         * The product argument is not read.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(couponPosition)
                .withSearchTerm(analytics.searchData?.term)
                .withBasketId(basketId)
                .withBasketType(BasketType.FULFILLABLE)
                .withSearchType(
                    if (analytics.searchData?.term != null) {
                        // A non-null search term sets the search type to PREDICTIVE_SEARCH. With
                        // no search data, or a null term, both the term and the search type stay
                        // null.
                        SearchType.PREDICTIVE_SEARCH
                    } else {
                        null
                    },
                )
                .build()
        }

        override fun loadViewComponentType(position: Int): ViewProductComponent {
            return ViewProductComponent.CouponCarousel(position)
        }

        /**
         * Returns the product's pznTag. Only this scope, the weekly-ad scopes and the
         * product-details scopes in this file override this method.
         */
        override fun buildProductPZNTag(product: EnrichedProduct): String? {
            return product?.pznTag
        }
    }

    /**
     * Gives the weekly-ad scopes shared analytics, tag and view-component builders driven by the
     * circular IDs. Each implementing class supplies only those IDs, its own names and its
     * view-product page.
     */
    sealed interface WeeklyAdsQualifyingProductsScope :
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {
        val circularId: String
        val circularItemId: String
        /**
         * Records the position and FULFILLABLE basket type but no basket ID, since these scopes
         * are built without one.
         */
        override fun buildProductAnalytic(position: Int, item: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketType(BasketType.FULFILLABLE)
                .build()
        }

        override fun buildProductPZNTag(product: EnrichedProduct): String? {
            return product?.pznTag
        }

        /**
         * Wraps the circular ID and item ID in a ViewProductAd with the ListView ad view type.
         * Neither implementing class overrides this, so the search scope also reports ListView.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent {
            return ViewProductComponent.WeeklyAd(
                ViewProductAd(
                    adId = this.circularId,
                    itemId = this.circularItemId,
                    adViewType = AnalyticsObject.WeeklyAdView.ListView,
                ),
                position,
            )
        }
    }

    /**
     * Weekly Ads (one) -> List view
     */
    class WeeklyAdsListQualifyingProductsScope(
        override val circularId: String,
        override val circularItemId: String,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.WeeklyAd,
            pageName = AnalyticsPageName.WeeklyAd.WeeklyAdListView,
        ),
        WeeklyAdsQualifyingProductsScope {
        /**
         * The scope's own page is the list view, but product views from it report under the
         * weekly-ad details page.
         */
        override val viewProductPageName: AnalyticsPageName.WeeklyAd.WeeklyAdsDetails = AnalyticsPageName.WeeklyAd.WeeklyAdsDetails
    }

    /**
     * Weekly Ads (one) -> Search
     */
    class WeeklyAdsSearchQualifyingProductsScope(
        override val circularId: String,
        override val circularItemId: String,
    ) : ProductCarouselPageScope(
            componentName = ComponentName.WeeklyAdSearch,
            pageName = AnalyticsPageName.Search.WeeklyAdSearch,
        ),
        WeeklyAdsQualifyingProductsScope {
        /**
         * Here the view-product page matches the scope's own pageName, WeeklyAdSearch.
         */
        override val viewProductPageName: AnalyticsPageName.Search.WeeklyAdSearch = AnalyticsPageName.Search.WeeklyAdSearch
    }

    /**
     * Product Details -> Recommended Items
     *
     * Products shown at the PDP (Product Details Page)
     */
    class ProductDetailsRecommendedItemsScope :
        ProductCarouselPageScope(
            componentName = ComponentName.RecommendedItemCarousel,
            pageName = AnalyticsPageName.Products.ItemDetails,
        ),
        ProductDetailsCarouselScope {
        /**
         * Only the component type differs from the similar-items scope; page names and the event
         * come from ProductDetailsCarouselScope.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent {
            return ViewProductComponent.RecommendedItemCarousel(position)
        }

        override val addToListComponentName: AddToListComponentName = AddToListComponentName.RecommendedItemCarousel
        override val appPageName: AppPageName = AppPageName.ProductsDetail

        override val addToCartComponentName: AddToCartComponentName = AddToCartComponentName.RecommendedItemCarousel

        /**
         * Same shape as the weekly-ad builder: the position and FULFILLABLE basket type, with no
         * basket ID, since this scope takes no constructor arguments.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketType(BasketType.FULFILLABLE)
                .build()
        }

        /**
         * The basket ID for add-to-cart arrives per call together with the modality, and this is
         * the only basket information this scope sees.
         */
        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }
    }

    /**
     * Product Details -> Similar Items
     *
     * Products shown at the PDP (Product Details Page) that are comparable to the shown item.
     */
    class ProductDetailsSimilarItemsScope :
        ProductCarouselPageScope(
            componentName = ComponentName.SimilarItemCarousel,
            pageName = AnalyticsPageName.Products.ItemDetails,
        ),
        ProductDetailsCarouselScope {
        /**
         * Mirrors the recommended-items scope, differing only in which carousel component and
         * names it reports.
         */
        override fun loadViewComponentType(position: Int): ViewProductComponent {
            return ViewProductComponent.SimilarItemCarousel(position)
        }

        override val addToListComponentName: AddToListComponentName = AddToListComponentName.SimilarItemCarousel
        override val addToCartComponentName: AddToCartComponentName = AddToCartComponentName.SimilarItemCarousel
        override val appPageName: AppPageName = AppPageName.ProductsDetail

        /**
         * Identical to the recommended-items builder, so products in either product-details
         * carousel differ in analytics only by component name.
         */
        override fun buildProductAnalytic(position: Int, product: EnrichedProduct): ProductAnalytic {
            return ProductAnalytic.Builder()
                .withItemPosition(position)
                .withBasketType(BasketType.FULFILLABLE)
                .build()
        }

        /**
         * Maps the per-call basket ID through the modality, as every add-to-cart scope in this
         * file does.
         */
        override fun getAddToCartBasketIDType(basketId: String, modalityType: ModalityType): FulfillmentBasketIDType {
            return modalityType.toFulfillmentBasketIDType(basketId)
        }
    }

    /**
     * This interface is private, so only the two product-details scopes in this class implement
     * it. It fixes their add-to-cart, add-to-list and view-product pages to ItemDetails and the
     * event to AddToList. Component names, app page, the analytics builder and the basket mapping
     * are left to each class.
     */
    private sealed interface ProductDetailsCarouselScope :
        ProductCarouselScopeWithAddToList,
        ProductCarouselScopeWithAddToCart,
        ProductCarouselScopeWithViewProduct,
        ProductCarouselScopeWithProductAnalytic {

        /**
         * Returns the product's pznTag for both product-details carousels.
         */
        override fun buildProductPZNTag(product: EnrichedProduct): String? {
            return product?.pznTag
        }

        /**
         * These values are declared as getters because an interface cannot hold initialized
         * properties. Each read returns the same constant object, so the getters cost nothing in
         * state.
         */
        override val addToCartPageName: AnalyticsPageName get() = AnalyticsPageName.Products.ItemDetails
        override val addToListEvent: AddToListEvent get() = AddToListEvent.AddToList
        override val addToListPageName: AnalyticsPageName get() = AnalyticsPageName.Products.ItemDetails
        override val viewProductPageName: AnalyticsPageName get() = AnalyticsPageName.Products.ItemDetails
    }
}
