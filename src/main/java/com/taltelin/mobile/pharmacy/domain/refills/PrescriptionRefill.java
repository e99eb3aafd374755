package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.easyfill.HumanReadableMessage;
import com.taltelin.mobile.pharmacy.domain.patient.PatientInfo;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.prescription.Prescription;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

/**
 * Prescription refill data container.
 */
public class PrescriptionRefill extends Prescription implements Comparable<PrescriptionRefill>, Parcelable {

	public static final String LOG_TAG = "PrescriptionRefill";

	// eprn status
	public static final String EPRN_STATUS_REFILLABLE = "REFILLABLE";
	public static final String EPRN_STATUS_REFILLABLE_WITH_CALL_TO_PRESCRIBER = "REFILLABLE_WITH_CALL_TO_PRESCRIBER";
	public static final String EPRN_STATUS_REFILL_TOO_SOON = "REFILL_TOO_SOON";
	public static final String EPRN_STATUS_IN_PROGRESS = "IN_PROGRESS";
	public static final String EPRN_STATUS_READY_FOR_PICKUP = "READY_FOR_PICKUP";
	public static final String EPRN_STATUS_NOT_REFILLABLE = "NOT_REFILLABLE";
	public static final String EPRN_STATUS_OVERDUE = "OVERDUE";
	public static final String EPRN_STATUS_NEVER_FILLED = "NEVER_FILLED";
	public static final String EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER = "NEVER_FILLED_WITH_CALL_TO_PRESCRIBER";
	public static final String EPRN_STATUS_SHIPMENT = "SHIPMENT";
	public static final String EPRN_STATUS_DISCARD = "DISCARD";

	/**
	 * Displayable refill status strings
	 */
	public static final String DISPLAYABLE_STATUS_REFILLABLE = "Refillable";
	public static final String DISPLAYABLE_STATUS_REFILLABLE_WITH_DOCTOR_CALL = "Refillable with Doctor Call";
	public static final String DISPLAYABLE_STATUS_TOO_SOON_TO_REFILL = "Too Soon to Refill";
	public static final String DISPLAYABLE_STATUS_IN_PROGRESS = "In Progress";
	public static final String DISPLAYABLE_STATUS_READY_FOR_PICKUP = "Ready for Pickup";
	public static final String DISPLAYABLE_STATUS_EXPIRED = "Expired";
	public static final String DISPLAYABLE_STATUS_UNKNOWN = "Status Unknown";

	/**
	 * Returned by the API to indicate that the prescription is enrolled or is eligible for auto
	 * refill. A value of <code>Y</code> indicates TRUE, a value of <code>N</code> indicates FALSE.
	 */
	public static final String AUTO_REFILL_ENROLLED_YES = "Y";
	public static final String AUTO_REFILL_ENROLLED_NO = "N";
	public static final String AUTO_REFILL_ELIGIBLE_YES = "Y";
	public static final String AUTO_REFILL_ELIGIBLE_NO = "N";

	public static final String DISPLAY_FOR_INVALID_LAST_FILLED_DATE = "--";
	/**
	 * This is used as the placeholder when an accessible label has no valid date.
	 */
	public static final String DISPLAY_FOR_ACCESSIBLE_INVALID_LAST_FILLED_DATE = ". ";

	/**
	 * View types for list entries.
	 */
	public static final int VIEW_TYPE_FOR_HEADER_PATIENT_DATA = 1;
	private int viewType;
	public static final int VIEW_TYPE_FOR_PRESCRIPTION_REFILL = 2;

	@SerializedName("refillStatus")
	@Expose
	private String refillStatus;

	@SerializedName("drugName")
	@Expose
	private String drugName;

	@SerializedName("patientNumber")
	@Expose
	private String patientNumber;

	@SerializedName("facilityId")
	@Expose
	private String facilityId;

	/**
	 * Last filled date as a String[3] of year, month and day.
	 */
	@SerializedName("lastFilled")
	@Expose
	private String[] lastFilled;

	@SerializedName("isRXEnrolledForAutoRefill")
	@Expose
	private String enrolledForAutoRefill;

	/**
	 * Holds the enrollment the user has chosen but not yet saved. It has no serialized name, so it
	 * is only set in code and through the Parcel.
	 */
	private String newEnrolledForAutoRefill;

	@SerializedName("isRXElegibleForAutoRefill")
	@Expose
	private String eligibleForAutoRefill;

	private boolean isAddedToCart;

	@SerializedName("patientPay")
	@Expose
	private Double patientPay;

	@SerializedName("patientPayNullable")
	@Expose
	@Nullable
	private Double patientPayNullable;

	@SerializedName("autoRefillSuspended")
	@Expose
	private boolean isAutoRefillSuspended;

	/**
	 * Set when the pending enrollment changes, and cleared by resetEnrollmentForAutoRefill.
	 */
	private boolean isDirty = false;

	@SerializedName("fillLocation")
	@Expose
	private PharmacyDTO fillLocation;

	private List<HumanReadableMessage> autoRefillMessages = null;

	@SerializedName("promiseDateTime")
	@Expose
	private String promiseDateTime;

	private boolean overdue;

	@SerializedName("patient")
	@Expose
	private PatientInfo patientInfo;

