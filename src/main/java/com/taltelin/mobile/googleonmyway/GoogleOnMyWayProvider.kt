package com.taltelin.mobile.googleonmyway

/**
 * Interface to provide an OnMyWay link
 */
interface GoogleOnMyWayProvider {
  /**
   * Attempt to retrieve an OnMyWay link for the given order ID
   * @param orderID the order ID to retrieve an OnMyWay link for
   */
  suspend fun getOnMyWayLink(orderID: String): String?
}
