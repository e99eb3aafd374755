package com.taltelin.mobile.digitalcoupons.domain;

import android.content.ContentValues;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.datetime.DateTimeUtil;

import java.util.Date;

/**
 * Represents a coupon program
 */
public class Program implements Parcelable {

    /**
     * Constant for json association of program id
     */
    public static final String JSON_ID = "id";
    /**
     * Constant for json association of program name
     */
    public static final String JSON_NAME = "name";
    /**
     * Constant for json association of program display name
     */
    public static final String JSON_DISPLAY_NAME = "displayName";

    /**
     * Constant for json association of program description
     */
    public static final String JSON_DESC = "description";

    /**
     * Constant for json association of start date
     */
    public static final String JSON_START_DATE = "startDate";

    /**
     * Constant for json association of end date
     */
    public static final String JSON_END_DATE = "endDate";

    /**
     * Constant for json association of color
     */
    public static final String JSON_DISPLAY_COLOR = "displayColor";

    /**
     * Constant for json association of display order
     */
    public static final String JSON_DISPLAY_ORDER = "displayOrder";

    /**
     * Program schema. The value storedd in database, which represents coupon program id
     */
    public static final String PROGRAM_ID = "programId";

    /**
     * Program schema. The value storedd in database, which represents coupon program name
     */
    public static final String PROGRAM_NAME = "programName";

    /**
     * Program schema. The value storedd in database, which represents coupon program description
     */
    public static final String PROGRAM_DESCRIPTION = "programDescription";

    /**
     * Program schema. The value storedd in database, which represents coupon program displayName
     */
    public static final String PROGRAM_DISPLAY_NAME = "programDisplayName";

    /**
     * Program schema. The value storedd in database, which represents program end date
     */
    public static final String PROGRAM_END_DATE = "programEndDate";

    /**
     * Program schema. The value storedd in database, which represents program start date
     */
    public static final String PROGRAM_START_DATE = "programStartDate";

    /**
     * Program schema. The value storedd in database, which represents program display order
     */
    public static final String PROGRAM_DISPLAY_ORDER = "programDisplayOrder";

    /**
     * Program schema. The value storedd in database, which represents program color
     */
    public static final String PROGRAM_COLOR = "programColor";

    /**
     * Program schema. The value storedd in database, which represents the program name hash code.
     */
    public static final String PROGRAM_NAME_HASH = "programNameHash";

    /**
     * id of coupon program
     */
    @SerializedName(JSON_ID)
    @Expose
    public final String id;

    /**
     * Name of coupon program
     */
    @SerializedName(JSON_NAME)
    @Expose
    public final String name;

    /**
     * Display Name of coupon program
     */
    @SerializedName(JSON_DISPLAY_NAME)
    @Expose
    public final String displayName;

    /**
     * Description of coupon program
     */
    @SerializedName(JSON_DESC)
    @Expose
    public final String description;

    /**
     * Start date of coupon program
     */
    @SerializedName(JSON_START_DATE)
    @Expose
    public final String startDate;

    /**
     * End date of coupon program
     */
    @SerializedName(JSON_END_DATE)
    @Expose
    public final String endDate;

    /**
     * Color of coupon program
     */
    @SerializedName(JSON_DISPLAY_COLOR)
    @Expose
    public final String color;

    /**
     * Display order of coupon program. Used when sorting is needed.
     */
    @SerializedName(JSON_DISPLAY_ORDER)
    @Expose
    public final int displayOrder;

    /**
     * For Parcelables
     */
    public static final Parcelable.Creator<Program> CREATOR = new Parcelable.Creator<Program>() {
        // Rebuilds a Program by reading fields in the order writeToParcel wrote them.
        @Override
        public Program createFromParcel(Parcel in) {
            return new Program(in);
        }

        @Override
        public Program[] newArray(int size) {
            return new Program[size];
        }
    };

    /**
     * Null constructor
     */
    public Program() {
        id = null;
        name = null;
        displayName = null;
        description = null;
        startDate = null;
        endDate = null;
        color = null;
        displayOrder = 0;
    }

    /**
     * Instantiates new Program
     *
     * @param id          Program id
     * @param name        Program name
     * @param displayName Program Display Name
     * @param description Program description
     * @param startDate   Program start date
     * @param endDate     Program end date
     * @param color       Program color
     * @param 	displayOrder display order
     */
    public Program(
            String id,
            String name,
            String displayName,
            String description,
            String startDate,
            String endDate,
            String color,
            int displayOrder
    ) {

        this.id = id;
        this.name = name;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
        this.displayOrder = displayOrder;
        this.displayName = displayName;
        this.color = color;
    }

