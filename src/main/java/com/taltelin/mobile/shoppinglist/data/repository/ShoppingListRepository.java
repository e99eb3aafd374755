package com.taltelin.mobile.shoppinglist.data.repository;

import androidx.annotation.NonNull;

import com.taltelin.mobile.shoppinglist.domain.ShoppingList;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItem;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListItemType;
import com.taltelin.mobile.shoppinglist.domain.ShoppingListSort;
import com.taltelin.mobile.util.app.Optional;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A Repository that is responsible for retrieving/manipulating ShoppingList, and ShoppingListItem
 * objects from the data source.
 */
public interface ShoppingListRepository {

    /**
     * Begins observing a given {@link ShoppingList}'s {@link ShoppingListItem}'s.
     *
     * @param pShoppingList the list of items being observed
     * @param pCallback     the {@link ItemsForListCallback}
     */
    void beginObserving(String pUserId, String pBanner,
                        @NonNull ShoppingList pShoppingList,
                        @NonNull ItemsForListCallback pCallback,
                        @NonNull ListChangeCallback pObserveListCallback);

    /**
     * Checks all {@link ShoppingListItem}'s in a {@link ShoppingList}.
     *
     * @param pList the {@link ShoppingList}
     */
    void checkAllItems(final ShoppingList pList);

    /**
     * Creates a new {@link ShoppingListItem}.
     *
     * @param pItem the {@link ShoppingListItem} to create
     */
    Long createShoppingListItem(final ShoppingListItem pItem);

    /**
     * Deletes all checked items from the provided {@link ShoppingList}.
     *
     * @param pList             the {@link ShoppingList} from which to delete items
     */
    void deleteAllCheckedItems(@NonNull final ShoppingList pList, final int mergeState);

    /**
     * Deletes all {@link ShoppingListItem}'s associated with a {@link ShoppingList}
     */
    void deleteAllItems(@NotNull final ShoppingList pList);

    /**
     * Deletes all items from the current active {@link ShoppingList}.
     *
     */
    void deleteAllItemsInActiveList();

    /**
     * Deletes an item from a {@link ShoppingList}
     *
     * @param pItem     the {@link ShoppingListItem} to be deleted
     * @param pFromList the {@link ShoppingList} from which to delete the {@link ShoppingListItem}
     */
    void deleteItem(@NonNull final ShoppingListItem pItem, @NonNull final ShoppingList pFromList);

    /**
     * Fetches all items in the active list synchronously.
     *
     * @return the List of {@link ShoppingListItem}'s associated with the List
     */
    @NotNull
    List<ShoppingListItem> fetchAllItemsInActiveList(String pUserId, String pBanner);

    /**
     * Fetches all items in a {@link ShoppingList} synchronously.
     *
     * @param pList the {@link ShoppingList}
     * @return the List of {@link ShoppingListItem}'s associated with the List
     */
    List<ShoppingListItem> fetchAllItemsInList(@NotNull final ShoppingList pList,final String storeId,
                                               String pUserId, String pBanner);

    /**
     * Fetches all items associated with a list that have a pending update or delete
     *
     * @param pList the {@link ShoppingList}
     * @return the List of {@link ShoppingListItem}'s associated with the List that have pending
     * updates/deletes
     */
    @NotNull
    List<ShoppingListItem> fetchItemsToSync(final ShoppingList pList, String pUserId, String pBanner);

    /**
     * Finds a {@link ShoppingList} by its local id
     */
    Optional<ShoppingList> findById(@NotNull final Long pId);

    /**
     * Finds a {@link ShoppingList} by its real Id
     */
    Optional<ShoppingList> findByShoppingListId(final String pListId);

    /**
     * Finds an item in a {@link ShoppingList} by its reference id.
     *
     * @param pList         the {@link ShoppingList}
     * @param pReferenceId  the reference id
     */
    @Deprecated
    Optional<ShoppingListItem> findItemInListBy(final ShoppingList pList,
                                                final String pReferenceId,
                                                String pUserId, String pBanner);

        /**
         * Finds an item in a {@link ShoppingList} by its server id. (if it has not been synced yet,
         * local id)
         *
         * @param pServerId     the server id
         * @param pId           the local id
         * @param pList         the {@link ShoppingList}
         */
    Optional<ShoppingListItem> findItemInListBy(final ShoppingList pList,
                                                final String pServerId,
                                                final Long pId,
                                                String pUserId,String banner);

        /**
         * Finds a {@link ShoppingListItem} in a {@link ShoppingList} given its Id. This Id could be
         * it's server
         * id or hash id after sync.
         */
    Optional<ShoppingListItem> findItemInListByReferenceId(final ShoppingList pList,
                                                           final String pRealItemId,
                                                           final Long pItemId,
                                                           String pUserId,
                                                           String banner);

    /**
     * Looks up an item in the active list by reference id, or by local id when the item has no
     * reference id yet, for the given user and banner.
     */
    Optional<ShoppingListItem> findItemInActiveListBy(final String pReferenceId,
                                                final Long pId,
                                                      String pUserId,String banner);

    /**
     * Gets the active {@link ShoppingList}.
     */
    @NonNull
    ShoppingList getActiveList();

    /**
     * Gets the number of items in the active list.
     *
     * @return number of items in the active list
     */
    int getActiveListItemCount();

    /**
     * @param pUserId the user id
     * @param pBanner the banner
     *
     * @return the List of {@link ShoppingListItem}'s associated with the List that have been
     * checked
     */
    List<ShoppingListItem> getCheckedItems(final ShoppingList pList, String pUserId, String pBanner);


