package com.taltelin.mobile.yellowtag.service;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.net.Uri;

import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.yellowtag.domain.YellowTag;
import com.taltelin.mobile.yellowtag.provider.YellowTagUriDelegate;
import com.taltelin.mobile.yellowtag.provider.sql.YellowTagSQLSchema;

import java.util.ArrayList;
import java.util.List;

/**
 * Commits the results of a yellow tag REST query.
 */
public class RefreshDataOperation extends BaseDataOperation {

    /**
     * Default constructor.
     */
    public RefreshDataOperation() { }

    /**
     * Wipes out all data in the local database related to yellow tag and reinserts based on the data parameter passed
     * into the method.
     * @param contentResolver the content resolver
     * @param data the Yellow Tag Data to persist to the provider.
     * @throws  ApplicationException if a problem was encountered attempting to persist the data to the provider.
     */
    public void execute(final ContentResolver contentResolver, List<YellowTag> data) throws ApplicationException {
        /*
         * First we delete the old yellow tags.
         */
        List<ContentProviderOperation> operations = new ArrayList<>();
        // The delete is placed first in the same batch as the inserts so the table is emptied
        // before the new rows arrive.
        ContentProviderOperation deleteOP = getYellowTagDeleteOperation();
        operations.add(deleteOP);

        /*
         * Next, we insert the new list of items.
         */
        List<ContentProviderOperation> insertOps = getYellowTagInsertOperations(data);
        operations.addAll(insertOps);
        executeOperationsInBatch(contentResolver, operations);
        // Observers are notified on the root URI only after the whole batch has been applied.
        contentResolver.notifyChange(YellowTagUriDelegate.YELLOW_TAG_ROOT_URI, null);
    }

    /**
     * @return the ContentProviderOperation to purge all yellow tag items from the local database.
     */
    private ContentProviderOperation getYellowTagDeleteOperation() {
        ContentProviderOperation.Builder builder = ContentProviderOperation.newDelete(YellowTagUriDelegate.buildUri());
        return builder.build();
    }

    /**
     * @param data the data to persist.
     * @return the list of ContentProviderOperations to insert this list
     * of yellow tag items into the local database via the provider.
     */
    protected List<ContentProviderOperation> getYellowTagInsertOperations(final List<YellowTag> data) {
        Uri uri = YellowTagUriDelegate.YELLOW_TAG_ITEMS_URI;
        List<ContentProviderOperation> insertList = new ArrayList<>();
        for (YellowTag item : data) {
            // One insert per item in list order; an empty list leaves the table empty after the
            // delete.
            ContentProviderOperation.Builder builder = ContentProviderOperation.newInsert(uri);
            builder.withValues(YellowTagSQLSchema.convertToContentValues(item));
            ContentProviderOperation newOP = builder.build();
            insertList.add(newOP);
        }
        return insertList;
    }

}
