/*
 * Holds store data read from the stores service's JSON by Gson, along with nested department and
 * hours records. Every field is @Expose. A few fields take alternate keys, so both camel-case and
 * capitalised payloads are read. Fields missing from the JSON keep their Java defaults or initial
 * values: null for objects, 0 or false for primitives. The exceptions are capabilities, which
 * starts as an empty list, and mobileStoreType, which starts at -1. Getters return the stored
 * values and lists directly.
 */
package com.taltelin.mobile.store.contract;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * The JSON model from the stores services.
 */
public class StoreContract {

  @Expose
  private String banner;

  @Expose
  private String brand;

  @Expose
  private AddressContract address;

  /**
   * Accepts either "departments" or "StoreDepartments" when reading; "departments" is the name
   * written on output.
   */
  @Expose
  @SerializedName(value = "departments", alternate = "StoreDepartments")
  private List<DepartmentContract> departments;

  @Expose
  private String facilityName;

  @Expose
  private String phoneNumber;

  @Expose
  private String phoneNumberRaw;

  @Expose
  private List<HoursContract> hours;

  @Expose
  private String legalName;

  @Expose
  private String loyaltyDivisionNumber;

  @Expose
  private String managementDivisionNumber;

  @Expose
  private String storeNumber;

  @Expose
  private String storeType;

  @Expose
  private String openText;

  @Expose
  private String openStatus;

  /**
   * Latitude and longitude stay as raw strings, so any numeric parsing and its failures fall to
   * callers.
   */
  @Expose
  private String latitude;

  @Expose
  private String longitude;

  @Expose
  private String timeZone;

  /**
   * Absent distance or score values read as 0.0, which cannot be told apart from a real zero.
   */
  @Expose
  private double searchOriginDistance;

  @Expose
  private double searchRelevancyScore;

  @Expose
  private String vanityName;

  @Expose
  private boolean daylightSavingsTimeFlag;

  /**
   * Starts empty, so a payload without "capabilities" yields an empty list. An explicit JSON null
   * still replaces it with null.
   */
  @Expose
  private List<StoreCapabilityContract> capabilities = Collections.emptyList();

  @Expose
  private boolean communityRewardsEnabled;

  @Expose
  private boolean open24Hours;

  /**
   * Keeps -1 when the key is absent, which separates "not sent" from a real 0.
   */
  @Expose
  private int mobileStoreType = -1;

  public AddressContract getAddress() {
    return address;
  }

  public String getBrand() {
    return brand;
  }

  public String getBanner() {
    return banner;
  }

  public boolean isCommunityRewardsEnabled() {
    return communityRewardsEnabled;
  }

  public boolean isDaylightSavingsTimeFlag() {
    return daylightSavingsTimeFlag;
  }

  public List<DepartmentContract> getDepartments() {
    return departments;
  }

  public String getFacilityName() {
    return facilityName;
  }

  public List<HoursContract> getHours() {
    return hours;
  }

  public String getLatitude() {
    return latitude;
  }

  public String getLegalName() {
    return legalName;
  }

  public String getLongitude() {
    return longitude;
  }

  public String getLoyaltyDivisionNumber() {
    return loyaltyDivisionNumber;
  }

  public String getManagementDivisionNumber() {
    return managementDivisionNumber;
  }

  public int getMobileStoreType() {
    return mobileStoreType;
  }

  public boolean isOpen24Hours() {
    return open24Hours;
  }

  public String getOpenStatus() {
    return openStatus;
  }

  public String getOpenText() {
    return openText;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public String getPhoneNumberRaw() {
    return phoneNumberRaw;
  }

  public double getSearchOriginDistance() {
    return searchOriginDistance;
  }

  public double getSearchRelevancyScore() {
    return searchRelevancyScore;
  }

  public String getStoreNumber() {
    return storeNumber;
  }

  public String getStoreType() {
    return storeType;
  }

  public String getTimeZone() {
    return timeZone;
  }

  public String getVanityName() {
    return vanityName;
  }

  /**
   * Returns the stored list itself, so changes made by a caller affect this object.
   */
  public List<StoreCapabilityContract> getCapabilities() {

    return capabilities;
  }

  /**
   * Describes one department of a store. Code, hours, name, openText and phoneNumber also accept
   * capitalised keys.
   */
  public static class DepartmentContract {

    @Expose
    @SerializedName(value = "code", alternate = "Code")
    private String code;

    /**
     * May be null when the department has no separate address in the payload.
     */
    @Expose
    @Nullable
    private AddressContract address;

    @Expose
    private String displayText;

    @Expose
    private String friendlyName;

    @Expose
    @SerializedName(value = "hours", alternate = "Hours")
    private List<HoursContract> hours;

    @Expose
    @SerializedName(value = "name", alternate = "Name")
    private String name;

    @Expose
    private boolean offSite;

    @Expose
    private String openStatus;

    @Expose
    @SerializedName(value = "openText", alternate = "OpenText")
    private String openText;

    @Expose
    @SerializedName(value = "phoneNumber", alternate = "PhoneNumber")
    private String phoneNumber;

    @Expose
    private String phoneNumberRaw;

    /**
     * Used by Gson to create the object before filling its fields.
     */
    public DepartmentContract() {
    }

    @Nullable
    public AddressContract getAddress() {
      return address;
    }

    public String getCode() {
      return code;
    }

    public String getDisplayText() {
      return displayText;
    }

    public String getFriendlyName() {
      return friendlyName;
    }

    public List<HoursContract> getHours() {
      return hours;
    }

    public String getName() {
      return name;
    }

    public boolean isOffSite() {
      return offSite;
    }

    public String getOpenStatus() {
      return openStatus;
    }

    public String getOpenText() {
      return openText;
    }

    public String getPhoneNumber() {
      return phoneNumber;
    }

    public String getPhoneNumberRaw() {
      return phoneNumberRaw;
    }
  }

  /**
   * Holds one day's opening hours as raw strings; no time parsing happens here.
   */
  public static class HoursContract {

    @Expose
    private String day;

    @Expose
    private String openHours;

    /**
     * No-argument constructor Gson uses before setting day and openHours.
     */
    public HoursContract() {
    }

    public String getDay() {
      return day;
    }

    public String getOpenHours() {
      return openHours;
    }
  }
}
