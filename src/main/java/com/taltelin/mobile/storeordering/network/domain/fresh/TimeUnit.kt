/*
 * Maps hour and minute units to integer codes in apiValue.
 */
package com.taltelin.mobile.storeordering.network.domain.fresh

enum class TimeUnit(val apiValue: Int) {

    HOUR(2),
    MINUTE(1)
}
