package com.taltelin.mobile.pharmacy.domain.storepharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.datetime.DateTimeUtil;
import com.taltelin.mobile.pharmacy.domain.easyfill.DateTimeParts;
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription;
import com.taltelin.mobile.util.app.ApplicationException;

import java.util.ArrayList;

/**
 * This class is a representation of all the possible promise times returned by
 * the pharmacy service for any given store.
 *
 */
public class StorePromiseTimes implements Parcelable {
	
	public static final String JSON_DEFAULTTIME = "defaultTime";
	public static final String JSON_DEFAULTTIMEUTC = "defaultTimeUTC";
	public static final String JSON_DEFAULTTIME_WITHDOCCALL = "defaultTimeWithDoctorCall";
	public static final String JSON_DEFAULTTIME_WITHDOCCALLUTC = "defaultTimeWithDoctorCallUTC";
	public static final String JSON_SOONESTTIME = "soonestTime";
	public static final String JSON_SOONESTTIMEUTC = "soonestTimeUTC";
	public static final String JSON_SOONESTTIME_WITHDOCCALL = "soonestTimeWithDoctorCall";
	public static final String JSON_SOONESTTIME_WITHDOCCALLUTC = "soonestTimeWithDoctorCallUTC";
	public static final String JSON_DISPLAYTTIME = "displayTime";
	public static final String JSON_DISPLAYTIMEUTC = "displayTimeUTC";
	public static final String JSON_DISPLAYTIME_WITHDOCCALL = "displayTimeWithDoctorCall";
	public static final String JSON_DISPLAYTIME_WITHDOCCALLUTC = "displayTimeWithDoctorCallUTC";
	/**
	 * Gson keys. The UTC variants feed the display and analytics helpers below, while the plain
	 * variants are only stored and exposed.
	 */
	public static final String JSON_PHARMACY = "pharmacy";

	/**
	 * This is the default promise time for the pharmacy
	 */
	@SerializedName(JSON_DEFAULTTIME)
	@Expose
	private String defaultTime;
	
	@SerializedName(JSON_DEFAULTTIMEUTC)
	@Expose
	private String defaultTimeUTC;
	
	/**
	 * Default time plus doctor call for the pharmacy
	 */
	@SerializedName(JSON_DEFAULTTIME_WITHDOCCALL)
	@Expose
	private String defaultTimeWithDoctorCall;
	
	@SerializedName(JSON_DEFAULTTIME_WITHDOCCALLUTC)
	@Expose
	private String defaultTimeWithDoctorCallUTC;
	
	/**
	 * The soonest time for the pharmacy fill
	 */
	@SerializedName(JSON_SOONESTTIME)
	@Expose
	private String soonestTime;
	
	@SerializedName(JSON_SOONESTTIMEUTC)
	@Expose
	private String soonestTimeUTC;
	
	/**
	 * The soonest time + doctor call for the pharmacy
	 */
	@SerializedName(JSON_SOONESTTIME_WITHDOCCALL)
	@Expose
	private String soonestTimeWithDoctorCall;
	
	@SerializedName(JSON_SOONESTTIME_WITHDOCCALLUTC)
	@Expose
	private String soonestTimeWithDoctorCallUTC;
	
	@SerializedName(JSON_DISPLAYTTIME)
	@Expose
	private String displayTime;
	
	@SerializedName(JSON_DISPLAYTIMEUTC)
	@Expose
	private String displayTimeUTC;
	
	@SerializedName(JSON_DISPLAYTIME_WITHDOCCALL)
	@Expose
	private String displayTimeWithDoctorCall;
	
	@SerializedName(JSON_DISPLAYTIME_WITHDOCCALLUTC)
	@Expose
	private String displayTimeWithDoctorCallUTC;
	
	@SerializedName(JSON_PHARMACY)
	@Expose
	private PharmacyDTO pharmacy;
	
	/**
	 * This field is not exposed to Gson, so it is never set from JSON. It turns true as a side
	 * effect of getPromiseTimeForDisplay or getSoonestTimeForDisplay when any prescription needs a
	 * doctor call. Nothing in this class resets it to false.
	 */
	private boolean isUsingDoctorCallDates = false;

