package com.taltelin.analytics.values

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName : Parcelable {
    /** app:mypurchases:check-in:here */
    @Parcelize
    object MypurchasesCheckInHere : AppPageName(pageName = "app:mypurchases:check-in:here")

    /** app:mypurchases:check-in:confirmation */
    @Parcelize
    object MypurchasesCheckInConfirmation : AppPageName(pageName = "app:mypurchases:check-in:confirmation")

    /** app:mypurchases:past:orderdetails:select-an-item */
    @Parcelize
    object MypurchasesPastOrderdetailsSelectAnItem : AppPageName(pageName = "app:mypurchases:past:orderdetails:select-an-item")

    /** app:mypurchases:past:orderdetails:select-item-details */
    @Parcelize
    object MypurchasesPastOrderdetailsSelectItemDetails : AppPageName(pageName = "app:mypurchases:past:orderdetails:select-item-details")

    /** app:mypurchases:past:orderdetails:review-request */
    @Parcelize
    object MypurchasesPastOrderdetailsReviewRequest : AppPageName(pageName = "app:mypurchases:past:orderdetails:review-request")

    /** app:mypurchases:past:orderdetails:request-submitted */
    @Parcelize
    object MypurchasesPastOrderdetailsRequestSubmitted : AppPageName(pageName = "app:mypurchases:past:orderdetails:request-submitted")

    /** app:modifyorder:review */
    @Parcelize
    object ModifyorderReview : AppPageName(pageName = "app:modifyorder:review")

    /** app:modifyorder:signin */
    @Parcelize
    object ModifyorderSignin : AppPageName(pageName = "app:modifyorder:signin")

    /** app:modifyorder:complete */
    @Parcelize
    object ModifyorderComplete : AppPageName(pageName = "app:modifyorder:complete")

    /** app:modifyorder:confirm-changes */
    @Parcelize
    object ModifyorderConfirmChanges : AppPageName(pageName = "app:modifyorder:confirm-changes")

    /** app:modifyorder:payment */
    @Parcelize
    object ModifyorderPayment : AppPageName(pageName = "app:modifyorder:payment")

    /** app:modifyorder:questions-about-order */
    @Parcelize
    object ModifyorderQuestionsAboutOrder : AppPageName(pageName = "app:modifyorder:questions-about-order")

    /** app:modifyorder:add-items */
    @Parcelize
    object ModifyorderAddItems : AppPageName(pageName = "app:modifyorder:add-items")

    /** app:modifyorder:pickup:item-fallout */
    @Parcelize
    object ModifyorderPickupItemFallout : AppPageName(pageName = "app:modifyorder:pickup:item-fallout")

    /** app:modifyorder:delivery:item-fallout */
    @Parcelize
    object ModifyorderDeliveryItemFallout : AppPageName(pageName = "app:modifyorder:delivery:item-fallout")

    /** app:modifyorder:ship:item-fallout */
    @Parcelize
    object ModifyorderShipItemFallout : AppPageName(pageName = "app:modifyorder:ship:item-fallout")

}
