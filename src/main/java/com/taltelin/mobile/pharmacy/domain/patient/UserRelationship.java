package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.util.log.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

/**
 * This is a class which represents the user relationships to patient profiles
 */
public class UserRelationship implements Parcelable, Comparable<UserRelationship> {
   public static final String LOG_TAG = "UserRelationship";
   public static final String RELATIONSHIP_TYPE_SELF = "SELF";
   public static final String RELATIONSHIP_TYPE_CHILD = "CHILD";
   public static final String RELATIONSHIP_TYPE_OTHER_ADULT = "OTHER_ADULT";
   public static final String RELATIONSHIP_TYPE_PET = "PET";

   public static final String ADULT_MALE_TRANSLATED = "Adult Male";
   public static final String ADULT_FEMALE_TRANSLATED = "Adult Female";
   public static final String MALE_CHILD_TRANSLATED = "Male Child";
   public static final String FEMALE_CHILD_TRANSLATED = "Female Child";
   public static final String PET_TRANSLATED = "Pet";

   public static final String CHILD_TITLE = "Child";
   public static final String ADULT_TITLE = "Adult";

   /**
    * Delegates to compareTo, so sorting with this comparator gives the same order as the natural
    * order.
    */
   public static final Comparator<UserRelationship> UserRelationShipComparator = new Comparator<UserRelationship>() {
      @Override
      public int compare(UserRelationship relationship1, UserRelationship relationship2) {
         return relationship1.compareTo(relationship2);
      }
   };

   // SerializedName gives the JSON name of each field for GSON.
   // Expose marks the field for GSON when fields without the annotation are excluded.
   @SerializedName("userId")
   @Expose
   private String userId;
   @SerializedName("patientNumber")
   @Expose
   private String patientNumber;
   @SerializedName("patientName")
   @Expose
   private String patientName;
   @SerializedName("relationshipType")
   @Expose
   private String relationshipType;
   @SerializedName("relationshipStatus")
   @Expose
   private String relationshipStatus;
   @SerializedName("requestStatus")
   @Expose
   private String requestStatus;
   @SerializedName("displayRequestStatus")
   @Expose
   private String displayRequestStatus;

   /**
    * Builds an array of the patient names of the given relationships
    *
    * @param userRelationships the relationships to read the names from
    * @return returns the string array of names
    */
   public static String[] getRelationshipList(List<UserRelationship> userRelationships) {
      String[] returnThisList = new String[userRelationships.size()];

      for (int i = 0; i < userRelationships.size(); i++) {
         returnThisList[i] = userRelationships.get(i).getPatientName();
      }

      return returnThisList;
   }

   /**
    * Empty constructor, used for gson and when building relationships from patient profiles
    */
   public UserRelationship() {
   }

   /**
    * Overloaded constructor which allows this class to be populated so it can be used at runtime
    *
    * @param userId               the user id
    * @param patientNumber        the patient number
    * @param patientName          the patient name
    * @param relationshipType     refers to the main user (self), or adult, or child
    * @param relationshipStatus   refers to whether or not the family member is active, inactive or pending
    * @param requestStatus        the request status
    * @param displayRequestStatus the request status to display
    */
   public UserRelationship(String userId,
      String patientNumber,
      String patientName,
      String relationshipType,
      String relationshipStatus,
      String requestStatus,
      String displayRequestStatus) {
      this.userId = userId;
      this.patientNumber = patientNumber;
      this.patientName = patientName;
      this.relationshipType = relationshipType;
      this.relationshipStatus = relationshipStatus;
      this.requestStatus = requestStatus;
      this.displayRequestStatus = displayRequestStatus;
   }

   public String getUserId() {
      return userId;
   }

   public void setUserId(String userId) {
      this.userId = userId;
   }

   public String getPatientNumber() {
      return patientNumber;
   }

   public void setPatientNumber(String patientNumber) {
      this.patientNumber = patientNumber;
   }

   public String getPatientName() {
      return patientName;
   }

   public void setPatientName(String patientName) {
      this.patientName = patientName;
   }

   public String getRelationshipType() {
      return relationshipType;
   }

   public void setRelationshipType(String relationshipType) {
      this.relationshipType = relationshipType;
   }

   public String getRelationshipStatus() {
      return relationshipStatus;
   }

   public void setRelationshipStatus(String relationshipStatus) {
      this.relationshipStatus = relationshipStatus;
   }

   public String getRequestStatus() {
      return requestStatus;
   }

   public void setRequestStatus(String requestStatus) {
      this.requestStatus = requestStatus;
   }

   public String getDisplayRequestStatus() {
      return displayRequestStatus;
   }

   public void setDisplayRequestStatus(String displayRequestStatus) {
      this.displayRequestStatus = displayRequestStatus;
   }

   /**
    * Helper method that sorts the userRelationShip
    *
    * @param relationShipList the relationships to sort
    */
   public static void sortTheRelationships(List<UserRelationship> relationShipList) {
      Collections.sort(relationShipList, UserRelationShipComparator);
   }

   @Override
   public int compareTo(UserRelationship previousSelectedPatient) {
      int compareValue = 0;
      // determine which one's relationship is higher
      // determineRelativeRelationshipHierarchy is a helper method that's part of this class
      int thisRelationshipHierarchicalNumber =
         determineRelativeRelationshipHierarchy(this.getRelationshipType());
      int previousRelationshipHierarchicalNumber =
         determineRelativeRelationshipHierarchy(previousSelectedPatient.getRelationshipType());

      // compare numericalValue of relationships
      if (thisRelationshipHierarchicalNumber > previousRelationshipHierarchicalNumber) {
         compareValue = 1;
      } else if (thisRelationshipHierarchicalNumber < previousRelationshipHierarchicalNumber) {
         compareValue = -1;
      } else if (thisRelationshipHierarchicalNumber == previousRelationshipHierarchicalNumber) {
         // same relationship level, so order by patient name
         compareValue = comparePatientNames(this.getPatientName(), previousSelectedPatient.getPatientName());
      }

      return compareValue; // return the compared value
   }

