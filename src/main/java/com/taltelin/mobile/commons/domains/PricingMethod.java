/*
 * Converts pricing methods between their JSON names and enum constants. Gson uses the serialized
 * names, and fromString and toValue convert the same strings by hand.
 */
package com.taltelin.mobile.commons.domains;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public enum PricingMethod {

    @Expose
    @SerializedName("Weight")
    WEIGHT("Weight"),

    @Expose
    @SerializedName("Unit")
    UNIT("Unit"),

    @Expose
    @SerializedName("Unknown")
    UNKNOWN("Unknown");

    private final String jsonName;

    PricingMethod(String jsonName) {
        this.jsonName = jsonName;
    }

    @NonNull
    public static PricingMethod fromString(@NonNull String pricingMethod) {
        // Matching is exact and case-sensitive, so "weight" or any other unmatched string falls
        // through to UNKNOWN rather than failing.
        for (PricingMethod method : PricingMethod.values()) {
            if (method.jsonName.equals(pricingMethod)) {
                return method;
            }
        }
        return PricingMethod.UNKNOWN;
    }

    public String toValue() {
        return jsonName;
    }
}
