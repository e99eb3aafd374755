package com.taltelin.mobile.yellowtag.service;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.taltelin.mobile.provider.ApplicationContentProvider;
import com.taltelin.mobile.util.app.ApplicationException;

import java.util.ArrayList;
import java.util.List;

/**
 * The base data operation class for Yellow Tag.
 */
public abstract class BaseDataOperation {

    /**
     * Executes the Yellow Tag data operations.
     * @param contentResolver the content resolver used to apply the batch
     * @param operations the operations to apply
     * @throws ApplicationException if the batch could not be applied
     */
    protected void executeOperationsInBatch(ContentResolver contentResolver, List<ContentProviderOperation> operations)
            throws ApplicationException {
        try {
            // The list is copied into an ArrayList because applyBatch takes that type; the whole
            // batch goes to the application's single provider authority.
            contentResolver.applyBatch(ApplicationContentProvider.getAuthority(),
                new ArrayList<ContentProviderOperation>(operations));
        } catch (RemoteException e) {
            // Both failure types are rethrown as one ApplicationException with the same message,
            // so callers handle a single exception type.
            throw new ApplicationException("Could not update database", e);
        } catch (OperationApplicationException e) {
            throw new ApplicationException("Could not update database", e);
        }
    }
}
