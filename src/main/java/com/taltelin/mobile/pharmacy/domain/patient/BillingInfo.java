package com.taltelin.mobile.pharmacy.domain.patient;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.taltelin.mobile.R;

/**
 * Responsible for representing a Billing Info object in pharmacy
 */

public class BillingInfo implements Parcelable {
    @Expose @SerializedName("cardTypeDescription") private String cardTypeDescription;
    @Expose @SerializedName("expirationMonth") private String expirationMonth;
    @Expose @SerializedName("expirationYear") private String expirationYear;
    @Expose @SerializedName("lastFourDigits") private String lastFourDigits;
    @Expose @SerializedName("nickname") private String nickname;
    @Expose @SerializedName("cardholderFirstName") private String cardholderFirstName;
    @Expose @SerializedName("cardholderLastName") private String cardholderLastName;
    @Expose @SerializedName("cardholderMiddleInitial") private String cardholderMiddleInitial;
    @Expose @SerializedName("primaryAccountNumber") private String primaryAccountNumber;
    @Expose @SerializedName("cardId") private String cardId;
    @Expose @SerializedName("expired") private boolean expired;
    /**
     * Not sent by Gson under a serialized name and not written to the parcel, so it resets to 0
     * after parceling.
     */
    @Expose private int selectedPos;
    
    public int getSelectedPos() {
        return selectedPos;
    }
    
    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    /**
     * Cardholder names, account number, card id and expired stay at their defaults until set,
     * since this constructor leaves them out.
     */
    public BillingInfo(String cardTypeDescription, String expirationMonth,
            String expirationYear, String lastFourDigits, String nickname) {
        this.cardTypeDescription = cardTypeDescription;
        this.expirationMonth = expirationMonth;
        this.expirationYear = expirationYear;
        this.lastFourDigits = lastFourDigits;
        this.nickname = nickname;
    }

    /**
     * Matched against the card type description without regard to case to pick an icon.
     */
    private static final String CARD_TYPE_AMERICANEXPRESS = "American Express";
    private static final String CARD_TYPE_DISCOVER = "Discover Card";
    private static final String CARD_TYPE_MASTERCARD = "MasterCard";
    private static final String CARD_TYPE_VISA = "Visa";

    /**
     * @return the cardTypeDescription
     */
    public String getCardTypeDescription() {
        return cardTypeDescription;
    }

    /**
     * @param cardTypeDescription the cardTypeDescription to set
     */
    public void setCardTypeDescription(String cardTypeDescription) {
        this.cardTypeDescription = cardTypeDescription;
    }

    /**
     * @return the expirationMonth
     */
    public String getExpirationMonth() {
        return expirationMonth;
    }

