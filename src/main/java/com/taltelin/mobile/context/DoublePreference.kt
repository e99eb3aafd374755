/*
 * Delegates a Double property to the preferences manager, turning each read and each assignment
 * into a manager get or set call under one key.
 */
package com.taltelin.mobile.context

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Double preference delegate backed by [TaltelinPreferencesManager].
 */
class DoublePreference(
    private val key: String,
    private val defaultValue: Double,
    private val preferencesManager: TaltelinPreferencesManager
) : ReadWriteProperty<Any, Double> {

    /**
     * thisRef and property are ignored, so the key comes only from the constructor.
     */
    override fun getValue(thisRef: Any, property: KProperty<*>) =
        preferencesManager.getDouble(key, defaultValue)

    override fun setValue(thisRef: Any, property: KProperty<*>, value: Double) {
        preferencesManager.setDouble(key, value)
    }
}
