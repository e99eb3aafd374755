package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * This is what gets sent from the mobile device to the BE when retrieving fill information
 * (prices, etc.) about the items the user wishes to refill.
 */
public class RefillOrderSummaryRequest implements Parcelable {

    /** The facility id. */
    @SerializedName( value = "facilityId" )
    @Expose
    private String            facilityId;

    /**
     * Optional: the two-argument constructor leaves facilityNum null, and Gson then leaves it out
     * of the JSON by default.
     */
    @SerializedName( value = "facilityNum" )
    @Expose
    private String            facilityNum;

    /** The cart items. */
    @SerializedName( value = "patientRxRecordNumbers" )
    @Expose
    private List<RefillCartItem> cartItems;

    /**
     * The Constructor.
     * 
     * @param facilityId
     *            the facility id
     * @param cartItems
     *            the cart items
     */
    public RefillOrderSummaryRequest( String facilityId, List<RefillCartItem> cartItems ) {
        this.facilityId = facilityId;
        this.cartItems = cartItems;
    }

    /**
     * The Constructor.
     * 
     * @param facilityId
     *            the facility id
     * @param cartItems
     *            the cart items
     * @param facilityNum
     *            the facility number
     */
    public RefillOrderSummaryRequest( String facilityId, String facilityNum, List<RefillCartItem> cartItems ) {
        this.facilityId = facilityId;
        this.cartItems = cartItems;
        this.facilityNum = facilityNum;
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
     * Gets the facility number.
     * 
     * @return the facility number
     */
    public String getFacilityNum() {
        return facilityNum;
    }

    /**
     * Sets the facility number.
     * 
     * @param facilityNum
     *            the new facility number
     */
    public void setFacilityNum( String facilityNum ) {
        this.facilityNum = facilityNum;
    }

    /**
     * Gets the cart items.
     * 
     * @return the cart items
     */
    public List<RefillCartItem> getCartItems() {
        return cartItems;
    }

    /**
     * Sets the cart items.
     * 
     * @param cartItems
     *            the new cart items
     */
    public void setCartItems( List<RefillCartItem> cartItems ) {
        this.cartItems = cartItems;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        // The read order in RefillOrderSummaryRequest(Parcel) must match this order. The typed
        // list is rebuilt through RefillCartItem.CREATOR.
        dest.writeString( this.facilityId );
        dest.writeString( this.facilityNum );
        dest.writeTypedList( cartItems );
    }

    protected RefillOrderSummaryRequest( Parcel in ) {
        this.facilityId = in.readString();
        this.facilityNum = in.readString();
        this.cartItems = in.createTypedArrayList( RefillCartItem.CREATOR );
    }

    public static final Parcelable.Creator<RefillOrderSummaryRequest> CREATOR = new Parcelable.Creator<RefillOrderSummaryRequest>() {
        @Override
        public RefillOrderSummaryRequest createFromParcel( Parcel source ) {
            return new RefillOrderSummaryRequest( source );
        }

        @Override
        public RefillOrderSummaryRequest[] newArray( int size ) {
            return new RefillOrderSummaryRequest[size];
        }
    };
}