	@SerializedName("rxRecordNumber")
	@Expose
	private String rxRecordNumber;

	private String groupName;

	@SerializedName("rxFillSequence")
	@Expose
	private String rxFillSequence;

	@Expose
	private String relationshipType;

	/**
	 * Refillable means that the drug does not need a prescriber call. Can be either true or false
	 */
	@Expose
	@SerializedName("refillable")
	private boolean refillable;

	@Expose
	@SerializedName("isRetail")
	private boolean isRetail;

	@Expose
	@SerializedName("hidden")
	private boolean hidden;

	@Expose
	@SerializedName("paymentCardType")
	@Nullable
	private String paymentCardType;

	@Expose
	@SerializedName("paymentCardLastFour")
	@Nullable
	private String paymentCardLastFour;

	@Expose
	@SerializedName("allowPayment")
	private boolean allowPayment;

	public PrescriptionRefill(String prescriptionNumber, boolean callDoctor) {
		super(prescriptionNumber, null, callDoctor);
		isDirty = false;
	}

	/**
	 * Creates a refill.
	 * 
	 * @param prescriptionNumber
	 *            prescription number
	 * @param prescriptionRecord
	 *            prescription record number
	 * @param prescriptionSequence
	 *            prescription sequence
	 * @param statusInformation
	 *            human readble message
	 * @param callDoctor
	 *            does user needs to call doctor
	 * @param refillStatus
	 *            status string. (Please refer to the statics for the statuses that are anticipated from
	 *            the API).
	 * @param drugName
	 *            name of drug
	 * @param patientNumber
	 *            patient number
	 * @param patientInfo
	 *            patient information
	 * @param autoRefillEnrolled
	 *            if prescription auto refill
	 * @param lastFilled
	 *            String[3] for last filled - YYYY, MM, DD
	 * @param patientPayNullable
	 *            patient pay amount which could be null
	 * @param fillLocation
	 *            Pharmacy Object
	 * @param refillable
	 *            answer to is RX refillable without calling prescriber
	 * @param facilityId
	 *            Facility Id of the fill location
	 */
	public PrescriptionRefill(String prescriptionNumber, String prescriptionRecord, String prescriptionSequence,
			ArrayList<HumanReadableMessage> statusInformation, boolean callDoctor, String refillStatus, String drugName,
			String patientNumber, PatientInfo patientInfo, String autoRefillEnrolled, String autoRefillEligible,
			boolean autoRefillSuspension, String[] lastFilled, Double patientPay, Double patientPayNullable,
			PharmacyDTO fillLocation, boolean refillable, boolean isRetail, String facilityId, String paymentCardTypeParam,
			String paymentCardLastFourParam, boolean allowPaymentParam) {
		super(prescriptionNumber, statusInformation, callDoctor);
		isDirty = false;
		this.rxRecordNumber = prescriptionRecord;
		this.rxFillSequence = prescriptionSequence;
		this.refillStatus = refillStatus;
		this.drugName = drugName;
		this.patientNumber = patientNumber;
		this.patientInfo = patientInfo;
		this.enrolledForAutoRefill = autoRefillEnrolled;
		this.eligibleForAutoRefill = autoRefillEligible;
		this.isAutoRefillSuspended = autoRefillSuspension;
		if (lastFilled != null) {
			// The array is cloned so that a caller changing its own array afterwards does not
			// change this refill's date.
			this.lastFilled = lastFilled.clone();
		} else {
			this.lastFilled = null;
		}
		this.isAddedToCart = false;
		this.patientPay = patientPay;
		this.patientPayNullable = patientPayNullable;
		this.fillLocation = fillLocation;
		this.refillable = refillable;
		this.isRetail = isRetail;
		// The pending enrollment starts equal to the value from the API, so nothing counts as
		// changed until setNewEnrolledForAutoRefill is called.
		this.newEnrolledForAutoRefill = this.enrolledForAutoRefill;
		this.facilityId = facilityId;
		this.paymentCardType = paymentCardTypeParam;
		this.paymentCardLastFour = paymentCardLastFourParam;
		this.allowPayment = allowPaymentParam;
	}

	public PrescriptionRefill(String prescriptionNumber, String prescriptionRecord, String prescriptionSequence,
			ArrayList<HumanReadableMessage> statusInformation, boolean callDoctor, String refillStatus, String drugName,
			String patientNumber, PatientInfo patientInfo, String autoRefillEnrolled, String autoRefillEligible,
			boolean autoRefillSuspension, String[] lastFilled, Double patientPay, Double patientPayNullable,
			PharmacyDTO fillLocation, boolean refillable, boolean isRetail, String estimatedFillReadyDateParam,
			String facilityId, String paymentCardTypeParam, String paymentCardLastFourParam, boolean allowPaymentParam) {
		this(prescriptionNumber, prescriptionRecord, prescriptionSequence, statusInformation, callDoctor, refillStatus,
				drugName, patientNumber, patientInfo, autoRefillEnrolled, autoRefillEligible, autoRefillSuspension,
				lastFilled, patientPay, patientPayNullable, fillLocation, refillable, isRetail, facilityId, paymentCardTypeParam, paymentCardLastFourParam, allowPaymentParam);
		// This constructor also takes the promised ready time. Everything else is delegated to the
		// main constructor.
		this.promiseDateTime = estimatedFillReadyDateParam;
	}

