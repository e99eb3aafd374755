package com.taltelin.mobile.pharmacy.domain.refills;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.patient.UserRelationship;
import com.taltelin.mobile.pharmacy.domain.repos.PharmacyUserRepo;
import com.taltelin.mobile.pharmacy.domain.storepharmacy.PharmacyDTO;
import com.taltelin.mobile.util.log.Log;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The Class RefillCartItem.  An item that has been chosen for refill.
 */
public class RefillCartItem implements Parcelable, Comparable<RefillCartItem> {

    private static final String LOG_TAG = "RefillCartItem";

    /**
     * Both sentinels are -1, so callers can't tell "already in cart" from "not in cart" by value
     * alone.
     */
    public static final int ITEM_ALREADY_IN_CART = -1;
    public static final int ITEM_NOT_IN_CART     = -1;

    public static final String JSON_PATIENT_NUMBER = "patientNum";

    /** The patient number id used to uniquely identify a patient. */
    @SerializedName( value = JSON_PATIENT_NUMBER )
    @Expose
    private String           patientNumber;

    public static final String JSON_RX_RECORD_NUMBER = "rxRecordNumber";

    /** The rx record number id used to uniquely identify the line item for the patient. */
    @SerializedName( value = JSON_RX_RECORD_NUMBER )
    @Expose
    private String           rxRecordNumber;

    /** The prescription number. */
    private String           prescriptionNumber;

    /** The facility id. */
    private String           facilityId;

    /** The relationship type. */
    private String           relationshipType;

    /** The patient name. */
    private String           patientName;

    /** The refill status type. */
    private String           refillStatusType;

    /** The last refill date. */
    private String           lastRefillDate;

    /** The drug name. */
    private String           drugName;

    /** The retail. */
    private boolean          retail;

    /** The eprn account number. */
    private String           eprnAccountNumber;

    /** The patient profile index. */
    private int              patientProfileListIndex;

    /**
     * Not exposed to Gson, so it is carried only through the parcel.
     */
    private PharmacyDTO      fillLocation;

    /**
     * The Constructor.
     * 
     * @param patientNumber
     *            the patient number
     * @param rxRecordNumber
     *            the rx record number
     * @param prescriptionNumber
     *            the prescription number
     * @param facilityId
     *            the facility id
     * @param relationshipType
     *            the relationship type
     * @param patientName
     *            the patient name
     * @param refillStatusType
     *            the refill status type
     * @param lastRefillDate
     *            the last refill date
     * @param drugName
     *            the drug name
     */
    public RefillCartItem( String patientNumber, String rxRecordNumber, String prescriptionNumber, String facilityId,
            String relationshipType, String patientName, String refillStatusType, String lastRefillDate,
            String drugName ) {
        this.patientNumber = patientNumber;
        this.rxRecordNumber = rxRecordNumber;
        this.prescriptionNumber = prescriptionNumber;
        this.facilityId = facilityId;
        this.relationshipType = relationshipType;
        this.patientName = patientName;
        this.refillStatusType = refillStatusType;
        this.lastRefillDate = lastRefillDate;
        this.drugName = drugName;
    }

    /**
     * Gets the patient number.
     * 
     * @return the patient number
     */
    public String getPatientNumber() {
        return patientNumber;
    }

    /**
     * Sets the patient number.
     * 
     * @param patientNumber
     *            the new patient number
     */
    public void setPatientNumber( String patientNumber ) {
        this.patientNumber = patientNumber;
    }

    /**
     * Gets the rx record number.
     * 
     * @return the rx record number
     */
    public String getRxRecordNumber() {
        return rxRecordNumber;
    }

    /**
     * Sets the rx record number.
     * 
     * @param rxRecordNumber
     *            the new rx record number
     */
    public void setRxRecordNumber( String rxRecordNumber ) {
        this.rxRecordNumber = rxRecordNumber;
    }

    /**
     * Gets the prescription number.
     * 
     * @return the prescription number
     */
    public String getPrescriptionNumber() {
        return prescriptionNumber;
    }

    /**
     * Sets the prescription number.
     * 
     * @param prescriptionNumber
     *            the new prescription number
     */
    public void setPrescriptionNumber( String prescriptionNumber ) {
        this.prescriptionNumber = prescriptionNumber;
    }

    /**
     * Gets the facility id.
     * 
     * @return the facility id
     */
    public String getFacilityId() {
        return facilityId;
    }

    /**
     * Sets the facility id.
     * 
     * @param facilityId
     *            the new facility id
     */
    public void setFacilityId( String facilityId ) {
        this.facilityId = facilityId;
    }

    /**
     * Gets the relationship type.
     * 
     * @return the relationship type
     */
    public String getRelationshipType() {
        return relationshipType;
    }

