/*
 * Binds a Set<String> property to the preferences manager under one key, forwarding each read and
 * each assignment as a get or set call.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * String Set preference delegate backed by [TaltelinPreferencesManager].
 */
class StringSetPreference(
    private val key: String,
    private val defaultValue: Set<String>,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Set<String>> {

    override fun getValue(thisRef: Any, property: KProperty<*>): Set<String> =
        preferencesManager.getStringSet(key, defaultValue)

    /**
     * Only an assignment reaches setStringSet, so the value is always written as a whole set.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Set<String>) {
        preferencesManager.setStringSet(key, value)
    }
}
