/*
 * Wraps AddressValidationApi in suspend functions that run each request on the IO dispatcher and
 * return the parsed data, or null on failure. The public methods only switch dispatcher, while the
 * private ones build the body, execute it and return null for a non-2xx status, a missing body or
 * an IOException. Callers therefore cannot tell those cases apart. Other exception types are not
 * caught and reach the caller.
 */
package com.taltelin.mobile.addressbook.service

import com.taltelin.mobile.addressbook.domain.AddressEligibilityRequest
import com.taltelin.mobile.addressbook.domain.AddressNested
import com.taltelin.mobile.addressbook.domain.AddressValidForModality
import com.taltelin.mobile.addressbook.domain.AddressValidationData
import com.taltelin.mobile.alayer.address.AddressContract
import com.taltelin.mobile.modality.ModalityType
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddressValidationService @Inject constructor(
    private val addressValidationApi: AddressValidationApi,
) {
    suspend fun validateAddressForActiveModality(
        addressContract: AddressContract,
        modalityType: ModalityType
    ): AddressValidForModality? {
        // The request runs through execute() inside this block, so switching to Dispatchers.IO
        // keeps that work off the caller's dispatcher, such as the main thread.
        return withContext(Dispatchers.IO) {
            validateAddressForActiveModalityServiceCall(
                addressContract,
                modalityType
            )
        }
    }

    suspend fun validateAddress(
        addressContract: AddressContract
    ): AddressValidationData? {
        return withContext(Dispatchers.IO) {
            validateAddressServiceCall(
                addressContract
            )
        }
    }

    private fun validateAddressForActiveModalityServiceCall(
        addressContract: AddressContract,
        modalityType: ModalityType
    ): AddressValidForModality? {
        return try {
            // The address is wrapped one level deep in AddressNested and sent together with the
            // modality's serialized name.
            val response = addressValidationApi.isAddressValidForModality(
                AddressEligibilityRequest(
                    address = AddressNested(
                        address = addressContract
                    ),
                    shoppingModality = modalityType.aLayerSerializedName
                )
            ).execute()
            if (response.isSuccessful) {
                response.body()?.data?.addressValidForModality
            } else null
        } catch (e: IOException) {
            null
        }
    }

    private fun validateAddressServiceCall(
        addressContract: AddressContract
    ): AddressValidationData? {
        return try {
            val response = addressValidationApi.isAddressValid(
                AddressNested(
                    address = addressContract
                )
            ).execute()
            if (response.isSuccessful) {
                response.body()?.data
            } else null
        } catch (e: IOException) {
            null
        }
    }
}
