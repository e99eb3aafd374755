package com.taltelin.mobile.pharmacy.domain.storepharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.datetime.DateTimeUtil;

/**
 * This object represent the promise time for a store pharmacy.
 */
public class StorePromiseTime implements Parcelable {

	public static final String JSON_DEFAULTTIME = "defaultTime";
	public static final String JSON_DEFAULTTIME_WITH_DOCCALL = "defaultTimeWithDoctorCall";
	public static final String JSON_SOONESTTIME = "soonestTime";
	/**
	 * Gson keys for the four promise-time fields. Renaming a constant changes the JSON key it
	 * binds to.
	 */
	public static final String JSON_SOONESTTIME_WITH_DOCCALL = "soonestTimeWithDoctorCall";

	/**
	 * This is the default promise time for the pharmacy
	 */
	@SerializedName(JSON_DEFAULTTIME)
	@Expose
	private String defaultTime;
	/**
	 * Default time plus doctor call for the pharmacy
	 */
	@SerializedName(JSON_DEFAULTTIME_WITH_DOCCALL)
	@Expose
	private String defaultTimeWithDoctorCall;
	/**
	 * The soonest time for the pharmacy fill
	 */
	@SerializedName(JSON_SOONESTTIME)
	@Expose
	private String soonestTime;
	/**
	 * The soonest time + doctor call for the pharmacy
	 */
	@SerializedName(JSON_SOONESTTIME_WITH_DOCCALL)
	@Expose
	private String soonestTimeWithDoctorCall;
	

	/**
	 * default constructor for the promise times
	 * 
	 * @param defaultTime
	 * @param defaultWithDocCall
	 * @param soonestTime
	 * @param soonestWithDocCall
	 */
	public StorePromiseTime(String defaultTime, String defaultWithDocCall, String soonestTime,
			String soonestWithDocCall) {
		super();
		this.defaultTime = defaultTime;
		this.defaultTimeWithDoctorCall = defaultWithDocCall;
		this.soonestTime = soonestTime;
		this.soonestTimeWithDoctorCall = soonestWithDocCall;
	}

	/**
	 * get the default promise time
	 * 
	 * @return String representation of the default store promise time
	 */
	public String getDefaultTime() {
		return defaultTime;
	}

	/**
	 * Set the default store promise time
	 * 
	 * @param defaultTime
	 */
	public void setDefaultTime(String defaultTime) {
		this.defaultTime = defaultTime;
	}

	/**
	 * get the default promise time with the doctor call option
	 * 
	 * @return String representation of the default promise time with the doctor
	 *         call option
	 */
	public String getDefaultTimeWithDoctorCall() {
		return defaultTimeWithDoctorCall;
	}

	/**
	 * Set default promise time with the doctor call option
	 * 
	 * @param defaultTimeWithDoctorCall
	 */
	public void setDefaultTimeWithDoctorCall(String defaultTimeWithDoctorCall) {
		this.defaultTimeWithDoctorCall = defaultTimeWithDoctorCall;
	}

	/**
	 * get the soonest promise time
	 * 
	 * @return String representation of the soonest store promise time
	 */
	public String getSoonestTime() {
		return soonestTime;
	}

	/**
	 * Set the soonest promise time
	 * 
	 * @param soonestTime
	 */
	public void setSoonestTime(String soonestTime) {
		this.soonestTime = soonestTime;
	}

	/**
	 * get the soonest promise time with the doctor call option
	 * 
	 * @return String representation of the soonest promise time with the doctor
	 *         call option
	 */
	public String getSoonestTimeWithDoctorCall() {
		return soonestTimeWithDoctorCall;
	}

	/**
	 * set the soonest promise time with the doctor call option
	 * 
	 * @param soonestTimeWithDoctorCall
	 */
	public void setSoonestTimeWithDoctorCall(String soonestTimeWithDoctorCall) {
		this.soonestTimeWithDoctorCall = soonestTimeWithDoctorCall;
	}

	public static String getFormattedPromiseDateTime(StorePromiseTime times) {

		return DateTimeUtil.getStandardFormatFromUTCFormat(
				times.getSoonestTimeWithDoctorCall());
	}
	
	public static String getFormattedPromiseDateTime(String promiseDateTime) {

		return DateTimeUtil.getStandardFormatFromUTCFormat(promiseDateTime);
	}
	
	/**
	 * Keeps the first 10 characters, which is the date part of a standard-format value such as
	 * "yyyy-MM-dd HH:mm:ss". It throws StringIndexOutOfBoundsException on null or on input shorter
	 * than 10 characters.
	 */
	public static String getFormattedPromiseDate(String formattedPromiseTime) {
		return formattedPromiseTime.substring(0, 10);
	}
	
	/**
	 * Drops the first 11 characters (the 10-character date plus the separator) and passes the rest
	 * to the 12-hour formatter. The input must be at least 11 characters long, so a bare date of
	 * 10 characters yields an empty string.
	 */
	public static String getFormattedPromiseTime(String formattedPromiseTime) {
		String promiseTime = formattedPromiseTime.substring(11);
		promiseTime = DateTimeUtil.getTimeIn12HourFormatWithMinutes(promiseTime);
		return promiseTime;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match the read order in StorePromiseTime(Parcel). Reordering,
		// adding or removing a field on one side only shifts every later value into the wrong
		// field.
		dest.writeString(this.defaultTime);
		dest.writeString(this.defaultTimeWithDoctorCall);
		dest.writeString(this.soonestTime);
		dest.writeString(this.soonestTimeWithDoctorCall);
	}

	/**
	 * Reads fields in exactly the order writeToParcel wrote them. Null strings round-trip as null.
	 */
	protected StorePromiseTime(Parcel in) {
		this.defaultTime = in.readString();
		this.defaultTimeWithDoctorCall = in.readString();
		this.soonestTime = in.readString();
		this.soonestTimeWithDoctorCall = in.readString();
	}

	public static final Parcelable.Creator<StorePromiseTime> CREATOR = new Parcelable.Creator<StorePromiseTime>() {
		public StorePromiseTime createFromParcel(Parcel source) {
			return new StorePromiseTime(source);
		}

		public StorePromiseTime[] newArray(int size) {
			return new StorePromiseTime[size];
		}
	};
}
