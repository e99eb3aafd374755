/*
 * Runs the mail order refill submit synchronously on the calling thread and turns every failure
 * into an exception: transport errors become an ApplicationException carrying the I/O message, and
 * HTTP errors become a WebServiceResponseException.
 */
package com.taltelin.mobile.pharmacy.service.ws;

import com.taltelin.mobile.pharmacy.common.PharmacyUnauthorizedErrorResponse;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListMailOrderSubmitRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.ws.WebServiceResponseErrorImpl;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Adapter that submits a mail-order refill through the pharmacy API.
 */
public class RefillsFromListMailOrderSubmitWebServiceAdapter {

    private final PharmacyApi api;

    @Inject
    public RefillsFromListMailOrderSubmitWebServiceAdapter(PharmacyApi api) {
        this.api = api;
    }

    /**
     * Blocking call; a non-2xx answer is thrown, a 401 with the pharmacy unauthorized error.
     */
    public RefillsSubmitOrderStatusSummaryResponse submitRefillsOrder(
        RefillsFromListMailOrderSubmitRequest request)
        throws ApplicationException, WebServiceResponseException {
        try {
            Response<RefillsSubmitOrderStatusSummaryResponse> response =
                api.submitMailOrderRefills(request).execute();
            if (!response.isSuccessful()) {
                WebServiceResponseException exception = new WebServiceResponseException(
                    new WebServiceResponseErrorImpl(response.code(), response.message()));
                // Example: a 401 first builds the error with code 401 and its message, then
                // replaces it with the pharmacy unauthorized error; a 500 keeps its code and
                // message.
                if (response.code() == 401) {
                    exception.setWebServiceResponseError(new PharmacyUnauthorizedErrorResponse());
                }
                throw exception;
            }
            // A successful answer without a body, such as a 204, returns null.
            return response.body();
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }
}
