/*
 * Maps address JSON to and from the Address model using Gson. Fields carry @Expose, and several
 * also take alternate JSON keys, so one class can read payloads that spell keys differently.
 * fromModel copies an Address, turning null or whitespace-only strings into null. The public
 * no-argument constructor leaves every field null for Gson to fill. The getters just return the
 * fields.
 */
package com.taltelin.mobile.store.contract;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.store.model.Address;
import com.taltelin.mobile.store.model.GpsCoordinates;

import java.util.Date;

/**
 * Used to map between service gateway address JSON and {@link Address}.
 */
public class AddressContract {

  /**
   * Gson writes "streetAddress" but accepts "address1" or "AddressLine1" when reading. The same
   * value/alternate pattern applies to the other annotated fields below.
   */
  @Expose
  @SerializedName(value = "streetAddress", alternate = {"address1", "AddressLine1"})
  public String streetAddress;

  @Expose
  @SerializedName(value = "addressLine2", alternate = {"address2", "AddressLine2"})
  public String addressLine2;

  @Expose
  public String county;

  @Expose
  @SerializedName(value = "city", alternate = "City")
  public String city;

  @Expose
  @SerializedName(value = "state", alternate = "State")
  public String state;

  @Expose
  @SerializedName(value = "postalCode", alternate = {"zipCode", "ZipCode"})
  public String postalCode;

  @Expose
  public String countryCode;

  @Expose
  @Nullable
  public String label;

  @Expose
  @Nullable
  public String notes;

  @Expose
  @Nullable
  public String firstName;

  @Expose
  @Nullable
  public String lastName;

  @Expose
  @Nullable
  public String phoneNumber;

  /**
   * Holds the model's GpsCoordinates object itself, not a copy.
   */
  @Expose
  @Nullable
  public GpsCoordinates location;

  @Expose
  public String addressType;

  @Expose
  public Date dateAddressUpdated;

  /**
   * fromModel never sets this field, so a contract built from an Address has a null addressId. It
   * is only filled by deserialization.
   */
  @Expose
  public String addressId;

  /**
   * Creates a new {@link AddressContract} from an {@link Address}.
   */
  public static AddressContract fromModel(Address model) {
    return new AddressContract(model);
  }

  /**
   * Copies an {@link Address}, turning blank strings into null.
   */
  private AddressContract(Address model) {
    // Each string goes through convertEmptyToNull. For example, "  " becomes null, while " 12 Main
    // " is kept as is, with its spaces, because only the blank test trims.
    streetAddress = convertEmptyToNull(model.getStreetAddress());
    addressLine2 = convertEmptyToNull(model.getAddressLine2());
    county = convertEmptyToNull(model.getCounty());
    city = convertEmptyToNull(model.getCity());
    state = convertEmptyToNull(model.getState());
    postalCode = convertEmptyToNull(model.getPostalCode());
    countryCode = convertEmptyToNull(model.getCountryCode());
    label = convertEmptyToNull(model.getLabel());
    notes = convertEmptyToNull(model.getNotes());

    firstName = convertEmptyToNull(model.getFirstName());
    lastName = convertEmptyToNull(model.getLastName());
    phoneNumber = convertEmptyToNull(model.getPhoneNumber());
    // Location and date are shared by reference with the model, so changing them on either side
    // shows on both.
    location = model.getLocation();
    // The address type is stored as its type string. A null type stays null rather than failing on
    // getTypeStr().
    addressType = model.getAddressType() == null
        ? null
        : model.getAddressType().getTypeStr();
    dateAddressUpdated = model.getDateAddressUpdated();
  }

  /**
   * Creates a new instance of {@link AddressContract} used for GSON deserialization.
   */
  public AddressContract() {
  }

  public String getStreetAddress() {
    return streetAddress;
  }

  public String getAddressLine2() {
    return addressLine2;
  }

  public String getCounty() {
    return county;
  }

  public String getCity() {
    return city;
  }

  public String getState() {
    return state;
  }

  public String getPostalCode() {
    return postalCode;
  }

  public String getCountryCode() {
    return countryCode;
  }

  @Nullable
  public String getLabel() {
    return label;
  }

  @Nullable
  public String getNotes() {
    return notes;
  }

  @Nullable
  public String getFirstName() {
    return firstName;
  }

  @Nullable
  public String getLastName() {
    return lastName;
  }

  @Nullable
  public String getPhoneNumber() {
    return phoneNumber;
  }

  @Nullable
  public GpsCoordinates getLocation() {
    return location;
  }

  public String getAddressType() {
    return addressType;
  }

  public Date getDateAddressUpdated() {
    return dateAddressUpdated;
  }

  public String getAddressId() {
    return addressId;
  }

  /**
   * Returns null for null, "" or whitespace-only input, and otherwise the original string
   * unchanged.
   */
  private String convertEmptyToNull(String str) {
    return (str == null || str.trim().isEmpty()) ? null : str;
  }

}