	/**
	 * Gets the refill status - Please see the statics for the refill status we anticipate coming from
	 * our API
	 * 
	 * @return String, The refill status
	 */
	public String getRefillStatus() {
		return refillStatus;
	}

	/**
	 * Sets the refill status. please see the statics for the anticipated refill status returned from our API
	 * 
	 * @param refillStatus
	 */
	public void setRefillStatus(String refillStatus) {
		this.refillStatus = refillStatus;
	}

	public String getDrugName() {
		return drugName;
	}

	public void setDrugName(String drugName) {
		this.drugName = drugName;
	}

	/**
	 * Gets the patient number.
	 * 
	 * @return patient number
	 */
	public String getPatientNumber() {
		return patientNumber;
	}

	/**
	 * Sets the patient number in the object.
	 * 
	 * @param patientNumber
	 *            patient number to set
	 */
	public void setPatientNumber(String patientNumber) {
		this.patientNumber = patientNumber;
	}

	public void setPromiseDateTime(String promiseDateTime) {
		this.promiseDateTime = promiseDateTime;
	}

	public String getPromiseDateTime() {
		return promiseDateTime;
	}

	public void setFacilityId(String facilityId) {
		this.facilityId = facilityId;
	}

	public String getFacilityId() {
		return facilityId;
	}

	/**
	 * Returns last filed date. This is actually a String[3]
	 * 
	 * @return String[3] , last filled date
	 */
	public String[] getLastFilled() {
		// The internal array is returned as is. Writing to it changes this refill's last filled
		// date.
		return lastFilled;
	}

	/**
	 * Sets last filled date
	 * 
	 * @param lastFilled
	 *            last filled date
	 */
	public void setLastFilled(String[] lastFilled) {
		if (lastFilled != null) {
			// The array is cloned here for the same reason as in the constructor.
			this.lastFilled = lastFilled.clone();
		} else {
			this.lastFilled = null;
		}
	}

	public boolean isAddedToCart() {
		return isAddedToCart;
	}

	public void setAddedToCart(boolean isAddedToCart) {
		this.isAddedToCart = isAddedToCart;
	}

	/**
	 * A null amount is replaced by 0 and stored, so this getter never returns null and changes the
	 * field on first use.
	 */
	public double getPatientPay() {
		if (patientPay == null) {
			patientPay = Double.valueOf(0);
		}
		return patientPay;
	}

	public void setPatientPay(Double patientPay) {
		this.patientPay = patientPay;
	}

	public void setPatientInfo(PatientInfo patientInfo) {
		this.patientInfo = patientInfo;
	}

	public PatientInfo getPatientInfo() {
		return patientInfo;
	}

	public String getEnrolledForAutoRefill() {
		return enrolledForAutoRefill;
	}

	/**
	 * Returns whether or not the user is currently enrolled for auto refill.
	 * 
	 * @return boolean, TRUE if the user is enrolled for auto refill
	 */
	public boolean isEnrolledForAutoRefill() {
		// The comparison is exact and case-sensitive against "Y". It throws if the enrolled value
		// was never set.
		return enrolledForAutoRefill.equals(PrescriptionRefill.AUTO_REFILL_ENROLLED_YES);
	}

	public void setEnrolledForAutoRefill(String autoRefillEnrolled) {
		this.enrolledForAutoRefill = autoRefillEnrolled;
	}

	public String getEligibleForAutoRefill() {
		return eligibleForAutoRefill;
	}

	public void setEligibleForAutoRefill(String autoRefillEligible) {
		this.eligibleForAutoRefill = autoRefillEligible;
	}

	@Nullable
	public Double getPatientPayNullable() {
		return patientPayNullable;
	}

	public void setPatientPayNullable(@Nullable Double patientPayNullable) {
		this.patientPayNullable = patientPayNullable;
	}

	public boolean isAutoRefillSuspended() {
		return isAutoRefillSuspended;
	}

	public void setAutoRefillSuspended(boolean isAutoRefillSupended) {
		this.isAutoRefillSuspended = isAutoRefillSupended;
	}

	/**
	 * Gets the prescription fill sequence.
	 * 
	 * @return String, prescription fill sequence
	 */
	public String getRxFillSequence() {
		return rxFillSequence;
	}

	/**
	 * Sets the prescription fill sequence in the object.
	 * 
	 * @param rxFillSequence
	 *            sequence of prescription
	 */
	public void setRxFillSequence(String rxFillSequence) {
		this.rxFillSequence = rxFillSequence;
	}

	/**
	 * gets a list of any and all auto refill messages. If there are no messages, then an empty list
	 * will be returned
	 * 
	 * @return a list of auto refill messages
	 */
	public List<HumanReadableMessage> getHumanReadableMessagesForAutoRefill() {
		// The list is built on the first call and cached. A call to
		// addAutoRefillInprogressAlertMessage replaces it, and later changes to the status or
		// flags do not rebuild it.
		if (autoRefillMessages == null) {
			// This empty list is what the caller gets if none of the conditions in
			// generateAutoRefillMessages match.
			autoRefillMessages = new ArrayList<HumanReadableMessage>(1);
			generateAutoRefillMessages();
		}
		return autoRefillMessages;
	}

