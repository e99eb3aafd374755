/*
 * Holds one named section of nutrition content with a content type string, and moves as a
 * Parcelable that writes content, display name and type in that order. Instances built in code
 * start as plain text. setContentType can change the type, and getContentTypeAsInt maps the string
 * onto the NutriFactsContentType codes.
 */
package com.taltelin.mobile.commons.domains;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

/**
 * DTO that contains information about the items nutrition details.
 *
 */

public class NutritionDetailItem implements Parcelable {

    /**
     * String values of contentType; only RICH_TEXT is tested by getContentTypeAsInt.
     */
    public static final String RICH_TEXT = "richText";
    public static final String PLAIN_TEXT = "plainText";
    @Expose
    private String content;
    @Expose
    private String displayName;
    @Expose
    private  String contentType;

    public NutritionDetailItem(final String content, final String displayName) {
        super();
        this.content = content;
        this.displayName = displayName;
        this.contentType = PLAIN_TEXT;
    }

    public String getContent() {
        return content;
    }

    public String getDisplayName() {
        return displayName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.content);
        dest.writeString(this.displayName);
        dest.writeString(this.contentType);
    }

    /**
     * Reads content, display name and type in the order writeToParcel writes them.
     */
    protected NutritionDetailItem(Parcel in) {
        this.content = in.readString();
        this.displayName = in.readString();
        this.contentType = in.readString();
    }

    public static final Parcelable.Creator<NutritionDetailItem> CREATOR = new Parcelable.Creator<NutritionDetailItem>() {
        @Override
        public NutritionDetailItem createFromParcel(Parcel source) {
            return new NutritionDetailItem(source);
        }

        @Override
        public NutritionDetailItem[] newArray(int size) {
            return new NutritionDetailItem[size];
        }
    };

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    /**
     * Only an exact, case-sensitive match of "richText" gives HTML; "plainText" and any other
     * string give TEXT.
     */
    public int getContentTypeAsInt() {
        if (contentType.equals(RICH_TEXT)) {
            return NutriFactsContentType.HTML;
        } else {
            // Defaults to text
            return NutriFactsContentType.TEXT;
        }
    }
}
