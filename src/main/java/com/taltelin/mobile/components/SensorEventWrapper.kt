package com.taltelin.mobile.components

import android.hardware.Sensor
import android.hardware.SensorEvent

/**
 * Wrapper around a [SensorEvent] exposing its values and sensor.
 */
data class SensorEventWrapper(private val sensorEvent: SensorEvent) {
    /**
     * Returns the event's own array, not a copy.
     */
    fun values(): FloatArray {
        return sensorEvent.values
    }

    /**
     * Tells which sensor produced the values, used to route them.
     */
    fun sensor(): Sensor {
        return sensorEvent.sensor
    }
}
