package com.taltelin.mobile.registration.ui

import com.taltelin.mobile.addressbook.service.AddressService

/***
 * Callback for the result of adding a new address.
 *
 * @property model the view model whose customer profile is reset on success
 */
class OcadoAddressCallback(
    private val model: RegistrationViewModel
) : AddressService.AddressCallback {

    /***
     * Check for the address being successfully set then reset the
     * customer profile.
     *
     * @param result the AddressResult object
     */
    override fun onResults(result: AddressService.AddressResult) {
        // Only a Success result resets the profile; any other result leaves the model untouched
        // and reports nothing, so failures must be surfaced elsewhere.
        if (result is AddressService.AddressResult.Success) {
            model.resetCustomerProfileOnAddressUpdate()
        }
    }
}
