/*
 * Wraps the list of nutrition detail groups for an item as an extra detail that carries a status.
 * The list, read from the JSON key "nutritionDetails", decides validity: present and non-empty
 * means valid, more than one entry means multiple, and the first entry is offered only when valid.
 * Parcelling writes the status before the list, and the Parcel constructor reads them in that
 * order, passing the status straight to the superclass.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top level DTO for nutritional information.
 * Contains a list of NutritionDetails objects.
 */

public class NutritionalInfo extends ExtraDetail implements Parcelable {

    @Expose
    @SerializedName("nutritionDetails")
    private List<NutritionDetails> nutritionDetails;

    /**
     * Constructor for an instance without nutrition details.
     */
    public NutritionalInfo(@ExtraDetailStatus int status) {
        super(status);
    }

    public NutritionalInfo(@ExtraDetailStatus int status, List<NutritionDetails> nutritionDetails) {
        super(status);
        this.nutritionDetails = nutritionDetails;
    }

    /**
     * Constructor taking List of nutrition info objects in.
     */
    public NutritionalInfo(final List<NutritionDetails> nutritionalInfos) {
        // Status starts as DEFAULT when only the list is given.
        super(ExtraDetailStatus.DEFAULT);
        this.nutritionDetails = nutritionalInfos;
    }

    protected NutritionalInfo(Parcel in) {
        super(in.readInt());
        this.nutritionDetails = in.createTypedArrayList(NutritionDetails.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status is the inherited field; it must stay first because the Parcel constructor reads
        // it before the list.
        dest.writeInt(status);
        dest.writeTypedList(nutritionDetails);
    }

    public static final Parcelable.Creator<NutritionalInfo> CREATOR = new Parcelable.Creator<NutritionalInfo>() {
        @Override
        public NutritionalInfo createFromParcel(Parcel in) {
            return new NutritionalInfo(in);
        }

        @Override
        public NutritionalInfo[] newArray(int size) {
            return new NutritionalInfo[size];
        }
    };

    public List<NutritionDetails> getNutritionDetails() {
        return nutritionDetails;
    }

    @Override
    public boolean isValid() {
        return nutritionDetails != null && !nutritionDetails.isEmpty();
    }

    /**
     * A single entry gives false and two entries give true; null gives false.
     */
    public boolean isMultiple() {
        return nutritionDetails != null && nutritionDetails.size() > 1;
    }

    /**
     * Returns null for a null or empty list instead of throwing; a list of two gives its first
     * entry.
     */
    public NutritionDetails getFirstNutritionalDetail() {
        return isValid() ? nutritionDetails.get(0) : null;
    }
}
