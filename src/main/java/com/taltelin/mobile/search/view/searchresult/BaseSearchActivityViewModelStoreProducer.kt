/*
 * Exposes the activity's ViewModelStore as a zero-argument function, reading the property on each
 * call rather than at construction.
 */
package com.taltelin.mobile.search.view.searchresult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class BaseSearchActivityViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override operator fun invoke(): ViewModelStore = activity.viewModelStore
}
