/*
 * Wraps the store search contract in a single storeSearch field.
 */
package com.taltelin.mobile.store.alayer

data class StoreSearchWrapperContract(
    val storeSearch: StoreSearchContract
)
