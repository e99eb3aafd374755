/*
 * Holds a patient's person details and phone number, read from JSON by Gson through the exposed
 * fields and passed between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the two nested objects in the same order, because a Parcel is read back
 * in sequence.
 */
package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;

/**
 * The patient of a prescription refill: the person and the phone number to reach them at.
 */
public class PatientInfo implements Parcelable {

    @SerializedName("personInfo") @Expose private PersonInfo personInfo;

    @SerializedName("phoneNumber") @Expose private PhoneNumber personPhoneNumber;

    public PatientInfo() {
    }

    public PersonInfo getPersonInfo() {
        return personInfo;
    }

    public void setPersonInfo(PersonInfo personInfo) {
        this.personInfo = personInfo;
    }

    public PhoneNumber getPersonPhoneNumber() {
        return personPhoneNumber;
    }

    public void setPersonPhoneNumber(PhoneNumber personPhoneNumber) {
        this.personPhoneNumber = personPhoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each nested object is written together with its class name, so a null field goes out as
        // null and comes back as null.
        dest.writeParcelable(personInfo, flags);
        dest.writeParcelable(personPhoneNumber, flags);
    }

    protected PatientInfo(Parcel in) {
        // Reads in the order written, person first and then phone. Each class's own loader is
        // passed so that the nested Creator can be found.
        personInfo = in.readParcelable(PersonInfo.class.getClassLoader());
        personPhoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
    }

    public static final Creator<PatientInfo> CREATOR = new Creator<PatientInfo>() {
        @Override
        public PatientInfo createFromParcel(Parcel source) {
            return new PatientInfo(source);
        }

        @Override
        public PatientInfo[] newArray(int size) {
            return new PatientInfo[size];
        }
    };
}
