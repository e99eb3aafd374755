package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;
import java.util.Optional;

import java.util.Objects;

/**
 * Patient contact details and notification choices, parsed by Gson and passed as a Parcelable.
 */
public class NotificationSettings implements Parcelable {

    /**
     * no phone notifications
     */
    public static final String NO_PHONE_NOTIFICATION_VALUE = "noPhoneNotifications";

    /**
     * mobile voice notifications
     */
    public static final String MOBILE_VOICE_NOTIFICATION_VALUE = "voiceToMobileNotifications";

    /**
     * home phone voice notifications
     */
    public static final String HOME_VOICE_NOTIFICATION_VALUE = "voiceToHomeNotifications";

    /**
     * mobile text notifications
     */
    public static final String MOBILE_TEXT_NOTIFICATION_VALUE = "textToMobileNotifications";

    /**
     * Users patient number
     */
    @SerializedName("patientNumber") @Expose private String patientNumber;

    /**
     * Users mobile phone
     */
    @SerializedName("mobile") @Expose private PhoneNumber mobilePhone;

    /**
     * User home phone
     */
    @SerializedName("homePhone") @Expose private PhoneNumber homePhone;

    /**
     * User email
     */
    @SerializedName("email") @Expose private String email;

    @SerializedName("notifyByEmail") @Expose private boolean notifyByEmail;

    /**
     * Expected to hold one of the notification value constants above; comparisons trim surrounding
     * whitespace first.
     */
    @SerializedName("phoneNotification") @Expose private String phoneNotification;

    /**
     * This is needed for serialization
     *
     * @param patientNumber patient's number
     * @param mobilePhone mobile phone info
     * @param homePhone home phone info
     * @param email email address
     * @param notifyByEmail do we want email notifications?
     * @param phoneNotification phoneNotification flag
     */
    public NotificationSettings(String patientNumber, PhoneNumber mobilePhone,
            PhoneNumber homePhone, String email, boolean notifyByEmail, String phoneNotification) {
        this.patientNumber = patientNumber;
        this.mobilePhone = mobilePhone;
        this.homePhone = homePhone;
        this.email = email;
        this.notifyByEmail = notifyByEmail;
        this.phoneNotification = phoneNotification;
    }

    /**
     * @return the patientNumber
     */
    public String getPatientNumber() {
        return patientNumber;
    }

    /**
     * @param patientNumber the patientNumber to set
     */
    public void setPatientNumber(String patientNumber) {
        this.patientNumber = patientNumber;
    }

    /**
     * @return phone
     */
    public PhoneNumber getMobilePhone() {
        return mobilePhone;
    }

    /**
     * Setter method for mobile phone
     *
     * @param phone phone number object
     */
    public void setMobilePhone(PhoneNumber phone) {
        this.mobilePhone = phone;
    }

    /**
     * @return the phone
     */
    public PhoneNumber getHomePhone() {
        return homePhone;
    }

    /**
     * Setter method for home phone
     *
     * @param phone phone number object
     */
    public void setHomePhone(PhoneNumber phone) {
        this.homePhone = phone;
    }

    /**
     * @return the email
     */
    public String getEmail() {
        return email;
    }

    /**
     * @param email the email to set
     */
    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * @return the notifyByEmail
     */
    public boolean isNotifyByEmail() {
        return notifyByEmail;
    }

    /**
     * returns true if the phoneNotification flag matches the HOME_VOICE_NOTIFICATION_VALUE
     *
     * @return flag of patients notification selection
     */
    public boolean isNotifyByHomeVoice() {
        // No phone choice set means none of the phone notification checks match.
        if (phoneNotification == null) {
            return false;
        }
        // Trimmed before comparing, so " voiceToHomeNotifications " still matches; the comparison
        // stays case sensitive.
        return HOME_VOICE_NOTIFICATION_VALUE.equals(phoneNotification.trim());
    }

