/*
 * Holds a person's names, primary flag and relationship type, mapped from JSON by Gson and carried
 * between Android components as a Parcelable. writeToParcel writes the five values in a fixed
 * order, and the Parcel constructor reads them back in that same order. A new field has to go at
 * the same position in both.
 */
package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The person a prescription is for: name, whether it is the account's primary patient, and the
 * relationship to the account holder.
 */
public class PersonInfo implements Parcelable {

    @SerializedName("fullName") @Expose private String fullName;

    @SerializedName("firstName") @Expose private String firstName;

    @SerializedName("lastName") @Expose private String lastName;

    /**
     * The JSON key isPrimary is read into this field named primary.
     */
    @SerializedName("isPrimary") @Expose private boolean primary;

    @SerializedName("relationshipType") @Expose private PersonInfoRelationship relationship;

    public PersonInfo() {
    }

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public PersonInfoRelationship getRelationship() {
        return relationship;
    }

    public void setRelationship(PersonInfoRelationship relationship) {
        this.relationship = relationship;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullName);
        dest.writeString(firstName);
        dest.writeString(lastName);
        // The flag goes out as one byte: 1 for true, 0 for false.
        dest.writeByte(primary ? (byte) 1 : (byte) 0);
        // The enum is sent as its constant name, and null stands for no relationship, so the
        // reader can tell the two cases apart.
        dest.writeString(relationship == null ? null : relationship.name());
    }

    protected PersonInfo(Parcel in) {
        fullName = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        // Any nonzero byte reads as true, which matches the 1 written for true.
        primary = in.readByte() != 0;
        String relationshipName = in.readString();
        // valueOf throws IllegalArgumentException when the name matches no constant. The written
        // name must therefore still exist in PersonInfoRelationship when it is read back.
        relationship = relationshipName == null ? null : PersonInfoRelationship.valueOf(relationshipName);
    }

    public static final Creator<PersonInfo> CREATOR = new Creator<PersonInfo>() {
        @Override
        public PersonInfo createFromParcel(Parcel source) {
            return new PersonInfo(source);
        }

        @Override
        public PersonInfo[] newArray(int size) {
            return new PersonInfo[size];
        }
    };
}
