/*
 * Describes whether store ordering can proceed, and each state fixes whether the change store
 * button is hidden. Initializing and ChooseLocation always hide it, while Ready and NotReady let
 * the caller decide. NotReady also carries a message, and only Ready requires store details.
 */
package com.taltelin.mobile.storeordering.view.viewmodels

import com.taltelin.mobile.storeordering.model.LegacyFreshStoreDetails
import com.taltelin.mobile.util.StringResult

sealed class StoreOrderingReadyStatus(
    val hideChangeStoreCta: Boolean,
) {
    object Initializing : StoreOrderingReadyStatus(hideChangeStoreCta = true)

    class Ready(
        val legacyFreshStoreDetails: LegacyFreshStoreDetails,
        hideChangeStore: Boolean,
    ) : StoreOrderingReadyStatus(hideChangeStore)

    class ChooseLocation(
        val legacyFreshStoreDetails: LegacyFreshStoreDetails?,
    ) : StoreOrderingReadyStatus(hideChangeStoreCta = true)

    class NotReady(
        val message: StringResult,
        val legacyFreshStoreDetails: LegacyFreshStoreDetails?,
        hideChangeStore: Boolean,
    ) : StoreOrderingReadyStatus(hideChangeStore)
}
