/*
 * Models one email preference from the API server, ordered by sortOrder and parcelable so it can
 * pass between Android components. Gson fills the fields marked with @Expose, and the copy
 * constructor duplicates an existing entry. writeToParcel and readFromParcel must keep the same
 * field order. The nested wrapper maps the server's JSON object that holds the preference list.
 */
package com.taltelin.mobile.user.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * class to handle email preference object sent from API server
 */
public class UserEmailPreference implements Comparable<UserEmailPreference>, Parcelable {

    @Expose
    public String id = null;
    @Expose
    public String banner = null;
    @Expose
    public String longDescription = null;

    @Expose
    public String preferenceType = null;

    @Expose
    public String preferenceTypeDescription = null;

    @Expose
    public boolean selected = false;
    
    @Expose
    public String shortDescription = null;
    
    @Expose
    public int sortOrder;
    
    public UserEmailPreference() {
        
    }
    
    /**
     * Copies all eight fields, so later edits to the new object's fields, such as toggling
     * selected, leave the source unchanged.
     */
    public UserEmailPreference(UserEmailPreference source) {
        id = source.id;
        banner = source.banner;
        longDescription = source.longDescription;
        selected = source.selected;
        shortDescription = source.shortDescription;
        preferenceType = source.preferenceType;
        preferenceTypeDescription = source.preferenceTypeDescription;
        sortOrder = source.sortOrder;
    }
    
    public UserEmailPreference(Parcel in) {
        readFromParcel(in);
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields go out in the exact order readFromParcel reads them. The boolean is written as
        // one byte: 1 for true, 0 for false.
        dest.writeString(id);
        dest.writeString(banner);
        dest.writeString(longDescription);
        dest.writeString(preferenceType);
        dest.writeString(preferenceTypeDescription);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(shortDescription);
        dest.writeInt(sortOrder);
    }
    
    private void readFromParcel(Parcel in) {
        id = in.readString();
        banner = in.readString();
        longDescription = in.readString();
        preferenceType = in.readString();
        preferenceTypeDescription = in.readString();
        // Any byte other than 1 reads back as false.
        selected = in.readByte() == 1;
        shortDescription = in.readString();
        sortOrder = in.readInt();
    }
    
    @Override
    public int compareTo(UserEmailPreference another) {
        // Compares on sortOrder alone, so two entries with equal sortOrder compare as 0 even when
        // their ids differ. For example, 2 against 5 gives -1 and 5 against 2 gives 1. Explicit
        // comparisons avoid the int overflow that subtracting could cause for extreme values.
        int sortOrderA = sortOrder;
        int sortOrderB = another.sortOrder;
        int result = 0;
        if(sortOrderA < sortOrderB) {
            result = -1;
        } else if (sortOrderA == sortOrderB){
            result = 0;
        } else {
            result = 1;
        }
        return result;
    }
    
    @Override
    public String toString() {
        // Shows the short description, or Object's default class-and-hash text when that is null.
        return (shortDescription == null) ? super.toString() : shortDescription;
    }
   
    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Creator<UserEmailPreference> CREATOR = new Creator<UserEmailPreference>() {
        @Override
        public UserEmailPreference createFromParcel(Parcel in) {
            return new UserEmailPreference(in);
        }

        @Override
        public UserEmailPreference[] newArray(int size) {
            return new UserEmailPreference[size];
        }
    };
    
    /**
     * class to handle GSON between domain email preference list and API server JSON
     */
    public static class UserEmailPreferenceWrapper {
        /**
         * Gson fills this from the server's emailPreferences array and leaves it null when the
         * JSON lacks that key.
         */
        @Expose
        public List<UserEmailPreference> emailPreferences;
        
        /**
         * gets the list of user email preferences
         * 
         * @return the email preferences
         */
        public List<UserEmailPreference> getPreferences() {
            return emailPreferences;
        }
    }
}
