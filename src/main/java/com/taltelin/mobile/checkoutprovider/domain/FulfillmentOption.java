/*
 * Describes one fulfillment day offered to the user: its pickup date, display text and subtext,
 * reservation method, whether a slot is reserved, and the TimeSlot entries available that day.
 * FulfillmentOption and its nested TimeSlot are filled by Gson from JSON or built through
 * constructors. Both are Parcelable, and the outer class writes its slot list through
 * TimeSlot.CREATOR. timeSlotsExpanded and TimeSlot.isReserved carry no @Expose, so they are set
 * only in code, but both travel through a Parcel. getFirstReservedTimeSlot and
 * getNoOfAvailableTimeSlots accept a null slot list, while getFirstTimeSlot needs at least one
 * slot.
 */
package com.taltelin.mobile.checkoutprovider.domain;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.checkoutfulfillment.domain.FulfillmentType;
import com.taltelin.mobile.datetime.DateTimeUtil;

import java.util.List;

/**
 * Option available for fufillment
 */

public class FulfillmentOption implements Parcelable {

    @Expose
    private String displayText;
    @Expose
    private String displaySubtext;
    @Expose
    private String pickupDate;
    @Expose
    private boolean timeSlotReserved;
    /**
     * The slot list is read from the JSON key "slots", not from the field name.
     */
    @Expose
    @SerializedName("slots")
    private List<TimeSlot> timeSlotList;
    @Expose
    private FulfillmentType reservationMethod;
    private boolean timeSlotsExpanded;

    /**
     * Fields keep Java defaults until Gson or the setters fill them; Gson can use this no-argument
     * constructor when parsing.
     */
    public FulfillmentOption () {}

    /**
     * Display text and subtext stay null here, and the expanded flag starts false.
     */
    @VisibleForTesting
    public FulfillmentOption(String pickupDate, boolean isReservedTimeSlots, FulfillmentType reservationMethod,
                             List<TimeSlot> timeSlotList) {
        this.pickupDate = pickupDate;
        this.timeSlotReserved = isReservedTimeSlots;
        this.reservationMethod = reservationMethod;
        this.timeSlotList = timeSlotList;
        timeSlotsExpanded = false;
    }

    public boolean isSameDay() {
        // Parses pickupDate with the pattern yyyy-MM-dd, so the date must use that format. It then
        // passes the parsed date and the current date to DateTimeUtil.isDaySameDayOrBeforeOtherDay
        // and returns that helper's result.
        return DateTimeUtil.isDaySameDayOrBeforeOtherDay(
                DateTimeUtil.convertStringToDate(getPickupDate(), "yyyy-MM-dd"),
                DateTimeUtil.getCurrentDate());
    }

    /**
     * Class representing service availability on a specific day
     *
     */
    public static class TimeSlot implements Parcelable {

        @Expose
        private String slotType;
        @Expose
        private String storeId;
        @Expose
        private String displayText;
        @Expose
        @Nullable
        private Integer immediateHour;
        @Expose
        @SerializedName("pickupBeginTime")
        private String pickupBeginTime;
        @Expose
        @SerializedName("pickupEndTime")
        private String pickupEndTime;
        private boolean isReserved;
        @Expose
        @SerializedName("reservationId")
        private String reservationId;
        @Expose
        @SerializedName("fulfillment")
        private FulfillmentType fulfillment;
        /**
         * Read from the "expirationDate" key; the field and its accessors keep the spelling
         * expriation.
         */
        @Expose
        @SerializedName("expirationDate")
        private String expriation;
        @Expose
        @SerializedName("availableCapacity")
        private Integer availableCapacity;

        /**
         * NO_AVAILABLE_CAPACITY is an Integer. Comparing it with an int unboxes it, so the == in
         * the Parcel constructor compares values, not references.
         */
        public static final String SLOT_CRUBSIDE = "PS";
        public static final String SLOT_SHIP_TO_HOME = "SD";
        public static final String SLOT_HOME_DELIVERY = "DS";
        public static final Integer NO_AVAILABLE_CAPACITY = -1;

