/*
 * Holds a phone number as country code, area code and local number, formats it for display or as
 * plain digits, and carries it in a Parcel or compares it by all three parts.
 */
package com.taltelin.mobile.pharmacy.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * A phone number as the pharmacy services send it: an area code and a seven-digit local number.
 */
public class PhoneNumber implements Parcelable {

    @SerializedName("countryCode") @Expose private String countryCode;

    @SerializedName("areaCode") @Expose private String areaCode;

    @SerializedName("phoneNumber") @Expose private String phoneNumber;

    public PhoneNumber() {
    }

    public PhoneNumber(String countryCode, String areaCode, String phoneNumber) {
        this.countryCode = countryCode;
        this.areaCode = areaCode;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Copy constructor; throws NullPointerException for a null source.
     */
    public PhoneNumber(PhoneNumber other) {
        this(other.countryCode, other.areaCode, other.phoneNumber);
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    /**
     * "(513) 555-1234"; a number of fewer than four digits is shown as it is after the area code,
     * and a missing part gives an empty string.
     */
    public String getFormattedPhoneNumber() {
        // A null or empty part gives an empty string rather than a partial number, so toString is
        // empty for such a number too.
        if (areaCode == null || areaCode.isEmpty() || phoneNumber == null || phoneNumber.isEmpty()) {
            return "";
        }
        // A short number has no place for the dash: area code "513" with "55" gives "(513) 55".
        if (phoneNumber.length() < 4) {
            return "(" + areaCode + ") " + phoneNumber;
        }
        // The dash follows the third digit whatever the length: "5551234" gives "(513) 555-1234"
        // and "55512345" gives "(513) 555-12345"; the country code is not shown.
        return "(" + areaCode + ") " + phoneNumber.substring(0, 3) + "-" + phoneNumber.substring(3);
    }

    /**
     * Area code and number as plain digits, e.g. "5135551234".
     */
    public String getUnFormattedPhoneNumber() {
        // Null parts count as empty, so a missing area code leaves just the local number; the
        // country code is left out.
        return (areaCode == null ? "" : areaCode) + (phoneNumber == null ? "" : phoneNumber);
    }

    @Override
    public String toString() {
        return getFormattedPhoneNumber();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PhoneNumber)) return false;
        PhoneNumber that = (PhoneNumber) o;
        // Unlike the formatted forms, equality and the hash include the country code.
        return Objects.equals(countryCode, that.countryCode)
            && Objects.equals(areaCode, that.areaCode)
            && Objects.equals(phoneNumber, that.phoneNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(countryCode, areaCode, phoneNumber);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor.
        dest.writeString(countryCode);
        dest.writeString(areaCode);
        dest.writeString(phoneNumber);
    }

    protected PhoneNumber(Parcel in) {
        countryCode = in.readString();
        areaCode = in.readString();
        phoneNumber = in.readString();
    }

    public static final Creator<PhoneNumber> CREATOR = new Creator<PhoneNumber>() {
        @Override
        public PhoneNumber createFromParcel(Parcel source) {
            return new PhoneNumber(source);
        }

        @Override
        public PhoneNumber[] newArray(int size) {
            return new PhoneNumber[size];
        }
    };
}
