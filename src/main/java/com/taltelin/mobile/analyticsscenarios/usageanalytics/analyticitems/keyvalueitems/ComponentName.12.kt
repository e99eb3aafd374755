package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

sealed class ComponentName(val name: String) : KeyValue, Parcelable {

    /**
     * Parcelize on an object writes no fields; unparcelling yields this same singleton, so
     * equality checks still hold.
     */
    @Parcelize
    object PrivacyDisclosure : ComponentName("privacy disclosure")

    @Parcelize
    object ProductCarousel : ComponentName("product carousel")

    @Parcelize
    object ProductDetails : ComponentName("product details")

    @Parcelize
    object ProductDetailsOrderAheadFresh : ComponentName("product details order ahead fresh")

    @Parcelize
    object ProfileWidget : ComponentName("profile widget")

    @Parcelize
    object PromoTotal : ComponentName("promo total")

    @Parcelize
    object PushNotificationModal : ComponentName("push notification modal")

    @Parcelize
    object QuestionsAboutMyOrder : ComponentName("questions about my order")

    @Parcelize
    object QuickAdds : ComponentName("quick adds")

    @Parcelize
    object QuickLinks : ComponentName("quick links")

    @Parcelize
    object ReapAllOfTheRewards : ComponentName("reap all of the rewards")

    @Parcelize
    object Receipt : ComponentName("receipt")

    @Parcelize
    object RecentItems : ComponentName("recent items")

    @Parcelize
    object RecipeDetails : ComponentName("recipe details")

    @Parcelize
    object Recipes : ComponentName("recipes")

    @Parcelize
    object RecommendedItemCarousel : ComponentName("recommended item carousel")

    @Parcelize
    object RedFlashBar : ComponentName("red flash bar")

    @Parcelize
    object ReadyToGo : ComponentName("ready to go")
}
