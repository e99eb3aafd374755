/*
 * Builds ViewModels for ViewModelProvider from an injected map of ViewModel classes to providers,
 * looking up the requested class and wrapping lookup and cast failures in descriptive exceptions.
 */
package com.taltelin.mobile.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.Reusable
import javax.inject.Inject
import javax.inject.Provider

/**
 * Provide flexible generation of [ViewModel]s.
 */
@Reusable
class ProvidingViewModelFactory @Inject constructor(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact class is tried first; failing that, the first registered key that is a subtype
        // of modelClass is used, so a base type can resolve to a subclass.
        val creator = creators[modelClass] ?: creators.filterKeys { modelClass.isAssignableFrom(it) }.values.firstOrNull()
            ?: throw IllegalArgumentException("Unable to provide $modelClass")

        return try {
            creator.get() as T
        } catch (e: ClassCastException) {
            throw IllegalStateException("Unable to cast output of $creator to $modelClass", e)
        }
    }
}
