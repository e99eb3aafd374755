// Stand-in for the Dynatrace OneAgent SDK (com.dynatrace.agent:agent-android), which no registry
// here serves. A monitoring service: this plain stand-in records nothing and sends nothing.
package com.dynatrace.android.agent;

public final class Dynatrace {
    private Dynatrace() {
    }

    /** Tags the monitoring session with a user; there is no session here, so nothing is kept. */
    public static void identifyUser(String user) {
    }
}
