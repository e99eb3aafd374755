/*
 * Holds the check-in form state: the chosen vehicle type and color as observable Compose state, a
 * derived flag that is true when both are valid, and the order number. onSubmitClicked passes the
 * pair to the submit callback only when both values are valid.
 */
package com.taltelin.mobile.checkin.view

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.taltelin.mobile.arrivals.datamodel.VehicleColor
import com.taltelin.mobile.arrivals.datamodel.VehicleType
import com.taltelin.mobile.checkin.domain.CheckInState

class ViewState(
    val networkState: LiveData<CheckInState> = MutableLiveData(CheckInState.Start),
    val submit: (VehicleType, VehicleColor) -> Unit = { _, _ -> }
) {
    var selectedType: VehicleType by mutableStateOf(VehicleType.TYPE_UNSPECIFIED)
    var selectedColor: VehicleColor by mutableStateOf(VehicleColor.COLOR_UNSPECIFIED)
    // derivedStateOf recomputes only when selectedType or selectedColor changes.
    val canSubmit: Boolean by derivedStateOf {
        selectedType.isValid() && selectedColor.isValid()
    }
    var orderId: String = ""

    fun onSubmitClicked() {
        // takeIf yields null for an invalid value, so submit is skipped unless both pass.
        val type: VehicleType? = selectedType.takeIf { it.isValid() }
        val color = selectedColor.takeIf { it.isValid() }
        if (type != null && color != null) submit(type, color)
    }
}
