/*
 * Adds a weekday number and a 24-hour flag to PharmacyHours, and picks one day's entry from a
 * list. findOperationalHourByDayOfWeek adjusts its result: a round-the-clock day comes back as a
 * new object with fixed times, and a closed day has its closed flag set in place on the list
 * element. The parcel format is the base class fields followed by the day and the 24-hour flag,
 * read back in the same order.
 */
package com.taltelin.mobile.store.model.pharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class PharmacyOperationalHoursDTO extends PharmacyHours {
	@Expose
	@SerializedName("dayOfTheWeek")
	private int dayOftheWeek;

	@Expose
	@SerializedName("isOpen24Hours")
	private boolean isOpen24Hours;


	/**
	 * Returns the first entry whose day matches, or null when none matches or the list is empty.
	 * For a 24-hour day it returns a new object with times "12:00 am" and "12:00 pm", which the
	 * base parsers read as 0:00 and 12:00. Otherwise it returns the list's own object, after
	 * setting its closed flag if its times say closed.
	 */
	public static PharmacyOperationalHoursDTO findOperationalHourByDayOfWeek(int dayOfWeek, List<PharmacyOperationalHoursDTO> pharmacyOperationalHours) {
		for (PharmacyOperationalHoursDTO operationalHours : pharmacyOperationalHours) {
			if (operationalHours.dayOftheWeek == dayOfWeek) {
				if (operationalHours.isOpen24Hours()) {
					return new PharmacyOperationalHoursDTO(operationalHours.dayOftheWeek, "12:00 am", "12:00 pm", true);
				} else if (operationalHours.isPharmacyClosed()) {
					operationalHours.setIsClosed();
				}
				return operationalHours;
			}
		}
		return null;
	}

	public PharmacyOperationalHoursDTO(int dayOftheWeek, String pharmacyOpeningTime, String pharmacyClosingTime, boolean isOpen24Hours) {
		super(pharmacyOpeningTime, pharmacyClosingTime);
		this.dayOftheWeek = dayOftheWeek;
		this.isOpen24Hours = isOpen24Hours;
	}

	/**
	 * Leaves isOpen24Hours at its default of false.
	 */
	public PharmacyOperationalHoursDTO(String pharmacyOpeningTime, String pharmacyClosingTime, int dayOftheWeek) {
		super(pharmacyOpeningTime, pharmacyClosingTime);
		this.dayOftheWeek = dayOftheWeek;
	}

	public static PharmacyOperationalHoursDTO buildClosedPharmacyHours(int dayOftheWeek) {
		// The "Closed" strings make isPharmacyClosed() true. They contain no colon, so the base
		// hour and minute getters throw on this object.
		PharmacyOperationalHoursDTO closedPharmacyHours = new PharmacyOperationalHoursDTO("Closed", "Closed", dayOftheWeek);
		closedPharmacyHours.setIsClosed();
		return closedPharmacyHours;
	}

	public int getDayOftheWeek() {
		return dayOftheWeek;
	}

	public void setDayOftheWeek(int dayOftheWeek) {
		this.dayOftheWeek = dayOftheWeek;
	}

	public boolean isOpen24Hours() {
		return isOpen24Hours;
	}

	public void setOpen24Hours(boolean open24Hours) {
		isOpen24Hours = open24Hours;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Base fields go first because the Parcel constructor calls super(in) before it reads the
		// day and the flag.
		super.writeToParcel(dest, flags);
		dest.writeInt(this.dayOftheWeek);
		dest.writeByte(this.isOpen24Hours ? (byte) 1 : (byte) 0);
	}

	protected PharmacyOperationalHoursDTO(Parcel in) {
		super(in);
		this.dayOftheWeek = in.readInt();
		this.isOpen24Hours = in.readByte() != 0;
	}

	public static final Parcelable.Creator<PharmacyOperationalHoursDTO> CREATOR = new Parcelable.Creator<PharmacyOperationalHoursDTO>() {
			public PharmacyOperationalHoursDTO createFromParcel(Parcel source) {
				return new PharmacyOperationalHoursDTO(source);
			}

			public PharmacyOperationalHoursDTO[] newArray(int size) {
				return new PharmacyOperationalHoursDTO[size];
			}
	};

	@Override
	public boolean equals(Object operationalHourDTO) {
		if (this == operationalHourDTO) return true;
		if (operationalHourDTO == null || getClass() != operationalHourDTO.getClass()) return false;
		PharmacyOperationalHoursDTO pharmacyHour = (PharmacyOperationalHoursDTO) operationalHourDTO;
		// Equality uses only the day and the 24-hour flag, so two entries for the same day with
		// different times are equal. hashCode uses the same two fields so the two methods agree.
		return dayOftheWeek == pharmacyHour.dayOftheWeek &&
				isOpen24Hours == pharmacyHour.isOpen24Hours;
	}

	@Override
	public int hashCode() {
		return Objects.hash(dayOftheWeek, isOpen24Hours);
	}

	@Override
	public int describeContents() {
		return 0;
	}
}
