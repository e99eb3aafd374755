/*
 * Holds one set of advertising-preference strings copied from either a profile contract object or
 * a stored entity, and carries them between Android components as a Parcelable. Both static from
 * methods delegate to private constructors. The Parcel constructor, reached through CREATOR, reads
 * the fields back in exactly the order writeToParcel writes them. There are no setters, so fields
 * are set only at construction.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract;

@SuppressWarnings("PMD.OnlyOneReturn")
@Deprecated
public class AdvertisingPreferences implements Parcelable {
    /**
     * Starts as an empty string, so objects built from an entity, which never copy a date, report
     * "" rather than null.
     */
    private String lastUpdateDate = "";
    private String sortOrder;
    private String shortWebPrompt;
    private String value;
    private String webPrompt;

    public static AdvertisingPreferences from(CustomerProfileContract.AdvertisingPreferencesContract advertisingPreferences) {
        return new AdvertisingPreferences(advertisingPreferences);
    }

    public static AdvertisingPreferences from(AdvertisingPreferencesEntity advertisingPreferences) {
        return new AdvertisingPreferences(advertisingPreferences);
    }

    /**
     * Copies four of the five fields; lastUpdateDate keeps its empty-string default.
     */
    private AdvertisingPreferences(AdvertisingPreferencesEntity advertisingPreferences) {
        sortOrder = advertisingPreferences.getSortOrder();
        shortWebPrompt = advertisingPreferences.getShortWebPrompt();
        value = advertisingPreferences.getValue();
        webPrompt = advertisingPreferences.getWebPrompt();
    }

    private AdvertisingPreferences(CustomerProfileContract.AdvertisingPreferencesContract advertisingPreferences) {
        lastUpdateDate = advertisingPreferences.getLastUpdateDate();
        sortOrder = advertisingPreferences.getSortOrder();
        shortWebPrompt = advertisingPreferences.getShortWebPrompt();
        value = advertisingPreferences.getValue();
        webPrompt = advertisingPreferences.getWebPrompt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the wire format: the Parcel constructor reads the same five strings in
        // the same sequence, so reordering or adding a field here without matching it there shifts
        // every later value.
        dest.writeString(lastUpdateDate);
        dest.writeString(sortOrder);
        dest.writeString(shortWebPrompt);
        dest.writeString(value);
        dest.writeString(webPrompt);
    }

    protected AdvertisingPreferences(Parcel in) {
        lastUpdateDate = in.readString();
        sortOrder = in.readString();
        shortWebPrompt = in.readString();
        value = in.readString();
        webPrompt = in.readString();
    }

    public static final Creator<AdvertisingPreferences> CREATOR = new Creator<AdvertisingPreferences>() {
        @Override
        public AdvertisingPreferences createFromParcel(Parcel source) {
            return new AdvertisingPreferences(source);
        }

        @Override
        public AdvertisingPreferences[] newArray(int size) {
            return new AdvertisingPreferences[size];
        }
    };

    public String getLastUpdateDate() { return lastUpdateDate; }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getShortWebPrompt() {
        return shortWebPrompt;
    }

    public String getValue() {
        return value;
    }

    public String getWebPrompt() {
        return webPrompt;
    }

}
