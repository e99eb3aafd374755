/*
 * Models one line of opening hours, a day range paired with an open-hours string, as a Parcelable
 * value that Department parcels in a list. It can be built from a StoreContract.HoursContract,
 * from two strings, or through the nested Builder. The Builder is itself Parcelable, so a partly
 * set builder can be parcelled and restored. Both classes write and read dayRange and then
 * openHours, and that order must stay in step.
 */
package com.taltelin.mobile.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.store.contract.StoreContract;

/**
 * Class for displaying hours for a department.
 */
public class Hours implements Parcelable {
    public static final Creator<Hours> CREATOR = new Creator<Hours>() {
        @Override
        public Hours createFromParcel(Parcel source) {
            return new Hours(source);
        }

        @Override
        public Hours[] newArray(int size) {
            return new Hours[size];
        }
    };
    /**
     * Gson accepts Day as well as dayRange for this field, so data keyed by Day still fills the
     * day range.
     */
    @SerializedName(alternate = {"Day"}, value = "dayRange")
    @Expose
    private final String dayRange;
    @SerializedName(alternate = {"OpenHours"}, value = "openHours")
    @Expose
    private final String openHours;

    /**
     * Maps the contract's day onto dayRange; both strings are kept as given, with no parsing.
     */
    Hours(StoreContract.HoursContract hoursContract) {
        this.dayRange = hoursContract.getDay();
        this.openHours = hoursContract.getOpenHours();
    }

    public Hours(String dayRange, String openHours) {
        this.dayRange = dayRange;
        this.openHours = openHours;
    }

    /**
     * Returns the day range.
     * @return the day
     */
    public String getDayRange() {
        return this.dayRange;
    }

    /**
     * Returns the open hours
     * @return the open hours
     */
    public String getOpenHours() {
        return this.openHours;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor below: dayRange first, then openHours.
        dest.writeString(this.dayRange);
        dest.writeString(this.openHours);
    }

    protected Hours(Parcel in) {
        this.dayRange = in.readString();
        this.openHours = in.readString();
    }

    public static class Builder implements Parcelable {
        public static final Creator<Builder> CREATOR = new Creator<Builder>() {
            @Override
            public Builder createFromParcel(Parcel source) {
                return new Builder(source);
            }

            @Override
            public Builder[] newArray(int size) {
                return new Builder[size];
            }
        };
        private String dayRange;
        private String openHours;

        public Builder setDayRange(final String dayRange) {
            this.dayRange = dayRange;
            return this;
        }

        public Builder setOpenHours(final String openHours) {
            this.openHours = openHours;
            return this;
        }

        /**
         * Fields that were never set stay null and pass straight into Hours.
         */
        public Hours build() {
            return new Hours(dayRange, openHours);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(final Parcel dest, final int flags) {
            dest.writeString(this.dayRange);
            dest.writeString(this.openHours);
        }

        public Builder() {
        }

        /**
         * Reads in the same order that writeToParcel writes, so a parcelled builder gets back both
         * of its partial values.
         */
        protected Builder(final Parcel in) {
            this.dayRange = in.readString();
            this.openHours = in.readString();
        }
    }
}