    /**
     * returns true if the phoneNotification flag matches the MOBILE_VOICE_NOTIFICATION_VALUE
     *
     * @return flag of patients notification selection
     */
    public boolean isNotifyByMobileVoice() {
        if (phoneNotification == null) {
            return false;
        }
        return MOBILE_VOICE_NOTIFICATION_VALUE.equals(phoneNotification.trim());
    }

    /**
     * returns true if the phoneNotification flag matches the MOBILE_TEXT_NOTIFICATION_VALUE
     *
     * @return flag of patients notification selection
     */
    public boolean isNotifyByMobileText() {
        if (phoneNotification == null) {
            return false;
        }
        return MOBILE_TEXT_NOTIFICATION_VALUE.equals(phoneNotification.trim());
    }

    /**
     * @param notifyByEmail the notifyByEmail to set
     */
    public void setNotifyByEmail(boolean notifyByEmail) {
        this.notifyByEmail = notifyByEmail;
    }

    /**
     * @return the phoneNotification
     */
    public String getPhoneNotification() {
        return phoneNotification;
    }

    /**
     * @param phoneNotification the phoneNotification to set
     */
    public void setPhoneNotification(String phoneNotification) {
        this.phoneNotification = phoneNotification;
    }

    /**
     * checks to see if two Notification setting objects are identical.
     *
     * @return true if they are identical and false if they are not
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof NotificationSettings)) {
            return false;
        }

        NotificationSettings notificationSettings = (NotificationSettings) o;

        // Phones are compared by area code and number; a null phone only equals another null
        // phone.
        if (isNotifyByEmail() != notificationSettings.isNotifyByEmail()
                || !Objects.equals(getPatientNumber(), notificationSettings.getPatientNumber())
                || !samePhone(getMobilePhone(), notificationSettings.getMobilePhone())
                || !samePhone(getHomePhone(), notificationSettings.getHomePhone())

                || !Objects.equals(Optional.ofNullable(getEmail()).orElse(""),
                Optional.ofNullable(notificationSettings.getEmail()).orElse(""))
                || !Objects.equals(getPhoneNotification(),
                notificationSettings.getPhoneNotification())) {
            return false;
        }
        return true;
    }

    private static boolean samePhone(PhoneNumber a, PhoneNumber b) {
        if (a == null || b == null) {
            return a == b;
        }
        return Objects.equals(a.getAreaCode(), b.getAreaCode())
                && Objects.equals(a.getPhoneNumber(), b.getPhoneNumber());
    }

    @Override
    public int hashCode() {
        PhoneNumber mobile = getMobilePhone();
        PhoneNumber home = getHomePhone();
        return Objects.hash(isNotifyByEmail(), getPatientNumber(),
                mobile == null ? null : mobile.getAreaCode(),
                mobile == null ? null : mobile.getPhoneNumber(),
                home == null ? null : home.getAreaCode(),
                home == null ? null : home.getPhoneNumber(),
                Optional.ofNullable(getEmail()).orElse(""), getPhoneNotification());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patientNumber);
        // The phone objects are parceled as nested Parcelables and may be null.
        dest.writeParcelable(this.mobilePhone, flags);
        dest.writeParcelable(this.homePhone, flags);
        dest.writeString(this.email);
        dest.writeByte(this.notifyByEmail ? (byte) 1 : (byte) 0);
        dest.writeString(this.phoneNotification);
    }

    /**
     * Reads in the order writeToParcel wrote; the PhoneNumber class loader is needed to rebuild
     * the nested phones.
     */
    protected NotificationSettings(Parcel in) {
        this.patientNumber = in.readString();
        this.mobilePhone = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.homePhone = in.readParcelable(PhoneNumber.class.getClassLoader());
        this.email = in.readString();
        this.notifyByEmail = in.readByte() != 0;
        this.phoneNotification = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NotificationSettings> CREATOR =
            new Parcelable.Creator<NotificationSettings>() {
        @Override
        public NotificationSettings createFromParcel(Parcel source) {
            return new NotificationSettings(source);
        }

        @Override
        public NotificationSettings[] newArray(int size) {
            return new NotificationSettings[size];
        }
    };
}
