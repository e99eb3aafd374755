/*
 * Sends add, update and delete requests for a saved address to the address API and reports each
 * outcome asynchronously through an AddressCallback. Each public method builds an AddressRequest
 * keyed by the email address, enqueues it with the banner's key and maps the Retrofit outcome onto
 * AddressResult. A 2xx response becomes Success, any other HTTP reply becomes a Failure with the
 * stripped endpoint, code and message, and a call that got no reply becomes a Failure with only
 * the endpoint. Nothing is kept between calls beyond the injected banner and API.
 */
package com.taltelin.mobile.addressbook.service

import com.taltelin.mobile.addressbook.domain.AddressApiContract
import com.taltelin.mobile.addressbook.domain.AddressRequest
import com.taltelin.mobile.context.TaltelinBanner
import com.taltelin.mobile.http.error.ErrorEventUtils
import com.taltelin.mobile.store.model.Address
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AddressService @Inject constructor(
    private val banner: TaltelinBanner,
    private val addressApi: AddressApi
) {

    fun deleteAddress(
        emailAddress: String,
        address: Address,
        addressCallback: AddressCallback
    ) {
        // Deletion sends no address body, only the id, and passes addressId as stored, without the
        // empty-to-null mapping that buildAddressRequest applies.
        val addressRequest = AddressRequest(emailAddress, address.addressId, null)
        addressApi.deleteAddress(
            banner.bannerKey,
            addressRequest
        ).enqueue(object : Callback<Void?> {
            // Retrofit calls onResponse for every HTTP reply, 4xx and 5xx included, so
            // isSuccessful (codes 200 to 299) picks the branch; a 404, for example, becomes
            // Failure(endpoint, 404, message).
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    addressCallback.onResults(
                        AddressResult.Success
                    )
                } else {
                    addressCallback.onResults(
                        AddressResult.Failure(
                            ErrorEventUtils.stripUrl(
                                banner,
                                call.request().url()
                            ),
                            response.code(),
                            response.message()
                        )
                    )
                }
            }

            // Reached when no HTTP reply arrived, such as on a network error or a cancelled call;
            // the Throwable is dropped and responseCode and message stay null, which separates
            // this case from an HTTP error.
            override fun onFailure(call: Call<Void?>, t: Throwable) {
                addressCallback.onResults(
                    AddressResult.Failure(
                        ErrorEventUtils.stripUrl(
                            banner,
                            call.request().url()
                        )
                    )
                )
            }
        })
    }

    fun addNewAddress(
        emailAddress: String,
        address: Address,
        addressCallback: AddressCallback
    ) {
        // For a new address whose addressId is null or empty, both id slots in the request are
        // sent as null.
        val addressRequest = buildAddressRequest(emailAddress, address)
        addressApi.addAddress(
            banner.bannerKey,
            addressRequest
        ).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    addressCallback.onResults(
                        AddressResult.Success
                    )
                } else {
                    addressCallback.onResults(
                        AddressResult.Failure(
                            ErrorEventUtils.stripUrl(
                                banner,
                                call.request().url()
                            ),
                            response.code(),
                            response.message()
                        )
                    )
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                addressCallback.onResults(
                    AddressResult.Failure(
                        ErrorEventUtils.stripUrl(
                            banner,
                            call.request().url()
                        )
                    )
                )
            }
        })
    }

    fun updateAddress(
        emailAddress: String,
        address: Address,
        addressCallback: AddressCallback
    ) {
        // Same request shape as addNewAddress; only the endpoint differs.
        val addressRequest = buildAddressRequest(emailAddress, address)

        addressApi.updateAddress(
            banner.bannerKey,
            addressRequest
        ).enqueue(object : Callback<Void?> {
            override fun onResponse(call: Call<Void?>, response: Response<Void?>) {
                if (response.isSuccessful) {
                    addressCallback.onResults(
                        AddressResult.Success
                    )
                } else {
                    addressCallback.onResults(
                        AddressResult.Failure(
                            ErrorEventUtils.stripUrl(
                                banner,
                                call.request().url()
                            ),
                            response.code(),
                            response.message()
                        )
                    )
                }
            }

            override fun onFailure(call: Call<Void?>, t: Throwable) {
                addressCallback.onResults(
                    AddressResult.Failure(
                        ErrorEventUtils.stripUrl(
                            banner,
                            call.request().url()
                        )
                    )
                )
            }
        })
    }

    /**
     * A null or empty addressId becomes null in both the outer request and the contract, and a
     * null addressLine2 becomes an empty string. addressType must be set, because the !! operator
     * throws NullPointerException otherwise, and that exception leaves the calling method before
     * any request is enqueued.
     */
    private fun buildAddressRequest(emailAddress: String, address: Address) =
        AddressRequest(
            emailAddress,
            if (address.addressId.isNullOrEmpty()) null else address.addressId,
            AddressApiContract(
                if (address.addressId.isNullOrEmpty()) null else address.addressId,
                address.streetAddress,
                address.addressLine2 ?: "",
                address.addressType!!.typeStr,
                address.city,
                address.countryCode,
                address.label,
                address.notes,
                address.location,
                address.state,
                address.postalCode
            )
        )

    /**
     * Sealed, so a when over AddressResult needs no else branch.
     */
    sealed class AddressResult {
        object Success : AddressResult()
        // endpoint is always filled from the request URL, while responseCode and message are
        // present only when the server answered with a non-2xx status.
        data class Failure(
            val endpoint: String,
            val responseCode: Int? = null,
            val message: String? = null
        ) : AddressResult()
    }

    /**
     * Receives one result for each enqueued call, on the thread where Retrofit delivers callbacks.
     */
    interface AddressCallback {
        fun onResults(result: AddressResult)
    }
}
