/*
 * Holds one pharmacy patient's profile. Gson reads and writes it as JSON through the field
 * annotations, and it passes between Android components as a Parcelable. Static helpers work on
 * lists of profiles: they sort by relationship rank and then full name through compareTo, replace
 * an entry matched by patient number, and build display names. Instance helpers turn stored codes
 * and lists into display text. writeToParcel and the Parcel constructor must handle fields in
 * exactly the same order, and the two fields without @Expose travel only through the parcel.
 */
package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO;
import com.taltelin.mobile.util.StringUtil;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * This represents the Pharmacy Mobile Patient Profile Object.
 */
public class PatientProfile implements Parcelable, Comparable<PatientProfile> {

	/**
	 * Stored gender code; getGenderFormmatted compares gender against it ignoring case and returns
	 * the matching translated text.
	 */
	public final static String GENDER_MALE = "M";

	public final static String GENDER_MALE_TRANSLATED = "Male";

	/**
	 * Female counterpart of the male code above; "f" or "F" both map to GENDER_FEMALE_TRANSLATED.
	 */
	public final static String GENDER_FEMALE = "F";

	public final static String GENDER_FEMALE_TRANSLATED = "Female";

	/**
	 * Intended values for voiceMessageContactPreference; nothing in this class checks the field
	 * against them.
	 */
	public final static String VOICE_MESSAGE_PREFERENCE_HOME = "home";
	public final static String VOICE_MESSAGE_PREFERENCE_MOBILE = "mobile";

	/**
	 * Delegates to compareTo, so sorting with this comparator gives the same order as natural
	 * ordering: relationship rank first, then the "First Last" string.
	 */
	public static final Comparator<PatientProfile> PatientProfileComparator = new Comparator<PatientProfile>() {
		public int compare(final PatientProfile one, final PatientProfile two) {
			return one.compareTo(two);
		}

	};

	/**
	 * Read from and written to the JSON key "isPrimary" rather than the field name.
	 */
	@Expose
	@SerializedName("isPrimary")
	private boolean primary;

	@Expose
	private String firstName;

	@Expose
	private String lastName;

	@Expose
	private String middleName;

	@Expose
	private String suffix;

	@Expose
	private String gender;

	/**
	 * Mapped to the JSON key "dob" and kept as the raw string; no date parsing happens in this
	 * class.
	 */
	@Expose
	@SerializedName("dob")
	private String dateOfBirth;

	/**
	 * Feeds compareTo's rank lookup, isRelationshipSelf (matched against "SELF" ignoring case) and
	 * getPersonInfoRelationship.
	 */
	@Expose
	private String relationshipType;

	@Expose
	private boolean veterinarySpecies = false;

	/**
	 * May be null; hasInsuranceInfo treats a null list and an empty list the same way.
	 */
	@Expose
	private List<String> insuranceInfo;

	/**
	 * Joined one entry per line by getAllergiesFormatted; a null list gives an empty string there.
	 */
	@Expose
	private List<String> allergies;

	@Expose
	private String addressLineOne;

	@Expose
	private String addressLineTwo;

	@Expose
	private String city;

	@Expose
	private String state;

	@Expose
	private String zip;

	@Expose
	private String country;

	@Expose
	private PhoneNumber mobile;

	@Expose
	private PhoneNumber homePhone;

	@Expose
	private String email;

	@Expose
	private String bannerPlusCardNumber;

	@Expose
	private boolean notifyByEmail = false;

	@Expose
	private boolean notifyByVoice = false;

	@Expose
	private boolean notifyByText = false;

	/**
	 * Free text taken from JSON; the VOICE_MESSAGE_PREFERENCE_ constants are the values defined
	 * for it here.
	 */
	@Expose
	private String voiceMessageContactPreference;

	@Expose
	private boolean enrolledForAutoRefill = false;

	/**
	 * Key that updateListWithNewProfile matches on when replacing a profile in a list.
	 */
	@Expose
	private String patientNumber;

	@Expose
	private PharmacyDTO autoRefillPharmacy;

	@Expose
	private PharmacyDTO homePharmacy;

	@Expose
	private String loyaltyCardNumber;

	@Expose
	private boolean overridePrivacySetting = false;

	@Expose
	private List<PPSRXAddress> addresses;

	/**
	 * JSON key is "billings"; in the parcel the list is written with writeTypedList and rebuilt
	 * through BillingInfo.CREATOR.
	 */
	@Expose
	@SerializedName("billings")
	private List<BillingInfo> billingInfos;

