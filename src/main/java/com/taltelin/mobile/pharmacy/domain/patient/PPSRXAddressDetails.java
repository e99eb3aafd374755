/*
 * Holds the street lines, city, state, zip code and country of a patient address as Gson fills
 * them. It builds the two display lines of the address, tells whether the country is the United
 * States, and carries the address in a Parcel or compares it by all six fields. The static format
 * methods do the formatting, and the instance methods pass this object's fields to them.
 */
package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * The street, city, state, zip and country of a patient address.
 */
public class PPSRXAddressDetails implements Parcelable {

    /**
     * Matched ignoring case and surrounding spaces in isTheCountryUnitedStates.
     */
    private static final String UNITED_STATES = "US";
    private static final String UNITED_STATES_LONG = "USA";

    @SerializedName("addressLine1") @Expose private String addressLine1;

    @SerializedName("addressLine2") @Expose private String addressLine2;

    @SerializedName("city") @Expose private String city;

    @SerializedName("state") @Expose private String state;

    @SerializedName("zipCode") @Expose private String zipCode;

    @SerializedName("country") @Expose private String country;

    /**
     * Used by Gson and by callers that set the fields one by one; every field starts null.
     */
    public PPSRXAddressDetails() {
    }

    /**
     * Street lines joined by ", "; a blank second line is left out.
     */
    public static String formatAddress(String address1, String address2) {
        // A null first line becomes empty, so with only a second line the result starts with the
        // separator: (null, "Apt 2") gives ", Apt 2".
        String first = address1 == null ? "" : address1.trim();
        // A null or blank second line is dropped: (" 12 Main St ", "  ") gives "12 Main St", while
        // ("12 Main St", "Apt 2") gives "12 Main St, Apt 2".
        if (address2 == null || address2.trim().isEmpty()) {
            return first;
        }
        return first + ", " + address2.trim();
    }

    /**
     * "City, ST 12345"
     */
    public static String formatCityStateZip(String city, String state, String zip) {
        // Parts are not trimmed, and a null part becomes empty while the comma and the space stay:
        // ("Dayton", "OH", "45402") gives "Dayton, OH 45402", and all nulls give a lone comma
        // followed by two spaces.
        return (city == null ? "" : city) + ", " + (state == null ? "" : state) + " "
            + (zip == null ? "" : zip);
    }

    public String formatAddress() {
        return formatAddress(addressLine1, addressLine2);
    }

    public String formatCityStateZip() {
        return formatCityStateZip(city, state, zipCode);
    }

    /**
     * A missing country counts as the United States, the only country the pharmacy ships to.
     */
    public boolean isTheCountryUnitedStates() {
        // The value is trimmed and case is ignored, so " usa " counts, while a full name such as
        // "United States" does not.
        return country == null || country.trim().isEmpty()
            || UNITED_STATES.equalsIgnoreCase(country.trim())
            || UNITED_STATES_LONG.equalsIgnoreCase(country.trim());
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PPSRXAddressDetails)) return false;
        PPSRXAddressDetails that = (PPSRXAddressDetails) o;
        // All six fields take part, including country, so "US" and "USA" make different addresses
        // even though both count as the United States.
        return Objects.equals(addressLine1, that.addressLine1)
            && Objects.equals(addressLine2, that.addressLine2)
            && Objects.equals(city, that.city)
            && Objects.equals(state, that.state)
            && Objects.equals(zipCode, that.zipCode)
            && Objects.equals(country, that.country);
    }

    @Override
    public int hashCode() {
        return Objects.hash(addressLine1, addressLine2, city, state, zipCode, country);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; adding a field
        // means changing both.
        dest.writeString(addressLine1);
        dest.writeString(addressLine2);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zipCode);
        dest.writeString(country);
    }

    protected PPSRXAddressDetails(Parcel in) {
        addressLine1 = in.readString();
        addressLine2 = in.readString();
        city = in.readString();
        state = in.readString();
        zipCode = in.readString();
        country = in.readString();
    }

    public static final Creator<PPSRXAddressDetails> CREATOR = new Creator<PPSRXAddressDetails>() {
        @Override
        public PPSRXAddressDetails createFromParcel(Parcel source) {
            return new PPSRXAddressDetails(source);
        }

        @Override
        public PPSRXAddressDetails[] newArray(int size) {
            return new PPSRXAddressDetails[size];
        }
    };
}
