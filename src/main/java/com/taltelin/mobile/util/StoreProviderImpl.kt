/*
 * Exposes the store id and division from LAFSelectors.storeId(), returning an empty string for
 * either when that call yields null.
 */
package com.taltelin.mobile.util

import com.taltelin.mobile.espot.util.StoreProvider
import com.taltelin.mobile.modality.data.LAFSelectors
import javax.inject.Inject

class StoreProviderImpl @Inject constructor(val lafSelectors: LAFSelectors) :
    StoreProvider {

    override fun getStoreId() = lafSelectors.storeId()?.store ?: ""

    override fun getDivision() = lafSelectors.storeId()?.division ?: ""
}