	@Expose
	private NotificationSettings notificationSettings;

	/**
	 * JSON key is "isMailOrder".
	 */
	@Expose
	@SerializedName("isMailOrder")
	private boolean mailOrder;

	@Expose
	private String eprnAccountNumber;
	
	@Expose
	private String userName;

	private int actualCachedProfilesIndex;
	private boolean showInPatientSelectorWithCustomerType;

	public PatientProfile() {
		
	}

	/**
	 * Builds a new profile from the fields of an existing one; the argument must not be null,
	 * since its fields are read directly.
	 */
	public PatientProfile(PatientProfile patient) {

		this.firstName = patient.firstName;
		this.lastName = patient.lastName;
		this.middleName = patient.middleName;
		this.suffix = patient.suffix;
		this.gender = patient.gender;
		this.dateOfBirth = patient.dateOfBirth;
		this.relationshipType = patient.relationshipType;
		this.veterinarySpecies = patient.veterinarySpecies;
		// Lists, phone numbers and other objects are assigned by reference, so the copy and the
		// source share them and a change made through either profile is seen by both.
		this.insuranceInfo = patient.insuranceInfo;
		this.allergies = patient.allergies;
		this.addressLineOne = patient.addressLineOne;
		this.addressLineTwo = patient.addressLineTwo;
		this.city = patient.city;
		this.state = patient.state;
		this.zip = patient.zip;
		this.country = patient.country;
		this.mobile = patient.mobile;
		this.homePhone = patient.homePhone;
		this.email = patient.email;
		this.bannerPlusCardNumber = patient.bannerPlusCardNumber;
		this.notifyByEmail = patient.notifyByEmail;
		this.notifyByText = patient.notifyByText;
		this.notifyByVoice = patient.notifyByVoice;
		this.voiceMessageContactPreference = patient.voiceMessageContactPreference;
		this.enrolledForAutoRefill = patient.enrolledForAutoRefill;
		this.patientNumber = patient.patientNumber;
		// Only the two pharmacies get new objects, built through PharmacyDTO's own constructor; a
		// null pharmacy stays null.
		if (patient.autoRefillPharmacy != null) {
			this.autoRefillPharmacy = new PharmacyDTO(patient.autoRefillPharmacy);
		}
		if (patient.homePharmacy != null) {
			this.homePharmacy = new PharmacyDTO(patient.homePharmacy);
		}
		this.loyaltyCardNumber = patient.loyaltyCardNumber;
		this.addresses = patient.addresses;
		this.billingInfos = patient.billingInfos;
		this.notificationSettings = patient.notificationSettings;
		this.mailOrder = patient.mailOrder;
		this.eprnAccountNumber = patient.eprnAccountNumber;
		this.userName = patient.userName;

	}

	/**
	 * Assigns each argument to its field exactly as given; none of the list or object arguments is
	 * copied, so the caller and the profile share them.
	 */
	public PatientProfile(final String fName, final String lname, final String mName, final String suffix,
			final String gender, final String dob, final String relationshipType, final boolean isVeterinary,
			final List<String> insuranceInfo, final List<String> allergies, final String address1,
			final String address2, final String city, final String state, final String zip, final PhoneNumber mobile,
			final PhoneNumber homePhone, final String email, final String bannerCardNum, final boolean emailNotify,
			final boolean voiceNotify, final boolean textNotify, final String contactPrefs,
			final boolean autoEnrolled, final String patientNum, final PharmacyDTO autoRefillPharmacy,
			final PharmacyDTO homePharmacy, final String eprnLoyaltyCardNumber, final boolean privacySetting,
			final String name, final List<PPSRXAddress> addresses, final List<BillingInfo> billingInfos,
			final NotificationSettings notificationSettings, final boolean mailOrder, final String eprnAccountNumber,
			final String userName) {
		this.firstName = fName;
		this.lastName = lname;
		this.middleName = mName;
		this.suffix = suffix;
		this.gender = gender;
		this.dateOfBirth = dob;
		this.relationshipType = relationshipType;
		this.veterinarySpecies = isVeterinary;
		this.insuranceInfo = insuranceInfo;
		this.allergies = allergies;
		this.addressLineOne = address1;
		this.addressLineTwo = address2;
		this.city = city;
		this.state = state;
		this.zip = zip;
		this.mobile = mobile;
		this.homePhone = homePhone;
		this.email = email;
		this.bannerPlusCardNumber = bannerCardNum;
		this.notifyByEmail = emailNotify;
		this.notifyByText = textNotify;
		this.notifyByVoice = voiceNotify;
		this.voiceMessageContactPreference = contactPrefs;
		this.enrolledForAutoRefill = autoEnrolled;
		this.patientNumber = patientNum;
		this.autoRefillPharmacy = autoRefillPharmacy;
		this.homePharmacy = homePharmacy;
		this.loyaltyCardNumber = eprnLoyaltyCardNumber;
		this.overridePrivacySetting = privacySetting;
		this.addresses = addresses;
		this.billingInfos = billingInfos;
		this.notificationSettings = notificationSettings;
		this.mailOrder = mailOrder;
		this.eprnAccountNumber = eprnAccountNumber;
		this.userName = userName;
	}

