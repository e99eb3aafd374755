/*
 * Maps store details to the first street line of their address, falling back to "N/A" when the
 * details, the address or that line is null.
 */
package com.taltelin.mobile.circular.vm

import androidx.arch.core.util.Function
import com.taltelin.mobile.alayer.address.firstStreetAddressLine
import com.taltelin.mobile.store.model.StoreDetails

internal class StoreAddressMapper : Function<StoreDetails?, String> {
    override fun apply(input: StoreDetails?): String {
        return input?.address?.firstStreetAddressLine() ?: "N/A"
    }
}
