package com.taltelin.mobile.pharmacy.service.ws;

import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.pharmacy.common.PharmacyUnauthorizedErrorResponse;
import com.taltelin.mobile.pharmacy.domain.BasicSuccessResponse;
import com.taltelin.mobile.pharmacy.domain.refills.RefillVisibilityRequest;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.ws.WebServiceResponseErrorImpl;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * Adapter that calls the refills-from-list web services through the pharmacy API: a patient's
 * refillable prescriptions, and hiding or showing one of them.
 */
public class RefillsFromListWebServiceAdapter {

    private final PharmacyApi api;

    @Inject
    public RefillsFromListWebServiceAdapter(PharmacyApi api) {
        this.api = api;
    }

    /**
     * A non-2xx answer becomes an exception with its code and message; a 401 carries the pharmacy
     * unauthorized error.
     */
    private static WebServiceResponseException handleWebServiceException(Response<?> response) {
        WebServiceResponseException exception = new WebServiceResponseException(
            new WebServiceResponseErrorImpl(response.code(), response.message()));
        if (response.code() == 401) {
            exception.setWebServiceResponseError(new PharmacyUnauthorizedErrorResponse());
        }
        return exception;
    }

    /**
     * Blocking call.
     *
     * @param patientType "retail" or "mail-order"
     * @param patientNumber the patient whose prescriptions are listed
     */
    public List<RefillsFromListGroup> getRefillsFromList(String patientType, String patientNumber)
        throws ApplicationException, WebServiceResponseException {
        try {
            Response<List<RefillsFromListGroup>> response =
                api.getRefillsFromList(patientType, patientNumber).execute();
            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }
            return response.body();
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }

    /**
     * Blocking call that hides (or shows again) a prescription in the refill list.
     */
    public BasicSuccessResponse updateRefillVisibility(TaltelinContext taltelinContext,
        String facilityId, String rxNumber, boolean isHidden)
        throws ApplicationException, WebServiceResponseException {
        try {
            Response<BasicSuccessResponse> response = api.updateRefillVisibility(
                new RefillVisibilityRequest(facilityId, rxNumber, isHidden)).execute();
            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }
            BasicSuccessResponse body = response.body();
            return body != null ? body : new BasicSuccessResponse(false, "Empty response");
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage());
        }
    }
}