    /**
     * Sets the relationship type.
     * 
     * @param relationshipType
     *            the new relationship type
     */
    public void setRelationshipType( String relationshipType ) {
        this.relationshipType = relationshipType;
    }

    /**
     * Gets the patient name.
     * 
     * @return the patient name
     */
    public String getPatientName() {
        return patientName;
    }

    /**
     * Sets the patient name.
     * 
     * @param patientName
     *            the new patient name
     */
    public void setPatientName( String patientName ) {
        this.patientName = patientName;
    }

    /**
     * Gets the refill status type.
     * 
     * @return the refill status type
     */
    public String getRefillStatusType() {
        return refillStatusType;
    }

    /**
     * Sets the refill status type.
     * 
     * @param refillStatusType
     *            the new refill status type
     */
    public void setRefillStatusType( String refillStatusType ) {
        this.refillStatusType = refillStatusType;
    }

    /**
     * Gets the last refill date.
     * 
     * @return the last refill date
     */
    public String getLastRefillDate() {
        return lastRefillDate;
    }

    /**
     * Sets the last refill date.
     * 
     * @param lastRefillDate
     *            the new last refill date
     */
    public void setLastRefillDate( String lastRefillDate ) {
        this.lastRefillDate = lastRefillDate;
    }

    /**
     * Gets the drug name.
     * 
     * @return the drug name
     */
    public String getDrugName() {
        return drugName;
    }

    /**
     * Sets the drug name.
     * 
     * @param drugName
     *            the new drug name
     */
    public void setDrugName( String drugName ) {
        this.drugName = drugName;
    }

    /**
     * Checks if is retail.
     * 
     * @return true, if is retail
     */
    public boolean isRetail() {
        return retail;
    }

    /**
     * Sets the retail.
     * 
     * @param retail
     *            the new retail
     */
    public void setRetail( boolean retail ) {
        this.retail = retail;
    }

    /**
     * Gets the eprn account number.
     * 
     * @return the eprn account number
     */
    public String getEprnAccountNumber() {
        return eprnAccountNumber;
    }

    /**
     * Sets the eprn account number.
     * 
     * @param eprnAccountNumber
     *            the new eprn account number
     */
    public void setEprnAccountNumber( String eprnAccountNumber ) {
        this.eprnAccountNumber = eprnAccountNumber;
    }

    /**
     * Gets the patient profile list index.
     * 
     * @return the patient profile list index
     */
    public int getPatientProfileListIndex() {
        return patientProfileListIndex;
    }

    /**
     * Sets the patient profile list index.
     * 
     * @param patientProfileListIndex
     *            the new patient profile list index
     */
    public void setPatientProfileListIndex( int patientProfileListIndex ) {
        this.patientProfileListIndex = patientProfileListIndex;
    }

    public PharmacyDTO getFillLocation() {
        return fillLocation;
    }

    public void setFillLocation( PharmacyDTO fillLocation ) {
        this.fillLocation = fillLocation;
    }

    /**
     * This is used to check if this item, which is being either added to or removed from the
     * cart, currently exists in the cart.
     * 
     * @param pharmacyUserRepo
     *            the pharmacy user repo in which to find the shopping cart list
     * @param itemToCheckFor
     *            the item to check for
     * @return the index of the item in the cart, or -1 if the item is not in the cart
     */
    public static int checkIfItemIsInCart( final PharmacyUserRepo pharmacyUserRepo,
            final RefillCartItem itemToCheckFor ) {
        // Items match when both patientNumber and rxRecordNumber are equal; the other fields are
        // ignored. A cart item with a null patientNumber or rxRecordNumber throws.
        List<RefillCartItem> shoppingCartRefills = pharmacyUserRepo.getRefillCartItems();

        if ( shoppingCartRefills != null && shoppingCartRefills.size() != 0 ) {
            for ( int index = 0; index < shoppingCartRefills.size(); index++ ) {
                if ( shoppingCartRefills.get( index ).getPatientNumber()
                        .equals( itemToCheckFor.getPatientNumber() )
                        && shoppingCartRefills.get( index ).getRxRecordNumber()
                                .equals( itemToCheckFor.getRxRecordNumber() ) ) {
                    return index;
                }
            }
        }
        return ITEM_NOT_IN_CART;
    }

