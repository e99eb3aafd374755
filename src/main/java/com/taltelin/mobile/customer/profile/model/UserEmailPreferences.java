/*
 * Holds one email preference entry, made up of descriptions, sort order, banner, an id and a
 * selected flag, as an Android Parcelable value. A contract object supplies every field. An
 * EmailPreferencesEntity supplies only the descriptions, sort order and banner. The Parcel
 * constructor restores the fields in the same order writeToParcel stores them.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.customer.profile.contract.CustomerProfileContract;

@Deprecated
@SuppressWarnings("PMD.AtLeastOneConstructor")
public class UserEmailPreferences implements Parcelable {
    private String longDescription;
    private String sortOrder;
    private String banner;
    private String id;
    private String shortDescription;
    private boolean selected;

    public static UserEmailPreferences from(
        CustomerProfileContract.BannerSpecificDetailsContract.UserEmailPreferencesContract
                userEmailPreferencesContract) {
        return new UserEmailPreferences(userEmailPreferencesContract);
    }

    /**
     * Creates an instance from an email preferences entity.
     */
    public static UserEmailPreferences from(EmailPreferencesEntity emailPreferences) {
        return new UserEmailPreferences(emailPreferences);
    }

    private UserEmailPreferences(EmailPreferencesEntity contract) {
        this.longDescription = contract.getLongDescription();
        this.sortOrder = contract.getSortOrder();
        this.banner = contract.getBanner();

        // On this entity path, id is set to a constant instead of being read, and selected is
        // never assigned, so it keeps Java's default of false.
        this.id = "";

        this.shortDescription = contract.getShortDescription();
    }

    private UserEmailPreferences(
        CustomerProfileContract.BannerSpecificDetailsContract.UserEmailPreferencesContract
            contract) {
        this.longDescription = contract.getLongDescription();
        this.sortOrder = contract.getSortOrder();
        this.banner = contract.getBanner();
        this.id = contract.getId();
        this.shortDescription = contract.getShortDescription();
        // The contract path is the only one that carries a real id and selection state from the
        // source.
        this.selected = contract.isSelected();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor field for field, or
        // values would land in the wrong fields.
        dest.writeString(this.longDescription);
        dest.writeString(this.sortOrder);
        dest.writeString(this.banner);
        dest.writeString(this.id);
        dest.writeString(this.shortDescription);
        // selected is stored as a single byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.selected ? (byte)1 : (byte)0);
    }

    protected UserEmailPreferences(Parcel in) {
        this.longDescription = in.readString();
        this.sortOrder = in.readString();
        this.banner = in.readString();
        this.id = in.readString();
        this.shortDescription = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Parcelable.Creator<UserEmailPreferences> CREATOR =
            new Parcelable.Creator<UserEmailPreferences>() {
                // The Android framework uses this to rebuild instances from a Parcel; newArray
                // only allocates an array with every slot null.
                @Override
                public UserEmailPreferences createFromParcel(Parcel source) {
                    return new UserEmailPreferences(source);
                }

                @Override
                public UserEmailPreferences[] newArray(int size) {
                    return new UserEmailPreferences[size];
                }
            };

    public String getLongDescription() {
        return longDescription;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public String getBanner() {
        return banner;
    }

    public String getId() {
        return id;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public boolean isSelected() {
        return selected;
    }
}
