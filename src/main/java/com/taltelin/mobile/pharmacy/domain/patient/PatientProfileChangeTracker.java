package com.taltelin.mobile.pharmacy.domain.patient;

import com.google.gson.annotations.Expose;
import com.taltelin.mobile.pharmacy.domain.PhoneNumber;

/**
 * A class that tracks the changes a patient profile. This class
 * stores changes to different sections with in a patient's profile
 */
public class PatientProfileChangeTracker {
   /**
    * Area names collect here across one comparison; isProfileChanged clears them before each new
    * comparison.
    */
   @Expose private PatientProfileAreaChanges patientAreaChanges = new PatientProfileAreaChanges();
   @Expose private PatientProfileFieldChanges patientFieldChanges = new PatientProfileFieldChanges();
   /**
    * The baseline profile; every check reads the old value from it and the new value from the
    * profile passed in.
    */
   @Expose private PatientProfile patient;

   /**
    * The given profile becomes the baseline that later profiles are compared against.
    */
   public PatientProfileChangeTracker(PatientProfile patient) {
      this.patient = patient;
   }

   public PatientProfileAreaChanges getPatientAreaChanges() {
      return patientAreaChanges;
   }

   public PatientProfileFieldChanges getPatientFieldChanges() {
      return patientFieldChanges;
   }

   /**
    * Compares a PatientProfile to this current PatientProfile and tracks the areas
    * and fields that have changed
    *
    * @return true if the comparison profile has changes compared to this profile object.
    */
   public boolean isProfileChanged(PatientProfile profileToCompare) {
      boolean areChanges = false;

      // Both trackers are cleared first, so they hold only the results of this comparison. Without
      // the clear, a field recorded by an earlier call would remain, because the field map never
      // overwrites an existing key.
      patientAreaChanges.clearData();
      patientFieldChanges.clearData();

      // Every check runs before the result is combined, so each changed area and field is recorded
      // even when an earlier check has already found a change.
      boolean isAddressChanged = isAddressChanged(profileToCompare);
      // Email address and email alerts both sit under this call, and a changed alert adds the
      // "notifications" area.
      boolean hasEmailNotificationChanged = hasEmailNotificationChanged(profileToCompare);
      boolean hasPhoneNumbersChanged = hasPhoneNumbersChanged(profileToCompare);
      // This can add "notifications" a second time when email alerts also changed; how repeats are
      // handled is up to addArea.
      boolean hasContactNotificationInformationChanged = hasContactNotificationInformationChanged(profileToCompare);
      boolean hasLoyaltyCardInformationChanged = hasLoyaltyCardInformationChanged(profileToCompare);

      // if any changes have occurred, will be tracking different changes for different areas of the profile

      // if any of the areas of the profile have changed, return true:
      if (isAddressChanged ||
          hasPhoneNumbersChanged ||
          hasEmailNotificationChanged ||
          hasContactNotificationInformationChanged ||
          hasLoyaltyCardInformationChanged) {
         areChanges = true;
      }

      return areChanges;
   }

   /**
    * Compares address for some changes in the fields of an address
    *
    * @param addressDataToCompare updated profile to compare
    * @return isAddressChanged
    */
   private boolean isAddressChanged(PatientProfile addressDataToCompare) {
      boolean isAddressChanged;

      // These values are used for building the area change. See if just the address has changed first, then update the area:
      boolean isAddress1Changed = isAddress1Changed(addressDataToCompare);
      boolean isAddress2Changed = isAddress2Changed(addressDataToCompare);
      boolean isCityChanged = isCityChanged(addressDataToCompare);
      boolean isStateChanged = isStateChanged(addressDataToCompare);
      boolean isZipChanged = isZipChanged(addressDataToCompare);

      if ((isAddress1Changed || isAddress2Changed || isCityChanged || isStateChanged || isZipChanged)) {
         isAddressChanged = true;
         patientAreaChanges.addArea("address");
      } else {
         isAddressChanged = false;
      }
      return isAddressChanged;
   }