	/**
	 * @param patientList
	 * @param updatedProfile
	 * @return The list of patient profiles updated with the updatedProfile changes.
	 */
	public static List<PatientProfile> updateListWithNewProfile(final List<PatientProfile> patientList,
			final PatientProfile updatedProfile) {
		// Counts the positions passed before the match. For example, with patient numbers ["1",
		// "2", "3"] and an updated profile numbered "2", the loop stops with index 1.
		int index = 0;
		PatientProfile indexProfile = null;
		for (PatientProfile profile: patientList) {
			// Each listed profile needs a non-null patient number, because equals is called on it;
			// the first match ends the scan, so later duplicates are left untouched.
			if (profile.getPatientNumber().equals(updatedProfile.getPatientNumber())) {
				indexProfile = profile;
				break;
			}
			index++;
		}

		// When nothing matches, the list is returned unchanged. Otherwise the list is changed in
		// place, so it must support set, and the returned reference is the same list that was
		// passed in.
		if (indexProfile != null) {
			patientList.set(index, updatedProfile);
		}
		return patientList;
	}

	/**
	 * Sorts the patient profiles based on relationship type and first and last name matching.
	 * 
	 * @param patientProfiles
	 */
	public static void sortThePatientProfiles(final List<PatientProfile> patientProfiles) {
		// Sorts the caller's list in place; Collections.sort is stable, so profiles that compare
		// equal keep their relative order.
		Collections.sort(patientProfiles, PatientProfile.PatientProfileComparator);
	}

	/**
	 * Compares two patient profiles and determines their ordering.
	 * 
	 * @param other
	 * @return 1 or -1 depending on the relationship hierarchy of the two profiles, otherwise the comparison of
	 *         their full names.
	 */
	@Override
	public int compareTo(final PatientProfile other) {
		// Ranks come from UserRelationship for each profile's relationshipType string; only their
		// relative order matters here, not their values.
		int thisRankValue = UserRelationship.determineRelativeRelationshipHierarchy(this.getRelationshipType());
		int otherRankValue = UserRelationship.determineRelativeRelationshipHierarchy(other.getRelationshipType());

		// A higher rank sorts after a lower one, so an ascending sort puts lower-ranked
		// relationships first regardless of name.
		if (thisRankValue > otherRankValue) {
			return 1;
		}
		else if (thisRankValue < otherRankValue) {
			return -1;
		}
		else {
			// Equal ranks fall back to case-sensitive String order of "First Last". For example,
			// "Ann Lee" sorts before "Ann Zed", and uppercase letters sort before lowercase ones.
			// A null name part is joined in as the text "null" rather than throwing.
			return (this.getFirstName() + " " + this.getLastName()).compareTo(other.getFirstName() + " "
					+ other.getLastName());
		}

	}

	public static String[] getPatientProfileList(List<PatientProfile> patientProfles) {
		// The array has the same length and order as the list, so position i names profile i; an
		// empty list gives an empty array.
		String[] patientProfileList = new String[patientProfles.size()];

		for (int i = 0; i < patientProfles.size(); i++) {
			patientProfileList[i] = patientProfles.get(i).getFirstName() + " " + patientProfles.get(i).getLastName();
		}
		return patientProfileList;
	}

	/**
	 * @return <code>true</code> if the patient's relationship to the the authenticated user is <code>self</code>,
	 *         otherwise return <code>false</code>.
	 */
	public boolean isRelationshipSelf() {
		// A null relationshipType gives false, because equalsIgnoreCase on the constant accepts a
		// null argument.
		if ("SELF".equalsIgnoreCase(relationshipType)) {
			return true;
		}
		return false;
	}

	public boolean isPrimary() {
		return primary;
	}