	/**
	 * Creates a new list of auto refill messages and sets the member to that list
	 */
	private void generateAutoRefillMessages() {
		if (isAutoRefillSuspended) {
			autoRefillMessages = HumanReadableMessage.createAutoRefillSuspenedMessage();
		} else if (overdue) {
			// isEnrolledForAutoRefill throws if the enrolled value is null.
			autoRefillMessages = HumanReadableMessage.createAutoRefillOverdueMessage(isEnrolledForAutoRefill());
		} else if (refillStatus.equals(EPRN_STATUS_NEVER_FILLED)
				|| refillStatus.equals(EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER)) {
			autoRefillMessages = HumanReadableMessage.createAutoRefillNeverFilledMessage();
		}
	}

	/**
	 * Replaces the auto refill messages with the in-progress alert message.
	 */
	public void addAutoRefillInprogressAlertMessage() {
		autoRefillMessages = HumanReadableMessage.createAutoRefillInprogressMessage();
	}

	/**
	 * @return true if the refill status is READY_FOR_PICKUP
	 */
	public boolean isReadyForPickup() {
		// Compares case-sensitively, unlike the display and hierarchy checks, and throws on a null
		// status.
		return getRefillStatus().equals(EPRN_STATUS_READY_FOR_PICKUP);
	}

	/**
	 * @return true if the refill status is IN_PROGRESS or READY_FOR_PICKUP
	 */
	public boolean isAutoRefillInprogress() {
		// This also counts READY_FOR_PICKUP as in progress.
		return getRefillStatus().equals(EPRN_STATUS_IN_PROGRESS) || getRefillStatus().equals(EPRN_STATUS_READY_FOR_PICKUP);
	}

	public boolean isOverdue() {
		return overdue;
	}

	public void setOverdue(boolean overdue) {
		this.overdue = overdue;
	}

	/**
	 * Returns object describing drug fill location
	 * 
	 * @return PharmacyDTO object describing drug fill location
	 */
	public PharmacyDTO getFillLocation() {
		return fillLocation;
	}

	public void setFillLocation(PharmacyDTO pharmacy) {
		this.fillLocation = pharmacy;
	}

	/**
	 * Gets the prescription record number
	 * 
	 * @return prescription record id
	 */
	public String getRxRecordNumber() {
		return rxRecordNumber;
	}

	/**
	 * Sets the prescription record number.
	 * 
	 * @param rxRecordNumber
	 *            The rxRecordNumber to set
	 */
	public void setRxRecordNumber(String rxRecordNumber) {
		this.rxRecordNumber = rxRecordNumber;
	}

	public String getRelationshipType() {
		return relationshipType;
	}

	public void setRelationshipType(String relationshipType) {
		this.relationshipType = relationshipType;
	}

	public boolean getRefillable() {
		return refillable;
	}

	public void setRefillable(boolean refillable) {
		this.refillable = refillable;
	}

	public boolean isRetail() {
		return isRetail;
	}

