package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

sealed class ComponentName constructor(
    name: String
) : KeyValue, Parcelable {

    /**
     * The key is fixed for all subclasses; changing it moves every component to a different
     * analytics field at once.
     */
    override val key: String = "internal.screen.component.name"

    /**
     * The value is the text sent to analytics, so renaming an object is harmless, but editing this
     * string splits reports between old and new values.
     */
    override val value: String = name

    @Parcelize
    object CheckoutOrderProduct: ComponentName(name = "shop - cart - view all shopping channels")

    @Parcelize
    object DefaultFor3dot1ForUS: ComponentName(name = "default for 3.1 for us")

    @Parcelize
    object DeleteAccountModal: ComponentName(name = "delete account modal")

    @Parcelize
    object DeleteAccountPage: ComponentName(name = "delete account page")

    @Parcelize
    object Destinations : ComponentName(name = "destinations")

    /**
     * Shares the value "destinations" with Destinations, so analytics cannot tell the fallback
     * from the primary component. The two differ only by type in code.
     */
    @Parcelize
    object DestinationsFallback : ComponentName(name = "destinations")

    @Parcelize
    object DiceRollDrawer: ComponentName("dice roll drawer")

    @Parcelize
    object DiceRollHome: ComponentName(name = "dice roll home")

    @Parcelize
    object DiceRollOptOut: ComponentName(name = "dice roll opt out")

    @Parcelize
    object DiceRollOptOutBanner: ComponentName(
        name = "dice roll opt out banner"
    )

    @Parcelize
    object DiceRollOptOutModal: ComponentName(
        name = "dice roll opt out modal"
    )

    @Parcelize
    object ExpandedStoreSearch: ComponentName(name = "expanded store search")


    @Parcelize
    object FollowIndividualCause: ComponentName(name = "follow individual cause")

    @Parcelize
    object ForgotEmail: ComponentName(name = "forgot email")

    @Parcelize
    object FuelCenter: ComponentName(name = "fuel center")

    @Parcelize
    object GoogleCheckInWidget: ComponentName(name = "google checkin widget")

    @Parcelize
    object GoogleMapsPickupWidget: ComponentName(name = "google maps pickup widget")

    @Parcelize
    object GoogleSignIn: ComponentName(name = "google sign in")

    @Parcelize
    object GrabAndGo: ComponentName(name = "grab & go")

    @Parcelize
    object Home: ComponentName(name = "home")

    @Parcelize
    object HomeCoupons: ComponentName(name = "home coupons")

    @Parcelize
    object HomeDash: ComponentName(name = "home dash")

    @Parcelize
    object HomeHero: ComponentName(name = "home hero")

    @Parcelize
    object HowItWorks: ComponentName(name = "how it works")

    @Parcelize
    object IncorrectDobRetry: ComponentName(name = "incorrect dob retry")

    @Parcelize
    object InitialModality: ComponentName(name = "initial modality")

    @Parcelize
    object InstacartAccount: ComponentName("instacart account")

    @Parcelize
    object InStore: ComponentName(name = "in store")

    @Parcelize
    object InStoreHero: ComponentName(name = "in store hero")

    @Parcelize
    object InStoreModal: ComponentName(name = "in store modal")

    @Parcelize
    object InStoreMode: ComponentName(name = "in store mode")

    @Parcelize
    object InternalSearch: ComponentName(name = "internal search")

    @Parcelize
    object InternalSearchOrderAheadFresh: ComponentName(
        name = "internal search order ahead fresh"
    )

}