    /**
     * Gets the position of an item within a {@link ShoppingList}.
     *
     * @param pItem             the {@link ShoppingListItem}
     * @param pList             the {@link ShoppingList}
     * @return the position
     */
    int getItemPositionInList(final ShoppingListItem pItem,
                              final ShoppingList pList,
                              String pUserId, String pBanner);

    /**
     * Gets all items for a {@link ShoppingList}. This method allows for setting {@link ShoppingListSort}
     * as an additional parameter.
     *
     * @param pList the {@link ShoppingList}
     * @param pCallback the {@link ItemsForListCallback}
     * @param pSort the {@link ShoppingListSort}
     */
    void getItemsForList(@NonNull ShoppingList pList, @NonNull ItemsForListCallback pCallback,
                         ShoppingListSort pSort, String pUserId, String pBanner);

        /**
     * Gets all items for a {@link ShoppingList}.
     *
     * @param pList             the {@link ShoppingList}
     * @param pCallback         the {@link ItemsForListCallback}
     */
    void getItemsForList(@NonNull ShoppingList pList, @NonNull ItemsForListCallback pCallback,
                         String pUserId, String pBanner);

    /**
     * Writes the given items into the list, scoped to the user id and banner passed in.
     */
    void insertOrUpdateItems(ShoppingList pShoppingList, List<ShoppingListItem> pItems, String pId, String pBanner);

    /**
     * Manually notifies the Item observers.
     */
    void notifyItemObservers();

    /**
     * Overwrites the items in a {@link ShoppingList} with only the items provided
     */
    void overwriteList(@NotNull final ShoppingList shoppingList,
                       @NotNull final List<ShoppingListItem> confirmedDuplicateItems);

    /**
     * Returns every stored list, not only the active one.
     */
    List<ShoppingList> getAllShoppingLists();

    /**
     * Removes all {@link ShoppingList}'s.
     */
    void removeAllLists();

    /**
     * Removes a list.
     *
     * @param pList the list to remove
     */
    void removeList(@NotNull final ShoppingList pList);

    /**
     * Sets the active list.
     *
     * @param pShoppingListId the {@link ShoppingList} id to set as active
     */
    void setActiveList(@NonNull String pShoppingListId);

    /**
     * Stops observing {@link ShoppingListItem}'s in a {@link ShoppingList}
     */
    void stopObserving();

    /**
     * Unchecks all {@link ShoppingListItem}'s in a {@link ShoppingList}.
     *
     * @param pList the {@link ShoppingList}
     */
    void uncheckAllItems(ShoppingList pList);

    /**
     * Updates a {@link ShoppingList}
     *
     * @param pList the {@link ShoppingList} to be updated
     */
    void update(@NotNull final ShoppingList pList);

    /**
     * Refreshes whichever list is currently marked active; use setActiveList to change which list
     * that is.
     */
    void updateActiveList();

    /**
     * Sets this {@link ShoppingList} as the default list to be used.
     *
     * @param list the {@link ShoppingList} to use as default
     */
    void updateDefaultList(@NotNull ShoppingList list);

    /**
     * Updates an item.
     *
     * @param pItem the {@link ShoppingListItem} to update
     */
    void updateItem(@NonNull ShoppingListItem pItem);

    /**
     * Updates the parent list and then fires the item observers, so screens showing its items
     * refresh without a separate notifyItemObservers call.
     */
    void updateListAndNotifyItemObserver(ShoppingList pParent);

    /**
     * Updates the name of a previously named {@link ShoppingList}
     *
     * @param pOldName the old name of the {@link ShoppingList}
     * @param pNewName the new name to save to a {@link ShoppingList}
     *
     */
    void updateName(@NonNull String pOldName, @NonNull String pNewName);

    /**
     * Items arrive grouped by ShoppingListItemType; the returned Integer is a count from the
     * insert.
     */
    Integer addItemsToList(final ShoppingList pList, @NotNull Map<ShoppingListItemType, List<ShoppingListItem>> splitShoppingListItems);

    /**
     * Returns the Long from the insert, like createShoppingListItem, rather than the stored item;
     * use addItemToListAndReturnItem when the caller needs the saved item.
     */
    Long addItemToList(final ShoppingList pList, @NotNull ShoppingListItem item);

    /**
     * Returns a ShoppingList, so callers should use the returned object rather than the one passed
     * in.
     */
    ShoppingList addShoppingList(@NotNull final ShoppingList shoppingList);

    /**
     * Adds the list and marks it active in one call, unlike addShoppingList followed by
     * setActiveList.
     */
    ShoppingList addActiveShoppingList(final ShoppingList shoppingList);

    /**
     * The list may be null, going by its annotation; the result is an Optional, so an item that
     * cannot be added or read back yields an empty value instead of null.
     */
    Optional<ShoppingListItem> addItemToListAndReturnItem(@Nullable ShoppingList list, @NotNull final ShoppingListItem item, String pUserId, String pBanner);

    /**
     * Callback used to interact with the data after it's been fetched from the Repository.
     */
    interface ItemsForListCallback {

        /**
         * Error case to handle exceptions should they occur during the data fetch.
         *
         * @param e the associated exception
         */
        void onListItemsFailure(@NonNull Exception e);

        /**
         * The shopping list items were successfully retrieved.
         *
         * @param items the items that were retrieved.
         */
        void onListItemsRetrieved(@NonNull List<ShoppingListItem> items);
    }

    /**
     * Signalled when the observed list itself changes, separate from item changes reported through
     * ItemsForListCallback; it is registered through beginObserving.
     */
    interface ListChangeCallback {

        /**
         * Carries no data; a listener that needs the new state must fetch it again.
         */
        void onListChanged();
    }
}
