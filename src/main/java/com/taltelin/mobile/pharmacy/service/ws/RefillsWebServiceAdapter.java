package com.taltelin.mobile.pharmacy.service.ws;

import com.taltelin.mobile.pharmacy.common.PharmacyUnauthorizedErrorResponse;
import com.taltelin.mobile.pharmacy.domain.refills.RefillCartItem;
import com.taltelin.mobile.pharmacy.domain.refills.RefillOrderSummaryRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsOrderSummaryResponse;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderPrescriptionRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.ws.WebServiceResponseErrorImpl;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Adapter that calls the Refills web services through the pharmacy API.
 *
 */
public class RefillsWebServiceAdapter {

    /**
     * Set once by the injected constructor and used for every call; the adapter holds no other
     * state.
     */
    private PharmacyApi api;

    @Inject
    public RefillsWebServiceAdapter(PharmacyApi api) {
        this.api = api;
    }

    /**
     * Turns a non-2xx response into an exception carrying its status code and message. A 401 swaps
     * in the pharmacy-specific unauthorized error, so callers can tell an expired or missing login
     * apart from other failures.
     */
    private static WebServiceResponseException handleWebServiceException(
            Response response) {
        WebServiceResponseErrorImpl webServiceResponseError = new WebServiceResponseErrorImpl(
                response.code(), response.message());
        WebServiceResponseException webServiceResponseException = new WebServiceResponseException(
                webServiceResponseError);
        // Only 401 gets the special error; 403 and all other codes keep the generic
        // code-and-message error built above.
        if (response.code() == 401) {
            webServiceResponseException.setWebServiceResponseError(new PharmacyUnauthorizedErrorResponse());
        }
        return webServiceResponseException;
    }

    /**
     * Retrieves an order summary based on a list of prescriptions.
     *
     * @param facility facility the order summary is calculated for
     * @param prescriptionBarCodes prescriptions that have an order summary generated
     */
    public RefillsOrderSummaryResponse getRefillsOrderSummary(
            final String facility, final  List<RefillCartItem> prescriptionBarCodes)
            throws ApplicationException, WebServiceResponseException {

        final RefillOrderSummaryRequest refillOrderSummaryRequest = new RefillOrderSummaryRequest(
                facility, prescriptionBarCodes);
        try {
            // execute() is synchronous and blocks the calling thread until the server answers, so
            // this must not run on the main thread.
            final Response<RefillsOrderSummaryResponse> response =
                    api.getRefillsOrderSummary(refillOrderSummaryRequest).execute();

            // Any status outside 200-299 is thrown as a WebServiceResponseException rather than
            // returned.
            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }

            // A successful response with an empty body yields null here, so callers must handle a
            // null summary.
            return response.body();
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    /**
     * Retrieves an order summary based on a list of prescriptions.
     *
     * @param facilityId facility ID the order summary is calculated for
     * @param facilityNum facility number the order summary is calculated for
     * @param prescriptionBarCodes prescriptions that have an order summary generated
     */
    public RefillsOrderSummaryResponse getRefillsOrderSummary(
            final String facilityId, final String facilityNum, final List<RefillCartItem> prescriptionBarCodes)
            throws ApplicationException, WebServiceResponseException {

        // Same flow as the overload above; only the request is built from both the facility ID and
        // the facility number.
        final RefillOrderSummaryRequest refillOrderSummaryRequest = new RefillOrderSummaryRequest(
                facilityId, facilityNum, prescriptionBarCodes);

        try {
            final Response<RefillsOrderSummaryResponse> response =
                    api.getRefillsOrderSummary(refillOrderSummaryRequest).execute();

            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }

            return response.body();
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    /**
     * Submits a refill request
     *
     * @param refillsSubmitOrderPrescriptionRequest the request
     */
    public RefillsSubmitOrderStatusSummaryResponse submitRefillsOrder(
            final RefillsSubmitOrderPrescriptionRequest refillsSubmitOrderPrescriptionRequest)
            throws ApplicationException, WebServiceResponseException {
        // Despite its name, submitRefillsOrderAsync still returns a Call, and execute() runs it
        // synchronously on this thread.
        try {
            final Response<RefillsSubmitOrderStatusSummaryResponse> response =
                    api.submitRefillsOrderAsync(refillsSubmitOrderPrescriptionRequest).execute();

            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }

            // May be null on a successful response that has no body.
            return response.body();
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }
}