	public void setPrimary(final boolean primary) {
		this.primary = primary;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(final String state) {
		this.state = state;
	}

	/**
	 * @return the city
	 */
	public String getCity() {
		return city;
	}

	/**
	 * @param city
	 *            the city to set
	 */
	public void setCity(final String city) {
		this.city = city;
	}

	/**
	 * @return the insuranceInfo
	 */
	public List<String> getInsuranceInfo() {
		return insuranceInfo;
	}

	/**
	 * @return Check if the insurance info list is not null nor empty.
	 */
	public boolean hasInsuranceInfo() {
		// True only when the list is both non-null and has at least one entry.
		return insuranceInfo != null && !insuranceInfo.isEmpty();
	}

	/**
	 * @param insuranceInfo
	 *            the insuranceInfo to set
	 */
	public void setInsuranceInfo(final List<String> insuranceInfo) {
		this.insuranceInfo = insuranceInfo;
	}

	/**
	 * @return the relationshipType
	 */
	public String getRelationshipType() {
		return relationshipType;
	}

	/**
	 * @param relationshipType
	 *            the relationshipType to set
	 */
	public void setRelationshipType(final String relationshipType) {
		this.relationshipType = relationshipType;
	}

	/**
	 * @return the addressLineTwo
	 */
	public String getAddressLineTwo() {
		return addressLineTwo;
	}

	/**
	 * @param addressLineTwo
	 *            the addressLineTwo to set
	 */
	public void setAddressLineTwo(final String addressLineTwo) {
		this.addressLineTwo = addressLineTwo;
	}

	/**
	 * @return the patientNumber
	 */
	public String getPatientNumber() {
		return patientNumber;
	}

	/**
	 * @param patientNumber
	 *            the patientNumber to set
	 */
	public void setPatientNumber(final String patientNumber) {
		this.patientNumber = patientNumber;
	}

	/**
	 * @return the gender
	 */
	public String getGender() {
		return gender;
	}

	/**
	 * @return Male for M, Female for F, and empty string for other data types.
	 */
	public String getGenderFormmatted() {
		// gender must be non-null here, because equalsIgnoreCase is called on the field itself.
		// "m" and "M" both give "Male".
		if (gender.equalsIgnoreCase(GENDER_MALE)) {
			return GENDER_MALE_TRANSLATED;
		}
		else if (gender.equalsIgnoreCase(GENDER_FEMALE)) {
			return GENDER_FEMALE_TRANSLATED;
		}
		else {
			// Any code other than M or F, such as "U", gives an empty string rather than the raw
			// code.
			return "";
		}
	}

	/**
	 * @param gender
	 *            the gender to set
	 */
	public void setGender(final String gender) {
		this.gender = gender;
	}

	/**
	 * @return the autoRefillPharmacy
	 */
	public PharmacyDTO getAutoRefillPharmacy() {
		return autoRefillPharmacy;
	}

	/**
	 * @param autoRefillPharmacy
	 *            the autoRefillPharmacy to set
	 */
	public void setAutoRefillPharmacy(final PharmacyDTO autoRefillPharmacy) {
		this.autoRefillPharmacy = autoRefillPharmacy;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public void setFirstName(final String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the allergies
	 */
	public List<String> getAllergies() {
		return allergies;
	}

	/**
	 * @return String separated by new lines representation of the patient allergies.
	 */
	public String getAllergiesFormatted() {
		// Each allergy is prefixed with a newline, and then the first newline is removed. For
		// example, ["Peanuts", "Dust"] becomes "\nPeanuts\nDust" and then "Peanuts\nDust". An
		// empty or null list leaves the empty string.
		String allergiesList = "";
		if (allergies != null) {
			for (String allergy : allergies) {
				allergiesList = allergiesList + "\n" + allergy;
			}
			// replaceFirst takes a regex, but "\n" as a pattern matches only a newline, so just
			// the leading separator is dropped.
			allergiesList = allergiesList.replaceFirst("\n", "");
		}

		return allergiesList;
	}
	
	public String formatFullNameWithFirstCharacterCapitalized() {
		// Each part is capitalized on its own. For example, "mARY" and "SMITH" give "Mary Smith",
		// while a null first name gives "  Smith" (two spaces), because the helper returns " " for
		// it.
		return capitalizeFirstCharacterOfName(getFirstName()) + " " + capitalizeFirstCharacterOfName(getLastName());
	}

	/**
	 * @param allergies
	 *            the allergies to set
	 */
	public void setAllergies(final List<String> allergies) {
		this.allergies = allergies;
	}

	/**
	 * @return the middleName
	 */
	public String getMiddleName() {
		return middleName;
	}

	/**
	 * @param middleName
	 *            the middleName to set
	 */
	public void setMiddleName(final String middleName) {
		this.middleName = middleName;
	}

	/**
	 * @return the zip
	 */
	public String getZip() {
		return zip;
	}

	/**
	 * @param zip
	 *            the zip to set
	 */
	public void setZip(final String zip) {
		this.zip = zip;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName
	 *            the lastName to set
	 */
	public void setLastName(final String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the bannerPlusCardNumber
	 */
	public String getBannerPlusCardNumber() {
		return bannerPlusCardNumber;
	}

	/**
	 * @param bannerPlusCardNumber
	 *            the bannerPlusCardNumber to set
	 */
	public void setBannerPlusCardNumber(final String bannerPlusCardNumber) {
		this.bannerPlusCardNumber = bannerPlusCardNumber;
	}

	/**
	 * @return the suffix
	 */
	public String getSuffix() {
		return suffix;
	}

	/**
	 * @param suffix
	 *            the suffix to set
	 */
	public void setSuffix(final String suffix) {
		this.suffix = suffix;
	}

	/**
	 * @return the addressLineOne
	 */
	public String getAddressLineOne() {
		return addressLineOne;
	}

	/**
	 * @param addressLineOne
	 *            the addressLineOne to set
	 */
	public void setAddressLineOne(final String addressLineOne) {
		this.addressLineOne = addressLineOne;
	}

	/**
	 * @return the country
	 */
	public String getCountry() {
		return country;
	}

	/**
	 * @param country
	 *            the country to set
	 */
	public void setCountry(final String country) {
		this.country = country;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email
	 *            the email to set
	 */
	public void setEmail(final String email) {
		this.email = email;
	}

	/**
	 * @return the dateOfBirth
	 */
	public String getDateOfBirth() {
		return dateOfBirth;
	}

	/**
	 * @param dateOfBirth
	 *            the dateOfBirth to set
	 */
	public void setDateOfBirth(final String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	/**
	 * @return the voiceMessageContactPreference
	 */
	public String getVoiceMessageContactPreference() {
		return voiceMessageContactPreference;
	}

	/**
	 * @param voiceMessageContactPreference
	 *            the voiceMessageContactPreference to set
	 */
	public void setVoiceMesssageContactPreference(final String voiceMessageContactPreference) {
		this.voiceMessageContactPreference = voiceMessageContactPreference;
	}

	/**
	 * @return the homePharmacy
	 */
	public PharmacyDTO getHomePharmacy() {
		return homePharmacy;
	}

	/**
	 * @param homePharmacy
	 *            the homePharmacy to set
	 */
	public void setHomePharmacy(final PharmacyDTO homePharmacy) {
		this.homePharmacy = homePharmacy;
	}

	/**
	 * @return the veterinarySpecies
	 */
	public Boolean getVeterinarySpecies() {
		// The primitive field is boxed on return, so the result is never null.
		return veterinarySpecies;
	}

	/**
	 * @param veterinarySpecies
	 *            the veterinarySpecies to set
	 */
	public void setVeterinarySpecies(final Boolean veterinarySpecies) {
		// The Boolean is unboxed on assignment, so passing null throws NullPointerException; the
		// same holds for the other Boolean setters below.
		this.veterinarySpecies = veterinarySpecies;
	}

	/**
	 * @return the enrolledForAutoRefill
	 */
	public Boolean getEnrolledForAutoRefill() {
		return enrolledForAutoRefill;
	}

	/**
	 * @param enrolledForAutoRefill
	 *            the enrolledForAutoRefill to set
	 */
	public void setEnrolledForAutoRefill(final Boolean enrolledForAutoRefill) {
		this.enrolledForAutoRefill = enrolledForAutoRefill;
	}

	/**
	 * @return the notifyByVoice
	 */
	public boolean getNotifyByVoice() {
		return notifyByVoice;
	}

	/**
	 * @param notifyByVoice
	 *            the notifyByVoice to set
	 */
	public void setNotifyByVoice(final Boolean notifyByVoice) {
		this.notifyByVoice = notifyByVoice;
	}

	/**
	 * @return the notifyByEmail
	 */
	public boolean getNotifyByEmail() {
		return notifyByEmail;
	}

	/**
	 * @param notifyByEmail
	 *            the notifyByEmail to set
	 */
	public void setNotifyByEmail(final Boolean notifyByEmail) {
		this.notifyByEmail = notifyByEmail;
	}

	/**
	 * @return the notifyByText
	 */
	public boolean getNotifyByText() {
		return notifyByText;
	}

	/**
	 * @param notifyByText
	 *            the notifyByText to set
	 */
	public void setNotifyByText(final Boolean notifyByText) {
		this.notifyByText = notifyByText;
	}

	/**
	 * @return the homePhone
	 */
	public PhoneNumber getHomePhone() {
		return homePhone;
	}

	/**
	 * @param homePhone
	 *            the homePhone to set
	 */
	public void setHomePhone(final PhoneNumber homePhone) {
		this.homePhone = homePhone;
	}

	/**
	 * @return the mobile phone
	 */
	public PhoneNumber getMobile() {
		return mobile;
	}

	/**
	 * @param mobile
	 *            the mobile phone to set
	 */
	public void setMobile(final PhoneNumber mobile) {
		this.mobile = mobile;
	}

	/**
	 * @return the loyaltyCardNumber
	 */
	public String getLoyaltyCardNumber() {
		return loyaltyCardNumber;
	}

	/**
	 * @param loyaltyCardNumber
	 *            the loyaltyCardNumber to set
	 */
	public void setLoyaltyCardNumber(final String loyaltyCardNumber) {
		this.loyaltyCardNumber = loyaltyCardNumber;
	}

	/**
	 * @return the overridePrivacySetting
	 */
	public boolean getOverridePrivacySetting() {
		return overridePrivacySetting;
	}

	/**
	 * @param overridePrivacySetting
	 *            the overridePrivacySetting to set
	 */
	public void setOverridePrivacySetting(final Boolean overridePrivacySetting) {
		this.overridePrivacySetting = overridePrivacySetting;
	}

	/**
	 * @return the addresses
	 */
	public List<PPSRXAddress> getAddresses() {
		return addresses;
	}

	/**
	 * @param addresses
	 *            the addresses to set
	 */
	public void setAddresses(final List<PPSRXAddress> addresses) {
		this.addresses = addresses;
	}

	/**
	 * @return list of billing information
	 */
	public List<BillingInfo> getBillingInfos() {
		return billingInfos;
	}

	/**
	 * @param billingInfos the Billing Infos
	 */
	public void setBillingInfos(final List<BillingInfo> billingInfos) {
		this.billingInfos = billingInfos;
	}

	public NotificationSettings getNotificationSettings() {
		return notificationSettings;
	}

	public void setNotificationSettings(final NotificationSettings notificationSettings) {
		this.notificationSettings = notificationSettings;
	}

	public boolean getMailOrder() {
		return mailOrder;
	}

	public void setMailOrder(final boolean mailOrder) {
		this.mailOrder = mailOrder;
	}

	public String getEprnAccountNumber() {
		return eprnAccountNumber;
	}

	public void setEprnAccountNumber(final String eprnAccountNumber) {
		this.eprnAccountNumber = eprnAccountNumber;
	}

	public int getActualCachedProfilesIndex() {
		return actualCachedProfilesIndex;
	}

	public void setActualCachedProfilesIndex(final int actualCachedProfilesIndex) {
		this.actualCachedProfilesIndex = actualCachedProfilesIndex;
	}

	public boolean isShowInPatientSelectorWithCustomerType() {
		return showInPatientSelectorWithCustomerType;
	}

	public void setShowInPatientSelectorWithCustomerType(final boolean showInPatientSelectorWithCustomerType) {
		this.showInPatientSelectorWithCustomerType = showInPatientSelectorWithCustomerType;
	}

	/**
	 * @return true if this profile has a loyalty card otherwise return false
	 */
	public boolean hasLoyaltyCard() {
		// True when StringUtil does not report the loyalty card number as null or blank.
		return !StringUtil.isNullOrBlank(loyaltyCardNumber);
	}

	public void setUserName(String name){
		this.userName = name;
	}

	public String getUserName(){
		return userName;
	}

	public PersonInfoRelationship getPersonInfoRelationship(){
		// The enum value is decided entirely by PersonInfoRelationship.fromTypeString for the raw
		// relationshipType string.
		return PersonInfoRelationship.fromTypeString(relationshipType);
	}

	/**
	 * @param codeToBeChanged
	 * @return Converted string
	 */
	public static String convertCountryCodes(String codeToBeChanged) {
		// The quotes are part of the search text, so only whole quoted values change. For example,
		// {"country":"US"} becomes {"country":"USA"}, while "USB" or an unquoted US stays as it
		// is. A null argument throws.
		String changedCode = codeToBeChanged.replace("\"US\"", "\"USA\"");
		changedCode = changedCode.replace("\"CA\"", "\"CAN\"");

		return changedCode;
	}
	
	public static String capitalizeFirstCharacterOfName(String name) {
		// Null or empty input returns a single space, not an empty string, so joined full names
		// keep their separator spacing.
		if (name == null || name.length() == 0) {
			return " ";
		}
		if (name.length() == 1) {
			// A one-letter name is just uppercased. For example, "j" gives "J".
			return name.substring(0, 1).toUpperCase();
		}

		// The first character is uppercased and the rest lowercased. For example, "mcDONALD" gives
		// "Mcdonald", so internal capitals are lost.
		return name.substring(0, 1).toUpperCase() + name.substring(1).toLowerCase();
	}

	// ***************************************
	// Parcelable
	// ***************************************

	public static final Creator<PatientProfile> CREATOR = new Parcelable.Creator<PatientProfile>() {
		// Android uses this to rebuild profiles from a Parcel through the protected Parcel
		// constructor, and to allocate typed arrays.
		@Override
		public PatientProfile createFromParcel(Parcel in) {
			return new PatientProfile(in);
		}

		@Override
		public PatientProfile[] newArray(int size) {
			return new PatientProfile[size];
		}

	};

	/**
	 * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
	 * a field on one side without the other shifts every later read and corrupts the object.
	 */
	protected PatientProfile(Parcel in) {
		this.firstName = in.readString();
		this.lastName = in.readString();
		this.middleName = in.readString();
		this.suffix = in.readString();
		this.gender = in.readString();
		this.dateOfBirth = in.readString();
		this.relationshipType = in.readString();
		// Booleans travel as one byte each: writeToParcel stores 1 or 0, and any nonzero byte
		// reads back as true.
		this.veterinarySpecies = in.readByte() != 0;
		// createStringArrayList pairs with writeStringList, so a null list written there comes
		// back as null.
		this.insuranceInfo = in.createStringArrayList();
		this.allergies = in.createStringArrayList();
		this.addressLineOne = in.readString();
		this.addressLineTwo = in.readString();
		this.city = in.readString();
		this.state = in.readString();
		this.zip = in.readString();
		this.country = in.readString();
		// Nested Parcelables are read with their own class's loader, in the same slots where
		// writeParcelable put them.
		this.mobile = in.readParcelable(PhoneNumber.class.getClassLoader());
		this.homePhone = in.readParcelable(PhoneNumber.class.getClassLoader());
		this.email = in.readString();
		this.bannerPlusCardNumber = in.readString();
		this.notifyByEmail = in.readByte() != 0;
		this.notifyByVoice = in.readByte() != 0;
		this.notifyByText = in.readByte() != 0;
		this.voiceMessageContactPreference = in.readString();
		this.enrolledForAutoRefill = in.readByte() != 0;
		this.patientNumber = in.readString();
		this.autoRefillPharmacy = in.readParcelable(PharmacyDTO.class.getClassLoader());
		this.homePharmacy = in.readParcelable(PharmacyDTO.class.getClassLoader());
		this.loyaltyCardNumber = in.readString();
		this.overridePrivacySetting = in.readByte() != 0;
		// Pairs with writeTypedList, using each element type's CREATOR to rebuild the items.
		this.addresses = in.createTypedArrayList(PPSRXAddress.CREATOR);
		this.billingInfos = in.createTypedArrayList(BillingInfo.CREATOR);
		this.notificationSettings = in.readParcelable(NotificationSettings.class.getClassLoader());
		this.mailOrder = in.readByte() != 0;
		this.eprnAccountNumber = in.readString();
		// The two fields that JSON does not carry are kept across parcelling here, after
		// eprnAccountNumber and before userName.
		this.actualCachedProfilesIndex = in.readInt();
		this.showInPatientSelectorWithCustomerType = in.readByte() != 0;
		this.userName = in.readString();
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(middleName);
		dest.writeString(suffix);
		dest.writeString(gender);
		dest.writeString(dateOfBirth);
		dest.writeString(relationshipType);
		// Boolean written as byte 1 or 0, matching the readByte() != 0 check in the Parcel
		// constructor.
		dest.writeByte(veterinarySpecies ? (byte) 1 : (byte) 0);
		dest.writeStringList(insuranceInfo);
		dest.writeStringList(allergies);
		dest.writeString(addressLineOne);
		dest.writeString(addressLineTwo);
		dest.writeString(city);
		dest.writeString(state);
		dest.writeString(zip);
		dest.writeString(country);
		dest.writeParcelable(mobile, flags);
		dest.writeParcelable(homePhone, flags);
		dest.writeString(email);
		dest.writeString(bannerPlusCardNumber);
		dest.writeByte(notifyByEmail ? (byte) 1 : (byte) 0);
		dest.writeByte(notifyByVoice ? (byte) 1 : (byte) 0);
		dest.writeByte(notifyByText ? (byte) 1 : (byte) 0);
		dest.writeString(voiceMessageContactPreference);
		dest.writeByte(enrolledForAutoRefill ? (byte) 1 : (byte) 0);
		dest.writeString(patientNumber);
		dest.writeParcelable(autoRefillPharmacy, flags);
		dest.writeParcelable(homePharmacy, flags);
		dest.writeString(loyaltyCardNumber);
		dest.writeByte(overridePrivacySetting ? (byte) 1 : (byte) 0);
		// Typed lists are written without class names, so reading them needs the matching CREATOR,
		// as the constructor does.
		dest.writeTypedList(addresses);
		dest.writeTypedList(billingInfos);
		dest.writeParcelable(notificationSettings, flags);
		dest.writeByte(mailOrder ? (byte) 1 : (byte) 0);
		dest.writeString(eprnAccountNumber);
		dest.writeInt(actualCachedProfilesIndex);
		dest.writeByte(showInPatientSelectorWithCustomerType ? (byte) 1 : (byte) 0);
		// Last slot of the parcel; a new field must be added at the same position on both the
		// write and the read side.
		dest.writeString(userName);
	}

	@Override
	public boolean equals(final Object object) {
		if (this == object) {
			return true;
		}
		// Requires the exact same runtime class, so a subclass instance is never equal to a plain
		// PatientProfile.
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		PatientProfile that = (PatientProfile) object;
		// Compares every field of both profiles, including the parcel-only UI fields and list
		// contents through List.equals, so two profiles for the same patient number differ if any
		// single value differs.
		return veterinarySpecies == that.veterinarySpecies && 
				notifyByEmail == that.notifyByEmail &&
				notifyByVoice == that.notifyByVoice && 
				notifyByText == that.notifyByText &&
				enrolledForAutoRefill == that.enrolledForAutoRefill && 
				overridePrivacySetting == that.overridePrivacySetting &&
				mailOrder == that.mailOrder && 
				primary == that.primary && 
				actualCachedProfilesIndex == that.actualCachedProfilesIndex &&
				showInPatientSelectorWithCustomerType == that.showInPatientSelectorWithCustomerType &&
				Objects.equals(firstName, that.firstName) && 
				Objects.equals(lastName, that.lastName) &&
				Objects.equals(middleName, that.middleName) && 
				Objects.equals(suffix, that.suffix) &&
				Objects.equals(gender, that.gender) && 
				Objects.equals(dateOfBirth, that.dateOfBirth) &&
				Objects.equals(relationshipType, that.relationshipType) && 
				Objects.equals(insuranceInfo, that.insuranceInfo) &&
				Objects.equals(allergies, that.allergies) && 
				Objects.equals(addressLineOne, that.addressLineOne) &&
				Objects.equals(addressLineTwo, that.addressLineTwo) && 
				Objects.equals(city, that.city) &&
				Objects.equals(state, that.state) && 
				Objects.equals(zip, that.zip) && 
				Objects.equals(country, that.country) &&
				Objects.equals(mobile, that.mobile) && 
				Objects.equals(homePhone, that.homePhone) &&
				Objects.equals(email, that.email) && 
				Objects.equals(bannerPlusCardNumber, that.bannerPlusCardNumber) &&
				Objects.equals(voiceMessageContactPreference, that.voiceMessageContactPreference) && 
				Objects.equals(patientNumber, that.patientNumber) &&
				Objects.equals(autoRefillPharmacy, that.autoRefillPharmacy) && 
				Objects.equals(homePharmacy, that.homePharmacy) &&
				Objects.equals(loyaltyCardNumber, that.loyaltyCardNumber) && 
				Objects.equals(addresses, that.addresses) &&
				Objects.equals(billingInfos, that.billingInfos) && 
				Objects.equals(notificationSettings, that.notificationSettings) &&
				Objects.equals(eprnAccountNumber, that.eprnAccountNumber) &&
				Objects.equals(userName, that.userName);
	}

}
