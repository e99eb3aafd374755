/*
 * Supplies a store id and a division as strings; EspotUtil.buildRequest reads both on every call.
 */
package com.taltelin.mobile.espot.util

interface StoreProvider {
    fun getStoreId(): String
    fun getDivision(): String
}
