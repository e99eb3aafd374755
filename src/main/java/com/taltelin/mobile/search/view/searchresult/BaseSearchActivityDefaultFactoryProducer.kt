/*
 * Exposes the activity's default ViewModel factory as a zero-argument function, reading the
 * property on each call rather than at construction.
 */
package com.taltelin.mobile.search.view.searchresult

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class BaseSearchActivityDefaultFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override operator fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
