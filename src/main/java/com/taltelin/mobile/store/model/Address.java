/*
 * Holds one postal address in mutable fields, built from a service AddressContract, from the full
 * constructors or from Builder, and passed between Android components as a Parcelable. The parcel
 * constructor must read fields in exactly the order writeToParcel writes them. Location, type and
 * date are encoded as a presence byte, an ordinal and epoch milliseconds, with 0 or -1 marking a
 * missing value. equals and hashCode cover every field, including the label, names, phone and date
 * that Builder always leaves null, and toString renders a single display line.
 */
package com.taltelin.mobile.store.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.taltelin.mobile.store.contract.AddressContract;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * A postal address of a store, department or customer. Customer addresses carry a {@link Type}
 * telling the mailing (home) address apart from delivery addresses.
 */
public class Address implements Parcelable {

    /**
     * The kind of a customer address; {@link #getTypeStr()} is the value the services use.
     */
    public enum Type {
        /**
         * The parcel stores ordinal() and reads it back through values()[type], so both sides need
         * the same constant order.
         */
        HOME("HOME"),
        DELIVERY("DELIVERY");

        /**
         * The string the services send and expect for this type.
         */
        private final String typeStr;

        Type(String typeStr) {
            this.typeStr = typeStr;
        }

        public String getTypeStr() {
            return typeStr;
        }

        /**
         * Looks a type up by its service value, ignoring case; null or unknown values give null.
         */
        @Nullable
        public static Type fromTypeStr(@Nullable String typeStr) {
            // A null input returns null before any trimming.
            if (typeStr == null) {
                return null;
            }
            for (Type type : values()) {
                // The input is trimmed and compared without case, so " delivery " gives DELIVERY,
                // while any string matching neither constant falls through to null.
                if (type.typeStr.equalsIgnoreCase(typeStr.trim())) {
                    return type;
                }
            }
            return null;
        }
    }

    private String streetAddress;
    private String addressLine2;
    private String county;
    private String city;
    private String state;
    private String postalCode;
    private String countryCode;
    private String label;
    private String notes;
    private String firstName;
    private String lastName;
    private String phoneNumber;
    private GpsCoordinates location;
    /**
     * Public as well as returned by getAddressType; it is null when the service value was missing
     * or unknown.
     */
    public Type addressType;
    /**
     * Parceled as epoch milliseconds, with -1 meaning null.
     */
    private Date dateAddressUpdated;
    /**
     * Null when the fifteen-argument constructor is used.
     */
    private String addressId;

    /** An empty address (every field unset), e.g. when no verified address has been saved. */
    public Address() {
    }

