/*
 * Lets a class declare a Boolean property with `by`, so reading and writing it goes through the
 * preferences manager under one fixed key.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Boolean preference delegate backed by [TaltelinPreferencesManager].
 */
class BooleanPreference(
    private val key: String,
    private val defaultValue: Boolean,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Boolean> {

    /**
     * Nothing is cached here, so each read goes back to the manager.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferencesManager.getBoolean(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
        preferencesManager.setBoolean(key, value)
    }
}