    /**
     * This method is used to add the provided item to the shopping cart.
     * 
     * @param pharmacyUserRepo
     *            the pharmacy user repo
     * @param itemToAdd
     *            the item to add
     * @return the new size of the list, 0 if the cart was newly created, or -1 if the item is
     *         already in the cart
     */
    public static int addItemToCart( final PharmacyUserRepo pharmacyUserRepo, final RefillCartItem itemToAdd ) {

        // On first use the cart is created and the item is put at index 0. The return is 0, not
        // the new size of 1.
        if ( pharmacyUserRepo.getRefillCartItems() == null ) {
            pharmacyUserRepo.initializeRefillCart();
            pharmacyUserRepo.getRefillCartItems().add( 0, itemToAdd );
            return 0;
        }
        else {
            int existingItemIndex = checkIfItemIsInCart( pharmacyUserRepo, itemToAdd );
            // Duplicates are not added. A later add returns the size after adding, for example 3
            // when the cart held 2.
            if ( existingItemIndex == ITEM_NOT_IN_CART ) {
                pharmacyUserRepo.getRefillCartItems().add( itemToAdd );
                return pharmacyUserRepo.getRefillCartItems().size();
            }
        }
        return ITEM_ALREADY_IN_CART;
    }

    /**
     * This method is used to remove the provided item from the shopping cart.
     * 
     * @param pharmacyUserRepo
     *            the pharmacy user repo
     * @param itemToRemove
     *            the item to remove
     * @return the index the item was removed from, or -1 if the item was not in the cart
     */
    public static int removeItemFromCart( final PharmacyUserRepo pharmacyUserRepo, final RefillCartItem itemToRemove ) {

        if ( pharmacyUserRepo.getRefillCartItems() != null && pharmacyUserRepo.getRefillCartItems().size() != 0 ) {
            int existingItemIndex = checkIfItemIsInCart( pharmacyUserRepo, itemToRemove );

            if ( existingItemIndex != ITEM_NOT_IN_CART ) {
                // Only the first matching entry is removed; the returned index points to where it
                // used to be.
                pharmacyUserRepo.getRefillCartItems().remove( existingItemIndex );

                return existingItemIndex;
            }
        }
        return ITEM_NOT_IN_CART;
    }

    /**
     * All the cart items that are in a flat list are sorted into order.
     * <p>
     * The sort is based on the following:
     * <ol>
     * <li>a hierarchy relationship (Self, Spouse, Child, Other, etc.)</li>
     * <li>first by the patient name</li>
     * <li>second by refill status</li>
     * <li>third by last refill date</li>
     * <li>lastly, by drug name</li>
     * </ol>
     * 
     * @param flatCartList
     *            the flat list of cart items to sort
     */
    public static void sortTheCartItems( final List<RefillCartItem> flatCartList ) {
        // Sorts the caller's list in place through compareTo.
        Collections.sort( flatCartList, RefillCartItemComparator );
    }

    /** Compare two Refills for sorting. */
    public static final Comparator<RefillCartItem> RefillCartItemComparator = new Comparator<RefillCartItem>() {
        @Override
        public int compare( RefillCartItem item1, RefillCartItem item2 ) {
            return item1.compareTo( item2 );
        }
    };

    /**
     * Compares the two items:
     * <p>
     * The sort is based on the following:
     * <ol>
     * <li>a hierarchy relationship (Self, Spouse, Child, Other, etc.)</li>
     * <li>first by the patient name</li>
     * <li>second by refill status</li>
     * <li>third by last refill date</li>
     * <li>lastly, by drug name</li>
     * </ol>
     * 
     * @param another
     *            the other item to compare to this item
     * @return the sorting number based on the compare to...zero means equal, less then zero means
     *         the caller is first, greater than zero means the callee is first
     */
    @Override
    public int compareTo( RefillCartItem another ) {
        // Relationship rank comes first; a higher hierarchy value sorts later.
        int hierachyCallerSort = UserRelationship.determineRelativeRelationshipHierarchy( getRelationshipType() );
        int hierachyCalleeSort = UserRelationship.determineRelativeRelationshipHierarchy( another.getRelationshipType() );

        if ( hierachyCallerSort > hierachyCalleeSort ) {
            return 1;
        }
        else if ( hierachyCallerSort < hierachyCalleeSort ) {
            return -1;
        }
        // Patient names are compared case-sensitively, and a null name on this item throws.
        int patientNameSort = getPatientName().compareTo( another.getPatientName() );
        if ( patientNameSort != 0 ) {
            return patientNameSort;
        }
        else {
            int statusCallerSort = PrescriptionRefill.determineRelativeRefillStatusHierarchy( getRefillStatusType() );
            int statusCalleeSort = PrescriptionRefill.determineRelativeRefillStatusHierarchy( another
                    .getRefillStatusType() );

            if ( statusCallerSort != statusCalleeSort ) {
                // The difference of two hierarchy ranks gives the order, for example 2 - 5 = -3
                // puts this item first.
                return statusCallerSort - statusCalleeSort;
            }

            String anotherRefillDate = another.getLastRefillDate();
            String thisRefillDate = getLastRefillDate();
            // A null date ranks below any date, so after negation undated items come last; two
            // null dates count as equal.
            int dateSort = anotherRefillDate == null ? ( thisRefillDate == null ? 0 : 1 )
                    : thisRefillDate == null ? -1 : thisRefillDate.compareTo( anotherRefillDate );
            if ( dateSort != 0 ) {
                // Negated so newer dates come first, for example "2" before "1" when the strings
                // compare that way.
                return dateSort * -1;
            }
            else {
                // The last tie-break ignores case, unlike the patient name comparison.
                return getDrugName().compareToIgnoreCase( another.getDrugName() );
            }
        }
    }

