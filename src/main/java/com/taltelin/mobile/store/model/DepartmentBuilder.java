/*
 * Builds Department instances step by step and is marked VisibleForTesting. Each setter stores one
 * value and returns the builder for chaining, and build passes all stored values to Department's
 * public constructor. Unset fields pass through as null, or as false for offSite, so build does
 * not reject missing values.
 */
package com.taltelin.mobile.store.model;

import androidx.annotation.VisibleForTesting;

import java.util.List;

/**
 * Builder for {@link Department} instances.
 */
@VisibleForTesting
public class DepartmentBuilder {
    private String name;
    private String code;
    private String openText;
    private String phoneNumber;
    private List<Hours> hours;
    private Address address;
    private String displayText;
    private boolean offSite;
    private String openStatus;

    public DepartmentBuilder setAddress(final Address address) {
        this.address = address;
        return this;
    }

    public DepartmentBuilder setCode(final String code) {
        this.code = code;
        return this;
    }

    public DepartmentBuilder setDisplayText(final String displayText) {
        this.displayText = displayText;
        return this;
    }

    public DepartmentBuilder setName(final String name) {
        this.name = name;
        return this;
    }

    public DepartmentBuilder setHours(final List<Hours> hours) {
        this.hours = hours;
        return this;
    }

    public DepartmentBuilder setOffSite(final boolean offSite) {
        this.offSite = offSite;
        return this;
    }

    public DepartmentBuilder setOpenStatus(final String openStatus) {
        this.openStatus = openStatus;
        return this;
    }

    public DepartmentBuilder setOpenText(final String openText) {
        this.openText = openText;
        return this;
    }

    public DepartmentBuilder setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    /**
     * Each call creates a new Department from the current values. The same hours list object is
     * shared by the builder and by every Department it builds, so changing that list later changes
     * all of them.
     */
    public Department build() {
        return new Department(address, code, displayText, name, hours, offSite, openStatus, openText, phoneNumber);
    }
}
