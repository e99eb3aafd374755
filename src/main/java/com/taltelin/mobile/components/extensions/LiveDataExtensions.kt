/*
 * Appends to a LiveData list, treating null as empty; for example, [1,2] plus [3] posts [1,2,3].
 */
package com.taltelin.mobile.components.extensions

import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<List<T>>.appendValues(newValues: List<T>){
    val value = this.value.orEmpty()
    postValue(value + newValues)
}
