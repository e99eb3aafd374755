/*
 * Backs a Float property with the preferences manager: reads call getFloat with the stored key and
 * default, and writes call setFloat.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Float preference delegate backed by [TaltelinPreferencesManager].
 */
class FloatPreference(
    private val key: String,
    private val defaultValue: Float,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Float> {

    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferencesManager.getFloat(key, defaultValue)

    /**
     * Delegates built with the same key share one stored value, since the property name plays no
     * part.
     */
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Float) {
        preferencesManager.setFloat(key, value)
    }
}
