/*
 * Holds a coupon list and its filter groups, mapped from JSON by Gson. The no-argument constructor
 * leaves coupons empty and filterGroups null, and getFilterGroups fills the gap lazily.
 */
package com.taltelin.mobile.digitalcoupons.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Represents a coupon program and its associated coupons
 */
public class CouponProgram {

    /**
     * List of coupons
     */
    @SerializedName("coupons")
    @Expose
    public final List<Coupon> coupons;

    /**
     * Can be null after the no-argument constructor or when null is passed in, so read it through
     * getFilterGroups.
     */
    @Expose
    private List<FilterGroup> filterGroups;

    /**
     * Instantiates new CouponProgram
     */
    public CouponProgram() {
        // The list returned by Collections.emptyList is immutable, so adding to it throws.
        coupons = Collections.emptyList();
    }

    /**
     * Both lists are stored as passed, not copied.
     */
    public CouponProgram(List<Coupon> couponList, List<FilterGroup> filterGroups) {
        this.coupons = couponList;
        this.filterGroups = filterGroups;
    }

    @NotNull
    public List<FilterGroup> getFilterGroups() {
        // The new list is stored in the field, so later calls return the same instance.
        if (filterGroups == null) {
            filterGroups = new ArrayList<>();
        }
        return filterGroups;
    }
}
