/*
 * Carries a billing card's display and identity fields for a mail-order refill submission. Gson
 * fills it from JSON, and it travels inside RefillsFromListMailOrderSubmitRequest as a Parcelable.
 * Ten String fields and one boolean flag are copied as is, with no validation or formatting.
 * writeToParcel and the Parcel constructor must list the fields in the same order, because a
 * Parcel has no field names and values are matched by position alone.
 */
package com.taltelin.mobile.pharmacy.domain.refills;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A domain object representing a billing card used when submit a refill from a list of prescriptions to be refilled
 * for mail order
 *
 */
public class RefillsFromListMailOrderSubmitBillingCard implements Parcelable {

    /**
     * Public so that other code can refer to the same JSON key that the lastFourDigits field below
     * is serialized under. Renaming the key here changes both places at once.
     */
    public static final String JSON_LAST_FOUR_DIGITS = "lastFourDigits";

    @SerializedName("cardTypeDescription")
    @Expose
    private String cardTypeDescription;

    @SerializedName("expirationMonth")
    @Expose
    private String expirationMonth;

    @SerializedName("expirationYear")
    @Expose
    private String expirationYear;

    @SerializedName(JSON_LAST_FOUR_DIGITS)
    @Expose
    private String lastFourDigits;

    @SerializedName("nickname")
    @Expose
    private String nickname;

    @SerializedName("cardholderFirstName")
    @Expose
    private String cardholderFirstName;

    @SerializedName("cardholderLastName")
    @Expose
    private String cardholderLastName;

    @SerializedName("cardholderMiddleInitial")
    @Expose
    private String cardholderMiddleInitial;

    @SerializedName("primaryAccountNumber")
    @Expose
    private String primaryAccountNumber;

    @SerializedName("cardId")
    @Expose
    private String cardId;

    /**
     * A primitive, so it defaults to false when the JSON omits the key or the no-argument
     * constructor is used.
     */
    @SerializedName("expired")
    @Expose
    private boolean expired;

    /**
     * Leaves every String null and expired false. It gives Gson and callers an empty object to
     * fill through the setters.
     */
    public RefillsFromListMailOrderSubmitBillingCard(){

    }

    /**
     * Takes the arguments in the same order as the fields are declared. Passing two adjacent
     * Strings the wrong way round, such as the month and the year, compiles without any warning.
     */
    public RefillsFromListMailOrderSubmitBillingCard(String cardTypeDescription, String expirationMonth,
                                                     String expirationYear, String lastFourDigits, String nickname,
                                                     String cardholderFirstName, String cardholderLastName,
                                                     String cardholderMiddleInitial, String primaryAccountNumber,
                                                     String cardId, boolean expired) {
        this.cardTypeDescription = cardTypeDescription;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.lastFourDigits = lastFourDigits;
        this.nickname = nickname;
        this.cardholderFirstName = cardholderFirstName;
        this.cardholderLastName = cardholderLastName;
        this.cardholderMiddleInitial = cardholderMiddleInitial;
        this.primaryAccountNumber = primaryAccountNumber;
        this.cardId = cardId;
        this.expired = expired;
    }

    public String getCardTypeDescription() {
        return cardTypeDescription;
    }

    public void setCardTypeDescription(String cardTypeDescription) {
        this.cardTypeDescription = cardTypeDescription;
    }

    public String getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public String getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getCardholderFirstName() {
        return cardholderFirstName;
    }

    public void setCardholderFirstName(String cardholderFirstName) {
        this.cardholderFirstName = cardholderFirstName;
    }

    public String getCardholderLastName() {
        return cardholderLastName;
    }

    public void setCardholderLastName(String cardholderLastName) {
        this.cardholderLastName = cardholderLastName;
    }

    public String getCardholderMiddleInitial() {
        return cardholderMiddleInitial;
    }

    public void setCardholderMiddleInitial(String cardholderMiddleInitial) {
        this.cardholderMiddleInitial = cardholderMiddleInitial;
    }

    /**
     * Returns whatever value was set or deserialized, unchanged. Nothing in this class masks or
     * shortens it.
     */
    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public boolean isExpired() { return expired; }

    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ten Strings in declaration order and then the flag. A field added here must be
     * read at the same position in the Parcel constructor, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardTypeDescription);
        dest.writeString(expirationMonth);
        dest.writeString(expirationYear);
        dest.writeString(lastFourDigits);
        dest.writeString(nickname);
        dest.writeString(cardholderFirstName);
        dest.writeString(cardholderLastName);
        dest.writeString(cardholderMiddleInitial);
        dest.writeString(primaryAccountNumber);
        dest.writeString(cardId);
        // The flag is stored as a single byte: true becomes 1 and false becomes 0.
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
    }

    /**
     * Mirrors writeToParcel field for field. Null Strings written there are read back as null.
     */
    protected RefillsFromListMailOrderSubmitBillingCard(Parcel in) {
        cardTypeDescription = in.readString();
        expirationMonth = in.readString();
        expirationYear = in.readString();
        lastFourDigits = in.readString();
        nickname = in.readString();
        cardholderFirstName = in.readString();
        cardholderLastName = in.readString();
        cardholderMiddleInitial = in.readString();
        primaryAccountNumber = in.readString();
        cardId = in.readString();
        // Any nonzero byte counts as true, so the 1 written for true reads back as true.
        expired = in.readByte() != 0;
    }

    public static final Creator<RefillsFromListMailOrderSubmitBillingCard> CREATOR =
            new Creator<RefillsFromListMailOrderSubmitBillingCard>() {
        @Override
        public RefillsFromListMailOrderSubmitBillingCard createFromParcel(Parcel source) {
            // Hands the Parcel to the protected constructor above so the framework can rebuild the
            // card.
            return new RefillsFromListMailOrderSubmitBillingCard(source);
        }

        @Override
        public RefillsFromListMailOrderSubmitBillingCard[] newArray(int size) {
            return new RefillsFromListMailOrderSubmitBillingCard[size];
        }
    };
}
