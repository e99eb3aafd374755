package com.taltelin.mobile.util.app;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Generic utility methods for Collection data
 *
 */


public class CollectionUtil {


    /**
     * Generic to take two collection types and merge them into:
     *  Objects that exist in newItems but not in existingItems
     *  Objects that exist in existingItems but not in newItems
     *  Objects that exist in newItems and existingItems, but have different attributes
     *
     *                      Sub procedures
     *  newItems       existingItems
     *       In             Out             Add to Items to Add
     *       Out           In               Add to Items to Delete
     *       In             In      Check if items have different attributes
     *                                      and If so add the pair to the changed items
     *
     * @param newItems items to check against
     * @param existingItems  items to check against
     * @param <T> type of items
     * @param script generic definition for setting requirements of the generic type
     * @param script2 optional comparator detecting changed attributes of matching items
     * @param itemsToAdd result object for values
     * @param itemsToDel result object for values
     * @param changedItems result object for values
     */

    public static <T> void mergeLists(final List<T> newItems, final List<T> existingItems, List<T> itemsToAdd, List<T> itemsToDel, List<Pair<T, T>> changedItems, Comparator<T> script, Comparator<T> script2) {

        // Matching and change detection work pairwise, giving O(n*m) comparisons. The result lists
        // are appended to and never cleared, so callers should pass empty lists.
        boolean found;

        //If there are new items, start by marking every existing item for deletion
        if (newItems.size() > 0) {
            // With no new items nothing is marked for deletion, so an empty newItems leaves all
            // three result lists unchanged rather than deleting everything.
            itemsToDel.addAll(existingItems);
        }

        for (T newItem : newItems) {
            found = false;
            for (T cartItem : existingItems) {

                //Same item, so remove it from the items to delete
                if (script.compare(newItem, cartItem) == 0) {
                    found = true;
                    // remove() relies on equals() and removes only the first match, so duplicates
                    // in existingItems may stay marked for deletion.
                    itemsToDel.remove(cartItem);

                    //Same item but has been changed
                    if (script2 != null && script2.compare(newItem, cartItem) != 0) {
                        // The pair is stored with the existing item first and the new item second.
                        changedItems.add(new Pair<T, T>(cartItem, newItem));
                    }
                    // Only the first existing item that matches counts. A new item that matches
                    // several existing items consumes only one of them.
                    break;
                }
            }
            if (!found) {
                itemsToAdd.add(newItem);
            }
        }
    }

    /**
     * Generic check to see if the collection has items in it and not just instantiated
     * @param array collection to check
     * @return true or false
     */

    public static boolean hasItems(Collection<?> array) {

        return !(array == null || array.isEmpty());

    }

    /**
     * Creates and returns a new ArrayList containing the item
     *
     * @throws NullPointerException if item is null
     */
    public static <T> ArrayList<T> newArrayList(@NonNull T item) {
        // This fails fast with an explicit message rather than letting a null into the list.
        Objects.requireNonNull(item, "Cannot create a new ArrayList from null");
        ArrayList<T> list = new ArrayList<>();
        list.add(item);
        return list;
    }

    /**
     * Returns a defensive copy of the collection passed in. Null is transformed to an empty list to avoid risking NPEs in
     * caller code.
     *
     * Copied collection is an unmodifiable, ordered list. This is fast and allows the caller to continue to mutate the
     * original collection while assuring the defensive copy does not change.
     */
    @NonNull
    public static <T> List<T> defensiveCopy(@Nullable Collection<? extends T> input) {
        if (input != null) {
            // Copying first means later changes to the input do not show through the unmodifiable
            // view.
            return Collections.unmodifiableList(new ArrayList<>(input));
        } else {
            return Collections.emptyList();
        }
    }

    public static boolean isNullOrEmpty(@Nullable List list) {
        return list == null || list.isEmpty();
    }
}
