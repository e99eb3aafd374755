/*
 * Turns an Int property into a view of the preferences manager, so reading or assigning it reads
 * or writes the value under key.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Integer preference delegate backed by [TaltelinPreferencesManager].
 */
class IntPreference(
    private val key: String,
    private val defaultValue: Int,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Int> {

    /**
     * The default is passed along on every read rather than kept as a local value.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferencesManager.getInteger(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
        preferencesManager.setInteger(key, value)
    }
}
