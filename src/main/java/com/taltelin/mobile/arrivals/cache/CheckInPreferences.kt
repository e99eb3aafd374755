/*
 * Persists per-order check-in state in a private SharedPreferences file. The check-in spot and the
 * vehicle are both stored under the order ID key, so whichever setter ran last replaces the other.
 * getCheckInData tells them apart by trying to parse the stored text as a vehicle, and falls back
 * to a spot if that fails. On-my-way flags live in the same file under a prefixed key, so
 * clearAllValues wipes them too.
 */
package com.taltelin.mobile.arrivals.cache

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.taltelin.mobile.arrivals.datamodel.CheckInData
import com.taltelin.mobile.arrivals.datamodel.INVALID_VEHICLE
import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleInfo
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import javax.inject.Inject

class CheckInPreferences @Inject constructor(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(CHECKIN_PREFS_KEY, Context.MODE_PRIVATE)

    fun getCheckInSpot(orderID: String): String = prefs.getString(orderID, "") ?: ""
    fun setCheckInSpot(orderID: String, spot: String) {
        prefs.edit {
            putString(orderID, spot)
        }
    }

    /**
     * Stored as the two enum names joined by a colon, which is the form toVehicleInfo parses back.
     */
    private fun VehicleInfo.toSaveValue() = "${vehicleType.name}:${vehicleColor.name}"
    /**
     * Any failure yields INVALID_VEHICLE instead of throwing, such as a spot with no colon (no
     * second part) or a name outside the enum.
     */
    private fun String.toVehicleInfo() = try {
        val (type, color) = split(":")
        VehicleInfo(VehicleType.valueOf(type), VehicleColor.valueOf(color))
    } catch (e: Exception) {
        INVALID_VEHICLE
    }
    fun getCheckInVehicle(orderID: String) = prefs.getString(orderID, "")!!.toVehicleInfo()
    fun setCheckInVehicle(orderID: String, info: VehicleInfo) {
        prefs.edit {
            putString(orderID, info.toSaveValue())
        }
    }

    fun getCheckInData(orderID: String): CheckInData {
        val vehicleInfo = getCheckInVehicle(orderID)
        return if (vehicleInfo == INVALID_VEHICLE) CheckInData.Spot(getCheckInSpot(orderID))
                else CheckInData.Vehicle(vehicleInfo)
    }

    /**
     * Leaves the on-my-way flag alone, since it sits under its own prefixed key.
     */
    fun clearCheckIn(orderID: String) {
        prefs.edit {
            remove(orderID)
        }
    }

    /**
     * Also true after a vehicle was saved, because it shares the same key.
     */
    fun isAlreadyCheckedIn(orderID: String) = getCheckInSpot(orderID).isNotBlank()

    fun clearAllValues(commit: Boolean = false) {
        prefs.edit(commit) {
            clear()
        }
    }

    fun clearOnMyWayFlag(orderID: String) {
        prefs.edit {
            remove(orderID.asOnMyWayKey)
        }
    }

    fun setOnMyWay(orderID: String) {
        prefs.edit {
            putBoolean(orderID.asOnMyWayKey, true)
        }
    }

    fun isAlreadyOnMyWay(orderID: String) = prefs.getBoolean(orderID.asOnMyWayKey, false)

    /**
     * For example, order 42 maps to omw-42.
     */
    private val String.asOnMyWayKey get() = "$ON_MY_WAY_KEY$this"

    companion object {
        private const val CHECKIN_PREFS_KEY = "checkin_prefs"
        private const val ON_MY_WAY_KEY = "omw-"
    }
}
