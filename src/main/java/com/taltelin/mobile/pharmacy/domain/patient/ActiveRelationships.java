package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Patient relationship state as returned by the pharmacy service, parsed by Gson and passed
 * between Android components as a Parcelable.
 */
public class ActiveRelationships implements Parcelable {

    @SerializedName("userRelationships")
    @Expose
    private List<UserRelationship> userRelationships;
    @SerializedName("locked")
    @Expose
    private boolean locked;
    @SerializedName("securityQuestionLocked")
    @Expose
    private boolean securityQuestionLocked;
    @SerializedName("hasSelfRelationship")
    @Expose
    private boolean hasSelfRelationship;
    /**
     * Kept as a raw string; no values are checked or mapped in this class.
     */
    @SerializedName("userLinkStatus")
    @Expose
    private String userLinkStatus;

    /**
     * Constructor associated with the GSON member functionality.
     * @param userRelationships -- list of users
     * @param locked
     * @param securityQuestionLocked
     * @param hasSelfRelationship
     * @param userLinkStatus
     */
    public ActiveRelationships(List<UserRelationship> userRelationships, boolean locked,
                               boolean securityQuestionLocked, boolean hasSelfRelationship,
                               String userLinkStatus) {
        // The list is stored by reference, so later changes to the caller's list show through
        // here.
        this.userRelationships = userRelationships;
        this.locked = locked;
        this.securityQuestionLocked = securityQuestionLocked;
        this.hasSelfRelationship = hasSelfRelationship;
        this.userLinkStatus = userLinkStatus;
    }

    /**
     * Getter for the user relationship
     * @return the list of user relationships
     */
    public List<UserRelationship> getUserRelationships() {
        return userRelationships;
    }

    /**
     * Setter for the user relationship
     * @param userRelationships
     */
    public void setUserRelationships(List<UserRelationship> userRelationships) {
        this.userRelationships = userRelationships;
    }

    /**
     * Determine if the account should be locked
     * @return
     */
    public boolean isLocked() {
        return locked;
    }

    /**
     * Set if the account should be locked
     * @param locked
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /**
     * Determine if a security question has to be answered
     * @return
     */
    public boolean isSecurityQuestionLocked() {
        return securityQuestionLocked;
    }

    /**
     * Set if the a security question has to be answered to get access to the account.
     * @param securityQuestionLocked
     */
    public void setSecurityQuestionLocked(boolean securityQuestionLocked) {
        this.securityQuestionLocked = securityQuestionLocked;
    }

    /**
     * Does the user have a relationship with themselves?
     * @return
     */
    public boolean isHasSelfRelationship() {
        return hasSelfRelationship;
    }

    /**
     * Specify if the user has a relationship with themselves
     * @param hasSelfRelationship
     */
    public void setHasSelfRelationship(boolean hasSelfRelationship) {
        this.hasSelfRelationship = hasSelfRelationship;
    }

    /**
     * Get the user link status
     * @return
     */
    public String getUserLinkStatus() {
        return userLinkStatus;
    }

    /**
     * Set the user link status
     * @param userLinkStatus
     */
    public void setUserLinkStatus(String userLinkStatus) {
        this.userLinkStatus = userLinkStatus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel order here must match the Parcel constructor field for field; reordering or
        // adding a field on one side only shifts every later read.
        dest.writeTypedList(this.userRelationships);
        // Booleans travel as one byte each, 1 for true and 0 for false, because Parcel is written
        // without a boolean primitive here.
        dest.writeByte(this.locked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.securityQuestionLocked ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasSelfRelationship ? (byte) 1 : (byte) 0);
        dest.writeString(this.userLinkStatus);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; any non-zero byte is read back
     * as true.
     */
    protected ActiveRelationships(Parcel in) {
        // Each element is rebuilt through UserRelationship.CREATOR, so UserRelationship must stay
        // Parcelable in a matching way.
        this.userRelationships = in.createTypedArrayList(UserRelationship.CREATOR);
        this.locked = in.readByte() != 0;
        this.securityQuestionLocked = in.readByte() != 0;
        this.hasSelfRelationship = in.readByte() != 0;
        this.userLinkStatus = in.readString();
    }

    /**
     * Required by the Parcelable contract to rebuild instances from a parcel.
     */
    public static final Creator<ActiveRelationships> CREATOR = new Creator<ActiveRelationships>() {
        @Override
        public ActiveRelationships createFromParcel(Parcel source) {
            return new ActiveRelationships(source);
        }

        @Override
        public ActiveRelationships[] newArray(int size) {
            return new ActiveRelationships[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }
}
