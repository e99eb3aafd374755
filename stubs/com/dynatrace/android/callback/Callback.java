// Stand-in for the Dynatrace OneAgent SDK's instrumentation hooks (com.dynatrace.agent:agent-android),
// which no registry here serves. A monitoring service: these plain hooks measure nothing, so the
// instrumented code runs as it would without the agent.
package com.dynatrace.android.callback;

import android.app.Application;
import android.view.MenuItem;
import android.view.View;

public final class Callback {
    private Callback() {
    }

    public static void onCreate(Application application) {
    }

    public static void onClick_ENTER(View view) {
    }

    public static void onClick_EXIT() {
    }

    public static void onOptionsItemSelected_ENTER(MenuItem item) {
    }

    public static void onOptionsItemSelected_EXIT() {
    }
}
