/*
 * Enumerates two outcome values, SUCCESS and FAILURE, with no fields or behaviour.
 */
package com.taltelin.mobile.checkout.ui.schedule.quotes

enum class PromiseStatus {
    SUCCESS,
    FAILURE
}
