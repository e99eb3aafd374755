/*
 * Holds a pharmacy's opening and closing times as strings, a closed flag and a date label, and
 * passes them between components through Android's Parcel. Gson fills only the two time fields.
 * The hour and minute getters parse those strings on every call through the two private parsers,
 * which accept "h:mm" with an optional trailing " am" or " pm". Subclasses extend the parcel
 * format by writing after this class's fields, so the write order here and the read order in the
 * Parcel constructor must stay aligned.
 */
package com.taltelin.mobile.store.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PharmacyHours implements Parcelable {
	@Expose
	@SerializedName("pharmacyClosingTime")
	private String pharmacyClosingTime;

	@Expose
	@SerializedName("pharmacyOpeningTime")
	private String pharmacyOpeningTime;

	private boolean isClosed;

	private String dateString;

	public PharmacyHours(String pharmacyOpeningTime, String pharmacyClosingTime) {
		this.pharmacyOpeningTime = pharmacyOpeningTime;
		this.pharmacyClosingTime = pharmacyClosingTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Write order is closing time, opening time, closed byte, then date. The Parcel
		// constructor reads in exactly this order, so any change must be made in both places.
		dest.writeString(this.pharmacyClosingTime);
		dest.writeString(this.pharmacyOpeningTime);
		dest.writeByte(this.isClosed ? (byte) 1 : (byte) 0);
		dest.writeString(this.dateString);
	}

	protected PharmacyHours(Parcel in) {
		this.pharmacyClosingTime = in.readString();
		this.pharmacyOpeningTime = in.readString();
		this.isClosed = in.readByte() != 0;
		this.dateString = in.readString();
	}

	public static final Creator<PharmacyHours> CREATOR = new Creator<PharmacyHours>() {
		public PharmacyHours createFromParcel(Parcel source) {
			return new PharmacyHours(source);
		}

		public PharmacyHours[] newArray(int size) {
			return new PharmacyHours[size];
		}
	};

	public String getPharmacyClosingTime() {
		return pharmacyClosingTime;
	}

	public void setPharmacyClosingTime(String pharmacyClosingTime) {
		this.pharmacyClosingTime = pharmacyClosingTime;
	}

	public String getPharmacyOpeningTime() {
		return pharmacyOpeningTime;
	}

	public void setPharmacyOpeningTime(String pharmacyOpeningTime) {
		this.pharmacyOpeningTime = pharmacyOpeningTime;
	}

	public void setIsClosed() {
		isClosed = true;
	}

	public boolean isClosed() {
		return isClosed;
	}

	public String getDateString() {
		// Uppercases on every read, so the stored value keeps the casing the caller gave it.
		return dateString.toUpperCase();
	}

	public void setDateString(String dateString) {
		this.dateString = dateString;
	}

	public int getOpeningHour() {
		return parseHourFromTimeString(this.pharmacyOpeningTime);
	}

	public int getOpeningMinute() {
		return parseMinuteFromTimeString(this.pharmacyOpeningTime);
	}

	public int getClosingHour() {
		return parseHourFromTimeString(this.pharmacyClosingTime);
	}

	public int getClosingMinute() {
		return parseMinuteFromTimeString(this.pharmacyClosingTime);
	}

	public boolean isPharmacyClosed() {
		// The comparison ignores case, so "Closed" or "CLOSED" in either field marks the day
		// closed.
		return pharmacyOpeningTime.toLowerCase().equals("closed") ||
				pharmacyClosingTime.toLowerCase().equals("closed");
	}

	/**
	 * Converts to a 24-hour value: "1:30 pm" gives 13, "12:15 am" gives 0, "9:00" gives 9. A pm
	 * time at 12 gives 12.
	 */
	private int parseHourFromTimeString(String timeString) {
		// Takes everything before the first colon as the hour. A string with no colon makes
		// indexOf return -1, and substring then throws.
		int parsedHour = Integer.parseInt(timeString.substring(0, timeString.indexOf(":")));
		if (timeString.toLowerCase().contains("pm")) {
			return parsedHour == 12 ? parsedHour : parsedHour + 12;
		} else if (parsedHour == 12) {
			return 0;
		}
		return parsedHour;
	}

	/**
	 * With an am or pm marker, the last three characters (space plus marker) are dropped: "12:05
	 * pm" becomes the substring "05", so 5. Without a marker, "9:30" gives 30.
	 */
	private int parseMinuteFromTimeString(String timeString) {
		return (timeString.toLowerCase().contains("am") || timeString.toLowerCase().contains("pm"))
				? Integer.parseInt(timeString.substring(timeString.indexOf(":") + 1, timeString.length() - 3))
				: Integer.parseInt(timeString.substring(timeString.indexOf(":") + 1, timeString.length()));
	}
}
