/*
 * Describes, for usage analytics, which screen element a product was viewed from, as one sealed
 * family of parcelable values. Each subclass fixes the base value to one ComponentName and
 * forwards its own constructor fields into the shared base fields index, search, orderData and
 * weeklyAdData, so a consumer can read those base fields without checking the subclass. Subclasses
 * use @Parcelize, which writes only their own primary-constructor properties; when read back, the
 * subclass constructor runs again and rebuilds the base fields from them. Every field is a val, so
 * an instance does not change after it is built.
 */
package com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName
import kotlinx.android.parcel.Parcelize

/**
 * Base fields are set only through subclass constructors, and which of them are non-null depends
 * on the subclass. Only OrderDetails and ModifyOrder fill orderData, and only WeeklyAd and
 * WeeklyAdSearch fill weeklyAdData. Index stays null for Cart, ListDetails, ScanCode and
 * ScannedItems, and for the two weekly ad cases when no itemIndex is given. Equality comes from
 * each data subclass comparing only its own constructor properties. Because the class is sealed,
 * an exhaustive when over it must handle any subclass added here.
 */
sealed class ViewProductComponent(
    val value: ComponentName,
    val index: Int? = null,
    val search: ViewProductSearch? = null,
    val orderData: String? = null,
    val weeklyAdData: ViewProductAd? = null
) : Parcelable {

    // <editor-fold desc="Search and Scanning">

    @Parcelize
    data class InternalSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.InternalSearch,
        index = itemIndex,
        search = searchData
    )

    /**
     * Same shape as InternalSearch, with a required position and required search data; the two
     * differ only in the ComponentName they report.
     */
    @Parcelize
    data class PredictiveSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.PredictiveSearch,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class AllDepartmentSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.AllDepartmentSearch,
        index = itemIndex,
        search = searchData
    )

    /**
     * Unlike the other search cases this one takes no position, so index stays null and only the
     * search data is forwarded; code reading index must handle null for this case.
     */
    @Parcelize
    data class ScannedItems(
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.ScannedItems,
        search = searchData
    )

    @Parcelize
    data class ReplacementItemSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.ReplacementItemSearch,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class RegularsSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.RegularsSearch,
        index = itemIndex,
        search = searchData
    )
    // </editor-fold>

    // <editor-fold desc="Cart components">
    @Parcelize
    data class StartMyCart(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.StartMyCart,
        index = itemIndex
    )

    @Parcelize
    data class SaleItems(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.SaleItems,
        index = itemIndex
    )

    // </editor-fold>

    @Parcelize
    data class StartMyList(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.StartMyList,
        index = itemIndex
    )

    @Parcelize
    data class ShipToHome(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.ShipToHome,
        index = itemIndex
    )

    @Parcelize
    data class RegularsSuggestions(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.RegularsSuggestions,
        index = itemIndex
    )

    /**
     * Regulars, RegularsSuggestions and RegularsSearch each report their own name, and of the
     * three only RegularsSearch carries search data.
     */
    @Parcelize
    data class Regulars(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.Regulars,
        index = itemIndex
    )

    // <editor-fold desc="Coupons components">
    @Parcelize
    data class CouponDetails(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.CouponDetails,
        index = itemIndex
    )

    /**
     * searchData defaults to null, so CouponCarousel(1) reports index 1 with a null search;
     * passing search data also sets the base search field.
     */
    @Parcelize
    data class CouponCarousel(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.CouponCarousel,
        index = itemIndex,
        search = searchData
    )
    // </editor-fold>

    // <editor-fold desc="Product components">
    @Parcelize
    data class ProductDetails(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.ProductDetails,
        index = itemIndex
    )

    @Parcelize
    data class BrowseProducts(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.BrowseProducts,
        index = itemIndex
    )

    @Parcelize
    data class RecommendedItemCarousel(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.RecommendedItemCarousel,
        index = itemIndex
    )

    @Parcelize
    data class SimilarItemCarousel(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.SimilarItemCarousel,
        index = itemIndex
    )

    @Parcelize
    data class ProductCarousel(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.ProductCarousel,
        index = itemIndex,
        search = searchData
    )

    //</editor-fold>

    // <editor-fold desc="Other components">
    @Parcelize
    object Cart : ViewProductComponent(value = ComponentName.Cart)

    /**
     * PickupCart, DeliveryCart and ShipCart share this shape, a position plus optional search, and
     * differ only in the reported name; the singleton Cart carries neither.
     */
    @Parcelize
    data class PickupCart(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.PickupCart,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class DeliveryCart(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.DeliveryCart,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class ShipCart(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.ShipCart,
        index = itemIndex,
        search = searchData
    )

    /**
     * orderId is copied into the base orderData field, so OrderDetails(3, "A1") reads index 3 and
     * orderData "A1", while search and weeklyAdData stay null.
     */
    @Parcelize
    data class OrderDetails(
        val itemIndex: Int,
        val orderId: String
    ) : ViewProductComponent(
        value = ComponentName.OrderDetails,
        index = itemIndex,
        orderData = orderId
    )

    /**
     * Built the same way as OrderDetails, with the same field layout; only the reported
     * ComponentName differs.
     */
    @Parcelize
    data class ModifyOrder(
        val itemIndex: Int,
        val orderId: String
    ) : ViewProductComponent(
        value = ComponentName.ModifyOrder,
        index = itemIndex,
        orderData = orderId
    )

    /**
     * An object with no fields of its own, so every use reports ListDetails with null index,
     * search, orderData and weeklyAdData.
     */
    @Parcelize
    object ListDetails : ViewProductComponent(value = ComponentName.ListDetails)

    @Parcelize
    data class ListSearch(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.ListSearch,
        index = itemIndex
    )

    @Parcelize
    data class ReplacementItemSuggestions(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.ReplacementItemsSuggestions,
        index = itemIndex
    )

    @Parcelize
    data class RecipeDetails(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.RecipeDetails,
        index = itemIndex
    )

    /**
     * Here the ad is required and the position is optional, the reverse of most subclasses;
     * WeeklyAd(ad) leaves index and search null but still sets weeklyAdData.
     */
    @Parcelize
    data class WeeklyAd(
        val weeklyAd: ViewProductAd,
        val itemIndex: Int? = null,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.WeeklyAd,
        index = itemIndex,
        search = searchData,
        weeklyAdData = weeklyAd
    )

    /**
     * Differs from WeeklyAd in that search is required. The parameter order puts searchData before
     * itemIndex, so positional calls must follow this order and not the order used by WeeklyAd.
     */
    @Parcelize
    data class WeeklyAdSearch(
        val weeklyAd: ViewProductAd,
        val searchData: ViewProductSearch,
        val itemIndex: Int? = null
    ) : ViewProductComponent(
        value = ComponentName.WeeklyAdSearch,
        index = itemIndex,
        search = searchData,
        weeklyAdData = weeklyAd
    )

    @Parcelize
    data class CheckoutStep2(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.CheckoutStep2,
        index = itemIndex
    )

    /**
     * The reported name is built from runtime text through ComponentName.Custom and not taken from
     * a fixed entry, so two grids with the same title report the same value. The data class still
     * tells them apart by itemIndex.
     */
    @Parcelize
    data class DynamicGridTitle(
        val title: String,
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.Custom(title),
        index = itemIndex
    )

    /**
     * Produces the same kind of value as DynamicGridTitle. With equal title and itemIndex, both
     * report identical base fields, so only the subclass type separates them, for example in a
     * when over this sealed class.
     */
    @Parcelize
    data class DynamicCategoryTitle(
        val title: String,
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.Custom(title),
        index = itemIndex
    )

    @Parcelize
    data class RecentItems(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.RecentItems,
        index = itemIndex
    )

    @Parcelize
    data class SuggestedForYou(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.SuggestedForYou,
        index = itemIndex
    )

    /**
     * Like Cart, an object that sets only the value, so it is one shared instance with no position
     * or search.
     */
    @Parcelize
    object ScanCode : ViewProductComponent(
        value = ComponentName.ScanCode
    )

    @Parcelize
    data class CashbackDetails(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.CashbackDetails,
        index = itemIndex
    )

    @Parcelize
    data class CashbackCarousel(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.CashbackCarousel,
        index = itemIndex
    )

    /**
     * Needs both a position and search data, like InternalSearch, so for this case the base index
     * and search fields are never null.
     */
    @Parcelize
    data class WayfinderSearch(
        val itemIndex: Int,
        val searchData: ViewProductSearch
    ) : ViewProductComponent(
        value = ComponentName.WayfinderSearch,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class OrderAheadAllFreshDeals(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.OrderAheadAllFreshDeals,
        index = itemIndex
    )

    @Parcelize
    data class InternalSearchOrderAheadFresh(
        val itemIndex: Int
    ) : ViewProductComponent(
        value = ComponentName.InternalSearchOrderAheadFresh,
        index = itemIndex
    )

    @Parcelize
    data class PastOrders(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.PastOrders,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class QuickAdds(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.QuickAdds,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class StarbucksCategorySelection(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.StarbucksCategorySelection,
        index = itemIndex
    )

    @Parcelize
    data class StarbucksMenuChoice(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.StarbucksMenuChoice,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class OutOfStockProduct(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.OutOfStockProduct,
        index = itemIndex,
        search = searchData
    )

    @Parcelize
    data class TopSellers(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.TopSellers,
        index = itemIndex,
        search = searchData
    )

    /**
     * Search is optional and, when given, is forwarded to the base search field. With
     * VariantSection(2) the base index is 2 and search is null.
     */
    @Parcelize
    data class VariantSection(
        val itemIndex: Int,
        val searchData: ViewProductSearch? = null
    ) : ViewProductComponent(
        value = ComponentName.VariantSection,
        index = itemIndex,
        search = searchData
    )
    //</editor-fold>
}
