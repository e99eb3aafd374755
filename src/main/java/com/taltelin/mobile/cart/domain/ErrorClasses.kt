/*
 * Groups Throwable subtypes for the cart's view and service failures, plus a helper that records
 * an update error to telemetry. Because the hierarchies are sealed, a when over ViewFail or
 * ServiceFail can be exhaustive.
 */
package com.taltelin.mobile.cart.domain

import com.taltelin.telemetry.Telemeter
import com.taltelin.telemetry.recordString

class ErrorClasses {
    sealed class ViewFail : Throwable() {
        class ViewNotAvailable : ViewFail()
        class MapNotAvailable : ViewFail()
        class MapEmpty : ViewFail()
        class NoActiveModality: ViewFail()
    }

    sealed class ServiceFail : Throwable() {
        class NullValue : ServiceFail()
        class InsertError : ServiceFail()
        class UpdateError : ServiceFail() {
            companion object {
                const val errorMsg = "update call error, no rows updated."
            }
        }
        class NullCartItem : ServiceFail()
        class NullBasketType : ServiceFail()
    }

    companion object {

        fun recordContentResolver(rowsUpdated: Int, telemeter: Telemeter) {
            // Only a count of zero is treated as a failure; any positive count records nothing.
            if (rowsUpdated == 0) {
                telemeter.recordString(ServiceFail.UpdateError.errorMsg)
            }
        }
    }
}
