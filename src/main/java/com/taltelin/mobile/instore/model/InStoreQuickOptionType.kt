/*
 * Lists the in-store quick options, each pairing a string resource from the app R class with a
 * drawable from the in-store module R class, which the imports alias apart.
 */
package com.taltelin.mobile.instore.model

import androidx.annotation.StringRes
import com.taltelin.mobile.R
import com.taltelin.mobile.instore.R as InStoreR

enum class InStoreQuickOptionType(
    @StringRes val optionDesc: Int,
    val optionIcon: Int,
) {
    Search(R.string.in_store_quick_option_find_items, InStoreR.drawable.kds_icons_search),
    Coupons(R.string.in_store_quick_option_clip_coupons, InStoreR.drawable.kds_icons_coupons),
    TaltelinPay(R.string.in_store_quick_option_taltelin_pay, InStoreR.drawable.kds_icons_qr_code),
    PriceCheck(R.string.in_store_quick_option_check_price, InStoreR.drawable.kds_icons_barcode),
    ShoppingList(R.string.in_store_quick_option_shop_by_list, InStoreR.drawable.kds_icons_shopping_list),
    PlusCard(R.string.in_store_quick_option_plus_card, InStoreR.drawable.kds_icons_plus_card),
    FuelPoints(R.string.in_store_quick_option_fuel_points, InStoreR.drawable.kds_icons_fuel),
    YearToDateSavings(R.string.in_store_quick_option_year_to_date_savings, InStoreR.drawable.kds_icons_ytd_savings),
    /**
     * ClippedCoupons reuses the coupons drawable of Coupons, so the icon alone does not tell these
     * two options apart.
     */
    ClippedCoupons(R.string.in_store_quick_option_clipped_coupons, InStoreR.drawable.kds_icons_coupons),
    ShopListByAisle(R.string.in_store_quick_option_shop_list_by_aisle, InStoreR.drawable.kds_icons_route),
    OrderAhead(R.string.in_store_quick_option_order_ahead, InStoreR.drawable.kds_icons_save_time),
}
