package com.taltelin.mobile.customerprofile.service.ws;

import android.content.Context;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.customerprofile.R;
import com.taltelin.mobile.customerprofile.service.CustomerProfileApi;
import com.taltelin.mobile.http.Response;
import com.taltelin.mobile.user.domain.MappedGUID;
import com.taltelin.mobile.user.service.response.MobileProfileErrorResponse;
import com.taltelin.mobile.util.StringUtil;
import com.taltelin.mobile.util.app.ApplicationException;

import java.io.IOException;

import javax.inject.Inject;

/**
 * Provides a mechanism for performing API fetches related to customer profile features.
 */
@Deprecated
public class CustomerProfileWebServiceAdapter {


    /**
     * Reherd customer profile api retrofit service.
     */
    private final CustomerProfileApi customerProfileApi;

    /**
     * Current application {@link android.content.Context}.
     */
    private final Context context;

    /**
     * Current banner reference.
     */
    private final TaltelinBanner banner;

    /**
     * Creates an adapter for customer profile related API services.
     *
     * @param customerProfileApi Reherd customer profile api retrofit service.
     * @param context The current application context.
     * @param banner provides currently loaded banner.
     */
    @Inject
    public CustomerProfileWebServiceAdapter(CustomerProfileApi customerProfileApi, Context context,
                                            TaltelinBanner banner) {

        this.customerProfileApi = customerProfileApi;
        this.context = context;
        this.banner = banner;
    }

    /**
     * Retrieves the mapped guid value associated with the logged in customer.
     *
     * @return The mapped guid value.
     * @throws ApplicationException when the request fails or the service returns an error.
     */
    public MappedGUID getMappedGUIDForCustomer() throws ApplicationException {
        try {
            // The call runs synchronously through execute(), so this method blocks and must not be
            // called on the main thread.
            Response<MappedGUID, MobileProfileErrorResponse> response = customerProfileApi.getMappedGUID(banner.getBannerKey())
                    .execute();
            // A non-success response is turned into an ApplicationException carrying a readable
            // message instead of returning a null body.
            if (!response.isSuccessful()) {
                String userFacingError = getUserFacingError(response.error());
                throw new ApplicationException(userFacingError);
            } else {
                // On success the body is returned as is; a success with an empty body yields null.
                return response.body();
            }
        } catch (IOException ie) {
            // Network and I/O failures become ApplicationException too, so callers handle one
            // exception type; the message may be null.
            throw new ApplicationException(ie.getMessage());
        }
    }

    /**
     * Retrieves a user facing customer message from a service response.
     *
     * @param customerProfileErrorResponse Service response object.
     * @return The user facing error or default message when not available.
     */
    private String getUserFacingError(MobileProfileErrorResponse customerProfileErrorResponse) {
        String userFacingMessage;
        // Falls back to the generic technical difficulty string when the error body is missing or
        // its message is null or blank.
        if (customerProfileErrorResponse != null &&
                !StringUtil.isNullOrBlank(customerProfileErrorResponse.getUserFacingMessage())) {
            userFacingMessage = customerProfileErrorResponse.getUserFacingMessage();
        } else {
            userFacingMessage = context.getString(R.string.technical_difficulty_error);
        }

        return userFacingMessage;
    }

}
