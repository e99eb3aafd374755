package com.taltelin.mobile.checkoutprovider.cancel_order;

import com.taltelin.mobile.checkoutprovider.CheckoutService;
import com.taltelin.mobile.checkoutprovider.service.exceptions.CancelOrderException;
import com.taltelin.mobile.context.TaltelinContext;
import com.taltelin.mobile.http.R;
import com.taltelin.mobile.util.app.ApplicationException;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Response;

/**
 * CancelOrderWebServiceAdapter calls the backend through the CheckoutService interface to
 * cancel an order
 */
public class CancelOrderWebServiceAdapter {
    private final TaltelinContext taltelinContext;
    private CheckoutService api;

    @Inject
    public CancelOrderWebServiceAdapter(TaltelinContext taltelinContext, CheckoutService api) {
        this.taltelinContext = taltelinContext;
        this.api = api;
    }

    /**
     * cancels the existing order
     *
     * @param subOrderId The identifier of the order to cancel
     * @throws ApplicationException when an IO failure occurs while calling the service or the backend
     * responds with an error; a CancelOrderException for a 409 or 400 response
     */
    public void cancelOrder(String subOrderId) throws ApplicationException {

        try {
            Response<Void> response = api
                .cancelOrder(subOrderId)
                .execute();

            // Any 2xx response counts as cancelled; the body is Void and never read.
            if (response.isSuccessful()) {
                return;
            }

            // Both 409 and 400 map to CancelOrderException, so callers can tell these apart from
            // other HTTP errors by type, though the message is the same.
            if (response.code() == 409 || response.code() == 400) {
                throw new CancelOrderException(taltelinContext.getApplicationContext().getString(R.string.http_response_error));
            }
            throw new ApplicationException(taltelinContext.getApplicationContext().getString(R.string.http_response_error));
        } catch (IOException e) {
            throw new ApplicationException(e.getMessage(),
                taltelinContext.getApplicationContext().getString(R.string.http_response_error));
        }
    }
}
