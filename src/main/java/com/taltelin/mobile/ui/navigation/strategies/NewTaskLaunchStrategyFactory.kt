package com.taltelin.mobile.ui.navigation.strategies

import android.app.Activity
import android.content.Context

import com.taltelin.mobile.ui.navigation.SelectedNavigationItem

import javax.inject.Inject

import kotlin.reflect.KClass

/**
 * Factory for getting a [NewTaskLaunchStrategy].
 */
class NewTaskLaunchStrategyFactory @Inject constructor(
    private val context: Context,
    private val selectedNavigationItem: SelectedNavigationItem
) {

    /**
     * Get a [NewTaskLaunchStrategy] to the given [activityClass].
     */
    fun get(activityClass: Class<out Activity>) = NewTaskLaunchStrategy(context, selectedNavigationItem, activityClass)

    /**
     * Get a [NewTaskLaunchStrategy] to the given [activityClass].
     */
    fun get(activityClass: KClass<out Activity>) = get(activityClass.java)
}
