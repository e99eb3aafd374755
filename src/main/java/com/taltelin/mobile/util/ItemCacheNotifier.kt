package com.taltelin.mobile.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import javax.inject.Inject
import javax.inject.Singleton

/**
 * A class that can provide MutableLiveData updates related to the status of successful and unsuccessful
 * ItemCache refreshes. ItemCache Refresh callbacks can be published and subscribed to, to allow users of this
 * class to 'listen' for ItemCache status updates.
 */
@Singleton
class ItemCacheNotifier @Inject constructor() {

    // the mutable live data instance that can be posted to and updated
    private val mutableItemCacheLiveData = MutableLiveData<ItemCacheUpdateStatus>()

    /**
     * this is the live data that should be used externally to the class in order to listen for
     * an ItemCache refresh
     */
    val itemCacheLiveData: LiveData<ItemCacheUpdateStatus>
        get() = mutableItemCacheLiveData

    /**
     * This method is to be invoked when an ItemCache Refresh has finished. It
     * will post the given status to its LiveData.
     */
    fun itemCacheRefreshed(status: ItemCacheUpdateStatus) {
        // postValue can be called from any thread; if several posts happen before the main thread
        // runs, observers get only the last status.
        mutableItemCacheLiveData.postValue(status)
    }

    /**
     * Represents the status of an ItemCache Refresh.
     */
    sealed class ItemCacheUpdateStatus {
        /**
         * Represents a successful ItemCache Refresh
         */
        object Success : ItemCacheUpdateStatus()
        /**
         * Represents an unsuccessful ItemCache Refresh
         */
        object Failure : ItemCacheUpdateStatus()
    }
}
