/*
 * Loads the stub named pharmacyrefillsfromlistresponse through MobileServiceSelectorAdapter and
 * parses it with JsonHelper into a list of RefillsFromListGroup.
 */
package com.taltelin.mobile.pharmacy.service.ws.mocks;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.taltelin.mobile.mobileserviceselector.client.adapter.MobileServiceSelectorAdapter;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsFromListGroup;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.json.JsonHelper;

import java.util.List;

public class MockRefillsFromListWebService {

    /**
     * Parses the stub refills-from-list response.
     */
    public static List<RefillsFromListGroup> getRefillsForAPatient(Context context) throws ApplicationException {
        final MobileServiceSelectorAdapter mobileServiceSelectorWebAdapter = new MobileServiceSelectorAdapter(context);
        final java.io.InputStream jsonres = mobileServiceSelectorWebAdapter.getStubDataByName("pharmacyrefillsfromlistresponse");
        // Passing List.class alone would lose the element type to erasure, so getParameterized
        // builds the full List<RefillsFromListGroup> type for the parser.
        return JsonHelper.parse(jsonres, TypeToken.getParameterized(List.class, RefillsFromListGroup.class).getType());
    }
}
