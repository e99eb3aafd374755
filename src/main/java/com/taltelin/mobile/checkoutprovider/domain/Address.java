/*
 * Holds a customer address as six strings and formats it for display. Street address and second
 * line come back as empty instead of null, and getSingleLineAddress builds a one-line form that
 * leaves out county and the second line.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.NonNull;

/**
 * Customer address object
 */

public class Address {

    private String streetAddress;

    private String city;

    private String postalCode;

    private String county;

    private String addressLine2;

    private String state;

    /**
     * No argument is checked here; any of them may be null.
     */
    public Address(String streetAddress, String city, String postalCode, String county, String addressLine2, String state) {
        this.streetAddress = streetAddress;
        this.city = city;
        this.postalCode = postalCode;
        this.county = county;
        this.addressLine2 = addressLine2;
        this.state = state;
    }

    @NonNull
    public String getStreetAddress() {
        // A missing value is returned as empty
        return streetAddress == null ? "" : streetAddress;
    }

    public String getCity() {
        return city;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCounty() {
        return county;
    }

    @NonNull
    public String getAddressLine2() {
        // A missing value is returned as empty
        return addressLine2 == null ? "" : addressLine2;
    }

    public String getState() {
        return state;
    }

    @Override
    public String toString() {
        // toString prints the raw fields, so missing values show as null here, unlike the getters.
        return "Address{" +
            "streetAddress = '" + streetAddress + '\'' +
            ",city = '" + city + '\'' +
            ",postalCode = '" + postalCode + '\'' +
            ",county = '" + county + '\'' +
            ",addressLine2 = '" + addressLine2 + '\'' +
            ",state = '" + state + '\'' +
            "}";
    }

    /**
     * Combine customer address in the format (line1 city state postal)
     *
     * @return String address in one line
     */
    public String getSingleLineAddress() {
        // Nulls become empty strings so none prints as null; for example street 12 Elm, city Ames,
        // state IA and postal 50010 give 12 Elm Ames, IA 50010.
        return String.format("%s %s, %s %s", getStreetAddress(), city == null ? "" : city,
            state == null ? "" : state, postalCode == null ? "" : postalCode);
    }
}