	/**
	 * default constructor for the promise times
	 * 
	 * @param defaultTimeUTC
	 * @param defaultWithDocCallUTC
	 * @param soonestTimeUTC
	 * @param soonestWithDocCallUTC
	 */
	public StorePromiseTimes(String defaultTimeUTC, String defaultWithDocCallUTC,
			String soonestTimeUTC, String soonestWithDocCallUTC) {
		super();
		this.defaultTimeUTC = defaultTimeUTC;
		this.defaultTimeWithDoctorCallUTC = defaultWithDocCallUTC;
		this.soonestTimeUTC = soonestTimeUTC;
		this.soonestTimeWithDoctorCallUTC = soonestWithDocCallUTC;
	}
	
	public StorePromiseTimes( String defaultTime, String defaultTimeUTC,
			String defaultWithDocCall, String defaultWithDocCallUTC,
			String displayTime, String displayTimeUTC,
			String displayWithDocCall, String displayWithDocCallUTC,
			String soonestTime, String soonestTimeUTC,
			String soonestWithDocCall, String soonestWithDocCallUTC,
			PharmacyDTO pharmacy) {
		super();
		this.defaultTime = defaultTime;
		this.defaultTimeUTC = defaultTimeUTC;
		this.defaultTimeWithDoctorCall = defaultWithDocCall;
		this.defaultTimeWithDoctorCallUTC = defaultWithDocCallUTC;
		this.displayTime = displayTime;
		this.displayTimeUTC = displayTimeUTC;
		this.displayTimeWithDoctorCall = displayWithDocCall;
		this.displayTimeWithDoctorCallUTC = displayWithDocCallUTC;
		this.soonestTime = soonestTime;
		this.soonestTimeUTC = soonestTimeUTC;
		this.soonestTimeWithDoctorCall = soonestWithDocCall;
		this.soonestTimeWithDoctorCallUTC = soonestWithDocCallUTC;
		this.pharmacy = pharmacy;
	}

	/**
	 * CREATOR for this class
	 */
	public static final Parcelable.Creator<StorePromiseTimes> CREATOR = new Parcelable.Creator<StorePromiseTimes>() {
		public StorePromiseTimes createFromParcel(Parcel source) {
			return new StorePromiseTimes(source);
		}

		public StorePromiseTimes[] newArray(int size) {
			return new StorePromiseTimes[size];
		}
	};

	/**
	 * gets the default promise time
	 * 
	 * @param promiseTimes
	 * @param timeZone
	 * @param prescriptions
	 * @return DateTimeParts
	 */
	public static DateTimeParts getDefaultPromiseTime(StorePromiseTimes promiseTimes, String timeZone, ArrayList<Prescription> prescriptions) {
		
		// Returns null if DateTimeParts throws ApplicationException, so callers must handle a null
		// result. The exception is only printed.
		DateTimeParts formattedPromiseTime = null;
		try{
			// This call may set isUsingDoctorCallDates on promiseTimes before the parse is
			// attempted, even when the parse then fails.
			String promiseDateTime = StorePromiseTimes.getPromiseTimeForDisplay(promiseTimes, prescriptions);
			formattedPromiseTime = new DateTimeParts(promiseDateTime, timeZone);
		}catch(ApplicationException e){
			e.printStackTrace();
		}
		return formattedPromiseTime;

	}
	
	/**
	 * gets the soonest promised time
	 * 
	 * @param promiseTimes
	 * @param timeZone
	 * @param prescriptions
	 * @return DateTimeParts
	 */
	public static DateTimeParts getSoonestPromiseTime(StorePromiseTimes promiseTimes, String timeZone, ArrayList<Prescription> prescriptions ){
		DateTimeParts formattedPromiseTime = null;
		try{
			String promiseDateTime = StorePromiseTimes.getSoonestTimeForDisplay(promiseTimes, prescriptions);
			formattedPromiseTime = new DateTimeParts(promiseDateTime, timeZone);
		}catch(ApplicationException e){
			e.printStackTrace();
		}
		return formattedPromiseTime;

	}
	