    /** Whether the street, city, state and postal code are all filled in. */
    public boolean isEverythingPopulated() {
        // Only these four fields count, and whitespace counts as blank; for example, a street,
        // city and postal code with a state of "  " gives false. addressLine2, county and the rest
        // are not checked.
        return !isBlank(streetAddress) && !isBlank(city) && !isBlank(state) && !isBlank(postalCode);
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * Keeps every argument as given, with no trimming or checks; the Date and GpsCoordinates are
     * stored by reference.
     */
    public Address(String streetAddress, String addressLine2, String county, String city,
                   String state, String postalCode, String countryCode, String label,
                   String notes, String firstName, String lastName, String phoneNumber,
                   GpsCoordinates location, Type addressType, Date dateAddressUpdated,
                   String addressId) {
        this.streetAddress = streetAddress;
        this.addressLine2 = addressLine2;
        this.county = county;
        this.city = city;
        this.state = state;
        this.postalCode = postalCode;
        this.countryCode = countryCode;
        this.label = label;
        this.notes = notes;
        this.firstName = firstName;
        this.lastName = lastName;
        this.phoneNumber = phoneNumber;
        this.location = location;
        this.addressType = addressType;
        this.dateAddressUpdated = dateAddressUpdated;
        this.addressId = addressId;
    }

    public Address(String streetAddress, String addressLine2, String county, String city,
                   String state, String postalCode, String countryCode, String label,
                   String notes, String firstName, String lastName, String phoneNumber,
                   GpsCoordinates location, Type addressType, Date dateAddressUpdated) {
        // The same as the full constructor, with addressId left null.
        this(streetAddress, addressLine2, county, city, state, postalCode, countryCode, label,
                notes, firstName, lastName, phoneNumber, location, addressType, dateAddressUpdated,
                null);
    }

    /**
     * Copies a service address; its type string is looked up with {@link Type#fromTypeStr}.
     */
    public Address(AddressContract contract) {
        // Only the type goes through a lookup, where unknown strings become null; every other
        // field is copied as the contract returns it.
        this(contract.getStreetAddress(), contract.getAddressLine2(), contract.getCounty(),
                contract.getCity(), contract.getState(), contract.getPostalCode(),
                contract.getCountryCode(), contract.getLabel(), contract.getNotes(),
                contract.getFirstName(), contract.getLastName(), contract.getPhoneNumber(),
                contract.getLocation(), Type.fromTypeStr(contract.getAddressType()),
                contract.getDateAddressUpdated(), contract.getAddressId());
    }

    protected Address(Parcel in) {
        streetAddress = in.readString();
        addressLine2 = in.readString();
        county = in.readString();
        city = in.readString();
        state = in.readString();
        postalCode = in.readString();
        countryCode = in.readString();
        label = in.readString();
        notes = in.readString();
        firstName = in.readString();
        lastName = in.readString();
        phoneNumber = in.readString();
        // Both coordinate strings are always read before the presence byte, matching the write
        // order, and are dropped when the byte is 0.
        String latitude = in.readString();
        String longitude = in.readString();
        location = in.readByte() == 1 ? new GpsCoordinates(latitude, longitude) : null;
        int type = in.readInt();
        // -1 means no type; any other value indexes values() directly, so a value out of range
        // throws.
        addressType = type == -1 ? null : Type.values()[type];
        long date = in.readLong();
        // -1 means no date; other values are epoch milliseconds.
        dateAddressUpdated = date == -1 ? null : new Date(date);
        // addressId is last on both sides, after the date.
        addressId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(streetAddress);
        dest.writeString(addressLine2);
        dest.writeString(county);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(postalCode);
        dest.writeString(countryCode);
        dest.writeString(label);
        dest.writeString(notes);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(phoneNumber);
        // The coordinates are written even when the location is null, followed by the presence
        // byte, so the reader always consumes the same fixed sequence.
        dest.writeString(location == null ? null : location.getLatitude());
        dest.writeString(location == null ? null : location.getLongitude());
        dest.writeByte((byte) (location == null ? 0 : 1));
        // The ordinal, or -1 when there is no type; the parcel constructor turns it back into a
        // constant.
        dest.writeInt(addressType == null ? -1 : addressType.ordinal());
        dest.writeLong(dateAddressUpdated == null ? -1 : dateAddressUpdated.getTime());
        dest.writeString(addressId);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no special objects such as file descriptors.
        return 0;
    }

    /**
     * Parcelable requires this static CREATOR, which rebuilds an address through the protected
     * parcel constructor.
     */
    public static final Creator<Address> CREATOR = new Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel in) {
            return new Address(in);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    public String getStreetAddress() {
        return streetAddress;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getCounty() {
        return county;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getLabel() {
        return label;
    }

    public String getNotes() {
        return notes;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public GpsCoordinates getLocation() {
        return location;
    }

    /**
     * Apart from the public addressType field, only the street, city, state, postal code and
     * location can change after construction.
     */
    public void setStreetAddress(String streetAddress) { this.streetAddress = streetAddress; }

    public void setCity(String city) { this.city = city; }

    public void setState(String state) { this.state = state; }

    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }

    public void setLocation(GpsCoordinates location) { this.location = location; }

    public Type getAddressType() {
        return addressType;
    }

    public Date getDateAddressUpdated() {
        return dateAddressUpdated;
    }

    public String getAddressId() {
        return addressId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof rather than a class comparison, so a subclass instance can equal an Address.
        if (!(o instanceof Address)) {
            return false;
        }
        Address that = (Address) o;
        // Every field takes part, compared null-safely, and the type is compared by identity
        // because it is an enum.
        return Objects.equals(streetAddress, that.streetAddress)
                && Objects.equals(addressLine2, that.addressLine2)
                && Objects.equals(county, that.county)
                && Objects.equals(city, that.city)
                && Objects.equals(state, that.state)
                && Objects.equals(postalCode, that.postalCode)
                && Objects.equals(countryCode, that.countryCode)
                && Objects.equals(label, that.label)
                && Objects.equals(notes, that.notes)
                && Objects.equals(firstName, that.firstName)
                && Objects.equals(lastName, that.lastName)
                && Objects.equals(phoneNumber, that.phoneNumber)
                && Objects.equals(location, that.location)
                && addressType == that.addressType
                && Objects.equals(dateAddressUpdated, that.dateAddressUpdated)
                && Objects.equals(addressId, that.addressId);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal addresses hash alike.
        return Objects.hash(streetAddress, addressLine2, county, city, state, postalCode,
                countryCode, label, notes, firstName, lastName, phoneNumber, location, addressType,
                dateAddressUpdated, addressId);
    }

    /**
     * One line: "street, line 2, city, state postal code", skipping blank parts.
     */
    @Override
    public String toString() {
        // For example, street " A ", no second line, city B, state C and postal code D give "A, B,
        // C D".
        StringBuilder builder = new StringBuilder();
        for (String part : new String[]{streetAddress, addressLine2, city}) {
            // Blank parts are skipped and the rest are trimmed; a separator is added only after
            // something is already written.
            if (part != null && !part.trim().isEmpty()) {
                builder.append(builder.length() == 0 ? "" : ", ").append(part.trim());
            }
        }
        // With only a state C, the formatted "C " trims to "C"; with neither state nor postal code
        // the result is empty and nothing is added, so an empty address renders as "".
        String statePostal = String.format(Locale.US, "%s %s", state == null ? "" : state.trim(),
                postalCode == null ? "" : postalCode.trim()).trim();
        if (!statePostal.isEmpty()) {
            builder.append(builder.length() == 0 ? "" : ", ").append(statePostal);
        }
        return builder.toString();
    }

    /**
     * Builds an {@link Address} field by field; unset fields stay null.
     */
    public static class Builder {
        /**
         * Builder has no label, first or last name, phone or date; build passes null for all of
         * them.
         */
        private String streetAddress;
        private String addressLine2;
        private String county;
        private String city;
        private String state;
        private String postalCode;
        private String countryCode;
        private String notes;
        private Type addressType;
        private String addressId;
        private GpsCoordinates location;

        public GpsCoordinates getLocation() {
            return location;
        }

        public Builder setLocation(GpsCoordinates location) {
            this.location = location;
            return this;
        }

        public String getStreetAddress() {
            return streetAddress;
        }

        public Builder setStreetAddress(String streetAddress) {
            this.streetAddress = streetAddress;
            return this;
        }

        public String getAddressLine2() {
            return addressLine2;
        }

        public Builder setAddressLine2(String addressLine2) {
            this.addressLine2 = addressLine2;
            return this;
        }

        public String getCounty() {
            return county;
        }

        public Builder setCounty(String county) {
            this.county = county;
            return this;
        }

        public String getCity() {
            return city;
        }

        public Builder setCity(String city) {
            this.city = city;
            return this;
        }

        public String getState() {
            return state;
        }

        public Builder setState(String state) {
            this.state = state;
            return this;
        }

        public String getPostalCode() {
            return postalCode;
        }

        public Builder setPostalCode(String postalCode) {
            this.postalCode = postalCode;
            return this;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public String getNotes() {
            return notes;
        }

        public Builder setNotes(String notes) {
            this.notes = notes;
            return this;
        }

        public Builder setAddressType(Type addressType) {
            this.addressType = addressType;
            return this;
        }

        public String getAddressId() {
            return addressId;
        }

        public Builder setAddressId(String addressId) {
            this.addressId = addressId;
            return this;
        }

        public Address build() {
            // Every value is passed on as set, by reference, and any field never set stays null.
            return new Address(streetAddress, addressLine2, county, city, state, postalCode,
                    countryCode, null, notes, null, null, null, location, addressType, null,
                    addressId);
        }
    }
}
