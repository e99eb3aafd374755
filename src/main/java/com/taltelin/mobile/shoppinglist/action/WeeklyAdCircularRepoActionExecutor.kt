/*
 * Builds a lookup from item title to shopping-list projection covering every weekly ad circular
 * for one division and store. It blocks the caller while the repository's suspending calls run. It
 * first lists the circulars, then fetches and converts each circular's items, and finally merges
 * them into one map.
 */
package com.taltelin.mobile.shoppinglist.action

import com.taltelin.mobile.shoppinglist.domain.ShoppingListWeeklyAdProjection
import com.taltelin.mobile.shoppinglist.extensions.shoppingListProjection
import com.taltelin.mobile.weeklyads.repo.WeeklyAdCircularsRepo
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

/**
 * Implementation of [WeeklyAdCircularRepoAction].
 */
class WeeklyAdCircularRepoActionExecutor @Inject constructor(
    var weeklyAdCircularsRepo: WeeklyAdCircularsRepo
) : WeeklyAdCircularRepoAction {

    /**
     * Get a map from items title to its [ShoppingListWeeklyAdProjection]
     */
    @Throws(InterruptedException::class)
    override fun getweeklyAdItemsMap(
        divisionNumber: String?,
        storeNumber: String?
    ): Map<String, ShoppingListWeeklyAdProjection> {
        return runBlocking {
            // A null or empty division or store returns an empty map without querying the
            // repository.
            if (divisionNumber.isNullOrEmpty() || storeNumber.isNullOrEmpty()) {
                return@runBlocking emptyMap()
            }

            // A failure while listing circulars is not caught here and propagates to the caller.
            // associateBy keeps the last item for a repeated title, so if two circulars both list
            // "Milk", the second one's projection wins.
            weeklyAdCircularsRepo.getWeeklyAds(
                divisionNumber = divisionNumber,
                storeNumber = storeNumber
            )
                .map { it.circularId }
                .map { circularId ->
                    runCatching {
                        // A failure for one circular yields an empty list for that circular, so
                        // items from the other circulars still appear.
                        weeklyAdCircularsRepo.getWeeklyAdItems(
                            divisionNumber = divisionNumber,
                            storeNumber = storeNumber,
                            circularId = circularId
                        )
                            .map { it.shoppingListProjection }
                    }.getOrDefault(emptyList())
                }
                .flatten()
                .associateBy { it.title }
        }
    }
}
