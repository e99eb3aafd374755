/*
 * Fetches the list of shipping methods from PharmacyApi with a blocking Retrofit call and turns
 * failures into the module's exception types. A non-2xx response becomes a
 * WebServiceResponseException built by handleWebServiceException, and an I/O failure becomes an
 * ApplicationException.
 */
package com.taltelin.mobile.pharmacy.service.ws;

import com.taltelin.mobile.pharmacy.common.PharmacyUnauthorizedErrorResponse;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.ws.WebServiceResponseErrorImpl;
import com.taltelin.mobile.util.ws.WebServiceResponseException;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ShippingMethodsWebServiceAdapter.java
 * This is the web service adapter which gets all the shipping methods.
 * 
 */

public class ShippingMethodsWebServiceAdapter {

	private PharmacyApi pharmacyApi;

	@Inject
	public ShippingMethodsWebServiceAdapter(PharmacyApi pharmacyApi) {
		this.pharmacyApi = pharmacyApi;
	}

	/**
	 * @param response
	 * @return exception describing the failed response
	 */
	private static WebServiceResponseException handleWebServiceException(Response response) {
		// Starts from the HTTP status code and reason phrase of the response, e.g. 500 with its
		// message.
		WebServiceResponseErrorImpl webServiceResponseError = new WebServiceResponseErrorImpl(response.code(), response.message());
		WebServiceResponseException webServiceResponseException = new WebServiceResponseException(
				webServiceResponseError);
		// A 401 replaces the code-and-message error with PharmacyUnauthorizedErrorResponse; any
		// other code keeps the generic one.
		if (response.code() == 401) {
			webServiceResponseException.setWebServiceResponseError(new PharmacyUnauthorizedErrorResponse());
		}
		return webServiceResponseException;
	}

	/**
	 * get all the shipping methods.
	 *
	 * @return List<ShippingMethod> shipping methods
	 * @throws ApplicationException
	 * @throws WebServiceResponseException
	 */
	public List<ShippingMethod> getShippingMethods()
			throws ApplicationException, WebServiceResponseException {
        // A Retrofit Call can be executed only once, so a new Call is requested on every
        // invocation.
        Call<List<ShippingMethod>> shippingMethods = pharmacyApi.getShippingMethods();
        try {
            // execute() blocks the calling thread until the server answers or the transfer fails.
            Response<List<ShippingMethod>> response = shippingMethods.execute();
            if (!response.isSuccessful()) {
                throw handleWebServiceException(response);
            }

            return response.body();
        }
        catch (IOException e) {
            // Only the IOException's message is passed on; the exception itself is not attached.
            throw new ApplicationException(e.getMessage());
        }
    }
}
