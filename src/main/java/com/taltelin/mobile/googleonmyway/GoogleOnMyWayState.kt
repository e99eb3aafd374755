package com.taltelin.mobile.googleonmyway

/**
 * Sealed so that a when over the state is exhaustive with three cases.
 */
sealed class GoogleOnMyWayState {
  /**
   * The initial state
   */
  object Uninitialized : GoogleOnMyWayState()

  /**
   * The state where there is no onMyWay link
   */
  object Unavailable : GoogleOnMyWayState()

  /**
   * The state where there is an onMyWay link
   */
  data class Available(val link: String) : GoogleOnMyWayState()
}
