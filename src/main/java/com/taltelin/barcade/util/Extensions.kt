/*
 * Posts LiveData values; JvmName keeps the wrapper from clashing with the extension's identical
 * JVM signature.
 */
package com.taltelin.barcade.util

import androidx.lifecycle.MutableLiveData

fun <T : Any> MutableLiveData<T>.logAndPost(value: T) {
    postValue(value)
}

@JvmName("logAndPostTo")
fun <T : Any> logAndPost(liveData: MutableLiveData<T>, value: T) = liveData.logAndPost(value)