   /**
    * Checks the first line of the address information
    *
    * @param addressDataToCompare updated profile to compare
    * @return isAddress1Changed true if different
    */
   private boolean isAddress1Changed(PatientProfile addressDataToCompare) {
      boolean oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty =
         patient.getAddressLineOne() == null && addressDataToCompare.getAddressLineOne() != null;

      boolean newPatProfileAddr1EmptyComparedToOldProfileNotEmpty =
         patient.getAddressLineOne() != null && addressDataToCompare.getAddressLineOne() == null;

      boolean oldAndNewPatProfileAddr1NotEmpty =
         patient.getAddressLineOne() != null && addressDataToCompare.getAddressLineOne() != null;

      boolean isAddressLine1Changed;

      if (oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty || newPatProfileAddr1EmptyComparedToOldProfileNotEmpty) {
         isAddressLine1Changed = true; // there is a change
      } else if (oldAndNewPatProfileAddr1NotEmpty) {
         if (!patient.getAddressLineOne().equals(addressDataToCompare.getAddressLineOne())) {
            isAddressLine1Changed = true;
         } else {
            isAddressLine1Changed = false;
         }
      } else {
         isAddressLine1Changed = false;
      }

      if (isAddressLine1Changed) {
         // Values are stored new first, then old, matching the order in the field-change map.
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.ADDRESS_LINEONE_FIELD,
            addressDataToCompare.getAddressLineOne(),
            patient.getAddressLineOne());
      }

