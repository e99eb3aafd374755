package com.taltelin.mobile.store

import com.taltelin.mobile.store.model.StoreDetails

/**
 * This class is responsible for managing the stores
 */
interface StoreManagerComponent {

    /**
     * this method is used to store the selected stored information.
     *
     * @param storeInfo object should contain all the information of a store
     */
    fun setPreferredStore(storeInfo: StoreDetails?)

    /**
     * this method is used to get the information of the selected store.
     *
     * @return object which represents store information
     */
    fun getPreferredStore(): StoreDetails?

    /**
     * Reset preferred store.
     */
    fun clearPreferredStores()
}