	/**
	 * Picks defaultTimeWithDoctorCallUTC when at least one prescription counts as a doctor call,
	 * and defaultTimeUTC otherwise. It mutates mStorePromiseTimes by setting the doctor-call flag,
	 * which is never cleared. Calling it with a list that has no doctor calls therefore leaves an
	 * earlier true in place.
	 */
	public static String getPromiseTimeForDisplay(StorePromiseTimes mStorePromiseTimes, ArrayList<Prescription> prescriptions){
		String promiseTimeDateForDisplay = mStorePromiseTimes.getDefaultTimeUTC();
		if(Prescription.numberOfDoctorCallCount(prescriptions) > 0){
			promiseTimeDateForDisplay = mStorePromiseTimes.getDefaultTimeWithDoctorCallUTC();
			mStorePromiseTimes.setIsUsingDoctorCallDates(true);
		}
		return promiseTimeDateForDisplay;
	}

	
	/**
	 * Same selection as getPromiseTimeForDisplay, but for the soonest times. It also only ever
	 * sets the flag to true.
	 */
	public static String getSoonestTimeForDisplay(StorePromiseTimes mStorePromiseTimes, ArrayList<Prescription> prescriptions){
		String soonestPromiseTimeForDisplay = mStorePromiseTimes.getSoonestTimeUTC();
		if(Prescription.numberOfDoctorCallCount(prescriptions) > 0){
			soonestPromiseTimeForDisplay = mStorePromiseTimes.getSoonestTimeWithDoctorCallUTC();
			mStorePromiseTimes.setIsUsingDoctorCallDates(true);
		}
		return soonestPromiseTimeForDisplay;
	}

	/**
	 * @param mStorePromiseTimes
	 * @param prescriptions
	 * @param userTimezone
	 * @return String format date from the prescriptions
	 */
	public static String getPromiseTimeForAnalytics(StorePromiseTimes mStorePromiseTimes, ArrayList<Prescription> prescriptions, String userTimezone) {
		String promiseTimes = getPromiseTimeForDisplay(mStorePromiseTimes, prescriptions);
		return DateTimeUtil.getStandardFormatFromUTCFormat(promiseTimes, userTimezone);
	}

	
	/**
	 * @return the pharmacy
	 */
	public PharmacyDTO getPharmacy() {
		return pharmacy;
	}

