/*
 * Keeps, for each shopping-list row id, a first-in-first-out queue of item changes made while a
 * sync is running, so they can be replayed after it finishes. Pushes add to the tail and create
 * the queue on first use; pops take from the head. The public methods are @Synchronized on this
 * object, so calls from different threads don't interleave on the map or its queues.
 */
package com.taltelin.mobile.shoppinglist.data.remote

import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem
import com.taltelin.mobile.util.log.Log

import java.util.HashMap
import java.util.LinkedList
import java.util.Queue

object InFlightChanges {
    private const val LOG_TAG = "InFlightChanges"

    // listId -> queue of in-flight user actions
    private val inProgressQueueMap: MutableMap<Long, Queue<InFlightUserAction>> = HashMap()

    @Synchronized
    fun pushOntoInprogressQueue(item: ShoppingListItem, userAction: Int) {
        Log.v(LOG_TAG, "Sync in progress... adding ${item.name} to queue " +
                "to be processed after sync completes")

        // createQueue stores the new queue in the map before returning it, so later pushes for the
        // same list find it.
        val queue = (inProgressQueueMap
                .get(item.listId)
                ?:createQueue(item.listId))

        queue.add(InFlightUserAction(item, userAction))
    }

    /**
     * Returns false both when the list has no queue and when its queue is empty.
     */
    @Synchronized
    fun hasInprogressItems(shoppingListId: Long) = inProgressQueueMap.get(shoppingListId)?.isEmpty() == false


    @Synchronized
    fun popOffInprogressQueue(shoppingListId: Long): InFlightUserAction? {
        Log.v(LOG_TAG, "Sync complete... popping item off $shoppingListId queue " +
                "to be processed after sync completes")


        // Returns null when the list has no queue or its queue is empty; a queue that has been
        // emptied stays in the map.
        inProgressQueueMap.get(shoppingListId)?.let {
            it.poll()?.let {
                it.shoppingListItem.let {
                    Log.v(LOG_TAG, "ItemId: ${it.id}, listId: ${it.listId}, " +
                            "name: ${it.name}, qty: ${it.quantity}, " +
                            "cat: ${it.categoryName}, " +
                            "checked: ${it.isChecked}")
                }
                return it
            }
        }

        return null
    }

    /**
     * Its only caller is pushOntoInprogressQueue, so it always runs inside that method's lock.
     */
    private fun createQueue(listId: Long): Queue<InFlightUserAction> {
        val queue: LinkedList<InFlightUserAction> = LinkedList<InFlightUserAction>()
        inProgressQueueMap.put(listId, queue)

        return queue
    }
}
