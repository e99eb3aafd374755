/*
 * States of a check-in submission: not started, in progress, or finished with a result.
 */
package com.taltelin.mobile.checkin.domain

import com.taltelin.mobile.checkin.network.CheckInResult

sealed class CheckInState {
    object Start : CheckInState()
    object Loading : CheckInState()
    data class NetworkResult(val result: CheckInResult) : CheckInState()
}
