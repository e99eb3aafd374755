package com.taltelin.mobile.pharmacy.domain.storepharmacy;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;
import com.taltelin.mobile.store.model.Address;

import java.util.Objects;

/**
 * Class to contain the pharmacy details.
 */
public class PharmacyDTO implements Parcelable {

    /**
     * Pharmacy name
     */
    @Expose private String pharmacyLegalName;
    /**
     * Pharmacy store number
     */
    @Expose private String facilityId;
    /**
     * Pharmacy address
     */
    @Expose private Address address;
    /**
     * Pharmacy phone number
     */
    @Expose private PhoneNumber phoneNumber;
    /**
     * Pharmacy store schedule
     */
    @Expose private PharmacyScheduleDTO pharmacySchedule;

    /**
     * Pharmacy store time zone
     */
    @Expose private String pharmacyTimeZone;

    /**
     *  Pharmacy facility number.
     */
    @Expose private Long facilityNum;

    /**
     *  Whether online payments are enabled for the pharmacy.
     */
    @Expose private boolean onlinePaymentsEnabled;

    public Long getFacilityNum() {
        return facilityNum;
    }

    public void setFacilityNum(Long facilityNum) {
        this.facilityNum = facilityNum;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public PharmacyScheduleDTO getPharmacySchedule() {
        return pharmacySchedule;
    }

    public void setPharmacySchedule(
            PharmacyScheduleDTO pharmacySchedule) {
        this.pharmacySchedule = pharmacySchedule;
    }

    public String getPharmacyLegalName() {
        return pharmacyLegalName;
    }

    public void setPharmacyLegalName(String pharmacyName) {
        this.pharmacyLegalName = pharmacyName;
    }

    public String getPharmacyTimeZone() {
        return pharmacyTimeZone;
    }

    public void setPharmacyTimeZone(String pharmacyTimeZone) {
        this.pharmacyTimeZone = pharmacyTimeZone;
    }

    public String getFacilityId() {
        return facilityId;
    }

    public void setFacilityId(String pharmacyStoreNumber) {
        this.facilityId = pharmacyStoreNumber;
    }

    public PhoneNumber getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(PhoneNumber phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public boolean isOnlinePaymentsEnabled() {
        return onlinePaymentsEnabled;
    }

    /**
     * A null Boolean argument throws NullPointerException when it is unboxed into the primitive
     * field.
     */
    public void setOnlinePaymentsEnabled(Boolean onlinePaymentsEnabled) {
        this.onlinePaymentsEnabled = onlinePaymentsEnabled;
    }

    public PharmacyPickupLocation createPharmacyPickupLocation() {
        // Throws NullPointerException when facilityNum is null, as it is after the default
        // constructor. The schedule and time zone are not carried into the pickup location.
        return new PharmacyPickupLocation(this.facilityId, this.facilityNum.toString(), this.pharmacyLegalName, this.phoneNumber, this.address, this.onlinePaymentsEnabled);
    }

    /**
     * Pharmacy Details constructor.
     * @param pharmacyName
     * @param facilityId
     * @param facilityNum
     * @param address
     * @param phoneNumber
     * @param pharmacySchedule
     * @param pharmacyTimeZone
     */
    public PharmacyDTO(String pharmacyName,
                       String facilityId,
                       Long facilityNum,
                       Address address,
                       PhoneNumber phoneNumber,
                       PharmacyScheduleDTO pharmacySchedule,
                       String pharmacyTimeZone) {

        this.pharmacyLegalName = pharmacyName;
        this.facilityId = facilityId;
        this.facilityNum = facilityNum;
        this.address = address;
        this.phoneNumber = phoneNumber;
        this.pharmacySchedule = pharmacySchedule;
        this.pharmacyTimeZone = pharmacyTimeZone;
    }

    /**
     * default constructor
     */
    public PharmacyDTO() {}

    /**
     * Copy constructor that creates a new pharamcy object with equals properties values as input
     * @param pharmacy input
     */
    public PharmacyDTO(PharmacyDTO pharmacy){

        // The address is copied field by field; the schedule is shared rather than copied.
        this.pharmacyLegalName = pharmacy.pharmacyLegalName;
        this.facilityId = pharmacy.facilityId;
        this.facilityNum = pharmacy.facilityNum;
        // Throws NullPointerException if the source has no address or phone number.
        Address source = pharmacy.address;
        this.address = new Address(source.getStreetAddress(), source.getAddressLine2(), source.getCounty(),
                source.getCity(), source.getState(), source.getPostalCode(), source.getCountryCode(),
                source.getLabel(), source.getNotes(), source.getFirstName(), source.getLastName(),
                source.getPhoneNumber(), source.getLocation(), source.getAddressType(),
                source.getDateAddressUpdated(), source.getAddressId());
        this.phoneNumber = new PhoneNumber(pharmacy.phoneNumber);
        this.pharmacyTimeZone = pharmacy.pharmacyTimeZone;
        this.pharmacySchedule = pharmacy.pharmacySchedule;
        this.onlinePaymentsEnabled = pharmacy.onlinePaymentsEnabled;
    }

    @Override
    public int describeContents() {return 0;}

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order written here must match the order read in the Parcel constructor.
        // onlinePaymentsEnabled is written last as a byte.
        dest.writeString(this.pharmacyLegalName);
        dest.writeString(this.facilityId);
        // writeValue is used so that a null facilityNum survives parcelling. It is read back with
        // readValue.
        dest.writeValue(this.facilityNum);
        dest.writeParcelable(this.address, flags);
        dest.writeParcelable(this.phoneNumber, flags);
        dest.writeParcelable(this.pharmacySchedule, flags);
        dest.writeString(this.pharmacyTimeZone);
        dest.writeByte((byte) (this.onlinePaymentsEnabled ? 1 : 0));
    }

    protected PharmacyDTO(Parcel in) {
        this.pharmacyLegalName = in.readString();
        this.facilityId = in.readString();
        this.facilityNum = (Long) in.readValue(Long.class.getClassLoader());
        this.address = in.readParcelable(Address.class.getClassLoader());
        this.phoneNumber = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.pharmacySchedule = in.readParcelable(PharmacyScheduleDTO.class.getClassLoader());
        this.pharmacyTimeZone = in.readString();
        this.onlinePaymentsEnabled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<PharmacyDTO> CREATOR = new Parcelable.Creator<PharmacyDTO>() {
        @Override
        public PharmacyDTO createFromParcel(Parcel source) {
            return new PharmacyDTO(source);
        }

        @Override
        public PharmacyDTO[] newArray(int size) {
            return new PharmacyDTO[size];
        }
    };

    /**
     * Checks whether two pharmacies are the same
     * @param o the pharmacy to compare against
     * @return true if the pharmacies are equal or false
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof PharmacyDTO)) {
            return false;
        }

        PharmacyDTO that = (PharmacyDTO) o;

        // All object fields are compared null-safely.
        return onlinePaymentsEnabled == that.onlinePaymentsEnabled &&
                Objects.equals(pharmacyLegalName, that.pharmacyLegalName) &&
                Objects.equals(facilityId, that.facilityId) &&
                Objects.equals(facilityNum, that.facilityNum) && Objects.equals(address, that.address) &&
                Objects.equals(phoneNumber, that.phoneNumber) &&
                Objects.equals(pharmacySchedule, that.pharmacySchedule) &&
                Objects.equals(pharmacyTimeZone, that.pharmacyTimeZone);
    }

    /**
     * Gets the hashcode of a pharmacy
     * @return the hashcode of a pharmacy
     */
    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects produce equal hash codes.
        return Objects
                .hash(pharmacyLegalName, facilityId, facilityNum, address, phoneNumber, pharmacySchedule, pharmacyTimeZone,
                      onlinePaymentsEnabled);
    }
}
