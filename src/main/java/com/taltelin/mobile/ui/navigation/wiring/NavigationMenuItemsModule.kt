package com.taltelin.mobile.ui.navigation.wiring

import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.Groups
import com.taltelin.mobile.ui.navigation.R
import com.taltelin.mobile.ui.navigation.drawer.NavigationMenu
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

/**
 * This module provides [NavigationMenu.ProtoItem] instances to represent entries in the navigation
 * menu proper (i.e. the set of links shown in the menu).
 */
@Module
class NavigationMenuItemsModule {

    /** Adds "Home" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideHome() = NavigationMenu.ProtoItem(
        id = "HOME",
        group = Groups.HOME,
        rank = 0,
        nameRes = R.string.side_menu_home,
        iconRes = R.drawable.kds_icons_home,

    )

    /** Adds "Lists" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideLists(toggle: Toggles) = toggle.get(Toggle.FlipFlopListMode).isEnabled.let {
        // The toggle is read once, when this item is provided, so the label does not follow later
        // toggle changes. Both the name and the description are chosen from the same flag value,
        // so they always switch together.
        NavigationMenu.ProtoItem(
            id = "SHOPPING_LIST",
            group = Groups.TOP_FEATURES,
            rank = LIST_CART_SIDE_NAV_RANK,
            nameRes = when {
                // When FlipFlopListMode is enabled, the flip-flop title replaces the standard list
                // title.
                it -> R.string.flip_flop_list_title
                else -> R.string.list_title
            },
            iconRes = R.drawable.kds_icons_shopping_list,
            descriptionRes = when {
                // Uses the same flag as the name, so the description always describes the same
                // mode as the title.
                it -> R.string.nav_menu_description_flip_flop_list
                else -> R.string.nav_menu_description_lists
            }
        )
    }

    /** Adds "Cart" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideCart() = NavigationMenu.ProtoItem(
        id = "CART",
        group = Groups.TOP_FEATURES,
        rank = LIST_CART_SIDE_NAV_RANK,
        nameRes = R.string.side_menu_cart,
        iconRes = R.drawable.kds_icons_cart,
        descriptionRes = R.string.nav_menu_description_cart
    )

    /** Adds "Recipes" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideRecipes() = NavigationMenu.ProtoItem(
        id = "RECIPES",
        group = Groups.TOP_FEATURES,
        rank = 1,
        nameRes = R.string.side_menu_recipes,
        iconRes = R.drawable.kds_icons_recipes,
        descriptionRes = R.string.nav_menu_description_recipes
    )

    /** Adds "Rewards" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideRewards() = NavigationMenu.ProtoItem(
        id = "REWARDS",
        group = Groups.TOP_FEATURES,
        rank = 2,
        nameRes = R.string.side_menu_rewards,
        iconRes = R.drawable.kds_icons_rewards,
        descriptionRes = R.string.nav_menu_description_rewards
    )

    /** Adds "My Account" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideMyAccount() = NavigationMenu.ProtoItem(
        id = "MY_ACCOUNT",
        group = Groups.ACCOUNT_INFO,
        rank = 0,
        nameRes = R.string.side_menu_my_account,
        iconRes = R.drawable.kds_icons_account,
    )

    /** Adds "Membership" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideMembership() = NavigationMenu.ProtoItem(
        id = "MEMBERSHIP",
        group = Groups.ACCOUNT_INFO,
        rank = 1,
        nameRes = R.string.side_menu_membership,
        iconRes = R.drawable.kds_icons_delivery,

    )

    /** Adds "Banner Card" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideBannerCard() = NavigationMenu.ProtoItem(
        id = "BANNER_CARD",
        group = Groups.ACCOUNT_INFO,
        rank = 2,
        nameRes = R.string.side_menu_banner_card,
        iconRes = R.drawable.kds_icons_plus_card,
        searchKey = "plus card"
    )

    /** Adds "Mypurchases" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideMypurchases() = NavigationMenu.ProtoItem(
        id = "MY_PURCHASES",
        group = Groups.ACCOUNT_INFO,
        rank = 3,
        nameRes = R.string.side_menu_banner_purchase_history,
        iconRes = R.drawable.kds_icons_purchase_history,

    )

    /** Adds "covidScheduler" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideCovidScheduler() = NavigationMenu.ProtoItem(
        id = "COVID_SCHEDULER",
        group = Groups.WELLNESS,
        rank = 0,
        nameRes = R.string.side_menu_covid_scheduler,
        iconRes = R.drawable.kds_icons_vaccinations_made_easy,
        searchKey = "vaccine appointments"
    )

    /** Adds "Vaccine Scheduler" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideVaccineScheduler() = NavigationMenu.ProtoItem(
        id = "VACCINE_SCHEDULER",
        group = Groups.WELLNESS,
        rank = 0,
        nameRes = R.string.side_menu_vaccine_scheduler,
        iconRes = R.drawable.kds_icons_vaccinations_made_easy,
        searchKey = "vaccine appointments"
    )

    /** Adds "Prescriptions" link to navigation menu. */
    @IntoSet
    @Provides
    fun providePrescriptions() = NavigationMenu.ProtoItem(
        id = "PHARMACY",
        group = Groups.WELLNESS,
        rank = 1,
        nameRes = R.string.side_menu_pharmacy,
        iconRes = R.drawable.kds_icons_pharmacy
    )