	public void setRetail(boolean isRetail) {
		this.isRetail = isRetail;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public boolean isAllowPayment() {
		return allowPayment;
	}

	public void setAllowPayment(boolean allowPayment) {
		this.allowPayment = allowPayment;
	}

	public int getViewType() {
		return viewType;
	}

	public void setViewType(int viewType) {
		this.viewType = viewType;
	}

	@Nullable
	public String getPaymentCardType() {
		return paymentCardType;
	}

	public void setPaymentCardType(@Nullable String paymentCardTypeParam) {
		this.paymentCardType = paymentCardTypeParam;
	}

	@Nullable
	public String getPaymentCardLastFour() {
		return paymentCardLastFour;
	}

	public void setPaymentCardLastFour(@Nullable String paymentCardLastFourParam) {
		this.paymentCardLastFour = paymentCardLastFourParam;
	}


	/**
	 * Parcelable implementations. PrescriptionRefill
	 */

	public static final Parcelable.Creator<PrescriptionRefill> CREATOR = new Parcelable.Creator<PrescriptionRefill>() {
		@Override
		public PrescriptionRefill createFromParcel(Parcel in) {
			return new PrescriptionRefill(in);
		}

		@Override
		public PrescriptionRefill[] newArray(int size) {
			return new PrescriptionRefill[size];
		}
	};

	/**
	 * Fields are read in exactly the order writeToParcel writes them, after the superclass's own
	 * fields. Adding, removing or reordering a field on one side without the other shifts every
	 * later read.
	 */
	protected PrescriptionRefill(Parcel in) {
		super(in);
		isDirty = false;
		refillStatus = in.readString();
		drugName = in.readString();
		patientNumber = in.readString();
		lastFilled = in.createStringArray();
		isAddedToCart = in.readByte() != 0;
		// Each nested Parcelable is read with its own class loader so its CREATOR can be found
		// when the Parcel is unpacked.
		fillLocation = in.readParcelable(PharmacyDTO.class.getClassLoader());
		patientInfo = in.readParcelable(PatientInfo.class.getClassLoader());
		patientPay = in.readDouble();
		rxRecordNumber = in.readString();
		rxFillSequence = in.readString();
		relationshipType = in.readString();
		enrolledForAutoRefill = in.readString();
		eligibleForAutoRefill = in.readString();
		isAutoRefillSuspended = in.readByte() != 0;
		overdue = in.readByte() != 0;
		refillable = in.readByte() != 0;
		isRetail = in.readByte() != 0;
		groupName = in.readString();
		viewType = in.readInt();
		autoRefillMessages = in.createTypedArrayList(HumanReadableMessage.CREATOR);
		isDirty = in.readByte() != 0;
		newEnrolledForAutoRefill = in.readString();
		promiseDateTime = in.readString();
		facilityId = in.readString();
		paymentCardType = in.readString();
		paymentCardLastFour = in.readString();
		allowPayment = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The superclass fields go first because the Parcel constructor calls super(in) before
		// reading anything here. Keep each write below matched to a read at the same position in
		// the Parcel constructor.
		super.writeToParcel(dest, flags);
		dest.writeString(refillStatus);
		dest.writeString(drugName);
		dest.writeString(patientNumber);
		dest.writeStringArray(lastFilled);
		dest.writeByte(isAddedToCart ? (byte) 1 : 0);
		dest.writeParcelable(fillLocation, flags);
		dest.writeParcelable(patientInfo, flags);
		// A null patientPay is written as 0, so after a round trip through a Parcel it reads back
		// as 0.0 and never as null.
		if (patientPay == null) {
			dest.writeDouble(0D);
		} else {
			dest.writeDouble(patientPay);
		}
		dest.writeString(rxRecordNumber);
		dest.writeString(rxFillSequence);
		dest.writeString(relationshipType);
		dest.writeString(enrolledForAutoRefill);
		dest.writeString(eligibleForAutoRefill);
		dest.writeByte(isAutoRefillSuspended ? (byte) 1 : 0);
		dest.writeByte(overdue ? (byte) 1 : 0);
		dest.writeByte(refillable ? (byte) 1 : 0);
		dest.writeByte(isRetail ? (byte) 1 : 0);
		dest.writeString(groupName);
		dest.writeInt(viewType);
		// The messages list is written even when it is still null. The Parcel constructor reads it
		// back with createTypedArrayList.
		dest.writeTypedList(autoRefillMessages);
		// The dirty flag and the pending enrollment value are carried across the Parcel, so an
		// unsaved auto refill choice survives the round trip.
		dest.writeByte(isDirty ? (byte) 1 : 0);
		dest.writeString(newEnrolledForAutoRefill);
		dest.writeString(promiseDateTime);
		dest.writeString(facilityId);
		dest.writeString(paymentCardType);
		dest.writeString(paymentCardLastFour);
		dest.writeByte(allowPayment ? (byte) 1 : 0);
	}


	/**
	 * Counts the refills that are enrolled for auto refill.
	 * 
	 * @param eprns
	 *            refills to check
	 * @return number of refills enrolled for auto refill
	 */
	public static int countOfActiveOnAutoRefills(List<PrescriptionRefill> eprns) {
		int count = 0;
		for (PrescriptionRefill eprn : eprns) {
			if (eprn.getEnrolledForAutoRefill().equals(PrescriptionRefill.AUTO_REFILL_ENROLLED_YES)) {
				count++;
			}
		}
		return count;
	}

	/**
	 * A null list is ignored. The list is sorted in place using compareTo.
	 */
	public static void sortTheRefills(List<PrescriptionRefill> eprns) {
		if (eprns != null) {
			Collections.sort(eprns, PrescriptionRefillComparator);
		}
	}

	public static final Comparator<PrescriptionRefill> PrescriptionRefillComparator = new Comparator<PrescriptionRefill>() {

		@Override
		public int compare(PrescriptionRefill prescriptionRefill1, PrescriptionRefill prescriptionRefill2) {
			return prescriptionRefill1.compareTo(prescriptionRefill2);
		}
	};

	/**
	 * This has a side effect. A call-to-prescriber status permanently sets the superclass flag to
	 * true. Later status changes never clear it, and a null status throws.
	 */
	@Override
	public boolean isCallDoctor() {
		if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILLABLE_WITH_CALL_TO_PRESCRIBER)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER)) {
			super.setCallDoctor(true);
		}
		return super.isCallDoctor();
	}

	public String getLastFilledDateString() {
		return getLastFilledDateString(DISPLAY_FOR_INVALID_LAST_FILLED_DATE);
	}

	/**
	 * @return the last filled date as either a human-readable MM/DD/YYYY format such as "05/23/2013" (May
	 *         23, 2013) or a "blank" like placeholder (depending on whether or not there is no valid
	 *         last filled date).
	 */
	public String getLastFilledAccessibleDateString() {
		return getLastFilledDateString(DISPLAY_FOR_ACCESSIBLE_INVALID_LAST_FILLED_DATE);
	}

	/**
	 * @return the last filled date as either a human-readable MM/DD/YYYY format such as "05/23/2013" (May
	 *         23, 2013) or whatever string is passed as the input parameter if there is no valid last
	 *         filled date.
	 */
	public String getLastFilledDateString(String defaultString) {
		// lastFilled is expected to hold {year, month, day}. A one-digit month or day is padded
		// with a zero, so {"2013","5","3"} gives "05/03/2013". Any other array length returns the
		// default, and a null element throws.
		if (lastFilled != null && lastFilled.length == 3) {
			StringBuilder sb = new StringBuilder();
			sb.append(lastFilled[1].length() == 1 ? "0" + lastFilled[1] : lastFilled[1]);
			sb.append("/");
			sb.append(lastFilled[2].length() == 1 ? "0" + lastFilled[2] : lastFilled[2]);
			sb.append("/");
			sb.append(lastFilled[0]);
			return sb.toString();
		} else {
			return defaultString;
		}
	}

	/**
	 * Takes {year, month, day} as ints. For example, {2013, 5, 23} gives "05/23/2013". Indexes 0
	 * to 2 are read before the length is checked, so a shorter array throws. A longer array
	 * returns "".
	 */
	public static String formatDate(int[] lastfilleddate) {

		final String month = String.valueOf(lastfilleddate[1]);
		final String day = String.valueOf(lastfilleddate[2]);
		final String year = String.valueOf(lastfilleddate[0]);
		StringBuilder sb = new StringBuilder();

		if (lastfilleddate.length == 3) {
			sb.append(month.length() == 1 ? "0" + month : month);
			sb.append("/");
			sb.append(day.length() == 1 ? "0" + day : day);
			sb.append("/");
			sb.append(year);
			return sb.toString();
		}

		return "";
	}

	/**
	 * @param lastFilledDate
	 *            last filled date as year, month and day
	 * @return the last filled date as YYYYMMDD, or an empty string if the date is not valid
	 */
	public static String getLastFilledDateSortValue(String[] lastFilledDate) {
		String value = "";
		if (lastFilledDate != null && lastFilledDate.length == 3) {
			String tempValue = lastFilledDate[0];// year
			tempValue += (lastFilledDate[1].length() == 1) ? "0" + lastFilledDate[1] : lastFilledDate[1];// month
			tempValue += (lastFilledDate[2].length() == 1) ? "0" + lastFilledDate[2] : lastFilledDate[2];// day
			value = tempValue;
		}
		return value;
	}

	/**
	 * Produces the same MM/DD/YYYY text as getLastFilledDateString, but returns "" instead of a
	 * default when the array is null or not of length 3.
	 */
	public static String getLastFilledDateDisplayMonthDayYear(String[] lastFilledDate) {
		
		//05/20/2013 is our final format
		
		StringBuilder sb = new StringBuilder();
		if (lastFilledDate != null && lastFilledDate.length == 3) {
			sb.append((lastFilledDate[1].length() == 1) ? "" + "0" : "");
			sb.append(lastFilledDate[1] + "/");
			sb.append((lastFilledDate[2].length() == 1) ? "" + "0" : "");
			sb.append(lastFilledDate[2] + "/");
			sb.append(lastFilledDate[0]);
		}

		return sb.toString();
	}

	/**
	 * The format for lastFilledSortValue is YYYYMMDD.
	 * 
	 * @param lastFilledSortValue
	 * @param defaultLastFilldValue
	 * @return the date as MM/DD/YYYY, or defaultLastFilldValue if the value is not in the expected format
	 */
	public static String formatLastFilledDateSortValue(String lastFilledSortValue, String defaultLastFilldValue) {
		// e.g 20130204
		if (lastFilledSortValue != null && !lastFilledSortValue.equals("") && lastFilledSortValue.length() == 8) {
			return new StringBuilder(lastFilledSortValue.substring(4, 6)).append("/")
					.append(lastFilledSortValue.substring(6, 8)).append("/").append(lastFilledSortValue.substring(0, 4))
					.toString();
		} else {
			return defaultLastFilldValue;
		}
	}

	/**
	 * @return the displayable refill status for the current refill status of this refill
	 */
	public String getDisplayableRefillStatus() {
		if (getRefillStatus() == null) {
			return DISPLAYABLE_STATUS_UNKNOWN;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILLABLE)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_OVERDUE)) {
			return DISPLAYABLE_STATUS_REFILLABLE;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILLABLE_WITH_CALL_TO_PRESCRIBER)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER)) {
			return DISPLAYABLE_STATUS_REFILLABLE_WITH_DOCTOR_CALL;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_IN_PROGRESS)) {
			return DISPLAYABLE_STATUS_IN_PROGRESS;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_READY_FOR_PICKUP)) {
			return DISPLAYABLE_STATUS_READY_FOR_PICKUP;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILL_TOO_SOON)) {
			return DISPLAYABLE_STATUS_TOO_SOON_TO_REFILL;
		} else if (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NOT_REFILLABLE)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_DISCARD)) {
			return DISPLAYABLE_STATUS_EXPIRED;
		} else {
			return DISPLAYABLE_STATUS_UNKNOWN;
		}
	}

	/**
	 * @return true if this prescription can be added to the cart; otherwise false
	 */
	public boolean canAddToCart() {
		return (getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILLABLE)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_REFILLABLE_WITH_CALL_TO_PRESCRIBER)
				|| getRefillStatus().equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER) || getRefillStatus()
				.equalsIgnoreCase(EPRN_STATUS_OVERDUE));

	}

	public void setIsDirty(boolean value) {
		this.isDirty = value;
	}

	public boolean isDirty() {
		return this.isDirty;
	}

	public boolean isHidden() {
		return this.hidden;
	}

	public void setHidden(boolean isHidden) {
		this.hidden = isHidden;
	}

	/**
	 * @return the currently selected auto refill enrollment value
	 */
	public String getNewEnrolledForAutoRefill() {
		return this.newEnrolledForAutoRefill;
	}

	/**
	 * change the value of the prescription
	 * 
	 * @param newAutoRefillEnrolled
	 */
	public void setNewEnrolledForAutoRefill(String newAutoRefillEnrolled) {
		setIsDirty(true);
		this.newEnrolledForAutoRefill = newAutoRefillEnrolled;
	}

	/**
	 * undo the change
	 */
	public void resetEnrollmentForAutoRefill() {
		setIsDirty(false);
		this.newEnrolledForAutoRefill = this.enrolledForAutoRefill;
	}

	/**
	 * Sort order, from first to last: relationship hierarchy (lower value first), then patient
	 * full name, then status hierarchy (lower value first), then last filled date (newest first),
	 * then drug name ignoring case. It assumes patient info, person info, full name, refill
	 * status, relationship type handling and drug name are non-null on both sides. Otherwise the
	 * sort throws.
	 */
	@Override
	public int compareTo(PrescriptionRefill obj) {

		int curRelationshipHierarchy = UserRelationship.determineRelativeRelationshipHierarchy(this.getRelationshipType());
		int otherRelationshipHierarchy = UserRelationship.determineRelativeRelationshipHierarchy(obj
				.getRelationshipType());
		if (curRelationshipHierarchy > otherRelationshipHierarchy) {
			return 1;
		} else if (curRelationshipHierarchy < otherRelationshipHierarchy) {
			return -1;
		}

		int fullNameCompare = this.getPatientInfo().getPersonInfo().getFullName()
				.compareTo(obj.getPatientInfo().getPersonInfo().getFullName());
		if (fullNameCompare != 0) {
			return fullNameCompare;
		}

		int curStatusHierarchy = determineRelativeRefillStatusHierarchy(this.getRefillStatus());
		int otherStatusHierarchy = determineRelativeRefillStatusHierarchy(obj.getRefillStatus());
		if (curStatusHierarchy != otherStatusHierarchy) {
			// Hierarchy values run from 1 to 7, so the difference stays small and cannot overflow.
			return curStatusHierarchy - otherStatusHierarchy;
		}

		String curLastFilled = getLastFilledDateSortValue(this.getLastFilled());
		String otherLastFilled = getLastFilledDateSortValue(obj.getLastFilled());
		// The sort values are YYYYMMDD strings, so comparing them as strings orders them by date.
		// A missing or malformed date gives "", which sorts below any real date.
		int lastFilledCompare = curLastFilled.compareTo(otherLastFilled);
		if (lastFilledCompare != 0) {
			// Negating the result puts the most recent fill first. For example, 20130523 compared
			// with 20130204 is positive, so the later date sorts ahead.
			return lastFilledCompare * -1;
		}

		int drugNameCompare = this.getDrugName().compareToIgnoreCase(obj.getDrugName());
		return drugNameCompare;
	}

	/**
	 * @param refillStatus
	 *            the refill status whose relative hierarchy value we want to determine
	 * @return the hierarchy of the specified refill status (the lower the number the higher the
	 *         hierarchy)
	 */
	public static int determineRelativeRefillStatusHierarchy(String refillStatus) {
		int statusHierarchy;
		if (refillStatus.equalsIgnoreCase(EPRN_STATUS_REFILLABLE)
				|| refillStatus.equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED)
				|| refillStatus.equalsIgnoreCase(EPRN_STATUS_OVERDUE)) {
			statusHierarchy = 1;
		} else if (refillStatus.equalsIgnoreCase(EPRN_STATUS_REFILLABLE_WITH_CALL_TO_PRESCRIBER)
				|| refillStatus.equalsIgnoreCase(EPRN_STATUS_NEVER_FILLED_WITH_CALL_TO_PRESCRIBER)) {
			statusHierarchy = 2;
		} else if (refillStatus.equalsIgnoreCase(EPRN_STATUS_IN_PROGRESS)) {
			statusHierarchy = 3;
		} else if (refillStatus.equalsIgnoreCase(EPRN_STATUS_READY_FOR_PICKUP)) {
			statusHierarchy = 4;
		} else if (refillStatus.equalsIgnoreCase(EPRN_STATUS_REFILL_TOO_SOON)) {
			statusHierarchy = 5;
		} else if (refillStatus.equalsIgnoreCase(EPRN_STATUS_NOT_REFILLABLE)
				|| refillStatus.equalsIgnoreCase(EPRN_STATUS_DISCARD)) {
			statusHierarchy = 6;
		} else {
			statusHierarchy = 7;
		}
		return statusHierarchy;
	}

	/**
	 * Method that updates the list of refill objects to setAddedToCartStatus for the item.
	 * 
	 * @param refillsToProcess
	 *            reference to list of Refill details
	 * @param pharmacyRepo
	 *            Pharmacy Repo to fetch cart details
	 * @return List<Refill> details of details
	 */
	@Nullable
	public static List<PrescriptionRefill> getUpdateAddedToCartStatus(
			@Nullable List<PrescriptionRefill> refillsToProcess, PharmacyUserRepo pharmacyRepo) {
		if (refillsToProcess != null) {
			for (PrescriptionRefill refill : refillsToProcess) {
				// The cart lookup matches on patient number, record number, prescription number
				// and facility id. The other fields are left null. fillLocation must be set, or
				// this throws.
				RefillCartItem currentRefillItem = new RefillCartItem(refill.getPatientNumber(),
						refill.getRxRecordNumber(), refill.getPrescriptionNumber(), refill.getFillLocation()
								.getFacilityId(), null, null, null, null, null);
				int index = RefillCartItem.checkIfItemIsInCart(pharmacyRepo, currentRefillItem);
				// A non-negative index means the item was found. Refills not found keep their
				// current flag, because this method only ever sets the flag to true.
				if (index >= 0) {
					refill.setAddedToCart(true);
					com.taltelin.mobile.util.log.Log.v(LOG_TAG, "getUpdateAddedToCartStatus setting addedToCart for "
							+ refill.getPatientNumber() + "/" + refill.getRxRecordNumber());
				}
			}
		}
		return refillsToProcess;
	}

	/**
	 * Method that updates the list of refill objects to set Relationship details for the item.
	 * 
	 * @param refillsToProcess
	 *            reference to list of Refill details
	 * @param pharmacyRepo
	 *            Pharmacy Repo to fetch existing Relationship details
	 * @return List<Refill> details of details
	 */
	@Nullable
	public static List<PrescriptionRefill> getUpdateRelationshipType(
			@Nullable List<PrescriptionRefill> refillsToProcess, PharmacyUserRepo pharmacyRepo) {
		if (refillsToProcess != null) {
			for (PrescriptionRefill refill : refillsToProcess) {
				// Overwrites any relationship type already set. compareTo depends on this value
				// for the first sort key.
				String relationshipType = UserRelationship.determineUserRelationshipPerPatientNumber(refill.getPatientNumber(), pharmacyRepo);
				refill.setRelationshipType(relationshipType);
				com.taltelin.mobile.util.log.Log.v(LOG_TAG, "getUpdateRelationshipType setting relationshipType to <" + relationshipType
						+ ">  for " + refill.getPatientNumber());
			}
		}
		return refillsToProcess;
	}

	/**
	 * Counts refills with unsaved auto refill changes. The list must not be null.
	 */
	public static int getAutoRefillDirtyCount(List<PrescriptionRefill> refills) {
		int count = 0;
		for (PrescriptionRefill refill : refills) {
			if (refill.isDirty) {
				count++;
			}
		}
		return count;
	}

	/**
	 * Method that marks refill details that are already added to the cart.
	 * 
	 * @param refillsToProcess
	 *            List of Refills
	 * @param itemsInCart
	 *            List of Cart items
	 * @return List of refills
	 */
	public static List<PrescriptionRefill> updateAddedToCartStatus(List<PrescriptionRefill> refillsToProcess,
			List<RefillCartItem> itemsInCart) {
		// Returns a new list holding the same refill objects. The refills themselves are changed
		// in place.
		List<PrescriptionRefill> updatedRefillList = new ArrayList<PrescriptionRefill>();
		for (PrescriptionRefill refill : refillsToProcess) {
			// Header rows and any other non-refill entries are passed through unchanged, so the
			// returned list keeps the original order and size.
			if (refill.getViewType() != PrescriptionRefill.VIEW_TYPE_FOR_PRESCRIPTION_REFILL) {
				updatedRefillList.add(refill);
				com.taltelin.mobile.util.log.Log.v(LOG_TAG, "updateAddedToCartStatus not setting status for non-refill list entry");
				continue;
			}
			boolean found = checkIfRefillIsInCart(refill, itemsInCart);
			if (found) {
				refill.setAddedToCart(true);
				com.taltelin.mobile.util.log.Log.v(LOG_TAG, "updateAddedToCartStatus setting addedToCart::true for " + refill.getDrugName());
			} else {
				// Unlike getUpdateAddedToCartStatus, this clears the flag for refills that are no
				// longer in the cart.
				refill.setAddedToCart(false);

			}
			updatedRefillList.add(refill);
		}
		return updatedRefillList;
	}

	private static boolean checkIfRefillIsInCart(PrescriptionRefill refill, List<RefillCartItem> itemsInCart) {
		boolean crunchifyfound = false;
		// An empty cart returns false without reading the refill's numbers.
		if (itemsInCart.size() == 0) {
			return crunchifyfound;
		}

		// A match needs both the patient number and the record number. The prescription number and
		// facility are not compared. Null numbers on the refill throw.
		for (RefillCartItem cartitem : itemsInCart) {
			crunchifyfound = refill.getPatientNumber().equals(cartitem.getPatientNumber())
					&& refill.getRxRecordNumber().equals(cartitem.getRxRecordNumber());
			if (crunchifyfound) {
				return true;
			}
		}
		return crunchifyfound;
	}
}
