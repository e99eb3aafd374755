package com.taltelin.mobile.search.repository.component

import com.taltelin.mobile.commons.domains.ItemSource
import com.taltelin.mobile.itemcache.domain.Item
import com.taltelin.mobile.util.app.Optional
import javax.inject.Inject

/**
 * Builds the free-form entry that the suggestions show for the term the customer typed, so the
 * term itself can be added to the list.
 */
class PredictiveTextItemsFilter @Inject constructor() {

    /**
     * A customer-defined item titled with the trimmed term, for the given division; empty for a
     * blank term. The store number is kept for the callers' form, items carry no store.
     */
    @Suppress("UNUSED_PARAMETER")
    fun generateFreeFormFilterResultItem(
        search: String,
        divNumber: String?,
        storeNumber: String?
    ): Optional<Item>? {
        val term = search.trim()
        if (term.isEmpty()) {
            return Optional.empty()
        }
        val item = Item("", ItemSource.CustomerDefined.toString(), divNumber)
        item.setTitle(term)
        return Optional.of(item)
    }
}