    /** Adds "Little Clinic" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideLittleClinic() = NavigationMenu.ProtoItem(
        id = "LITTLE_CLINIC",
        group = Groups.WELLNESS,
        rank = 2,
        nameRes = R.string.side_menu_little_clinic,
        iconRes = R.drawable.kds_icons_stethoscope,
        searchKey = "little clinic"
    )

    /** Adds "Vaccine Appointments" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideVaccineAppointments() = NavigationMenu.ProtoItem(
        id = "52",
        group = Groups.WELLNESS,
        rank = 3,
        nameRes = R.string.side_menu_vaccine_appointments,
        iconRes = R.drawable.kds_icons_vaccinations_made_easy,
        searchKey = "vaccine appointments"
    )

    /** Adds "Voice Assistance" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideGoogleAssistanceLink() = NavigationMenu.ProtoItem(
        id = "GOOGLE_ASSISTANT",
        group = Groups.SHOPPING,
        rank = 3,
        nameRes = R.string.side_menu_taltelin_voice_assistance,
        iconRes = R.drawable.ic_google_home,
    )

    /** Adds "Banner Direct" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideBannerDirectLink() = NavigationMenu.ProtoItem(
        id = "DIRECT",
        group = Groups.SHOPPING,
        rank = 4,
        nameRes = R.string.side_menu_direct_link,
        iconRes = R.drawable.kds_icons_company_direct,
        searchKey = "fred meyer direct"
    )

    /** Adds "Floral" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideFloralLink() = NavigationMenu.ProtoItem(
        id = "FLORAL",
        group = Groups.SHOPPING,
        rank = 5,
        nameRes = R.string.side_menu_floral,
        iconRes = R.drawable.ic_kb_nav_floral,
        searchKey = "floral"
    )

    /** Adds "Deli Bakery" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideDeliBakery() = NavigationMenu.ProtoItem(
        id = "DELI_BAKERY",
        group = Groups.SHOPPING,
        rank = 6,
        nameRes = R.string.side_menu_deli_bakery,
        iconRes = R.drawable.kds_icons_deli_bakery
    )

    /** Adds "Fred Meyer Jewelers" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideFredMeyerJewelers() = NavigationMenu.ProtoItem(
        id = "FRED_MEYER",
        group = Groups.SHOPPING,
        rank = 7,
        nameRes = R.string.side_menu_fred_meyer,
        iconRes = R.drawable.kds_icons_fm_jewelers
    )

    /** Adds "wireless airtime" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideWirelessAirtime() = NavigationMenu.ProtoItem(
        id = "WIRELESS_AIRTIME",
        group = Groups.SHOPPING,
        rank = 8,
        nameRes = R.string.side_menu_wireless_airtime,
        iconRes = R.drawable.kds_icons_buy_wireless
    )

    /** Adds "Buy/Manage Gift Cards" link to navigation menu.*/
    @IntoSet
    @Provides
    fun provideGiftCard() = NavigationMenu.ProtoItem(
        id = "BUY_MANAGE_GIFT_CARDS",
        group = Groups.SHOPPING,
        rank = 9,
        nameRes = R.string.side_menu_buy_manage_gift_cards,
        iconRes = R.drawable.kds_icons_gift_card_mall
    )

