/*
 * Holds a named group of prescription refills that Gson maps to and from JSON under the keys
 * "name" and "refills", and that Android can pass between components as a Parcelable.
 * writeToParcel writes the name and then the typed list. The Parcel constructor reads them back in
 * the same order and rebuilds each element through PrescriptionRefill.CREATOR. CREATOR exposes
 * that constructor to the framework.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A domain object representing a named group of prescription refills that belong to a shared critera
 *
 */
public class RefillsFromListGroup implements Parcelable {

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("refills")
    @Expose
    private List<PrescriptionRefill> refills;

    public RefillsFromListGroup(String name, List<PrescriptionRefill> refills) {
        this.name = name;
        this.refills = refills;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<PrescriptionRefill> getRefills() {
        return refills;
    }

    public void setRefills(List<PrescriptionRefill> refills) {
        this.refills = refills;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        // writeTypedList writes the element count and then each element without its class name, so
        // the reader must supply the matching CREATOR. A null list is written as a count of -1 and
        // comes back as null.
        dest.writeTypedList(refills);
    }

    protected RefillsFromListGroup(Parcel in) {
        name = in.readString();
        // Reads must follow the write order in writeToParcel exactly. Swapping the two lines would
        // make the list read fail or read the wrong data.
        refills = in.createTypedArrayList(PrescriptionRefill.CREATOR);
    }

    public static final Creator<RefillsFromListGroup> CREATOR = new Creator<RefillsFromListGroup>() {
        @Override
        public RefillsFromListGroup createFromParcel(Parcel source) {
            // Delegates to the protected Parcel constructor, which is the only path that rebuilds
            // a group from a Parcel.
            return new RefillsFromListGroup(source);
        }

        @Override
        public RefillsFromListGroup[] newArray(int size) {
            return new RefillsFromListGroup[size];
        }
    };
}
