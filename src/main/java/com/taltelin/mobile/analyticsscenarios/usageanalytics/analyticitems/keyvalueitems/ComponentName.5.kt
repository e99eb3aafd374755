package com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems

import android.os.Parcel
import android.os.Parcelable
import com.taltelin.mobile.analyticsscenarios.usageanalytics.base.KeyValue
import kotlinx.android.parcel.Parcelize

/**
 * Each subclass is a singleton whose value is the lowercase, space-separated string sent as the
 * key-value payload. Analytics reports match on that exact text, so renaming an object is harmless
 * but editing its string changes what is recorded.
 */
sealed class ComponentName(
	override val value: String
) : KeyValue, Parcelable {

	@Parcelize
	object FirstDoses : ComponentName(value = "first doses")

	@Parcelize
	object FirstAndSecondDose : ComponentName(value = "first and second dose")

	@Parcelize
	object FlashSales : ComponentName(value = "flash sales")

	@Parcelize
	object ForgotPassword : ComponentName(value = "forgot password")

	@Parcelize
	object ForgettingSomething : ComponentName(value = "forgetting something")

	@Parcelize
	object FreeSamplesToYourDoor : ComponentName(value = "free samples to your door")

	@Parcelize
	object FreshFloridaOnBoarding : ComponentName(value = "fresh florida onboarding")

	@Parcelize
	object FreshFloridaRightToYou : ComponentName(value = "fresh florida right to you")

	@Parcelize
	object FreshFloridaShipIt : ComponentName(value = "fresh florida ship it")

	@Parcelize
	object Fuel : ComponentName(value = "fuel")

	@Parcelize
	object FuelCenterClosed : ComponentName(value = "fuel center closed")

	@Parcelize
	object Fulfillment : ComponentName(value = "fulfillment")

	@Parcelize
	object FulfilledPreviously : ComponentName(value = "fulfilled previously")

	@Parcelize
	object FulfillmentSelected : ComponentName(value = "fulfillment selected")

	@Parcelize
	object GiftCardBalance : ComponentName(value = "gift card balance")

	@Parcelize
	object GiftCardMall : ComponentName(value = "gift card mall")

	@Parcelize
	object GuestRefill : ComponentName(value = "guest refill")

	@Parcelize
	object GuestStatusTracker : ComponentName(value = "guest status tracker")
}