        private static final String JSON_PICKUP_BEGIN_TIME = "pickupBeginTime";
        private static final String JSON_PICKUP_END_TIME = "pickupEndTime";
        private static final String JSON_RESERVATION_ID = "reservationId";
        private static final String JSON_RESERVATION_FULFILLMENT = "fulfillment";
        private static final String JSON_AVAILABLE_CAPACITY = "availableCapacity";
        private static final String JSON_RESERVATION_EXPIRATION = "expirationDate";

        /**
         * Gson can call this private constructor reflectively when parsing slots; every field
         * keeps its Java default until filled.
         */
        private TimeSlot() {}

        /**
         * TimeSlot constructor; the slot counts as reserved when a reservation id is given.
         */
        public TimeSlot(String slotType, String storeId, String pickupBeginTime, String pickupEndTime,
                        @Nullable String reservationId, @Nullable FulfillmentType fulfillment, @Nullable String expriation,
                        Integer availableCapacity) {
            this.pickupBeginTime = pickupBeginTime;
            this.pickupEndTime = pickupEndTime;
            this.reservationId = reservationId;
            // Any non-null id, even an empty string, marks the slot as reserved; a null id leaves
            // it unreserved.
            this.isReserved = reservationId != null;
            this.fulfillment = fulfillment;
            this.expriation = expriation;
            this.storeId = storeId;
            this.slotType = slotType;
            this.availableCapacity = availableCapacity;
        }

        /**
         * Used by the framework and by FulfillmentOption's createTypedArrayList to rebuild each
         * slot in the list.
         */
        public static final Creator<TimeSlot> CREATOR = new Creator<TimeSlot>() {
            @Override
            public TimeSlot createFromParcel(Parcel in) {
                return new TimeSlot(in);
            }

            @Override
            public TimeSlot[] newArray(int size) {
                return new TimeSlot[size];
            }
        };

        public String getDisplayText() {
            return displayText;
        }

        public String getPickupBeginTime() {
            return pickupBeginTime;
        }

        public void setPickupBeginTime(String pickupBeginTime) {
            this.pickupBeginTime = pickupBeginTime;
        }

        public String getPickupEndTime() {
            return pickupEndTime;
        }

        public void setPickupEndTime(String pickupEndTime) {
            this.pickupEndTime = pickupEndTime;
        }

        public boolean isReserved() {
            return isReserved;
        }

        public void setReserved(boolean reserved) {
            isReserved = reserved;
        }

        public String getReservationId() {
            return reservationId;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public FulfillmentType getFulfillment() {
            return fulfillment;
        }

        public void setFulfillment(FulfillmentType fulfillment) {
            this.fulfillment = fulfillment;
        }

        public String getSlotType() {
            return slotType;
        }

        public void setSlotType(String slotType) {
            this.slotType = slotType;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getExpriation() {
            return expriation;
        }

        public void setExpriation(String expriation) {
            this.expriation = expriation;
        }

        public Integer getImmediateHour() {
            return immediateHour;
        }

        public Integer getAvailableCapacity() {
            return availableCapacity;
        }

        public void setAvailableCapacity(Integer availableCapacity) {
            this.availableCapacity = availableCapacity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.slotType);
            dest.writeString(this.storeId);
            dest.writeString(this.displayText);
            // immediateHour is written as an int with -1 standing for null. A stored value of -1
            // therefore reads back as null.
            dest.writeInt(this.immediateHour == null ? -1 : this.immediateHour);
            dest.writeString(this.pickupBeginTime);
            dest.writeString(this.pickupEndTime);
            // The boolean is written as 1 or 0 and read back by comparing with 1.
            dest.writeInt(this.isReserved ? 1 : 0);
            dest.writeString(this.reservationId);
            dest.writeSerializable(this.fulfillment);
            dest.writeString(this.expriation);
            // Capacity uses the same sentinel scheme. For example, 5 round-trips as 5, while both
            // null and -1 become -1 on write and null on read.
            dest.writeInt(this.availableCapacity == null ? NO_AVAILABLE_CAPACITY : this.availableCapacity);
        }

        /**
         * Reads in the same order as writeToParcel. This is the only path besides JSON that
         * restores displayText and immediateHour.
         */
        protected TimeSlot(Parcel in) {
            this.slotType = in.readString();
            this.storeId = in.readString();
            this.displayText = in.readString();
            int tmpImmediateHour = in.readInt();
            this.immediateHour = tmpImmediateHour == -1 ? null : tmpImmediateHour;
            this.pickupBeginTime = in.readString();
            this.pickupEndTime = in.readString();
            this.isReserved = in.readInt() == 1;
            this.reservationId = in.readString();
            this.fulfillment = (FulfillmentType) in.readSerializable();
            this.expriation = in.readString();
            int tmpAvailableCapacity = in.readInt();
            this.availableCapacity = tmpAvailableCapacity == NO_AVAILABLE_CAPACITY ? null : tmpAvailableCapacity;
        }
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.displayText);
        dest.writeString(this.displaySubtext);
        dest.writeString(this.pickupDate);
        dest.writeInt(this.timeSlotReserved ? 1 : 0);
        // writeTypedList writes the list size and then each slot through its own writeToParcel. A
        // null list is marked so that createTypedArrayList returns null on read.
        dest.writeTypedList(this.timeSlotList);
        dest.writeSerializable(this.reservationMethod);
        // The expanded flag is written to the Parcel, so it survives a round trip even though it
        // never appears in JSON.
        dest.writeInt(this.timeSlotsExpanded ? 1 : 0);
    }

