/*
 * Carries a user's credentials and session state between screens and into JSON. Gson sees the
 * fields marked @Expose, which are the machine token, user id and password; the trusted-device
 * flag and session token have no such mark. The parcel form writes all five fields and nests the
 * MachineToken as its own Parcelable, and the Parcel constructor reads them back in exactly the
 * written order.
 */
package com.taltelin.mobile.pharmacy.domain.authentication;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * Pharmacy User model that can be used to wrap user info.
 */

public class PharmacyUser implements Parcelable {

    public static final Creator<PharmacyUser> CREATOR = new Creator<PharmacyUser>() {
        @Override
        public PharmacyUser createFromParcel(Parcel source) {
            return new PharmacyUser(source);
        }

        @Override
        public PharmacyUser[] newArray(int size) {
            return new PharmacyUser[size];
        }
    };

    /**
     * Defaults to false for the no-argument constructor and for Gson-built objects that carry no
     * value for it.
     */
    private boolean trustedDevice = false;

    @Expose
    private MachineToken machineToken;

    @Expose
    private String userId;

    @Expose
    private String password;

    private String sessionToken;

    public PharmacyUser() {
    }

    protected PharmacyUser(Parcel in) {
        // Read order must match writeToParcel: token, user id, password, trust flag, session
        // token. The MachineToken class loader is needed to rebuild the nested object.
        this.machineToken = in.readParcelable(MachineToken.class.getClassLoader());
        this.userId = in.readString();
        this.password = in.readString();
        // The boolean travels as a byte, 1 for true and 0 for false, so any non-zero byte reads as
        // true.
        this.trustedDevice = in.readByte() != 0;
        this.sessionToken = in.readString();
    }

    public PharmacyUser(String sessionToken, MachineToken machineToken, String userId, String password,
            boolean isTrustedDevice) {
        this.sessionToken = sessionToken;
        this.machineToken = machineToken;
        this.userId = userId;
        this.password = password;
        this.trustedDevice = isTrustedDevice;
    }

    /**
     * Delegates with an empty password, for callers that hold only a session and the user name.
     */
    public PharmacyUser(String sessionToken, MachineToken machineToken, String username, boolean isTrustedDevice) {
        this(sessionToken, machineToken, username, "", isTrustedDevice);
    }

    public String getSessionToken() {
        return sessionToken;
    }

    /**
     * Set session token.
     * @param sessionToken to be set
     */
    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public boolean isTrustedDevice() {
        return trustedDevice;
    }

    public void setTrustedDevice(boolean trustedDevice) {
        this.trustedDevice = trustedDevice;
    }

    public MachineToken getMachineToken() {
        return machineToken;
    }

    public void setMachineToken(MachineToken machineToken) {
        this.machineToken = machineToken;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Set user id.
     * @param userid to be set
     */
    public void setUserId(String userid) {
        this.userId = userid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.machineToken, flags);
        dest.writeString(this.userId);
        dest.writeString(this.password);
        dest.writeByte(this.trustedDevice ? (byte) 1 : (byte) 0);
        dest.writeString(this.sessionToken);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
