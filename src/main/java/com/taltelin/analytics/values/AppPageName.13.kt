package com.taltelin.analytics.values

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.Serializable

/**
 * Serialization goes through AppPageName.Companion, so the companion must turn each object into
 * its value string and back. A new subclass therefore also needs a matching case there, or it
 * cannot be encoded or decoded.
 */
@Serializable(with = AppPageName.Companion::class)
sealed class AppPageName(val value: String) : Parcelable {
	/**
	 * Each page is a Parcelize object. Unparcelling should rebuild the same singleton rather than
	 * a new instance, so identity checks and when branches keep working after a Parcel round trip.
	 */
	@Parcelize
	object StoresDetailOrderAheadFresh : AppPageName("app:stores:detail:order-ahead-fresh")

	@Parcelize
	object Mypurchases : AppPageName("app:mypurchases")

	@Parcelize
	object MypurchasesPending : AppPageName("app:mypurchases:pending")

	@Parcelize
	object MypurchasesPast : AppPageName("app:mypurchases:past")

	@Parcelize
	object MypurchasesCancelled : AppPageName("app:mypurchases:cancelled")

	@Parcelize
	object MypurchasesPendingOrderdetails : AppPageName("app:mypurchases:pending:orderdetails")

	@Parcelize
	object MypurchasesPendingPostordercomponent : AppPageName("app:mypurchases:pending:postordercomponent")

	@Parcelize
	object MypurchasesPastOrderdetails : AppPageName("app:mypurchases:past:orderdetails")

	@Parcelize
	object MypurchasesCancelledOrderdetails : AppPageName("app:mypurchases:cancelled:orderdetails")

	@Parcelize
	object MypurchasesReceipt : AppPageName("app:mypurchases:receipt")

	@Parcelize
	object MypurchasesRecentItems : AppPageName("app:mypurchases:recent-items")

	@Parcelize
	object MypurchasesUnavailableItems : AppPageName("app:mypurchases:unavailable-items")

	@Parcelize
	object MypurchasesRecentItemsOrderAheadFresh : AppPageName("app:mypurchases:recent-items:order-ahead-fresh")

	@Parcelize
	object MypurchasesCheckIn : AppPageName("app:mypurchases:check-in")

	@Parcelize
	object MypurchasesCheckInOnMyWay : AppPageName("app:mypurchases:check-in:on-my-way")

	@Parcelize
	object MypurchasesCheckInParking : AppPageName("app:mypurchases:check-in:parking")
}
