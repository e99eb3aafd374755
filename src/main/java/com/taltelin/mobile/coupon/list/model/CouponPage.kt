/*
 * Declares a closed set of analytics scopes, one for each screen or surface that shows coupons or
 * cash-back deals, each carrying fixed names used to tag analytics values. The base constructor
 * takes a component name, a page name, an app page name and an error category, which stays Coupon
 * unless a subtype passes another. Each subtype then mixes in the scope interfaces it supports and
 * overrides the per-event component names those interfaces require, so the set of names a subtype
 * supplies follows from the interfaces listed on it. Most subtypes are singletons. The three that
 * are classes build their page names from a constructor argument, so each instance is a separate
 * value compared by identity.
 */
package com.taltelin.mobile.coupon.list.model

import com.taltelin.analytics.scenarios.FilterItems
import com.taltelin.analytics.values.AppPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.values.AnalyticsObject.ErrorCategory
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToCartComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.EspotUsageContext
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.FilterItemsComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCashBackComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.LoadCouponComponentName
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.MakeAGoodImpressionComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.SignInStartComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCashBackComponent
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.ViewCouponComponentName

/**
 * Because the class is sealed, its subtypes can only be declared in this package and module, so a
 * when over a CouponPage value can be exhaustive, and adding a subtype means every such exhaustive
 * when must gain a branch. All four parameters are overrides, which the two interfaces require,
 * and errorCategory is the only one with a default.
 */