    /** Adds "Taltelin Pay" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideTaltelinPay() = NavigationMenu.ProtoItem(
        id = "TALTELIN_PAY",
        group = Groups.TOP_FEATURES,
        rank = 3,
        nameRes = R.string.side_menu_banner_taltelin_pay,
        iconRes = R.drawable.kds_icons_qr_code,
        descriptionRes = R.string.nav_menu_description_taltelin_pay
    )

    /** Adds "Store Ordering" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideStoreOrdering() = NavigationMenu.ProtoItem(
        id = "STORE_ORDERING",
        group = Groups.TOP_FEATURES,
        rank = 4,
        nameRes = R.string.side_menu_order_ahead,
        iconRes = R.drawable.kds_icons_save_time,
        descriptionRes = R.string.nav_menu_description_store_ordering
    )

    /** Adds "Money Services" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideMoneyServices() = NavigationMenu.ProtoItem(
        id = "MONEY_SERVICES",
        group = Groups.FINANCIAL_SERVICES,
        rank = 3,
        nameRes = R.string.side_menu_money_services,
        iconRes = R.drawable.kds_icons_money_services
    )

    /** Adds "PaymentRewardsCards" link to navigation menu. */
    @IntoSet
    @Provides
    fun providePaymentRewardsCards() = NavigationMenu.ProtoItem(
        id = "PAYMENT_REWARDS_CARDS",
        group = Groups.FINANCIAL_SERVICES,
        rank = 4,
        nameRes = R.string.side_menu_payment_rewards_cards,
        iconRes = R.drawable.kds_icons_credit_card
    )

    /** Adds "Stores" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideStoreLocator() = NavigationMenu.ProtoItem(
        id = "STORES",
        group = Groups.TALTELIN,
        rank = 0,
        nameRes = R.string.side_menu_stores
    )

    /** Adds "Fuel Locations" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideFuelLocator() = NavigationMenu.ProtoItem(
        id = "FUEL_LOCATIONS",
        group = Groups.TALTELIN,
        rank = 0,
        nameRes = R.string.side_menu_fuel_locator
    )

    /** Adds "My Brand" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideFamilyOfStores() = NavigationMenu.ProtoItem(
        id = "MY_BRAND",
        group = Groups.TALTELIN,
        rank = 1,
        nameRes = R.string.side_menu_brands
    )

    /** Adds "Receipt Survey" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideReceiptSurvey() = NavigationMenu.ProtoItem(
        id = "RECEIPT_SURVEY",
        group = Groups.TALTELIN,
        rank = 2,
        nameRes = R.string.side_menu_receipt_survey
    )

    /** Adds "FAQs" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideFAQs() = NavigationMenu.ProtoItem(
        id = "FAQS",
        group = Groups.TALTELIN,
        rank = 3,
        nameRes = R.string.side_menu_faqs
    )

    /** Adds "Settings" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideSettings() = NavigationMenu.ProtoItem(
        id = "SETTINGS",
        group = Groups.APP,
        rank = 0,
        nameRes = R.string.side_menu_settings
    )

    /** Adds "App Feedback" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideAppFeedBack() = NavigationMenu.ProtoItem(
        id = "APP_FEEDBACK",
        group = Groups.APP,
        rank = 1,
        nameRes = R.string.side_menu_app_feedback
    )

    /** Adds "Customer Service" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideContactUs() = NavigationMenu.ProtoItem(
        id = "CUSTOMER_SERVICE",
        group = Groups.APP,
        rank = 2,
        nameRes = R.string.side_menu_customer_service
    )

    /** Adds "About" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideAbout() = NavigationMenu.ProtoItem(
        id = "ABOUT",
        group = Groups.APP,
        rank = 3,
        nameRes = R.string.side_menu_about
    )

    /** Adds "Do Not Sell My Info" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideDoNotSellMyInfo() = NavigationMenu.ProtoItem(
        id = "DO_NOT_SELL_MY_INFO",
        group = Groups.APP,
        rank = 4,
        nameRes = R.string.side_menu_do_not_sell_my_info
    )

    /** Adds "Nutrition Insights" link to navigation menu. */
    @IntoSet
    @Provides
    fun provideNutritionInsights() = NavigationMenu.ProtoItem(
        id = "NUTRITION_INSIGHTS",
        group = Groups.WELLNESS,
        rank = 3,
        nameRes = R.string.side_menu_nutrition_insights,
        iconRes = R.drawable.kds_icons_opt_up

    )

    /**
     * Ranks are not unique within a group. In TOP_FEATURES, lists and cart share this rank 0. In
     * WELLNESS, the covid and vaccine schedulers share rank 0, and vaccine appointments and
     * nutrition insights share rank 3. In TALTELIN, stores and fuel locations share rank 0. Whatever
     * orders items by rank has to cope with these ties. Changing this value moves both lists and
     * cart together, relative to recipes at rank 1 and rewards at rank 2.
     */
    companion object {
        /** Side nav rank shared by the list and cart items. */
        const val LIST_CART_SIDE_NAV_RANK = 0
    }
}
