/*
 * Maps a Long delegated property onto the preferences manager's getLong and setLong calls, keyed
 * by the constructor's key.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Long preference delegate backed by [TaltelinPreferencesManager].
 */
class LongPreference(
    private val key: String,
    private val defaultValue: Long,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Long> {

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferencesManager.getLong(key, defaultValue)

    /**
     * Each assignment is written straight through, with no local copy kept.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
        preferencesManager.setLong(key, value)
    }
}
