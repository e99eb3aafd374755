package com.taltelin.mobile.ui.navigation

import android.content.Context
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LiveData
import kotlin.Unit

/**
 * Provides details to re-build the Navigation menu.
 */
interface NavigationMenuAction {

    /**
     * Emits a new value when the Navigation menu should be re-built.
     */
    fun observeForNavigationMenuUpdate(context: Context, lifecycleScope: LifecycleCoroutineScope): LiveData<Unit>
}
