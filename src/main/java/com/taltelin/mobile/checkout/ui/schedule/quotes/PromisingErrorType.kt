package com.taltelin.mobile.checkout.ui.schedule.quotes

/**
 * Types of error that we expect from the promising API
 */
enum class PromisingErrorType {
    /**
     * Currently the only error type.
     */
    GENERIC_ERROR
}
