/*
 * Holds a customer's name, home and mobile phone numbers, a home address and one delivery address
 * as an Android Parcelable value. Instances come from a CustomerProfile, from an
 * ExpandedCustomerProfileEntity, or from the nested Builder. Both profile paths keep only the
 * first entry of the profile's delivery address list. Fields are written to and read back from a
 * Parcel in one fixed order. equals and hashCode cover all six fields and treat two nulls as
 * equal, so instances built from equal data compare equal.
 */
package com.taltelin.mobile.customer.profile.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.store.model.Address;

import java.util.List;

/**
 * This class represents the Personal Information of the customer.
 */
@SuppressWarnings("PMD.AtLeastOneConstructor")
public class PersonalInformation implements Parcelable {
    /**
     * None of the six fields is final, because the mobile-number overload of from assigns
     * mobilePhoneNumber after the object is constructed.
     */
    private String firstName;
    private String lastName;
    private String homePhoneNumber;
    private String mobilePhoneNumber;

    // The following 2 addresses are not tied to each other.
    private Address homeAddress;
    private Address deliveryAddress;

    /**
     * Copies each Builder value as is, with no checks, so any setter that was never called leaves
     * its field null here.
     */
    private PersonalInformation(Builder builder) {
        this.firstName = builder.firstName;
        this.lastName = builder.lastName;
        this.homePhoneNumber = builder.homePhoneNumber;
        this.mobilePhoneNumber = builder.mobilePhoneNumber;
        this.homeAddress = builder.homeAddress;
        this.deliveryAddress = builder.deliveryAddress;
    }

    /**
     * Returns an instance of the PersonalInformation from CustomerProfile.
     *
     * @param customerProfile Instance of the CustomerProfile.
     * @return Instance of this class created from the CustomerProfile instance.
     */
    public static PersonalInformation from(CustomerProfile customerProfile) {
        return new PersonalInformation(customerProfile);
    }

    /**
     * Returns an instance of the PersonalInformation from CustomerProfile overriding the
     * mobilePhoneNumber with the one provided explicitly.
     *
     * @param mobilePhoneNumber String mobile phone number.
     * @param customerProfile Instance of the CustomerProfile.
     * @return Instance of this class created from the CustomerProfile instance.
     */
    public static PersonalInformation from(String mobilePhoneNumber,
        CustomerProfile customerProfile) {
        // The profile constructor first copies the profile's own mobile number, and the next line
        // then replaces it with the argument, even when the argument is null.
        PersonalInformation personalInformation = new PersonalInformation(customerProfile);
        personalInformation.mobilePhoneNumber = mobilePhoneNumber;
        return personalInformation;
    }

    /**
     * Returns an instance of the PersonalInformation from an expanded customer profile entity.
     */
    public static PersonalInformation from(ExpandedCustomerProfileEntity customerProfileMixin) {
        return new PersonalInformation(customerProfileMixin);
    }

    /**
     * Unlike the CustomerProfile path, this entity holds AddressEntity values, so each address is
     * converted to a legacy Address through toLegacyAddress.
     */
    private PersonalInformation(ExpandedCustomerProfileEntity customerProfile) {
        this.firstName = customerProfile.getFirstName();
        this.lastName = customerProfile.getLastName();
        this.homePhoneNumber = customerProfile.getHomePhoneNumber();
        this.mobilePhoneNumber = customerProfile.getMobilePhoneNumber();
        this.homeAddress = AddressEntityKt.toLegacyAddress(customerProfile.getHomeAddress());
        List<AddressEntity> deliveryAddresses = customerProfile.getDeliveryAddresses();
        // Only the first delivery address is kept; for example, a list of three keeps index 0 and
        // drops the rest, while a null or empty list gives a null deliveryAddress.
        if (deliveryAddresses != null && deliveryAddresses.size() > 0) {
            this.deliveryAddress = AddressEntityKt.toLegacyAddress(deliveryAddresses.get(0));
        } else {
            this.deliveryAddress = null;
        }
    }

