// Stand-in for the InAuth InMobile SDK (com.inmobile), which no registry serves. A device-check
// (fraud) service: this plain stand-in registers nothing, collects and sends no logs, and reports
// each call done with an empty result, so that the code around it runs.
package com.inmobile;

import android.app.Application;

import java.util.Collections;
import java.util.List;

public final class MMEController {
    private static final MMEController INSTANCE = new MMEController();

    private MMEController() {
    }

    public static MMEController getInstance() {
        return INSTANCE;
    }

    public void initiate(Application application, String accountId, byte[] serverKeys, String applicationId,
            String serverUrl, InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }

    public void requestListUpdate(List<String> lists, String serverUrl, InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }

    public void requestDeltaSigfile(List<String> sigfiles, String customerId, String serverUrl,
            InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }

    public void sendLogs(String transactionId, String serverUrl, InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }
}
