/*
 * Holds a delivery address as six strings with plain getters that may return null, plus a one-line
 * display form.
 */
package com.taltelin.mobile.checkoutprovider.domain;

/**
 * Domain object that holds a delivery address
 */


public class DeliveryAddress {

    private String streetAddress;

    private String city;

    private String postalCode;

    private String county;

    private String addressLine2;

    private String state;

    /**
     * No argument is checked, so any getter can return null.
     */
    public DeliveryAddress(String streetAddress, String city, String postalCode, String county, String addressLine2, String state) {
        this.streetAddress = streetAddress;
        this.city = city;
        this.postalCode = postalCode;
        this.county = county;
        this.addressLine2 = addressLine2;
        this.state = state;
    }

    public String getStreetAddress() {
        return streetAddress;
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

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getState() {
        return state;
    }

    /**
     * Null fields print as empty, as in Address.
     */
    public String getSingleLineAddress() {
        // Order is street, city, a comma, state, postal; for example 5 Oak, Troy, OH, 45373 give 5
        // Oak Troy, OH 45373, with county and the second line left out.
        return String.format("%s %s, %s %s", streetAddress == null ? "" : streetAddress, city == null ? "" : city,
            state == null ? "" : state, postalCode == null ? "" : postalCode);
    }

    @Override
    public String toString() {
        // Unlike getSingleLineAddress, null fields print as the text null here.
        return "DeliveryAddress{" +
            "streetAddress = '" + streetAddress + '\'' +
            ",city = '" + city + '\'' +
            ",postalCode = '" + postalCode + '\'' +
            ",county = '" + county + '\'' +
            ",addressLine2 = '" + addressLine2 + '\'' +
            ",state = '" + state + '\'' +
            "}";
    }
}