sealed class CouponPage(
    override val componentName: ComponentName,
    override val pageName: AnalyticsPageName,
    override val appPageName: AppPageName,
    override val errorCategory: ErrorCategory = ErrorCategory.Coupon
) : AnalyticsScopeWithCoupons, AnalyticsScopeWithCustomerFacingServiceError {
    /**
     * Returns the receiver through a getter with no backing field, so code holding only the
     * AnalyticsScopeWithCoupons view can get back the concrete page, for example to check it
     * against MyCouponList.
     */
    override val couponPage: CouponPage
        get() = this

    /**
     * AllCouponList is the only subtype that adds AnalyticsScopeWithEspots, which is why it alone
     * supplies the espot, espot usage context and impression component values. Its filter, load,
     * view and sign-in names all use the Coupons variants.
     */
    object AllCouponList : CouponPage(
        ComponentName.Coupons,
        AnalyticsPageName.Coupons.AllCoupons,
        AppPageName.CouponListCoupons
    ), StandardCouponSearchListAnalyticsScope,
        AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithEspots,
        AnalyticsScopeWithSignInStart {
        /**
         * Two filter names sit side by side, one from the legacy FilterItemsComponent set and one
         * from FilterItems.ComponentName. All three search-list subtypes set both to matching
         * variants, so a change to one should be made to the other.
         */
        override val filterItemsComponentNameLegacy = FilterItemsComponent.Coupons
        override val filterItemsComponentName = FilterItems.ComponentName.Coupons
        override val espotComponent = EspotComponent.Espot
        override val espotUsageContext = EspotUsageContext.ESpotClick
        override val makeAGoodImpressionComponent = MakeAGoodImpressionComponent.Espot
        override val loadCouponComponentName = LoadCouponComponentName.Coupons
        override val viewCouponComponentName = ViewCouponComponentName.Coupons
        override val signInStartComponentName = SignInStartComponent.Coupons
    }

    /**
     * This subtype has the same scopes as AllCouponList but no espots, and its component name and
     * all its other names use the MyCoupons variant.
     */
    object MyCouponList : CouponPage(
        ComponentName.MyCoupons,
        AnalyticsPageName.Coupons.MyCouponsClipped,
        AppPageName.CouponListMycoupons
    ), StandardCouponSearchListAnalyticsScope,
        AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithSignInStart {
        override val filterItemsComponentNameLegacy = FilterItemsComponent.MyCoupons
        override val filterItemsComponentName = FilterItems.ComponentName.MyCoupons
        override val loadCouponComponentName = LoadCouponComponentName.MyCoupons
        override val viewCouponComponentName = ViewCouponComponentName.MyCoupons
        override val signInStartComponentName = SignInStartComponent.MyCoupons
    }

    /**
     * This is a class rather than an object because the page names depend on the browse category
     * id. A null id becomes an empty string in both the page name and the app page name, so
     * BrowseCouponList(null) passes the same arguments as BrowseCouponList("").
     */
    class BrowseCouponList(browseCategoryAnalyticsId: String?) : CouponPage(
        ComponentName.BrowseCoupons,
        AnalyticsPageName.Coupons.CouponListPages(browseCategoryAnalyticsId ?: ""),
        AppPageName.CouponListCategory(browseCategoryAnalyticsId ?: "")
    ), StandardCouponSearchListAnalyticsScope,
        AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithSignInStart {
        override val filterItemsComponentNameLegacy = FilterItemsComponent.BrowseCoupons
        override val filterItemsComponentName = FilterItems.ComponentName.BrowseCoupons
        override val loadCouponComponentName = LoadCouponComponentName.BrowseCoupons
        override val viewCouponComponentName = ViewCouponComponentName.BrowseCoupons
        override val signInStartComponentName = SignInStartComponent.BrowseCoupons
    }

    /**
     * BrowseCategoryList carries only the base values. It shares ComponentName.BrowseCoupons with
     * BrowseCouponList but implements no extra scope, so it supplies no load, view, filter or
     * sign-in names.
     */
    object BrowseCategoryList : CouponPage(
        ComponentName.BrowseCoupons,
        AnalyticsPageName.Coupons.BrowseCoupons,
        AppPageName.CouponListBrowse
    )

    /**
     * This uses the same Coupons component, load and view names as AllCouponList. Among those
     * shared values, only the page name and the app page name tell the two apart, and this one has
     * no filter, espot or sign-in names.
     */
    object ToaCouponsList : CouponPage(
        ComponentName.Coupons,
        AnalyticsPageName.Coupons.TOACoupons,
        AppPageName.CouponListToaCoupons
    ),
        AnalyticsScopeWithStandardCoupons {
        override val loadCouponComponentName = LoadCouponComponentName.Coupons
        override val viewCouponComponentName = ViewCouponComponentName.Coupons
    }

    /**
     * This implements AnalyticsScopeWithLoadCoupon rather than AnalyticsScopeWithStandardCoupons,
     * so it gives a load name but no view name. Through AnalyticsScopeWithProducts it also
     * supplies add-to-cart, add-to-list, drawer and alert component names.
     */
    object CouponDetailPage : CouponPage(
        ComponentName.CouponDetails,
        AnalyticsPageName.Coupons.CouponDetails,
        AppPageName.CouponDetail
    ),
        AnalyticsScopeWithLoadCoupon,
        AnalyticsScopeWithProducts,
        AnalyticsScopeWithSignInStart {
        override val addToCartComponentName = AddToCartComponentName.CouponDetails
        override val addToListComponentName = AddToListComponentName.CouponDetails
        override val engageModalityDrawerComponentName = ComponentName.CouponDetails
        /**
         * This copies the property declared just above. Kotlin runs property initializers in
         * declaration order, so moving this line above that one would leave it null when the
         * object is created. Both names end up as ComponentName.CouponDetails, the same as this
         * page's componentName.
         */
        override val displayAlertComponentName = engageModalityDrawerComponentName
        override val loadCouponComponentName = LoadCouponComponentName.CouponDetails
        override val signInStartComponentName = SignInStartComponent.CouponDetails
    }

    /**
     * This subtype shares its component, page and app page names and its load and view names with
     * SbgScannerProductCouponPage. The only difference is that this one also has a sign-in start
     * name, so the two can be told apart only by type or by that scope.
     */
    object ProductDetailPage : CouponPage(
        ComponentName.ProductDetails,
        AnalyticsPageName.Products.ItemDetails,
        AppPageName.ProductsDetail
    ),
        AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithSignInStart {
        override val loadCouponComponentName = LoadCouponComponentName.ProductDetails
        override val viewCouponComponentName = ViewCouponComponentName.ProductDetails
        override val signInStartComponentName = SignInStartComponent.ProductDetails
    }

    object ProductAssociatedCouponsPage : CouponPage(
        ComponentName.ProductDetails,
        AnalyticsPageName.Products.QualifyingCoupons,
        AppPageName.ProductsQualifyingCoupons
    ),
        AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithSignInStart {
        /**
         * This subtype shares ComponentName.ProductDetails with the product detail subtypes, but
         * it uses the qualifying coupons page and AvailableCoupons load, view and sign-in names.
         */
        override val loadCouponComponentName = LoadCouponComponentName.AvailableCoupons
        override val viewCouponComponentName = ViewCouponComponentName.AvailableCoupons
        override val signInStartComponentName = SignInStartComponent.AvailableCoupons
    }

    object SbgScannerProductCouponPage : CouponPage(
        ComponentName.ProductDetails,
        AnalyticsPageName.Products.ItemDetails,
        AppPageName.ProductsDetail
    ), AnalyticsScopeWithStandardCoupons {
        override val loadCouponComponentName = LoadCouponComponentName.ProductDetails

        override val viewCouponComponentName = ViewCouponComponentName.ProductDetails
    }

    /**
     * Like ShoppingCartProductCardPage, this reports on the Cart page with ComponentName.Cart and
     * the Cart load and view names. It keeps the default Coupon error category, whereas that one
     * uses Cart.
     */
    object SbgBagProductCouponPage : CouponPage(
        ComponentName.Cart,
        AnalyticsPageName.CartAndList.Cart,
        AppPageName.ShoppingCart
    ), AnalyticsScopeWithStandardCoupons {
        override val loadCouponComponentName = LoadCouponComponentName.Cart
        override val viewCouponComponentName = ViewCouponComponentName.Cart
    }

    /**
     * This subtype carries only base values. Unlike the cash-back subtypes below, it does not pass
     * errorCategory, so it reports ErrorCategory.Coupon.
     */
    object SavingsCenterCashBackBanner : CouponPage(
        ComponentName.CashbackBanner,
        AnalyticsPageName.SavingsCenter.Savings,
        AppPageName.Savings
    )

    /**
     * The three SavingsCenter subtypes share the Savings page and app page names and differ by
     * component name: CashbackBanner, Coupons and Cashback.
     */
    object SavingsCenterCoupons : CouponPage(
        ComponentName.Coupons,
        AnalyticsPageName.SavingsCenter.Savings,
        AppPageName.Savings
    ), AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithSignInStart {
        override val loadCouponComponentName = LoadCouponComponentName.Coupons
        override val viewCouponComponentName = ViewCouponComponentName.Coupons
        override val signInStartComponentName = SignInStartComponent.Coupons
    }

    /**
     * This subtype switches errorCategory to Cashback. For its cash-back scope it gives a view
     * deal name instead of coupon load and view names, and it also overrides the drawer name,
     * which AllDealsList and LoadedDealsList do not.
     */
    object SavingsCenterCashBack : CouponPage(
        ComponentName.Cashback,
        AnalyticsPageName.SavingsCenter.Savings,
        AppPageName.Savings,
        errorCategory = ErrorCategory.Cashback
    ), AnalyticsScopeWithCashBackCoupons,
        AnalyticsScopeWithSignInStart {
        override val viewCashBackDealComponentName = ViewCashBackComponent.Cashback
        /**
         * On the detail pages the drawer name equals the page's own componentName, but this one
         * points at ComponentName.ModalityDrawer.
         */
        override val engageModalityDrawerComponentName: ComponentName = ComponentName.ModalityDrawer
        override val signInStartComponentName = SignInStartComponent.Cashback
    }

    /**
     * AllDealsList and LoadedDealsList have the same scopes and the same Cashback sign-in name.
     * They differ in component, page and app page names and in the view deal name, Cashback here
     * and MyCashback there.
     */
    object AllDealsList : CouponPage(
        ComponentName.Cashback,
        AnalyticsPageName.Cashback.AllCashback,
        AppPageName.CashbackListCashback,
        errorCategory = ErrorCategory.Cashback
    ),
        AnalyticsScopeWithCashBackCoupons,
        AnalyticsScopeWithCashBackQualifyingProducts,
        AnalyticsScopeWithSignInStart {
        override val viewCashBackDealComponentName = ViewCashBackComponent.Cashback
        override val signInStartComponentName = SignInStartComponent.Cashback
    }

    object LoadedDealsList : CouponPage(
        ComponentName.MyCashback,
        AnalyticsPageName.Cashback.MyCashback,
        AppPageName.CashbackListMycashback,
        errorCategory = ErrorCategory.Cashback
    ),
        AnalyticsScopeWithCashBackCoupons,
        AnalyticsScopeWithCashBackQualifyingProducts,
        AnalyticsScopeWithSignInStart {
        /**
         * MyCashback pairs with ComponentName.MyCashback above, while the sign-in name keeps the
         * shared Cashback value.
         */
        override val viewCashBackDealComponentName = ViewCashBackComponent.MyCashback
        override val signInStartComponentName = SignInStartComponent.Cashback
    }

    /**
     * This is the cash-back counterpart of CouponDetailPage. The load scope becomes
     * AnalyticsScopeWithLoadCashBackDeal, and every product, drawer, load and sign-in name uses
     * the CashbackDetails variant.
     */
    object CashBackDetailPage : CouponPage(
        ComponentName.CashbackDetails,
        AnalyticsPageName.Cashback.CashbackDetails,
        AppPageName.CashbackDetail,
        errorCategory = ErrorCategory.Cashback
    ),
        AnalyticsScopeWithLoadCashBackDeal,
        AnalyticsScopeWithProducts,
        AnalyticsScopeWithSignInStart {
        override val addToCartComponentName = AddToCartComponentName.CashbackDetails
        override val addToListComponentName = AddToListComponentName.CashbackDetails
        override val engageModalityDrawerComponentName = ComponentName.CashbackDetails
        /**
         * The same ordering rule as in CouponDetailPage applies here: this line must stay below
         * the drawer name it copies.
         */
        override val displayAlertComponentName = engageModalityDrawerComponentName
        override val loadCashBackDealComponentName = LoadCashBackComponent.CashbackDetails
        override val signInStartComponentName = SignInStartComponent.CashbackDetails
    }

    /**
     * This lists both AnalyticsScopeWithStandardCoupons and AnalyticsScopeWithLoadCoupon but
     * overrides loadCouponComponentName once, since one Kotlin override covers a same-named
     * property in every implemented interface. Its component is HomeCoupons, while its load and
     * view names use the Coupons variants.
     */
    object HomeCoupons : CouponPage(
        ComponentName.HomeCoupons,
        AnalyticsPageName.HomePages.Home,
        AppPageName.Home
    ), AnalyticsScopeWithStandardCoupons,
        AnalyticsScopeWithLoadCoupon {
        override val loadCouponComponentName = LoadCouponComponentName.Coupons
        override val viewCouponComponentName = ViewCouponComponentName.Coupons
    }

    /**
     * Coupon Analytics - Coupon Scan Search
     */
    object ProductScanSearch : CouponPage(
        ComponentName.ScannedItems,
        AnalyticsPageName.Search.Scanner,
        AppPageName.SearchScan,
        errorCategory = ErrorCategory.Scan
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This has the same ScannedItems component, load and view names as
         * ShoppingListScannedItemsPage. The two differ in page names and in error category, Scan
         * here and List there.
         */
        override val loadCouponComponentName = LoadCouponComponentName.ScannedItems
        override val viewCouponComponentName = ViewCouponComponentName.ScannedItems
    }

    /**
     * Coupon Analytics - Shopping List Search
     */
    object ProductSearchShoppingList : CouponPage(
        ComponentName.ListSearch,
        AnalyticsPageName.CartAndList.List,
        AppPageName.ShoppingList,
        errorCategory = ErrorCategory.Search
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * ProductSearchShoppingList and ShoppingListDetails share the List page, the ShoppingList
         * app page and the Search error category. They differ in component, load and view names,
         * ListSearch against ListDetails.
         */
        override val loadCouponComponentName = LoadCouponComponentName.ListSearch
        override val viewCouponComponentName = ViewCouponComponentName.ListSearch
    }

    /**
     * Coupon Analytics - Shopping List Details
     */
    object ShoppingListDetails : CouponPage(
        ComponentName.ListDetails,
        AnalyticsPageName.CartAndList.List,
        AppPageName.ShoppingList,
        errorCategory = ErrorCategory.Search
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * The error category here is Search, while ShoppingListScannedItemsPage on the same page
         * uses List.
         */
        override val loadCouponComponentName = LoadCouponComponentName.ListDetails
        override val viewCouponComponentName = ViewCouponComponentName.ListDetails
    }

    /**
     * Coupon Analytics - Search Cart
     */
    object ProductSearchCart : CouponPage(
        ComponentName.InternalSearch,
        AnalyticsPageName.CartAndList.Cart,
        AppPageName.ShoppingCart,
        errorCategory = ErrorCategory.Search
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * Three subtypes report on the Cart page with Cart load and view names, and they differ
         * only in component and error category: this one uses InternalSearch with Search,
         * SbgBagProductCouponPage uses Cart with Coupon, and ShoppingCartProductCardPage uses Cart
         * with Cart.
         */
        override val loadCouponComponentName = LoadCouponComponentName.Cart
        override val viewCouponComponentName = ViewCouponComponentName.Cart
    }

    /**
     * Coupon Analytics - Internal Search
     */
    object ProductInternalSearch : CouponPage(
        ComponentName.InternalSearch,
        AnalyticsPageName.Search.ProductSearchResults,
        AppPageName.SearchProducts,
        errorCategory = ErrorCategory.Search
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * CategorySearch reuses these InternalSearch component, load and view names, but it builds
         * its page names from a category and keeps the default Coupon error category instead of
         * Search.
         */
        override val loadCouponComponentName = LoadCouponComponentName.InternalSearch
        override val viewCouponComponentName = ViewCouponComponentName.InternalSearch
    }

    /**
     * Coupon Analytics - Search Regulars
     */
    object ProductSearchRegulars : CouponPage(
        ComponentName.RegularsSearch,
        AnalyticsPageName.Search.RegularsSearch,
        AppPageName.SearchRegulars,
        errorCategory = ErrorCategory.Search
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * The component is RegularsSearch, while the load and view names use the Regulars
         * variants.
         */
        override val loadCouponComponentName = LoadCouponComponentName.Regulars
        override val viewCouponComponentName = ViewCouponComponentName.Regulars
    }

    /**
     * Coupon Analytics - Category Search
     */
    class CategorySearch(categoryName: String) : CouponPage(
        ComponentName.InternalSearch,
        AnalyticsPageName.Departments.CategoryPages(categoryName),
        AppPageName.DepartmentsDepartmentFromCategoryApi(categoryName)
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * categoryName is used as given for both page names, with no empty-string fallback as in
         * BrowseCouponList.
         */
        override val loadCouponComponentName = LoadCouponComponentName.InternalSearch
        override val viewCouponComponentName = ViewCouponComponentName.InternalSearch
    }

    /**
     * Coupon Analytics - All Department Search
     */
    class AllDepartmentSearch(categoryName: String) : CouponPage(
        ComponentName.AllDepartmentSearch,
        AnalyticsPageName.Departments.CategoryPages(categoryName),
        AppPageName.DepartmentsDepartmentFromCategoryApi(categoryName)
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This builds its page names from categoryName just as CategorySearch does, so two
         * instances given the same name get identical page arguments. They are told apart by the
         * component, load and view names, all of which are AllDepartmentSearch variants here.
         */
        override val loadCouponComponentName = LoadCouponComponentName.AllDepartmentSearch
        override val viewCouponComponentName = ViewCouponComponentName.AllDepartmentSearch
    }

    /**
     * Coupon Analytics - Shopping Cart
     */
    object ShoppingCartProductCardPage : CouponPage(
        ComponentName.Cart,
        AnalyticsPageName.CartAndList.Cart,
        AppPageName.ShoppingCart,
        errorCategory = ErrorCategory.Cart
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * Here the view name comes before the load name, the reverse of the subtypes above. Both
         * are independent constants, so their order has no effect.
         */
        override val viewCouponComponentName = ViewCouponComponentName.Cart
        override val loadCouponComponentName = LoadCouponComponentName.Cart
    }

    /**
     * Coupon Analytics - Start My Cart
     */
    object StartMyCartProductCardPage : CouponPage(
        ComponentName.StartMyCart,
        AnalyticsPageName.HomePages.StartMyCart,
        AppPageName.ProductsStartMyCart,
        errorCategory = ErrorCategory.Cart
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * All the names here use the StartMyCart variants, and the Cart error category matches
         * ShoppingCartProductCardPage.
         */
        override val viewCouponComponentName = ViewCouponComponentName.StartMyCart
        override val loadCouponComponentName = LoadCouponComponentName.StartMyCart
    }

    /**
     * Coupon Analytics - Start My List
     */
    object StartMyListProductCardPage : CouponPage(
        ComponentName.StartMyList,
        AnalyticsPageName.HomePages.StartMyList,
        AppPageName.ProductsStartMyList,
        errorCategory = ErrorCategory.List
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This uses the List error category, as ShoppingListScannedItemsPage does.
         */
        override val viewCouponComponentName = ViewCouponComponentName.StartMyList
        override val loadCouponComponentName = LoadCouponComponentName.StartMyList
    }

    /**
     * Coupon Analytics - Sale Items
     */
    object SaleItemsProductCardPage : CouponPage(
        ComponentName.SaleItems,
        AnalyticsPageName.HomePages.SaleItems,
        AppPageName.ProductsMySaleItems,
        errorCategory = ErrorCategory.Product
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This is the only subtype that passes ErrorCategory.Product.
         */
        override val viewCouponComponentName = ViewCouponComponentName.SaleItems
        override val loadCouponComponentName = LoadCouponComponentName.SaleItems
    }

    /**
     * Coupon Analytics - Shopping List Scanned Items
     */
    object ShoppingListScannedItemsPage : CouponPage(
        ComponentName.ScannedItems,
        AnalyticsPageName.CartAndList.List,
        AppPageName.ShoppingList,
        errorCategory = ErrorCategory.List
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This shares the List page and the ShoppingList app page with the two shopping-list
         * search subtypes, but it uses the List error category instead of Search.
         */
        override val viewCouponComponentName = ViewCouponComponentName.ScannedItems
        override val loadCouponComponentName = LoadCouponComponentName.ScannedItems
    }

    /**
     * Coupon Analytics - Recent Items
     */
    object RecentItemsPage : CouponPage(
        ComponentName.RecentItems,
        AnalyticsPageName.OrderHistory.RecentItems,
        AppPageName.MypurchasesRecentItems,
        errorCategory = ErrorCategory.OrderHistory
    ),
        AnalyticsScopeWithStandardCoupons {
        /**
         * This is the only subtype with ErrorCategory.OrderHistory, and its component, page, load
         * and view names all use RecentItems variants.
         */
        override val viewCouponComponentName = ViewCouponComponentName.RecentItems
        override val loadCouponComponentName = LoadCouponComponentName.RecentItems
    }
}
