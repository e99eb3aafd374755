/*
 * Models one store department, which can be built from a StoreContract.DepartmentContract or from
 * explicit values, as DepartmentBuilder does, and passed between Android components as a
 * Parcelable. The contract constructor wraps the nested address and hours in Address and Hours
 * objects and picks a display text. isOpen derives a boolean from the raw openStatus string.
 * writeToParcel and the Parcel constructor must keep the same field order, since the parcel
 * carries no field names.
 */
package com.taltelin.mobile.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.store.contract.StoreContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Used to display what departments a particular store contains.
 */
public class Department implements Parcelable {
    /**
     * Public constants for comparing against department names and codes; the code is a string, so
     * compare it with equals.
     */
    public static final String PHARMACY = "pharmacy";
    public static final String LIQUOR = "liquor";
    public static final String TICKETS = "event tickets";
    public static final String PHARMACY_CODE = "09";
    /**
     * Compared ignoring case in isOpen, so open, Open and OPEN all count as open.
     */
    private static final String STATUS_OPEN = "OPEN";
    public static final Creator<Department> CREATOR = new Creator<Department>() {
        @Override
        public Department createFromParcel(Parcel source) {
            return new Department(source);
        }

        @Override
        public Department[] newArray(int size) {
            return new Department[size];
        }
    };
    /**
     * Gson fills each exposed field from either the lower camel case key or its capitalised
     * alternate, so both name and Name set this field.
     */
    @Expose
    @SerializedName(alternate = {"Name"}, value = "name")
    private final String name;
    @Expose
    @SerializedName(alternate = {"Code"}, value = "code")
    private final String code;
    @Expose
    @SerializedName(alternate = {"OpenText"}, value = "openText")
    private final String openText;
    @Expose
    @SerializedName(alternate = {"PhoneNumber"}, value = "phoneNumber")
    private final String phoneNumber;
    @Expose
    @SerializedName(alternate = {"Hours"}, value = "hours")
    private final List<Hours> hours;
    /**
     * Not final, and it may stay null, because the contract constructor only sets it when the
     * contract has an address.
     */
    @Nullable
    private Address address;
    private final String displayText;
    private final boolean offSite;
    private final String openStatus;

    /**
     * Builds the instance with an instance of {@link StoreContract.DepartmentContract}.
     *
     * @param departmentContract the unserialized json object
     */
    Department(StoreContract.DepartmentContract departmentContract) {

        if (departmentContract.getAddress() != null) {
            this.address = new Address(departmentContract.getAddress());
        }
        this.code = departmentContract.getCode();
        // Falls back to the friendly name when the display text is null or empty. For example, an
        // empty display text with friendly name X yields X. The fallback itself may still be null.
        this.displayText =
            (departmentContract.getDisplayText() != null
            && !departmentContract.getDisplayText().isEmpty()) ? departmentContract.getDisplayText()
            : departmentContract.getFriendlyName();
        this.name = departmentContract.getName();
        // Never null after this constructor: a null or empty contract list becomes an empty list.
        this.hours = mapHoursContract(departmentContract.getHours());
        this.offSite = departmentContract.isOffSite();
        this.openStatus = departmentContract.getOpenStatus();
        this.openText = departmentContract.getOpenText();
        this.phoneNumber = departmentContract.getPhoneNumber();
    }

    /**
     * Stores each argument as given, with no copying or null checks, so hours may be null on this
     * path, unlike the contract path.
     */
    public Department(Address address,
        String departmentCode,
        String displayText,
        String name,
        List<Hours> hours,
        boolean isOffSite,
        String openStatus,
        String openText,
        String phoneNumber) {
        this.address = address;
        this.code = departmentCode;
        this.displayText = displayText;
        this.name = name;
        this.hours = hours;
        this.offSite = isOffSite;
        this.openStatus = openStatus;
        this.openText = openText;
        this.phoneNumber = phoneNumber;
    }

    /**
     * Converts each contract entry to Hours, keeping the order. A null or empty input returns the
     * immutable Collections.emptyList, so callers must not add to the result.
     */
    private List<Hours> mapHoursContract(
        @Nullable List<StoreContract.HoursContract> hoursContracts) {
        if (hoursContracts == null || hoursContracts.isEmpty()) {
            return Collections.emptyList();
        } else {
            List<Hours> hoursList = new ArrayList<>(hoursContracts.size());

            for (StoreContract.HoursContract hoursContract : hoursContracts) {
                hoursList.add(new Hours(hoursContract));
            }
            return hoursList;
        }
    }

    /**
     * Gets the address of the department.
     *
     * @return the address
     */
    @Nullable
    public Address getAddress() {
        return this.address;
    }

    /**
     * Gets the department code.
     *
     * @return the code
     */
    public String getCode() {
        return this.code;
    }

    /**
     * Gets the display text.
     *
     * @return the display text
     */
    public String getDisplayText() {
        return this.displayText;
    }

    /**
     * Gets the name of the department.
     *
     * @return the name
     */
    public String getName() {
        return this.name;
    }

    /**
     * Gets the hours of the department.
     *
     * @return the hours
     */
    public List<Hours> getHours() {
        return this.hours;
    }

    /**
     * Gets the offsite status.
     *
     * @return the offsite status
     */
    public boolean isOffSite() {
        return this.offSite;
    }

    /**
     * Gets the open status.
     *
     * @return the open status
     */
    public boolean isOpen() {
        // A null openStatus gives false, because equalsIgnoreCase called on the constant returns
        // false for null.
        return STATUS_OPEN.equalsIgnoreCase(openStatus);
    }

    /**
     * Gets the open text.
     *
     * @return the open text
     */
    public String getOpenText() {
        return this.openText;
    }

    /**
     * Gets the phone number.
     *
     * @return the phone number
     */
    public String getPhoneNumber() {
        return this.phoneNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, so a new field has to go in
        // at the same position in both.
        dest.writeParcelable(this.address, flags);
        dest.writeString(this.code);
        dest.writeString(this.displayText);
        dest.writeString(this.name);
        dest.writeList(this.hours);
        // The flag is written as one byte, 1 for true and 0 for false, and is read back as true
        // for any nonzero value.
        dest.writeByte(this.offSite ? (byte) 1 : (byte) 0);
        dest.writeString(this.openStatus);
        dest.writeString(this.openText);
        dest.writeString(this.phoneNumber);
    }

    protected Department(final Parcel in) {
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.code = in.readString();
        this.displayText = in.readString();
        this.name = in.readString();
        // Reading into a fresh ArrayList means the restored hours list is mutable, even if the
        // written list was the immutable empty one.
        this.hours = new ArrayList<>();
        in.readList(this.hours, Hours.class.getClassLoader());
        this.offSite = in.readByte() != 0;
        this.openStatus = in.readString();
        this.openText = in.readString();
        this.phoneNumber = in.readString();
    }
}