    /**
     * @param expirationMonth the expirationMonth to set
     */
    public void setExpirationMonth(String expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    /**
     * @return the expirationYear
     */
    public String getExpirationYear() {
        return expirationYear;
    }

    /**
     * @param expirationYear the expirationYear to set
     */
    public void setExpirationYear(String expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * @return the lastFourDigits
     */
    public String getLastFourDigits() {
        return lastFourDigits;
    }

    /**
     * @param lastFourDigits the lastFourDigits to set
     */
    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    /**
     * @return the nickname
     */
    public String getNickname() {
        return nickname;
    }

    /**
     * @param nickname the nickname to set
     */
    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * @return the cardholderFirstName
     */
    public String getCardholderFirstName() {
        return cardholderFirstName;
    }

    /**
     * @param cardholderFirstName the cardholderFirstName to set
     */
    public void setCardholderFirstName(String cardholderFirstName) {
        this.cardholderFirstName = cardholderFirstName;
    }

    /**
     * @return the cardholderLastName
     */
    public String getCardholderLastName() {
        return cardholderLastName;
    }

    /**
     * @param cardholderLastName the cardholderLastName to set
     */
    public void setCardholderLastName(String cardholderLastName) {
        this.cardholderLastName = cardholderLastName;
    }

    /**
     * @return the cardholderMiddleInitial
     */
    public String getCardholderMiddleInitial() {
        return cardholderMiddleInitial;
    }

    /**
     * @param cardholderMiddleInitial the cardholderMiddleInitial to set
     */
    public void setCardholderMiddleInitial(String cardholderMiddleInitial) {
        this.cardholderMiddleInitial = cardholderMiddleInitial;
    }

    /**
     * @return the primaryAccountNumber
     */
    public String getPrimaryAccountNumber() {
        return primaryAccountNumber;
    }

    /**
     * @param primaryAccountNumber the primaryAccountNumber to set
     */
    public void setPrimaryAccountNumber(String primaryAccountNumber) {
        this.primaryAccountNumber = primaryAccountNumber;
    }

    /**
     * @return the cardId
     */
    public String getCardId() {
        return cardId;
    }

    /**
     * @param cardId the cardId to set
     */
    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    /**
     * @return the expired
     */
    public boolean isExpired() {
        return expired;
    }

    /**
     * @param expired the expired to set
     */
    public void setExpired(boolean expired) {
        this.expired = expired;
    }

    /**
     * Retrieves expiration date in month/year format
     *
     * @return Expiration Date
     */
    public String getExpirationDate() {
        return getExpirationDate(expirationMonth, expirationYear);
    }

    /**
     * Performs static formatting for expiration date
     *
     * @param expirationMonth Expiration month (e.g. MM)
     * @param expirationYear Expiration year (e.g. YY, YYYY)
     * @return Expiration Date
     */
    public static String getExpirationDate(String expirationMonth, String expirationYear) {
        // Nulls are appended as the text "null", for example month null and year "25" gives
        // "null/25"; no padding or validation is done, so "3" and "2025" give "3/2025".
        StringBuilder formatBuilder = new StringBuilder();
        formatBuilder.append(expirationMonth)
                .append("/")
                .append(expirationYear);
        return formatBuilder.toString();
    }

    /**
     * Gets the correct resource id for given card
     *
     * @param cardTypeDescription Description of card (e.g. Visa, Master Card, American Express)
     * @return Resource ID
     */
    public static int getCardResourceId(String cardTypeDescription) {
        // Default value for unrecognized card types
        int cardResourceId = R.drawable.ic_kb_card_other;
        // A null or unmatched description keeps the default.
        if (CARD_TYPE_AMERICANEXPRESS.equalsIgnoreCase(cardTypeDescription)) {
            cardResourceId = R.drawable.amex_credit_card;
        } else if (CARD_TYPE_DISCOVER.equalsIgnoreCase(cardTypeDescription)) {
            cardResourceId = R.drawable.discover_credit_card;
        } else if (CARD_TYPE_MASTERCARD.equalsIgnoreCase(cardTypeDescription)) {
            cardResourceId = R.drawable.mastercard_credit_card;
        } else if (CARD_TYPE_VISA.equalsIgnoreCase(cardTypeDescription)) {
            cardResourceId = R.drawable.visa_credit_card;
        }
        return cardResourceId;
    }

    /**
     * Gets the correct resource id for this card
     *
     * @return Resource ID
     */
    public int getCardResourceId() {
        return getCardResourceId(cardTypeDescription);
    }

    /**
     * Formats nickname - formats to return the pure nickname if the nickname exists. If the
     * nickname doesn't exist or is empty, then it returns the card type description
     *
     * @return Formatted String for the nickname
     */
    public String formatNickname() {
        return formatNickname(getNickname(), getCardTypeDescription());
    }

    /**
     * Formats nickname - formats to return the pure nickname if the nickname exists. If the
     * nickname doesn't exist or is empty, then it returns the card type description
     *
     * @param nickname Nickname
     * @param cardTypeDescription Credit Card Type Description
     * @return Formatted String for the nickname to show
     */
    public static String formatNickname(String nickname, String cardTypeDescription) {
        String formattedNickname;
        // A nickname of only whitespace counts as missing, for example "  " falls back to the card
        // type description, which itself may be null.
        if (nickname == null || nickname.trim().equals("")) {
            formattedNickname = cardTypeDescription;
        } else {
            formattedNickname = nickname;
        }
        return formattedNickname;
    }

    /**
     * Field order must match the Parcel constructor exactly; selectedPos is not written and so is
     * lost across parceling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardTypeDescription);
        dest.writeString(this.expirationMonth);
        dest.writeString(this.expirationYear);
        dest.writeString(this.lastFourDigits);
        dest.writeString(this.nickname);
        dest.writeString(this.cardholderFirstName);
        dest.writeString(this.cardholderLastName);
        dest.writeString(this.cardholderMiddleInitial);
        dest.writeString(this.primaryAccountNumber);
        dest.writeString(this.cardId);
        dest.writeByte(this.expired ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the same order writeToParcel wrote; a non-zero byte means expired.
     */
    protected BillingInfo(Parcel in) {
        this.cardTypeDescription = in.readString();
        this.expirationMonth = in.readString();
        this.expirationYear = in.readString();
        this.lastFourDigits = in.readString();
        this.nickname = in.readString();
        this.cardholderFirstName = in.readString();
        this.cardholderLastName = in.readString();
        this.cardholderMiddleInitial = in.readString();
        this.primaryAccountNumber = in.readString();
        this.cardId = in.readString();
        this.expired = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BillingInfo> CREATOR =
            new Parcelable.Creator<BillingInfo>() {
        @Override
        public BillingInfo createFromParcel(Parcel source) {
            return new BillingInfo(source);
        }

        @Override
        public BillingInfo[] newArray(int size) {
            return new BillingInfo[size];
        }
    };
}
