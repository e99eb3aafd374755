/*
 * Holds one grocery line item as read from or written to JSON: price info, quantity, substitution
 * flag, unit of measure, special instructions, description and UPC. Everything is set in the
 * constructor and exposed only through getters, since the class has no setters.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Model class for grocery line items
 */

public class Item {

    @Expose
    @SerializedName("priceInfo")
    private PriceInfo priceInfo;
    @Expose
    @SerializedName("quantity")
    private Integer quantity;
    @Expose
    @SerializedName("allowSubstitutes")
    private Boolean allowSubstitutes;
    @Expose
    @SerializedName("unitOfMeasure")
    @Nullable
    private String unitOfMeasure;
    @Expose
    @SerializedName("specialInstructions")
    @Nullable
    private String specialInstructions;
    @Expose
    @SerializedName("description")
    private String description;
    @Expose
    @SerializedName("upc")
    private String upc;

    public Item(PriceInfo priceInfo, Integer quantity, Boolean allowSubstitutes, @Nullable String unitOfMeasure,
                @Nullable String specialInstructions, String description, String upc) {
        this.priceInfo = priceInfo;
        this.quantity = quantity;
        this.allowSubstitutes = allowSubstitutes;
        this.unitOfMeasure = unitOfMeasure;
        // Stores an empty special-instructions string as null, so callers need only a null check.
        // For example, "" becomes null, while " " has length 1 and is kept unchanged.
        this.specialInstructions = specialInstructions == null || specialInstructions.length() == 0 ? null
                : specialInstructions;
        this.description = description;
        this.upc = upc;
    }

    public PriceInfo getPriceInfo() {
        return priceInfo;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public Boolean getAllowSubstitutes() {
        return allowSubstitutes;
    }

    @Nullable
    public String getUnitOfMeasure() {
        return unitOfMeasure;
    }

    @Nullable
    public String getSpecialInstructions() {
        return specialInstructions;
    }

    public String getDescription() {
        return description;
    }

    public String getUpc() {
        return upc;
    }
}
