/*
 * Turns accelerometer and magnetometer readings into a flow of device orientation results. Each
 * collection of orientationFlow registers one listener for both sensors. Every event passes
 * through getOrientation, which stores the newest reading of that sensor in fields and combines it
 * with the last stored reading of the other to compute azimuth, pitch and roll. Cancelling the
 * collector unregisters the listener. Because the stored readings are instance fields, all flows
 * from one instance share them.
 */
package com.taltelin.mobile.components

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

/**
 * OrientationManager for managing and calculating the direction of the compass using the device sensors
 */
@Reusable
class OrientationManager @Inject constructor(
    internal val sensorManager: SensorManager
) {
    /**
     * Null when the device has no such sensor; orientationFlow checks both before registering.
     */
    private val sensorAccelerometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val sensorMagnetometer: Sensor? = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Last reading of each sensor, all zeros until its first event arrives; getOrientation
     * replaces one and reads both.
     */
    private var accelerometerData: FloatArray = FloatArray(3)
    private var magnetometerData: FloatArray = FloatArray(3)

    /*
    Used to create an Orientation Flow
     */
    @ExperimentalCoroutinesApi
    @FlowPreview
    fun orientationFlow(): Flow<OrientationResults> = callbackFlow {
        val sensorEventCallback: SensorEventListener = object : SensorEventListener {
            override fun onSensorChanged(event: SensorEvent?) {
                event?.let {
                    // Events arriving after the channel stops accepting are dropped instead of
                    // sent.
                    if (channel.isClosedForSend.not()) {
                        trySend(SensorEventWrapper(event).getOrientation())
                    }
                }
            }

            override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
                // This function is required to be overridden to listen to OrientationFlow
            }
        }

        if (sensorAccelerometer != null && sensorMagnetometer != null) {
            sensorManager.registerListener(sensorEventCallback, sensorAccelerometer, SensorManager.SENSOR_DELAY_NORMAL)
            sensorManager.registerListener(sensorEventCallback, sensorMagnetometer, SensorManager.SENSOR_DELAY_NORMAL)
        } else {
            // Without both sensors the flow emits one Failure and then stays open until the
            // collector cancels.
            trySend(OrientationResults.Failure("Device is missing required sensors"))
        }
        awaitClose {
            sensorManager.unregisterListener(sensorEventCallback)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Given a [SensorEventWrapper], return the calculated orientation.
     */
    internal fun SensorEventWrapper.getOrientation(): OrientationResults {
        when (sensor().type) {
            Sensor.TYPE_ACCELEROMETER -> {
                // Copied so later changes to the event's array do not alter the stored reading.
                accelerometerData = values().clone()
            }
            Sensor.TYPE_MAGNETIC_FIELD -> {
                magnetometerData = values().clone()
            }
        }

        // Returned unchanged whenever getRotationMatrix reports it could not build a matrix from
        // the stored readings.
        var results: OrientationResults = OrientationResults.Failure("Orientation did not compute correctly")
        val rotationMatrix = FloatArray(9)

        val rotationOK = SensorManager.getRotationMatrix(
            rotationMatrix, null,
            accelerometerData, magnetometerData
        )

        val orientationValues = FloatArray(3)
        if (rotationOK) {
            // Fills azimuth, pitch and roll in radians from the 3x3 rotation matrix.
            SensorManager.getOrientation(rotationMatrix, orientationValues)

            results = OrientationResults.Success(
                    orientationValues[0],
                    orientationValues[1],
                    orientationValues[2]
                                    )
        }
        return results
    }

    /**
     * Object to hold outcomes of orientation event
     */
    sealed class OrientationResults {

        /**
         * Holds the Azimuth, Pitch and Roll of the device in radians
         */
        data class Success(val azimuth: Float, val pitch: Float, val roll: Float): OrientationResults() {
            /**
             * Negates the azimuth converted to degrees and truncates toward zero: 1.5708 rad gives
             * 90.0 and returns -90; -0.5 rad gives -28.65 and returns 28.
             */
            fun toMagneticDegree(): Int {
                return (-Math.toDegrees(azimuth.toDouble())).toInt()
            }
        }

        /**
         * Holds the reason why the orientation was not captured
         */
        data class Failure(val reason: String): OrientationResults()
    }
}
