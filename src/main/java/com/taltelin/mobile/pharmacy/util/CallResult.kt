package com.taltelin.mobile.pharmacy.util

/** Data class to hold various states of Service Calls like Success, Failed, Loading etc */
sealed class CallResult<out T> {

  /**
   * Loading and the error states carry no data, so they are CallResult<Nothing> and fit any
   * CallResult<T>.
   */
  data class Loading(val message: String? = null) : CallResult<Nothing>()

  data class Success<out T>(val data: T? = null) : CallResult<T>()

  data class Failed(val message: String? = null) : CallResult<Nothing>()

  /**
   * Wraps a caught exception apart from Failed, so callers can tell a thrown error from a reported
   * failure message.
   */
  data class Exception(val message: String? = null, val exception: java.lang.Exception? = null) :
    CallResult<Nothing>()
}
