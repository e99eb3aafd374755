package com.taltelin.mobile.pharmacy.domain.patient;

import java.util.HashMap;

/**
 * Represents any changes made to a patient profile field. These are key value pairs where the
 * key is the changed field and the value is the changed values.
 */
public class PatientProfileFieldChanges {

   public static final String ADDRESS_LINEONE_FIELD = "addressLineOne";
   public static final String ADDRESS_LINETWO_FIELD = "addressLineTwo";
   public static final String CITY_FIELD = "city";
   public static final String STATE_FIELD = "state";
   public static final String ZIP_FIELD = "zip";
   public static final String EMAIL_FIELD = "email";
   public static final String LOYALTY_CARD_NUMBER_FIELD = "loyaltyCardNumber";
   public static final String NOTIFY_BY_EMAIL_FIELD = "notifyByEmail";
   public static final String MOBILE_PHONE_FIELD = "mobile";
   public static final String HOME_PHONE_FIELD = "homePhone";
   public static final String NOTIFY_BY_VOICE_FIELD = "notifyByVoice";
   public static final String NOTIFY_BY_TEXT_FIELD = "notifyByText";
   public static final String VOICE_MESSAGE_CONTACT_PREF = "voiceMessageContactPreference";

   // the first index of the value arrays in this hashmap always contain the new value, the second index of the
   // value array always contains the old value.
   private HashMap<String, Object[]> fieldChanges = new HashMap<>(0);

   /**
    * Get the changed fields
    *
    * @return the map of changed fields
    */
   public HashMap<String, Object[]> getFieldChanges() {
      return fieldChanges;
   }

   /**
    * Add a string field change for a key/value paring
    *
    * @param key      field name
    * @param newValue the new value
    * @param oldValue the old value
    */
   public void addStringFieldChange(String key, String newValue, String oldValue) {
      if (!fieldChanges.containsKey(key)) {
         String[] valueArray = new String[2];
         valueArray[0] = newValue;
         valueArray[1] = oldValue;
         fieldChanges.put(key, valueArray);
      }
   }

   /**
    * Add a boolean field change for a key/value paring
    *
    * @param key      the field name
    * @param newValue the new value
    * @param oldValue the old value
    */
   public void addBooleanFieldChange(String key, Boolean newValue, Boolean oldValue) {
      if (!fieldChanges.containsKey(key)) {
         Boolean[] valueArray = new Boolean[2];
         valueArray[0] = newValue;
         valueArray[1] = oldValue;
         fieldChanges.put(key, valueArray);
      }
   }

   /**
    * Get the number of changed fields
    *
    * @return number of changed fields
    */
   public int getNumberOfChanges() {
      int numberOfChanges = 0;
      if (fieldChanges != null) {
         numberOfChanges = fieldChanges.size();
      }
      return numberOfChanges;
   }

   /**
    * Get the new array value of a given key
    *
    * @param key key of the changed field
    * @return new value which is always store at the first index of the value array.
    */
   public String getNewFieldValueForKey(String key) {
      String newValue = null; // null when the key is not found
      Object[] fieldValues = fieldChanges.get(key);
      if (fieldValues != null) {
         newValue = fieldValues[0].toString();
      }
      return newValue;
   }

   /**
    * Get the new array value of a given key for a boolean field
    *
    * @param key key of the changed field
    * @return new value which is always store at the first index of the value array.
    */
   public boolean getNewBooleanFieldValueForKey(String key) {
      Object[] fieldValues = fieldChanges.get(key);

      return (boolean) fieldValues[0];
   }

   /**
    * Clears the map of changes from the object
    */
   public void clearData() {
      if (fieldChanges != null) {
         fieldChanges.clear();
      }
   }
}