    /**
     * Reads in write order; the slot list is rebuilt element by element with TimeSlot.CREATOR.
     */
    protected FulfillmentOption(Parcel in) {
        this.displayText = in.readString();
        this.displaySubtext = in.readString();
        this.pickupDate = in.readString();
        this.timeSlotReserved = in.readInt() == 1;
        this.timeSlotList = in.createTypedArrayList(TimeSlot.CREATOR);
        this.reservationMethod = (FulfillmentType) in.readSerializable();
        this.timeSlotsExpanded = in.readInt() == 1;
    }

    public static final Creator<FulfillmentOption> CREATOR = new Creator<FulfillmentOption>() {
        @Override
        public FulfillmentOption createFromParcel(Parcel source) {
            return new FulfillmentOption(source);
        }

        @Override
        public FulfillmentOption[] newArray(int size) {
            return new FulfillmentOption[size];
        }
    };

    public String getPickupDate() {
        return pickupDate;
    }

    public String getDisplayText() {
        return displayText;
    }

    public String getDisplaySubtext() {
        return displaySubtext;
    }

    public void setPickupDate(String pickupDate) {
        this.pickupDate = pickupDate;
    }

    public boolean isTimeSlotReserved() {
        return timeSlotReserved;
    }

    public void setTimeSlotReserved(boolean timeSlotReserved) {
        this.timeSlotReserved = timeSlotReserved;
    }

    public FulfillmentType getReservationMethod() {
        return reservationMethod;
    }

    public void setReservationMethod(FulfillmentType reservationMethod) {
        this.reservationMethod = reservationMethod;
    }

    public List<TimeSlot> getTimeSlotList() {
        return timeSlotList;
    }

    public TimeSlot getFirstTimeSlot() {
        // Needs a non-empty list: an empty list throws IndexOutOfBoundsException and a null list
        // throws NullPointerException. getNoOfAvailableTimeSlots, by contrast, treats null as 0.
        return timeSlotList.get(0);
    }

    public int getNoOfAvailableTimeSlots() {
        // Counts every slot in the list, whether reserved or not, and returns 0 for a null list.
        return timeSlotList != null ? timeSlotList.size() : 0;
    }

    public void setTimeSlotList(List<TimeSlot> timeSlotList) {
        this.timeSlotList = timeSlotList;
    }

    public boolean isTimeSlotsExpanded() {
        return timeSlotsExpanded;
    }

    public void expandTimeSlots() {
        // The flag only moves one way, because no method sets it back to false.
        timeSlotsExpanded = true;
    }

    /**
     * Returns first reserved timeslot, or null if no time slots are reserved
     */
    @Nullable
    public TimeSlot getFirstReservedTimeSlot() {
        // Returns the first slot in list order whose isReserved is true. For the slots
        // [unreserved, reserved A, reserved B] it returns A; a null list or a list with no
        // reserved slot gives null. The option's own timeSlotReserved flag is not consulted.
        List<TimeSlot> timeSlots = getTimeSlotList();
        if (timeSlots == null) {
            return null;
        }
        for (TimeSlot timeSlot : timeSlots) {
            if (timeSlot.isReserved()) {
                return timeSlot;
            }
        }
        return null;
    }
}
