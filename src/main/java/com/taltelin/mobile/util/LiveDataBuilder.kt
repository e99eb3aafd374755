package com.taltelin.mobile.util

import androidx.lifecycle.LiveData

/**
 * Helper class that simplifies creating a [LiveData] that is already populated with data.
 *
 * @param T The type of the data that this should contain
 */
class LiveDataBuilder<T> : LiveData<T>() {
    /**
     * create posts the value, so it is dispatched on the main thread later: observers get it on
     * that pass, but value may still read null straight after create returns.
     */
    companion object {
        /**
         * Creates a [LiveData] that is already populated with the given data
         *
         * @param data The data to populate it with
         *
         * @return The [LiveData] with the data populated
         */
        fun <T> create(data: T): LiveData<T> = LiveDataBuilder<T>().apply {
            postValue(data)
        }
    }
}