	/**
	 * @param pharmacy the pharmacy to set
	 */
	public void setPharmacy(PharmacyDTO pharmacy) {
		this.pharmacy = pharmacy;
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
	 * @return the defaultTimeUTC
	 */
	public String getDefaultTimeUTC() {
		return defaultTimeUTC;
	}

	/**
	 * @param defaultTimeUTC the defaultTimeUTC to set
	 */
	public void setDefaultTimeUTC(String defaultTimeUTC) {
		this.defaultTimeUTC = defaultTimeUTC;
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
	 * @return the defaultTimeWithDoctorCallUTC
	 */
	public String getDefaultTimeWithDoctorCallUTC() {
		return defaultTimeWithDoctorCallUTC;
	}

	/**
	 * @param defaultTimeWithDoctorCallUTC the defaultTimeWithDoctorCallUTC to set
	 */
	public void setDefaultTimeWithDoctorCallUTC(String defaultTimeWithDoctorCallUTC) {
		this.defaultTimeWithDoctorCallUTC = defaultTimeWithDoctorCallUTC;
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
	 * @return the soonestTimeUTC
	 */
	public String getSoonestTimeUTC() {
		return soonestTimeUTC;
	}

	/**
	 * @param soonestTimeUTC the soonestTimeUTC to set
	 */
	public void setSoonestTimeUTC(String soonestTimeUTC) {
		this.soonestTimeUTC = soonestTimeUTC;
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

	/**
	 * @return the soonestTimeWithDoctorCallUTC
	 */
	public String getSoonestTimeWithDoctorCallUTC() {
		return soonestTimeWithDoctorCallUTC;
	}

	/**
	 * @param soonestTimeWithDoctorCallUTC the soonestTimeWithDoctorCallUTC to set
	 */
	public void setSoonestTimeWithDoctorCallUTC(
			String soonestTimeWithDoctorCallUTC) {
		this.soonestTimeWithDoctorCallUTC = soonestTimeWithDoctorCallUTC;
	}

	/**
	 * @return the isUsingDoctorCallDates
	 */
	public boolean isUsingDoctorCallDate() {
		return isUsingDoctorCallDates;
	}

	/**
	 * @param isUsingDoctorCallDate the isUsingDoctorCallDates to set
	 */
	public void setIsUsingDoctorCallDates(boolean isUsingDoctorCallDate) {
		this.isUsingDoctorCallDates = isUsingDoctorCallDate;
	}
	

	/**
	 * @return the displayTime
	 */
	public String getDisplayTime() {
		return displayTime;
	}

	/**
	 * @param displayTime the displayTime to set
	 */
	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

	/**
	 * @return the displayTimeUTC
	 */
	public String getDisplayTimeUTC() {
		return displayTimeUTC;
	}

	/**
	 * @param displayTimeUTC the displayTimeUTC to set
	 */
	public void setDisplayTimeUTC(String displayTimeUTC) {
		this.displayTimeUTC = displayTimeUTC;
	}

	/**
	 * @return the displayTimeWithDoctorCall
	 */
	public String getDisplayTimeWithDoctorCall() {
		return displayTimeWithDoctorCall;
	}

	/**
	 * @param displayTimeWithDoctorCall the displayTimeWithDoctorCall to set
	 */
	public void setDisplayTimeWithDoctorCall(String displayTimeWithDoctorCall) {
		this.displayTimeWithDoctorCall = displayTimeWithDoctorCall;
	}

	/**
	 * @return the displayTimeWithDoctorCallUTC
	 */
	public String getDisplayTimeWithDoctorCallUTC() {
		return displayTimeWithDoctorCallUTC;
	}

	/**
	 * @param displayTimeWithDoctorCallUTC the displayTimeWithDoctorCallUTC to set
	 */
	public void setDisplayTimeWithDoctorCallUTC(
			String displayTimeWithDoctorCallUTC) {
		this.displayTimeWithDoctorCallUTC = displayTimeWithDoctorCallUTC;
	}

	/**
	 * Describe the kinds of special objects contained in this Parcelable's
	 * marshaled representation
	 * 
	 * @return a bitmask indicating the set of special object types marshaled by
	 *         the Parcelable.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Flatten this object in to a Parcel.
	 * 
	 * @param dest
	 *            The Parcel in which the object should be written.
	 * @param flags
	 *            Additional flags about how the object should be written. May
	 *            be 0 or PARCELABLE_WRITE_RETURN_VALUE.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must match StorePromiseTimes(Parcel): twelve strings, then pharmacy,
		// then the flag as one byte (1 for true, 0 for false). Changing the order on only one side
		// corrupts every field read after the change.
		dest.writeString(this.defaultTime);
		dest.writeString(this.defaultTimeUTC);
		dest.writeString(this.defaultTimeWithDoctorCall);
		dest.writeString(this.defaultTimeWithDoctorCallUTC);
		dest.writeString(this.displayTime);
		dest.writeString(this.displayTimeUTC);
		dest.writeString(this.displayTimeWithDoctorCall);
		dest.writeString(this.displayTimeWithDoctorCallUTC);
		dest.writeString(this.soonestTime);
		dest.writeString(this.soonestTimeUTC);
		dest.writeString(this.soonestTimeWithDoctorCall);
		dest.writeString(this.soonestTimeWithDoctorCallUTC);
		// Writes the flag so it survives parceling, unlike the JSON path.
		dest.writeParcelable(this.pharmacy, flags);
		dest.writeByte(isUsingDoctorCallDates ? (byte)1 : (byte)0);
	}

	/**
	 * Construct the parcel
	 * 
	 * @param in
	 */
	protected StorePromiseTimes(Parcel in) {
		this.defaultTime = in.readString();
		this.defaultTimeUTC = in.readString();
		this.defaultTimeWithDoctorCall = in.readString();
		this.defaultTimeWithDoctorCallUTC = in.readString();
		this.displayTime = in.readString();
		this.displayTimeUTC = in.readString();
		this.displayTimeWithDoctorCall = in.readString();
		this.displayTimeWithDoctorCallUTC = in.readString();
		this.soonestTime = in.readString();
		this.soonestTimeUTC = in.readString();
		this.soonestTimeWithDoctorCall = in.readString();
		this.soonestTimeWithDoctorCallUTC = in.readString();
		// The PharmacyDTO class loader is needed so that the nested Parcelable can be
		// instantiated. A null pharmacy round-trips as null.
		this.pharmacy = in.readParcelable(PharmacyDTO.class.getClassLoader());
		// Any nonzero byte reads as true, matching the 1/0 written above.
		this.isUsingDoctorCallDates = in.readByte() != 0;
	}

	
}
