// Stand-in for the Dynatrace OneAgent SDK's OkHttp hook (com.dynatrace.agent:agent-android), which
// no registry here serves. The agent would time the request; this stand-in only runs it.
package com.dynatrace.android.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public final class OkCallback {
    private OkCallback() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