    private PersonalInformation(CustomerProfile customerProfile) {
        this.firstName = customerProfile.getFirstName();
        this.lastName = customerProfile.getLastName();
        this.homePhoneNumber = customerProfile.getHomePhoneNumber();
        this.mobilePhoneNumber = customerProfile.getMobilePhoneNumber();
        this.homeAddress = customerProfile.getHomeAddress();

        // CustomerProfile already returns Address values, so no conversion is needed, and the same
        // first-entry rule applies.
        List<Address> deliveryAddresses = customerProfile.getAllDeliveryAddresses();
        if (deliveryAddresses != null && deliveryAddresses.size() > 0) {
            this.deliveryAddress = deliveryAddresses.get(0);
        } else {
            this.deliveryAddress = null;
        }
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getHomePhoneNumber() {
        return homePhoneNumber;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public Address getHomeAddress() {
        return homeAddress;
    }

    public Address getDeliveryAddress() {
        return deliveryAddress;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor exactly;
        // swapping two writes would put values into the wrong fields when the object is rebuilt.
        dest.writeString(this.firstName);
        dest.writeString(this.lastName);
        dest.writeString(this.homePhoneNumber);
        dest.writeString(this.mobilePhoneNumber);
        dest.writeParcelable(this.homeAddress, flags);
        dest.writeParcelable(this.deliveryAddress, flags);
    }

    protected PersonalInformation(Parcel in) {
        this.firstName = in.readString();
        this.lastName = in.readString();
        this.homePhoneNumber = in.readString();
        this.mobilePhoneNumber = in.readString();
        // The Address class loader lets the nested Parcelable be found while unparcelling, and an
        // address written as null is read back as null.
        this.homeAddress = in.readParcelable(Address.class.getClassLoader());
        this.deliveryAddress = in.readParcelable(Address.class.getClassLoader());
    }

    /**
     * The Android framework uses this to rebuild instances from a Parcel; newArray only allocates
     * an array of the given size with every slot null.
     */
    public static final Parcelable.Creator<PersonalInformation> CREATOR =
            new Parcelable.Creator<PersonalInformation>() {
                @Override
                public PersonalInformation createFromParcel(Parcel source) {
                    return new PersonalInformation(source);
                }

                @Override
                public PersonalInformation[] newArray(int size) {
                    return new PersonalInformation[size];
                }
            };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact same runtime class means a subclass instance never equals a plain
        // PersonalInformation. After this check, each field is compared in turn, with two nulls
        // counting as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PersonalInformation that = (PersonalInformation)o;

        if (firstName != null ? !firstName.equals(that.firstName) : that.firstName != null) {
            return false;
        }
        if (lastName != null ? !lastName.equals(that.lastName) : that.lastName != null) {
            return false;
        }
        if (homePhoneNumber != null ? !homePhoneNumber.equals(that.homePhoneNumber) :
            that.homePhoneNumber != null) {
            return false;
        }
        if (mobilePhoneNumber != null ? !mobilePhoneNumber.equals(that.mobilePhoneNumber) :
            that.mobilePhoneNumber != null) {
            return false;
        }
        if (homeAddress != null ? !homeAddress.equals(that.homeAddress) : that.homeAddress != null) {
            return false;
        }
        return deliveryAddress != null ? deliveryAddress.equals(that.deliveryAddress) :
                that.deliveryAddress == null;

    }

    @Override
    public int hashCode() {
        // Combines the field hashes with the 31-multiplier scheme, counting null as 0, over the
        // same fields equals compares. For example, with only firstName set and its hash h, the
        // result is h times 31 to the fifth power, with int overflow wrapping around.
        int result = firstName != null ? firstName.hashCode() : 0;
        result = 31 * result + (lastName != null ? lastName.hashCode() : 0);
        result = 31 * result + (homePhoneNumber != null ? homePhoneNumber.hashCode() : 0);
        result = 31 * result + (mobilePhoneNumber != null ? mobilePhoneNumber.hashCode() : 0);
        result = 31 * result + (homeAddress != null ? homeAddress.hashCode() : 0);
        result = 31 * result + (deliveryAddress != null ? deliveryAddress.hashCode() : 0);
        return result;
    }

    /**
     * A builder for {@link PersonalInformation}.
     */
    public static final class Builder {
        /**
         * Each builder field starts null and stays null unless its setter is called; every setter
         * accepts null and returns this for chaining.
         */
        private String firstName;
        private String lastName;
        private String homePhoneNumber;
        private String mobilePhoneNumber;
        private Address homeAddress;
        private Address deliveryAddress;

        public Builder setFirstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public Builder setLastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public Builder setHomePhoneNumber(String homePhoneNumber) {
            this.homePhoneNumber = homePhoneNumber;
            return this;
        }

        public Builder setMobilePhoneNumber(String mobilePhoneNumber) {
            this.mobilePhoneNumber = mobilePhoneNumber;
            return this;
        }

        public Builder setHomeAddress(Address homeAddress) {
            this.homeAddress = homeAddress;
            return this;
        }

        public Builder setDeliveryAddress(Address deliveryAddress) {
            this.deliveryAddress = deliveryAddress;
            return this;
        }

        /**
         * From an expanded customer profile entity populate the builder fields.
         */
        public static Builder fromCustomerProfile(
            ExpandedCustomerProfileEntity customerProfileMixin) {
            // Copies the name and phone fields straight from the entity, and converts the home
            // address only when one is present, so a missing address leaves homeAddress null. The
            // delivery address is not read here, so build() gives a null delivery address unless
            // setDeliveryAddress is called afterwards.
            Builder builder = new Builder()
                .setFirstName(customerProfileMixin.getFirstName())
                .setLastName(customerProfileMixin.getLastName())
                .setHomePhoneNumber(customerProfileMixin.getHomePhoneNumber())
                .setMobilePhoneNumber(customerProfileMixin.getMobilePhoneNumber());

            if (customerProfileMixin.getHomeAddress() != null) {
                builder.setHomeAddress(
                    AddressEntityKt.toLegacyAddress(customerProfileMixin.getHomeAddress()));
            }

            return builder;
        }

        /**
         * Each call creates a new instance from the builder's current values, so the same builder
         * can be changed and built again.
         */
        public PersonalInformation build() {
            return new PersonalInformation(this);
        }
    }
}
