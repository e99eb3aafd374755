package com.taltelin.mobile.googleonmyway.network

import com.squareup.moshi.JsonClass

/**
 * Object that contains wrapper classes that model response objects from the OnMyWay Api.
 */
object GoogleOnMyWayResponse {
  @JsonClass(generateAdapter = true)
  data class Body(
    val data: Data
  )

  @JsonClass(generateAdapter = true)
  data class Data(
    val purchaseHistoryDetails: List<Details>
  )

  /**
   * The link is nullable, so an entry without one maps to null rather than failing to parse.
   */
  @JsonClass(generateAdapter = true)
  data class Details(
    val googleCheckInLink: String?
  )
}
