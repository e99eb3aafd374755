/*
 * Groups nutrition sections, read from the JSON key "sections", with a free-text description and
 * dietary tags. Only the sections list and the description pass through a parcel, written and read
 * in that order.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Item nutrition details object. Contains a List of NutritionDetailItem sections.
 *
 */
public class NutritionDetails implements Parcelable {

    @Expose
    @SerializedName("sections")
    private List<NutritionDetailItem> nutritionDetailItems;

    @Expose
    private String description;

    @Expose
    private List<String> dietaryTags;

    /**
     * Starts with an empty, mutable sections list so callers can iterate without a null check;
     * description and tags stay null.
     */
    public NutritionDetails() {
        nutritionDetailItems = new ArrayList<NutritionDetailItem>();
    }

    private NutritionDetails(Parcel in) {
        nutritionDetailItems = new ArrayList<NutritionDetailItem>();
        // readTypedList fills the list created just above, using NutritionDetailItem.CREATOR for
        // each entry.
        in.readTypedList(nutritionDetailItems, NutritionDetailItem.CREATOR);
        description = in.readString();
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(nutritionDetailItems);
        dest.writeString(description);
    }

    public List<NutritionDetailItem> getNutritionDetailItems() {
        return nutritionDetailItems;
    }

    /**
     * Accepts null, which undoes the empty-list default from the constructors.
     */
    public void setNutritionDetailItems(
            List<NutritionDetailItem> nutritionDetailItems) {
        this.nutritionDetailItems = nutritionDetailItems;
    }

    /**
     * An unset description reads as an empty string, while the field itself stays null.
     */
    public String getDescription() {
        return description != null ? description : "";
    }

    public List<String> getDietaryTags() {
        return dietaryTags;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDietaryTags(List<String> dietTags) {
        this.dietaryTags = dietTags;
    }

    public static final Parcelable.Creator<NutritionDetails> CREATOR = new Parcelable.Creator<NutritionDetails>() {
        @Override
        public NutritionDetails createFromParcel(Parcel source) {
            return new NutritionDetails(source);
        }

        @Override
        public NutritionDetails[] newArray(int size) {
            return new NutritionDetails[size];
        }
    };
}
