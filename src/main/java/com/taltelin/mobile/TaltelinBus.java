package com.taltelin.mobile;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

/**
 * Holder for the Otto event bus. Allows the active event bus to be replaced with a separate one
 * and later restored to the general bus.
 */
public final class TaltelinBus {
    /**
     * Built with ThreadEnforcer.ANY, so posting and registering are allowed from any thread;
     * subscribers run on whichever thread posts, not on the main thread.
     */
    private static final Bus GENERAL_BUS = new Bus(ThreadEnforcer.ANY);

    /**
     * Not volatile or synchronized, so a swap made on one thread may not be seen at once by
     * another thread calling getInstance.
     */
    private static Bus activeBus = GENERAL_BUS;

    /**
     * @return The bus to use.
     */
    public static Bus getInstance() {
        return activeBus;
    }

    /**
     * Replace the active event bus.
     *
     * @param bus The new bus that will become the active event bus.
     */
    public static void replaceActiveBus(Bus bus) {
        activeBus = bus;
    }

    /**
     * Restore the general event bus.
     */
    public static void restoreActiveBus() {
        activeBus = GENERAL_BUS;
    }

    private TaltelinBus() {
        // intentionally blank to prevent construction
    }

}
