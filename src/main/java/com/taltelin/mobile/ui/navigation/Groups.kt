/*
 * Defines the fixed sections that menu items are grouped under. Each Group carries three things:
 * an ordinal giving its position, an optional header string resource, and a lower-case analytics
 * label. Ordinals rise by one in declaration order, from 0 to 7.
 */
package com.taltelin.mobile.ui.navigation

import com.taltelin.mobile.ui.navigation.drawer.Group

/**
 * Collection of menu item section definitions for grouping menu items
 */
object Groups {

    /**
     * These labels are private, so other code reaches them only through each Group's
     * analyticsHeaderString.
     */
    private const val MENU_ANALYTIC_HEADER_TALTELIN = "taltelin"
    private const val MENU_ANALYTIC_HEADER_MY_INFO = "my info"
    private const val MENU_ANALYTIC_HEADER_FINANCIAL_SERVICES = "financial services"
    private const val MENU_ANALYTIC_HEADER_WELLNESS = "wellness"
    private const val MENU_ANALYTIC_HEADER_MORE_WAYS_TO_SHOP = "shopping extras"
    private const val MENU_ANALYTIC_HEADER_APP = "app"
    private const val MENU_ANALYTIC_HEADER_MORE = "more"


    /**
     * HOME and TOP_FEATURES, at ordinals 0 and 1, have no header string resource and share the
     * "more" label, so analytics cannot tell them apart by header.
     */
    val HOME = Group(
            ordinal = 0,
            headerString = null,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_MORE
    )
    val TOP_FEATURES = Group(
            ordinal = 1,
            headerString = null,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_MORE
    )

    /**
     * From here on, every group has both a header resource and its own analytics label.
     */
    val ACCOUNT_INFO = Group(
            ordinal = 2,
            headerString = R.string.side_menu_header_my_info,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_MY_INFO
    )

    val WELLNESS = Group(
            ordinal = 3,
            headerString = R.string.side_menu_header_wellness,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_WELLNESS
    )

    val SHOPPING = Group(
            ordinal = 4,
            headerString = R.string.side_menu_header_more_ways_to_shop,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_MORE_WAYS_TO_SHOP
    )

    val FINANCIAL_SERVICES = Group(
            ordinal = 5,
            headerString = R.string.side_menu_header_financial_services,
            analyticsHeaderString = MENU_ANALYTIC_HEADER_FINANCIAL_SERVICES
    )

    val TALTELIN = Group(
            ordinal = 6,
            headerString = R.string.side_menu_header_taltelin,
            analyticsHeaderString =  MENU_ANALYTIC_HEADER_TALTELIN
    )

    val APP = Group(
            ordinal = 7,
            headerString = R.string.side_menu_header_app,
            analyticsHeaderString =  MENU_ANALYTIC_HEADER_APP
    )
}
