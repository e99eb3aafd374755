package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * The serializer is AppPageName.Companion, which isn't shown here, so how a pageName maps back to
 * an object lives there. Each pageName string should stay unique, or one value can't be told apart
 * from another.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val pageName: String) : Parcelable {

    @Parcelize
    object RefundRequestExchange : AppPageName(pageName = "app:refund:request-exchange")

    @Parcelize
    object RefundChooseReasons : AppPageName(pageName = "app:refund:choose-reasons")

    @Parcelize
    object RefundSellerMessaging : AppPageName(pageName = "app:refund:seller-messaging")

    @Parcelize
    object RefundReview : AppPageName(pageName = "app:refund:review")

    @Parcelize
    object RefundDetails : AppPageName(pageName = "app:refund:details")

    @Parcelize
    object RefundSummary : AppPageName(pageName = "app:refund:summary")

    @Parcelize
    object RefundReportConcern : AppPageName(pageName = "app:refund:report-concern")

    @Parcelize
    object DisclosurePrivacyPolicyUpdate : AppPageName(pageName = "app:disclosure:privacy-policy-update")

    @Parcelize
    object DisclosurePrivacyDisclosure : AppPageName(pageName = "app:disclosure:privacy-disclosure")

    @Parcelize
    object DisclosureDataCollection : AppPageName(pageName = "app:disclosure:data-collection")

    @Parcelize
    object DisclosurePrivacyPolicy : AppPageName(pageName = "app:disclosure:privacy-policy")

    @Parcelize
    object DisclosureMenu : AppPageName(pageName = "app:disclosure:menu")

    @Parcelize
    object StorelocatorStores : AppPageName(pageName = "app:storelocator:stores")

    @Parcelize
    object StorelocatorFuel : AppPageName(pageName = "app:storelocator:fuel")

    @Parcelize
    object StorelocatorOrderAheadFresh : AppPageName(pageName = "app:storelocator:order-ahead-fresh")

    /**
     * This one sits under "app:stores:" and not "app:storelocator:", so prefix groupings over page
     * names treat it apart from the store locator pages.
     */
    @Parcelize
    object StoresClicklist : AppPageName(pageName = "app:stores:clicklist")

    @Parcelize
    object StoresDetail : AppPageName(pageName = "app:stores:detail")
}
