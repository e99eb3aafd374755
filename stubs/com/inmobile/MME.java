// Stand-in for the InAuth InMobile SDK (com.inmobile), which no registry serves. A device-check
// (fraud) service: this plain stand-in checks nothing and reports each call done, with an empty
// result, so that the code around it runs.
package com.inmobile;

import android.app.Application;

import java.util.Collections;

public final class MME {
    private static final MME INSTANCE = new MME();

    private MME() {
    }

    public static MME getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String accountId, byte[] serverKeys, String applicationId,
            InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }

    public void unRegister(InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }

    public void generateRegistrationPayload(InMobileStringObjectMapCallback callback) {
        callback.onComplete(Collections.emptyMap(), null);
    }
}