   /**
    * Compares two patient names ignoring case, placing null names at the end
    */
   private static int comparePatientNames(String name1, String name2) {
      if (name1 == null || name2 == null) {
         return (name1 == null ? 1 : 0) - (name2 == null ? 1 : 0);
      }
      return name1.compareToIgnoreCase(name2);
   }

   /**
    * Helper method which returns a translated number based on the relationship type
    *
    * @param relationshipType refers to the main user (self), or adult, or child
    * @return returns an int which represents what the order should look like
    */
   public static int determineRelativeRelationshipHierarchy(String relationshipType) {
      int relationshipNumber;

      if (relationshipType == null) {
         // place null values at the end.
         relationshipNumber = 6;
      } else if (relationshipType.equalsIgnoreCase(RELATIONSHIP_TYPE_SELF)) {
         relationshipNumber = 1;
      } else if (relationshipType.equalsIgnoreCase(RELATIONSHIP_TYPE_CHILD)) {
         relationshipNumber = 2;
      } else if (relationshipType.equalsIgnoreCase(RELATIONSHIP_TYPE_OTHER_ADULT)) {
         relationshipNumber = 3;
      } else if (relationshipType.equalsIgnoreCase(RELATIONSHIP_TYPE_PET)) {
         relationshipNumber = 4;
      } else {
         relationshipNumber = 5;
      }

      return relationshipNumber;
   }

   /**
    * Returns the type of the first relationship whose patient number matches. If none match or the
    * list is null, it returns "". A relationship with a null patient number throws.
    */
   public static String determineUserRelationshipPerPatientNumber(String selectedPatient, PharmacyUserRepo
      pharmacyUserRepo) {
      String relationship = "";

      // make sure that the user relationship data is not null
      List<UserRelationship> userRelationships = pharmacyUserRepo.getUserRelationships();
      if (userRelationships != null) {
         // loop the user relationships to figure out which "relationship" the selected patient is
         for (UserRelationship relative : userRelationships) {
            if (relative.getPatientNumber().equals(selectedPatient)) {
               relationship = relative.getRelationshipType();
               break;
            }
         }
      }

      return relationship;
   }

   /**
    * Return the correct type name string, based on the relationship type and gender; anything that is
    * not an adult or a child is treated as a pet
    *
    * @param profile the patient we care about
    * @return Male Child, Female Child, Adult Female, Adult Male or Pet
    */
   public static String getTypeTranslation(PatientProfile profile) {

      if (profile != null &&
         profile.getRelationshipType() != null &&
         (profile.getRelationshipType().equalsIgnoreCase(RELATIONSHIP_TYPE_SELF) ||
            profile.getRelationshipType().equalsIgnoreCase(RELATIONSHIP_TYPE_OTHER_ADULT))) {

         if ("M".equalsIgnoreCase(profile.getGender())) {
            return ADULT_MALE_TRANSLATED;
         } else {
            return ADULT_FEMALE_TRANSLATED;
         }
      } else if (profile != null &&
         profile.getRelationshipType() != null &&
         profile.getRelationshipType().equalsIgnoreCase(RELATIONSHIP_TYPE_CHILD)) {

         if ("M".equalsIgnoreCase(profile.getGender())) {
            return MALE_CHILD_TRANSLATED;
         } else {
            return FEMALE_CHILD_TRANSLATED;
         }
      } else {
         return PET_TRANSLATED;
      }
   }

   /**
    * Builds a user relationship for each patient profile in the repo, copying the patient number and
    * relationship type, and stores the list in the repo
    *
    * @param pharmacyUserRepo sets object in the pharmacy user repo
    */
   public static void populateUserRelationshipsFromPatientProfiles(PharmacyUserRepo pharmacyUserRepo) {
      List<PatientProfile> patientProfileList = pharmacyUserRepo.getPatientProfiles();

      List<UserRelationship> userRelationshipList = new ArrayList<>();

      for (PatientProfile patientProfile : patientProfileList) {
         UserRelationship userRelationship = new UserRelationship();
         userRelationship.setPatientNumber(patientProfile.getPatientNumber());
         userRelationship.setRelationshipType(patientProfile.getRelationshipType());
         userRelationshipList.add(userRelationship);
      }

      pharmacyUserRepo.setUserRelationships(userRelationshipList);

      Log.v(LOG_TAG, "populateUserRelationshipsFromPatientProfiles created:" + pharmacyUserRepo.getUserRelationships().size());
   }

   // region Parcelable

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.userId);
      dest.writeString(this.patientNumber);
      dest.writeString(this.patientName);
      dest.writeString(this.relationshipType);
      dest.writeString(this.relationshipStatus);
      dest.writeString(this.requestStatus);
      dest.writeString(this.displayRequestStatus);
   }

   protected UserRelationship(Parcel in) {
      this.userId = in.readString();
      this.patientNumber = in.readString();
      this.patientName = in.readString();
      this.relationshipType = in.readString();
      this.relationshipStatus = in.readString();
      this.requestStatus = in.readString();
      this.displayRequestStatus = in.readString();
   }

   public static final Parcelable.Creator<UserRelationship> CREATOR =
      new Parcelable.Creator<UserRelationship>() {
         @Override
         public UserRelationship createFromParcel(Parcel source) {
            return new UserRelationship(source);
         }

         @Override
         public UserRelationship[] newArray(int size) {
            return new UserRelationship[size];
         }
      };

   // endregion Parcelable
}
