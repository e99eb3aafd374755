/*
 * Keeps a random identifier in preferences along with a flag that records whether it has been
 * linked. Construction loads the stored value, and it creates and saves a new UUID only when none
 * is stored or the stored one is empty.
 */
package com.taltelin.mobile.user.pid;

import com.taltelin.mobile.context.TaltelinPreferencesManager;

import java.util.UUID;

import javax.inject.Inject;

/**
 * An identifier used to identify this device
 */
public class UserPidComponent {

    public static final String COMPONENT_NAME = "UserPid";

    private static final String PREF_USER_PID = "com.taltelin.mobile.user_pid";
    private static final String PREF_USER_PID_LINKED = "com.taltelin.mobile.user_pid_linked";
    private final TaltelinPreferencesManager preferencesManager;
    private String userPid = null;

    @Inject
    public UserPidComponent(final TaltelinPreferencesManager preferencesManager) {
        this.preferencesManager = preferencesManager;
        if (!doesPidExist()) {
            resetUserPid();
        }

    }

    public String getPid() {
        return userPid;
    }

    public void resetUserPid() {
        // Every newly made identifier starts unlinked, because the flag is cleared right after the
        // new value is saved.
        userPid = UUID.randomUUID().toString();
        preferencesManager.setString(PREF_USER_PID, userPid);
        preferencesManager.setBoolean(PREF_USER_PID_LINKED, false);
    }

    public void setIsPidLinked() {
        preferencesManager.setBoolean(PREF_USER_PID_LINKED, true);
    }

    public boolean doesPidExist() {
        // Loads the stored value into userPid as a side effect, so getPid returns whatever this
        // call last read, even when the result is false.
        userPid = preferencesManager.getString(PREF_USER_PID);
        return (userPid != null) && !userPid.isEmpty();
    }

    public boolean isPidLinked() {
        return preferencesManager.getBoolean(PREF_USER_PID_LINKED);
    }
}
