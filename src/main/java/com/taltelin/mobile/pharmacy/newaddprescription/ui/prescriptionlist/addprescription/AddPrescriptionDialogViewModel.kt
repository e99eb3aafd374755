/*
 * Checks the add-prescription dialog's inputs and reports the outcome as a view state. Each
 * validate method posts either an ErrorState, which holds a validity map keyed by the companion's
 * field constants, or an AddPrescription wrapping the built new or transfer item. Observers read
 * viewState and never see the mutable source.
 */
package com.taltelin.mobile.pharmacy.newaddprescription.ui.prescriptionlist.addprescription

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.taltelin.mobile.R
import com.taltelin.mobile.pharmacy.newaddprescription.model.AddPrescriptionItem
import com.taltelin.mobile.viewmodel.SingleLiveEvent
import javax.inject.Inject

/**
 * View Model to provide validation for Adding a Prescription via Dialog
 */
class AddPrescriptionDialogViewModel @Inject constructor() : ViewModel() {

    /**
     * Mutable source; only this class posts to it, and viewState exposes it read-only.
     */
    private val _viewState: SingleLiveEvent<ViewState> = SingleLiveEvent<ViewState>()

    internal val viewState: LiveData<ViewState> = _viewState

    sealed class ViewState {
        /**
         * Keys are the companion field constants, and each value reports whether that field
         * passed.
         */
        data class ErrorState(val validationMap: Map<Int, Validation>) : ViewState()
        data class AddPrescription(val item: AddPrescriptionItem) : ViewState()
    }

    /**
     * Validate If results for adding a new prescriptions have been set
     */
    fun validateAndAddNewPrescription(
        medicationName: String,
        prescriberName: String,
        prescriberNameIsValid: Boolean,
        prescriberPhone: String,
        prescriberPhoneIsValid: Boolean
    ) {
        // Only the medication text is checked here; prescriber name and phone rely on the caller's
        // validity flags.
        if (medicationName.isBlank() || !prescriberNameIsValid || !prescriberPhoneIsValid) {
            // The map holds only the medication entry, so a failure caused by a prescriber flag
            // still maps MEDICATION_NAME_FIELD to Validation(true).
            val validationArray = hashMapOf<Int, Validation>(
                MEDICATION_NAME_FIELD to Validation(!medicationName.isBlank())
            )
            _viewState.postValue(ViewState.ErrorState(validationArray))
        } else {
            _viewState.postValue(
                ViewState.AddPrescription(
                    item = AddPrescriptionItem.NewPrescription(
                        medicationName,
                        prescriberName,
                        prescriberPhone
                    )
                )
            )
        }
    }

    /**
     * Validate if results for transferring a prescriptions have been set
     */
    fun validateAndTransferPrescription(
        medicationName: String,
        prescriptionNumber: String,
        pharmacyName: String,
        pharmacyPhone: String,
        pharmacyPhoneIsValid: Boolean,
        refillNow: Boolean
    ) {
        // All three text fields must be non-blank and the phone flag true; refillNow never affects
        // validation.
        if (medicationName.isBlank() || prescriptionNumber.isBlank() ||
            pharmacyName.isBlank() || !pharmacyPhoneIsValid
        ) {
            // Blank prescription number alone gives {11: true, 22: false, 23: true}; phone
            // validity has no entry.
            val validationArray = hashMapOf<Int, Validation>(
                MEDICATION_NAME_FIELD to Validation(!medicationName.isBlank()),
                PRESCRIPTION_NUMBER_FIELD to Validation(!prescriptionNumber.isBlank()),
                PHARMACY_NAME_FIELD to Validation(!pharmacyName.isBlank())
            )
            _viewState.postValue(ViewState.ErrorState(validationArray))
        } else {
            // The phone text and refillNow are passed through unchanged.
            _viewState.postValue(
                ViewState.AddPrescription(
                    item = AddPrescriptionItem.TransferPrescription(
                        medicationName,
                        prescriptionNumber,
                        pharmacyName,
                        pharmacyPhone,
                        refillNow
                    )
                )
            )
        }
    }

    /**
     * Validation fields for form elements
     */
    data class Validation(val valid: Boolean, @StringRes val errMsg: Int = R.string.pharmacy_add_prescription_error_msg)

    /**
     * Static values for validation fields
     */
    companion object {
        /**
         * These values are the keys the dialog looks up in ErrorState.validationMap.
         */
        const val MEDICATION_NAME_FIELD = 11
        const val PRESCRIPTION_NUMBER_FIELD = 22
        const val PHARMACY_NAME_FIELD = 23
    }
}
