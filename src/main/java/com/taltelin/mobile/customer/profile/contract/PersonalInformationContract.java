/*
 * Builds the outgoing personal-information payload from a PersonalInformation model. fromModel
 * calls the private constructor, which turns blank names and phone numbers into null and folds the
 * home and delivery addresses into one list. After construction, the only change possible is
 * clearAddresses, which drops the addresses. equals and hashCode cover the same five fields.
 */
package com.taltelin.mobile.customer.profile.contract;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.customer.profile.model.PersonalInformation;
import com.taltelin.mobile.store.contract.AddressContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PersonalInformationContract {
    @Expose
    private String firstName;

    @Expose
    private String lastName;

    @Expose
    private String homePhoneNumber;

    @Expose
    private String mobilePhoneNumber;

    @Expose
    private List<AddressContract> addresses;

    public static PersonalInformationContract fromModel(PersonalInformation model) {
        return new PersonalInformationContract(model);
    }

    /**
     * The model must be non-null; a null model throws NullPointerException at the first getter
     * call.
     */
    private PersonalInformationContract(PersonalInformation model) {
        this.firstName = convertEmptyToNull(model.getFirstName());
        this.lastName = convertEmptyToNull(model.getLastName());
        this.homePhoneNumber = convertEmptyToNull(model.getHomePhoneNumber());
        this.mobilePhoneNumber = convertEmptyToNull(model.getMobilePhoneNumber());
        this.addresses = mapAddresses(model);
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

    public List<AddressContract> getAddresses() {
        return addresses;
    }

    public void clearAddresses() {
        // After this, getAddresses returns null and hashCode changes, so don't call it while the
        // instance is in a HashSet or used as a map key.
        addresses = null;
    }

    /**
     * Returns null rather than an empty list when both addresses are absent. Otherwise the home
     * address comes first, then the delivery address; with only a delivery address set, the result
     * is a one-element list. List equality depends on order, so this order affects equals.
     */
    private List<AddressContract> mapAddresses(PersonalInformation model) {
        if (model.getHomeAddress() == null && model.getDeliveryAddress() == null) {
            return null;
        }

        List<AddressContract> list = new ArrayList<>();
        if (model.getHomeAddress() != null) {
            list.add(AddressContract.fromModel(model.getHomeAddress()));
        }
        if (model.getDeliveryAddress() != null) {
            list.add(AddressContract.fromModel(model.getDeliveryAddress()));
        }
        return list;
    }

    private String convertEmptyToNull(String value) {
        // Whitespace-only input such as "  " becomes null, but other values are kept untrimmed, so
        // " Ann " stays " Ann ".
        return value == null || value.trim().isEmpty() ? null : value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        PersonalInformationContract that = (PersonalInformationContract) o;
        // The address lists are compared element by element, in order, through each
        // AddressContract's equals.
        return Objects.equals(firstName, that.firstName) &&
                Objects.equals(lastName, that.lastName) &&
                Objects.equals(homePhoneNumber, that.homePhoneNumber) &&
                Objects.equals(mobilePhoneNumber, that.mobilePhoneNumber) &&
                Objects.equals(addresses, that.addresses);
    }

    @Override
    public int hashCode() {
        return Objects.hash(firstName, lastName, homePhoneNumber, mobilePhoneNumber, addresses);
    }
}