    /**
     * Instantiates new Program
     *
     * @param in the parcelable
     */
    protected Program(Parcel in) {
        id = in.readString();
        name = in.readString();
        description = in.readString();
        displayName = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        color = in.readString();
        displayOrder = in.readInt();
    }

    /**
     * Builds the database values for a program. Missing dates default to the current time.
     *
     * @param couponDatabaseContentValue the program to convert
     */
    @NonNull
    public static ContentValues toInsertContentValue(@NonNull Program couponDatabaseContentValue) {
        ContentValues values = new ContentValues();

        values.put(PROGRAM_ID, couponDatabaseContentValue.id);
        values.put(PROGRAM_NAME, couponDatabaseContentValue.name);
        values.put(PROGRAM_DESCRIPTION, couponDatabaseContentValue.description);
        values.put(PROGRAM_DISPLAY_NAME, couponDatabaseContentValue.displayName);
        if (couponDatabaseContentValue.endDate != null) {
            values.put(PROGRAM_END_DATE, DateTimeUtil.convertStringToDate(couponDatabaseContentValue.endDate, "yyyy-MM-dd'T'HH:mm:ss'Z'").getTime());
        } else {
            values.put(PROGRAM_END_DATE, System.currentTimeMillis());
        }
        if (couponDatabaseContentValue.startDate != null) {
            values.put(PROGRAM_START_DATE, DateTimeUtil.convertStringToDate(couponDatabaseContentValue.startDate, "yyyy-MM-dd'T'HH:mm:ss'Z'").getTime());
        } else {
            values.put(PROGRAM_START_DATE, System.currentTimeMillis());
        }
        values.put(PROGRAM_DISPLAY_ORDER, couponDatabaseContentValue.displayOrder);
        values.put(PROGRAM_COLOR, couponDatabaseContentValue.color);
        // Stores name.hashCode(), an int; equal names always give equal hashes, but different
        // names can collide.
        values.put(PROGRAM_NAME_HASH, couponDatabaseContentValue.name.hashCode());

        return values;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * Parses endDate as epoch milliseconds in a string, not the ISO form toInsertContentValue
     * accepts, so endDate must already be numeric; null or ISO text throws NumberFormatException.
     * The program still counts as active on its end day and expires on the following day.
     */
    public boolean isProgramExpired() {
        Date currentDate = new Date();
        Date couponEndDate = new Date(Long.parseLong(endDate));
        return !DateTimeUtil.isDaySameDayOrBeforeOtherDay(currentDate, couponEndDate);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here fixes the parcel layout; Program(Parcel) reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(displayName);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(color);
        dest.writeInt(displayOrder);
    }

    public String getProgramId() {
        return id;
    }

    /**
     * Compares all eight fields, treating two nulls as equal; it must stay consistent with
     * hashCode.
     */
    @Override
    public boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof Program)) {
            return false;
        }

        Program program = (Program) that;
        if (this.displayOrder != program.displayOrder) {
            return false;
        }
        if (this.id != null ? !this.id.equals(program.id) : program.id != null) {
            return false;
        }
        if (this.name != null ? !this.name.equals(program.name) : program.name != null) {
            return false;
        }
        if (this.displayName != null ? !this.displayName.equals(program.displayName) : program.displayName != null) {
            return false;
        }
        if (this.description != null ? !this.description.equals(program.description) : program.description != null) {
            return false;
        }
        if (this.startDate != null ? !this.startDate.equals(program.startDate) : program.startDate != null) {
            return false;
        }
        if (this.endDate != null ? !this.endDate.equals(program.endDate) : program.endDate != null) {
            return false;
        }
        return this.color != null ? this.color.equals(program.color) : program.color == null;
    }

    @Override
    public int hashCode() {
        int result = this.id != null ? this.id.hashCode() : 0;
        result = 31 * result + (this.name != null ? this.name.hashCode() : 0);
        result = 31 * result + (this.displayName != null ? this.displayName.hashCode() : 0);
        result = 31 * result + (this.description != null ? this.description.hashCode() : 0);
        result = 31 * result + (this.startDate != null ? this.startDate.hashCode() : 0);
        result = 31 * result + (this.endDate != null ? this.endDate.hashCode() : 0);
        result = 31 * result + (this.color != null ? this.color.hashCode() : 0);
        result = 31 * result + this.displayOrder;
        return result;
    }
}
