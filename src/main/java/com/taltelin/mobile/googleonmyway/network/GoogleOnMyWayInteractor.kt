package com.taltelin.mobile.googleonmyway.network

import com.taltelin.mobile.googleonmyway.GoogleOnMyWayProvider
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

/**
 * Interactor that facilitates fetching of Google checkin links
 * @param api is the api that is used to get the magic link.
 */
class GoogleOnMyWayInteractor @Inject constructor(
  private val api: GoogleOnMyWayApi
) : GoogleOnMyWayProvider {
  /**
   * Attempt to retrieve an OnMyWay link for the given order ID
   * @param orderID the order ID to retrieve an OnMyWay link for
   */
  override suspend fun getOnMyWayLink(orderID: String): String? {
    // Any thrown error other than cancellation, including network and parse failures, becomes
    // null, so callers cannot tell failure from no link.
    return runCatching {
      // Only one order ID is sent, so only the first details entry is read; an empty list yields
      // null.
      api.getToken(
        orderIDs = listOf(orderID),
        isGooglePilot = true
      )
    }.fold(
      onSuccess = { response ->
        response.data.purchaseHistoryDetails.getOrNull(0)?.googleCheckInLink
      },
      onFailure = {
        if (it is CancellationException) throw it
        null
      }
    )
  }
}