      return isAddressLine1Changed;
   }

   /**
    * Checks the second line of the address information
    *
    * @param addressDataToCompare updated profile to compare
    * @return isAddressLine2Changed
    */
   private boolean isAddress2Changed(PatientProfile addressDataToCompare) {
      boolean oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty =
         patient.getAddressLineTwo() == null && addressDataToCompare.getAddressLineTwo() != null;

      boolean newPatProfileAddr1EmptyComparedToOldProfileNotEmpty =
         patient.getAddressLineTwo() != null && addressDataToCompare.getAddressLineTwo() == null;

      boolean oldAndNewPatProfileAddr1NotEmpty =
         patient.getAddressLineTwo() != null && addressDataToCompare.getAddressLineTwo() != null;

      boolean isAddressLine2Changed;

      if (oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty || newPatProfileAddr1EmptyComparedToOldProfileNotEmpty) {
         isAddressLine2Changed = true; // there is a change
      } else if (oldAndNewPatProfileAddr1NotEmpty) {
         if (!patient.getAddressLineTwo().equals(addressDataToCompare.getAddressLineTwo())) {
            isAddressLine2Changed = true;
         } else {
            isAddressLine2Changed = false;
         }
      } else {
         isAddressLine2Changed = false;
      }

      if (isAddressLine2Changed) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.ADDRESS_LINETWO_FIELD,
            addressDataToCompare.getAddressLineTwo(),
            patient.getAddressLineTwo());
      }

      return isAddressLine2Changed;
   }

   /**
    * Checks the city field of the address information
    *
    * @param addressDataToCompare updated profile to compare
    * @return isCityChanged
    */
   private boolean isCityChanged(PatientProfile addressDataToCompare) {
      boolean oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty =
         patient.getCity() == null && addressDataToCompare.getCity() != null;

      boolean newPatProfileAddr1EmptyComparedToOldProfileNotEmpty =
         patient.getCity() != null && addressDataToCompare.getCity() == null;

      boolean oldAndNewPatProfileAddr1NotEmpty =
         patient.getCity() != null && addressDataToCompare.getCity() != null;

      boolean isCityChanged;

      if (oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty || newPatProfileAddr1EmptyComparedToOldProfileNotEmpty) {
         isCityChanged = true; // there is a change
      } else if (oldAndNewPatProfileAddr1NotEmpty) {
         if (!patient.getCity().equals(addressDataToCompare.getCity())) {
            isCityChanged = true;
         } else {
            isCityChanged = false;
         }
      } else {
         isCityChanged = false;
      }

      if (isCityChanged) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.CITY_FIELD,
            addressDataToCompare.getCity(),
            patient.getCity());
      }

      return isCityChanged;
   }

   /**
    * Checks the state field of the address information
    *
    * @param addressDataToCompare updated profile to compare
    * @return isStateChanged
    */
   private boolean isStateChanged(PatientProfile addressDataToCompare) {
      boolean oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty =
         patient.getState() == null && addressDataToCompare.getState() != null;

      boolean newPatProfileAddr1EmptyComparedToOldProfileNotEmpty =
         patient.getState() != null && addressDataToCompare.getState() == null;

      boolean oldAndNewPatProfileAddr1NotEmpty =
         patient.getState() != null && addressDataToCompare.getState() != null;

      boolean isStateChanged;

      if (oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty || newPatProfileAddr1EmptyComparedToOldProfileNotEmpty) {
         isStateChanged = true; // there is a change
      } else if (oldAndNewPatProfileAddr1NotEmpty) {
         if (!patient.getState().equals(addressDataToCompare.getState())) {
            isStateChanged = true;
         } else {
            isStateChanged = false;
         }
      } else {
         isStateChanged = false;
      }

      if (isStateChanged) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.STATE_FIELD,
            addressDataToCompare.getState(),
            patient.getState());
      }

      return isStateChanged;
   }

   /**
    * Checks the zip code of the address information
    *
    * @param addressDataToCompare updated profile to compare
    * @return isZipChanged
    */
   private boolean isZipChanged(PatientProfile addressDataToCompare) {
      boolean oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty =
         patient.getZip() == null && addressDataToCompare.getZip() != null;

      boolean newPatProfileAddr1EmptyComparedToOldProfileNotEmpty =
         patient.getZip() != null && addressDataToCompare.getZip() == null;

      boolean oldAndNewPatProfileAddr1NotEmpty =
         patient.getZip() != null && addressDataToCompare.getZip() != null;

      boolean isZipChanged;

      if (oldPatProfileAddr1EmptyComparedToNewProfileNotEmpty || newPatProfileAddr1EmptyComparedToOldProfileNotEmpty) {
         isZipChanged = true; // there is a change
      } else if (oldAndNewPatProfileAddr1NotEmpty) {
         if (!patient.getZip().equals(addressDataToCompare.getZip())) {
            isZipChanged = true;
         } else {
            isZipChanged = false;
         }
      } else {
         isZipChanged = false;
      }

      if (isZipChanged) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.ZIP_FIELD,
            addressDataToCompare.getZip(),
            patient.getZip());
      }

      return isZipChanged;
   }

   /**
    * Check to see if any of the email notification information has changed
    *
    * @param emailDataToCompare patient to compare
    * @return whether the notification information has changed, false for exactly matching values
    */
   private boolean hasEmailNotificationChanged(PatientProfile emailDataToCompare) {
      boolean hasEmailNotificationChanged;

      boolean isEmailAddressChanged = isEmailAddressChanged(emailDataToCompare);
      boolean isEmailAlertsChanged = isEmailAlertsChanged(emailDataToCompare);

      if (isEmailAddressChanged || isEmailAlertsChanged) {
         hasEmailNotificationChanged = true;

         // add the different areas of the profile that changed:
         if (isEmailAddressChanged) {
            patientAreaChanges.addArea("email");
         }

         if (isEmailAlertsChanged) {
            patientAreaChanges.addArea("notifications");
         }

      } else {
         hasEmailNotificationChanged = false;
      }

      return hasEmailNotificationChanged;
   }

   /**
    * Checks to see if the email address has changed from old to new
    *
    * @param emailDataToCompare patient to compare
    * @return emailChanged only true if non-empty
    */
   private boolean isEmailAddressChanged(PatientProfile emailDataToCompare) {
      // a missing old email replaced by an empty one is not counted as a change
      boolean oldPatProfileEmailNull = patient.getEmail() == null && emailDataToCompare.getEmail() != null
         && !emailDataToCompare.getEmail().equals("");
      boolean newPatProfileEmailNull = patient.getEmail() != null && emailDataToCompare.getEmail() == null;
      boolean oldAndNewPatProfileEmailNotNull =
         patient.getEmail() != null && emailDataToCompare.getEmail() != null;
      boolean isEmailChanged;

      if (oldPatProfileEmailNull || newPatProfileEmailNull) {
         isEmailChanged = true;
      } else if (oldAndNewPatProfileEmailNotNull) {
         if (!patient.getEmail().equals(emailDataToCompare.getEmail())) {
            isEmailChanged = true;
         } else {
            isEmailChanged = false;
         }
      } else {
         isEmailChanged = false;
      }

      if (isEmailChanged) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.EMAIL_FIELD,
            emailDataToCompare.getEmail(),
            patient.getEmail());
      }

      return isEmailChanged;
   }

   /**
    * Checks to see if the email alerts have changed from old to new
    *
    * @param emailDataToCompare patient to compare
    * @return notifyByEmailChanged only true if the values were different
    */
   private boolean isEmailAlertsChanged(PatientProfile emailDataToCompare) {
      boolean notifyByEmailChanged;
      // Compared with != on the getter results. If the getter returns a boxed Boolean, this
      // compares references rather than values.
      if (patient.getNotifyByEmail() != emailDataToCompare.getNotifyByEmail()) {
         notifyByEmailChanged = true;
      } else {
         notifyByEmailChanged = false;
      }

      if (notifyByEmailChanged) {
         patientFieldChanges.addBooleanFieldChange(PatientProfileFieldChanges.NOTIFY_BY_EMAIL_FIELD,
            emailDataToCompare.getNotifyByEmail(),
            patient.getNotifyByEmail());
      }

      return notifyByEmailChanged;
   }

   /**
    * Helper method to call the isContactMobilePhoneChanged and isContactHomePhoneChanged
    *
    * @param phoneNumberDataToCompare patient profile to compare to current profile
    * @return true if the mobile or home phone has changed
    */
   private boolean hasPhoneNumbersChanged(PatientProfile phoneNumberDataToCompare) {
      boolean hasPhoneNumbersChanged;

      boolean isContactMobilePhoneChanged = isContactMobilePhoneChanged(phoneNumberDataToCompare);
      boolean isContactHomePhoneChanged = isContactHomePhoneChanged(phoneNumberDataToCompare);

      if (isContactMobilePhoneChanged || isContactHomePhoneChanged) {
         hasPhoneNumbersChanged = true;
      } else {
         hasPhoneNumbersChanged = false;
      }

      return hasPhoneNumbersChanged;
   }

   /**
    * Checks to see if the mobile phone (contact) number has changed
    *
    * @param mobilePhoneDataToCompare patient profile to compare to current profile
    * @return isContactMobilePhoneChanged true if the formatted numbers are different
    */
   private boolean isContactMobilePhoneChanged(PatientProfile mobilePhoneDataToCompare) {
      boolean isContactMobilePhoneChanged;

      // a few conditions must be met to be sure if the phone numbers are the same, though they may be
      // formatted differently:
      boolean oldPatProfileMobileNull = patient.getMobile() != null && mobilePhoneDataToCompare.getMobile() == null;
      boolean newPatProfileMobileNull = patient.getMobile() == null && mobilePhoneDataToCompare.getMobile() != null;
      boolean oldAndNewPatProfileMobileNotNull =
         patient.getMobile() != null && mobilePhoneDataToCompare.getMobile() != null;

      if (oldPatProfileMobileNull || newPatProfileMobileNull) {
         isContactMobilePhoneChanged = true; // they're different, can't compare just yet
      } else if (oldAndNewPatProfileMobileNotNull) {
         // toString so the formatted numbers are compared as strings
         String patMobileValue = patient.getMobile().getFormattedPhoneNumber().toString();
         String patProfileCompareMobileValue = mobilePhoneDataToCompare.getMobile().getFormattedPhoneNumber().toString();

         if (!patMobileValue.equals(patProfileCompareMobileValue)) {
            isContactMobilePhoneChanged = true;
         } else {
            isContactMobilePhoneChanged = false;
         }
      } else {
         isContactMobilePhoneChanged = false;
      }

      if (isContactMobilePhoneChanged) {
         // A side whose phone is null is recorded as "" instead of null, so the stored pair never
         // holds null for a phone.
         String oldPatMobilePhoneNumber = "";
         String newPatMobilePhoneNumber = "";

         if (patient.getMobile() != null) {
            oldPatMobilePhoneNumber = patient.getMobile().getUnFormattedPhoneNumber();
         }

         if (mobilePhoneDataToCompare.getMobile() != null) {
            newPatMobilePhoneNumber = mobilePhoneDataToCompare.getMobile().getUnFormattedPhoneNumber();
         }

         // Phone changes add their own area, "mobile", instead of a shared contact area.
         patientAreaChanges.addArea("mobile");
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.MOBILE_PHONE_FIELD,
            newPatMobilePhoneNumber,
            oldPatMobilePhoneNumber);
      }

      return isContactMobilePhoneChanged;
   }

   /**
    * Checks to see if the home phone number has changed
    *
    * @param homePhoneDataToCompare patient profile to compare to current profile
    * @return isContactHomePhoneChanged true if the formatted numbers are different
    */
   private boolean isContactHomePhoneChanged(PatientProfile homePhoneDataToCompare) {
      boolean isContactHomePhoneChanged;

      // a few conditions must be met to be sure if the phone numbers are the same, though they may be
      // formatted differently:
      boolean oldPatProfileHomeNull = patient.getHomePhone() != null && homePhoneDataToCompare.getHomePhone() == null;
      boolean newPatProfileHomeNull = patient.getHomePhone() == null && homePhoneDataToCompare.getHomePhone() != null;
      boolean oldAndNewPatProfileHomeNotNull =
         patient.getHomePhone() != null && homePhoneDataToCompare.getHomePhone() != null;

      if (oldPatProfileHomeNull || newPatProfileHomeNull) {
         isContactHomePhoneChanged = true;
      } else if (oldAndNewPatProfileHomeNotNull) {
         String patHomePhoneValue = patient.getHomePhone().getFormattedPhoneNumber().toString();
         String patProfileCompareHomePhoneValue = homePhoneDataToCompare.getHomePhone().getFormattedPhoneNumber().toString();

         if (!patHomePhoneValue.equals(patProfileCompareHomePhoneValue)) {
            isContactHomePhoneChanged = true;
         } else {
            isContactHomePhoneChanged = false;
         }
      } else {
         isContactHomePhoneChanged = false;
      }

      if (isContactHomePhoneChanged) {
         String oldPatHomePhoneNumber = "";
         String newPatHomePhoneNumber = "";

         if (patient.getHomePhone() != null) {
            oldPatHomePhoneNumber = patient.getHomePhone().getUnFormattedPhoneNumber();
         }

         if (homePhoneDataToCompare.getHomePhone() != null) {
            newPatHomePhoneNumber = homePhoneDataToCompare.getHomePhone().getUnFormattedPhoneNumber();
         }

         patientAreaChanges.addArea("homePhone");
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.HOME_PHONE_FIELD,
            newPatHomePhoneNumber,
            oldPatHomePhoneNumber);
      }

      return isContactHomePhoneChanged;
   }

   /**
    * Checks to see if there are any changes in the notification contact
    *
    * @param contactDataToCompare patient profile to compare to current profile
    * @return areChanges in the notification information
    */
   private boolean hasContactNotificationInformationChanged(PatientProfile contactDataToCompare) {
      boolean hasContactNotificationInformationChanged;

      boolean isContactMethodChanged = isContactMethodChanged(contactDataToCompare);
      boolean isContactMethodVoicePreferenceChanged = isContactMethodVoicePreferenceChanged(contactDataToCompare);

      if (isContactMethodChanged || isContactMethodVoicePreferenceChanged) {
         hasContactNotificationInformationChanged = true;

         patientAreaChanges.addArea("notifications");
      } else {
         hasContactNotificationInformationChanged = false;
      }

      return hasContactNotificationInformationChanged;
   }

   /**
    * Checks to see if the contact method by voice or text has changed
    *
    * @param contactNotificateDataToCompare patient profile to compare to current profile
    * @return areChanges in the contact method by voice or text options
    */
   private boolean isContactMethodChanged(PatientProfile contactNotificateDataToCompare) {
      boolean areChangesOfContactMethod;

      boolean isNotifyByTextChanged = isNotifyByTextChanged(contactNotificateDataToCompare);
      boolean isNotifyByVoiceChanged = isNotifyByVoiceChanged(contactNotificateDataToCompare);

      if (isNotifyByTextChanged || isNotifyByVoiceChanged) {
         areChangesOfContactMethod = true;

         // field changes have already been noted for each changed field
      } else {
         areChangesOfContactMethod = false;
      }

      return areChangesOfContactMethod;
   }

   /**
    * Checks to see if the text or sms alert notifications has changed
    *
    * @param contactNotificateDataToCompare patient profile to compare to current profile
    * @return notifyByTextChanged if the option changed between the old and new selection
    */
   private boolean isNotifyByTextChanged(PatientProfile contactNotificateDataToCompare) {
      boolean notifyByTextChanged;

      // Uses the same != comparison as the email alert flag.
      if (patient.getNotifyByText() != contactNotificateDataToCompare.getNotifyByText()) {
         notifyByTextChanged = true;
      } else {
         notifyByTextChanged = false;
      }

      if (notifyByTextChanged) {
         patientFieldChanges.addBooleanFieldChange(PatientProfileFieldChanges.NOTIFY_BY_TEXT_FIELD,
            contactNotificateDataToCompare.getNotifyByText(),
            patient.getNotifyByText());
      }

      return notifyByTextChanged;
   }

   /**
    * Checks to see if the voice alerts notifications has changed
    *
    * @param contactNotificateDataToCompare patient profile to compare to current profile
    * @return notifyByVoiceChanged if the option changed between the old and new selection
    */
   private boolean isNotifyByVoiceChanged(PatientProfile contactNotificateDataToCompare) {
      boolean notifyByVoiceChanged;

      if (patient.getNotifyByVoice() != contactNotificateDataToCompare.getNotifyByVoice()) {
         notifyByVoiceChanged = true;
      } else {
         notifyByVoiceChanged = false;
      }

      if (notifyByVoiceChanged) {
         patientFieldChanges.addBooleanFieldChange(PatientProfileFieldChanges.NOTIFY_BY_VOICE_FIELD,
            contactNotificateDataToCompare.getNotifyByVoice(),
            patient.getNotifyByVoice());
      }

      return notifyByVoiceChanged;
   }

   /**
    * Checks to see if the preferred contact voice method has changed (home or mobile)
    *
    * @param contactNotificateDataToCompare patient profile to compare to current profile
    * @return isContactMethodVoicePreferenceChanged if the option changed between the old and new selection
    */
   private boolean isContactMethodVoicePreferenceChanged(PatientProfile contactNotificateDataToCompare) {
      boolean isContactMethodVoicePreferenceChanged;

      // region nullable value evaluation
      boolean oldPatProfileVoiceMessageContactPreferenceNull =
         patient.getVoiceMessageContactPreference() == null &&
            contactNotificateDataToCompare.getVoiceMessageContactPreference() != null;

      boolean newPatProfileVoiceMessageContactPreferenceNull =
         patient.getVoiceMessageContactPreference() != null &&
            contactNotificateDataToCompare.getVoiceMessageContactPreference() == null;

      boolean oldAndNewPatProfileVoiceMessageContactPreferenceNotNull =
         patient.getVoiceMessageContactPreference() != null &&
            contactNotificateDataToCompare.getVoiceMessageContactPreference() != null;
      // endregion

      if (oldPatProfileVoiceMessageContactPreferenceNull || newPatProfileVoiceMessageContactPreferenceNull) {
         isContactMethodVoicePreferenceChanged = true;
      } else if (oldAndNewPatProfileVoiceMessageContactPreferenceNotNull) {
         if (!patient.getVoiceMessageContactPreference().equals(contactNotificateDataToCompare.getVoiceMessageContactPreference
            ())) {
            isContactMethodVoicePreferenceChanged = true;
         } else {
            isContactMethodVoicePreferenceChanged = false;
         }
      } else {
         isContactMethodVoicePreferenceChanged = false;
      }

      if (isContactMethodVoicePreferenceChanged) {
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.VOICE_MESSAGE_CONTACT_PREF,
            contactNotificateDataToCompare.getVoiceMessageContactPreference(),
            patient.getVoiceMessageContactPreference());
      }

      return isContactMethodVoicePreferenceChanged;
   }

   /**
    * Checks to see if the loyalty card number field has changed
    *
    * @param loyaltyCardNumberDataToCompare patient profile to compare to current profile
    * @return hasLoyaltyCardInformationChanged true if there are changes
    */
   private boolean hasLoyaltyCardInformationChanged(PatientProfile loyaltyCardNumberDataToCompare) {
      boolean hasLoyaltyCardInformationChanged;

      boolean oldPatProfileLoyaltyCardNumberNull =
         patient.getLoyaltyCardNumber() == null && loyaltyCardNumberDataToCompare.getLoyaltyCardNumber() != null;

      boolean newPatProfileLoyaltyCardNumberNull =
         patient.getLoyaltyCardNumber() != null && loyaltyCardNumberDataToCompare.getLoyaltyCardNumber() == null;

      boolean oldAndNewPatProfileLoyaltyCardNumberNotNull =
         patient.getLoyaltyCardNumber() != null && loyaltyCardNumberDataToCompare.getLoyaltyCardNumber() != null;

      if (oldPatProfileLoyaltyCardNumberNull || newPatProfileLoyaltyCardNumberNull) {
         hasLoyaltyCardInformationChanged = true;
      } else if (oldAndNewPatProfileLoyaltyCardNumberNotNull) {
         if (!patient.getLoyaltyCardNumber().equals(loyaltyCardNumberDataToCompare.getLoyaltyCardNumber())) {
            hasLoyaltyCardInformationChanged = true;
         } else {
            hasLoyaltyCardInformationChanged = false;
         }
      } else {
         hasLoyaltyCardInformationChanged = false;
      }

      if (hasLoyaltyCardInformationChanged) {
         patientAreaChanges.addArea("loyaltyCardNumber");
         patientFieldChanges.addStringFieldChange(PatientProfileFieldChanges.LOYALTY_CARD_NUMBER_FIELD,
            loyaltyCardNumberDataToCompare.getLoyaltyCardNumber(),
            patient.getLoyaltyCardNumber());
      }

      return hasLoyaltyCardInformationChanged;
   }
}
