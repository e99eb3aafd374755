package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Component name used for analytics definitions
 * @property value of our component
 */
sealed class ComponentName(override val value: String) : KeyValue, Parcelable {

    @Parcelize
    object CashOut: ComponentName("cash out")

    @Parcelize
    object CashbackBanner: ComponentName("cashback banner")

    @Parcelize
    object CashbackCarousel: ComponentName("cashback carousel")

    @Parcelize
    object CashbackDetails: ComponentName("cashback details")

    @Parcelize
    object CashbackEducation: ComponentName("cashback education")

    @Parcelize
    object CashOutPaypal: ComponentName("cash out paypal")

    @Parcelize
    object CashOutShoppersCard: ComponentName("cash out shoppers card")

    @Parcelize
    object Categories: ComponentName("categories")

    @Parcelize
    object ChangeTime: ComponentName("change time")

    @Parcelize
    object CheckoutOptions: ComponentName("checkout options")

    /**
     * The step number is part of the reported string, so renaming or renumbering these steps
     * changes the analytics value sent. Existing reports keyed on the old text would stop
     * matching.
     */
    @Parcelize
    object CheckoutStep1: ComponentName("checkout step 1")

    @Parcelize
    object CheckoutStep2: ComponentName("checkout step 2")

    @Parcelize
    object CheckoutStep3: ComponentName("checkout step 3")

    @Parcelize
    object CheckoutStep3OrderAheadFresh: ComponentName("checkout step 3 order ahead fresh")

    /**
     * "storelocator" is one word here, unlike the spaced names elsewhere. The value is sent
     * exactly as written.
     */
    @Parcelize
    object ClicklistStoreLocator: ComponentName("clicklist storelocator")

    @Parcelize
    object CommentsForm: ComponentName("comments form")

    @Parcelize
    object CommunityRewards: ComponentName("community rewards")

    @Parcelize
    object CommunityRewardsOrganizations: ComponentName("community rewards organizations")



}
