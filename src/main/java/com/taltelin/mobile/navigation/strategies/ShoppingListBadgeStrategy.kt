/*
 * Builds the shopping list badge text and its accessibility description from a count of list
 * items. Both getters call listItemCount, so the count is read again on each call. That count is
 * read on the IO dispatcher from one of two repositories, and the ProductRoomMigration toggle
 * decides which one.
 */
package com.taltelin.mobile.navigation.strategies

import android.content.Context
import com.taltelin.mobile.R
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepo
import com.taltelin.mobile.shoppinglist.data.repository.ShoppingListRepository
import com.taltelin.mobile.toggle.Toggle
import com.taltelin.mobile.toggle.Toggles
import com.taltelin.mobile.ui.navigation.strategies.BadgeStrategy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShoppingListBadgeStrategy @Inject constructor(
    private val listRepository: ShoppingListRepository,
    private val context: Context,
    private val toggles: Toggles,
    private val shoppingListRepo: ShoppingListRepo
) : BadgeStrategy {

    private suspend fun listItemCount(): Int {

        return withContext(Dispatchers.IO) {
            if (toggles[Toggle.ProductRoomMigration].isEnabled) {
                // If getAllListCount returns null, or a holder whose value is null, the blocking
                // count is used instead.
                shoppingListRepo.getAllListCount()?.value ?: (shoppingListRepo.getAllListCountBlocking())
            } else {
                listRepository.activeListItemCount
            }
        }
    }

    override suspend fun getText(): String? {
        val activeCount = listItemCount()
        // The ranges overlap at 1000, and the first match wins, so 1000 gives the capped string
        // while 999 shows as "999".
        return when (activeCount) {
            in MORE_THAN_999_ITEMS..Int.MAX_VALUE -> context.getString(R.string.cart_quantity_more_than_999)
            in Int.MIN_VALUE..MORE_THAN_999_ITEMS -> "$activeCount"
            else -> "0"
        }
    }

    override suspend fun getContentDescription(): String? {
        val activeCount = listItemCount()
        return when (activeCount) {
            in MORE_THAN_999_ITEMS..Int.MAX_VALUE -> {
                context.getString(R.string.cart_quantity_description_more_than_999)
            }
            in Int.MIN_VALUE..MORE_THAN_999_ITEMS -> {
                // The count picks the plural form and also fills the format argument.
                context.resources.getQuantityString(
                    R.plurals.cart_quantity_description,
                    activeCount,
                    activeCount
                )
            }
            else -> ""
        }
    }

    /**
     * The badge is shown for every count, including zero.
     */
    override val isShown: Boolean get() {
        return true
    }

    companion object {
        const val MORE_THAN_999_ITEMS = 1000
    }
}
