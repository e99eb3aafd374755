package com.taltelin.mobile.pharmacy.service.ws.mocks;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter;
import com.taltelin.mobile.pharmacy.domain.refills.ShippingMethod;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.json.JsonHelper;
import com.taltelin.mobile.util.log.Log;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Quick and dirty mock WS for shipping methods
 */
public class MockShippingMethodsWebService {

    private static final String LOG_TAG = "MockShippingMethodsWebService";

    /**
     * Gets the shipping methods
     * @param context - the context
     * @return the shipping methods read from the stub data
     * @throws ApplicationException - if fails
     */
    public static List<ShippingMethod> getShippingMethods(Context context)
            throws ApplicationException {

        Log.v(LOG_TAG, "getShippingMethods invoked");

        // The stub JSON is looked up by name through the service selector adapter, not fetched
        // over the network.
        MobileServiceSelectorAdapter msAdapter = new MobileServiceSelectorAdapter(context);

        java.io.InputStream json = msAdapter.getStubDataByName("pharmacyshippingmethods");

        // Gson loses generic types at runtime, so the element type is built explicitly to get
        // ShippingMethod objects rather than maps.
        Type listType = TypeToken.getParameterized(List.class,
                ShippingMethod.class).getType();

        List<ShippingMethod> shippingMethods = JsonHelper
                .parse(json, listType);

        // Calls size() on the parse result, so a null result here throws instead of returning.
        Log.v(LOG_TAG, "getShippingMethods returned:" + shippingMethods.size());
        return shippingMethods;
    }
}