    /**
     * Log some additional shopping cart information.
     * 
     * @param refillCartItem
     *            the refill cart item being add or removed
     * @param isAdding
     *            {@code true} if the item is being added; {@code false} otherwise
     * @param pharmacyUserRepo
     *            a reference to the pharmacy user repo
     */
    public static void logCartInformation( final RefillCartItem refillCartItem, final boolean isAdding,
            final PharmacyUserRepo pharmacyUserRepo ) {
        String logMsg;
        if ( isAdding ) {
            logMsg = "adding to cart:";
        }
        else {
            logMsg = "removing from cart:";
        }
        logMsg += refillCartItem.getPatientNumber() + "/" + refillCartItem.getRxRecordNumber() + ".";
        // Reports a null cart separately so a missing cart isn't read as size 0.
        if ( pharmacyUserRepo.getRefillCartItems() == null ) {
            logMsg += " Cart is now null";
        }
        else {
            logMsg += " Cart size is now: " + pharmacyUserRepo.getRefillCartItems().size();
        }
        Log.v( LOG_TAG, logMsg );
    }

    /**
     * Based on the size of the provided items in the cart construct an accessibility message
     * stating such.
     * 
     * @param applicationContext
     *            the application context
     * @param currentNumberOfItems
     *            the current number of items in the cart
     * @return the message
     */
    public static String constructItemsInCartMsg( final Context applicationContext, final int currentNumberOfItems ) {
        String itemsInCartMessage;

        // Zero, one and many each use their own string resource so the spoken text agrees in
        // number; one and many put the count into the format.
        if ( currentNumberOfItems == 0 ) {
            itemsInCartMessage = applicationContext.getResources().getString(
                    R.string.ada_pharmacy_refill_no_items_in_cart );
        }
        else if ( currentNumberOfItems == 1 ) {
            itemsInCartMessage = String.format(
                    applicationContext.getResources().getString( R.string.ada_pharmacy_refill_item_in_cart ),
                    String.valueOf( currentNumberOfItems ) );
        }
        else {
            itemsInCartMessage = String.format(
                    applicationContext.getResources().getString( R.string.ada_pharmacy_refill_items_in_cart ),
                    String.valueOf( currentNumberOfItems ) );
        }
        return itemsInCartMessage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The read order in RefillCartItem(Parcel) must match this sequence field for field.
        dest.writeString( this.patientNumber );
        dest.writeString( this.rxRecordNumber );
        dest.writeString( this.prescriptionNumber );
        dest.writeString( this.facilityId );
        dest.writeString( this.relationshipType );
        dest.writeString( this.patientName );
        dest.writeString( this.refillStatusType );
        dest.writeString( this.lastRefillDate );
        dest.writeString( this.drugName );
        dest.writeByte( this.retail ? (byte) 1 : (byte) 0 );
        dest.writeString( this.eprnAccountNumber );
        dest.writeInt( this.patientProfileListIndex );
        // fillLocation is nested as a Parcelable and read back with PharmacyDTO's class loader.
        dest.writeParcelable( this.fillLocation, flags );
    }

    protected RefillCartItem( Parcel in ) {
        this.patientNumber = in.readString();
        this.rxRecordNumber = in.readString();
        this.prescriptionNumber = in.readString();
        this.facilityId = in.readString();
        this.relationshipType = in.readString();
        this.patientName = in.readString();
        this.refillStatusType = in.readString();
        this.lastRefillDate = in.readString();
        this.drugName = in.readString();
        this.retail = in.readByte() != 0;
        this.eprnAccountNumber = in.readString();
        this.patientProfileListIndex = in.readInt();
        this.fillLocation = in.readParcelable( PharmacyDTO.class.getClassLoader() );
    }

    public static final Parcelable.Creator<RefillCartItem> CREATOR = new Parcelable.Creator<RefillCartItem>() {
        @Override
        public RefillCartItem createFromParcel( Parcel source ) {
            return new RefillCartItem( source );
        }

        @Override
        public RefillCartItem[] newArray( int size ) {
            return new RefillCartItem[size];
        }
    };
}
