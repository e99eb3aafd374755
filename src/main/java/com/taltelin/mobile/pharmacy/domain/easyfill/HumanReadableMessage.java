/*
 * Represents one user-facing message with its alert type, read from JSON under the keys message
 * and messageType and passed between components through an Android Parcel. Static factories wrap a
 * fixed auto refill text with a matching alert type in a new one-element list, so callers can
 * return that list directly as a message set. generateAccessibilityMessage folds such a list into
 * one spoken summary whose prefix depends on whether any message is an error.
 */
package com.taltelin.mobile.pharmacy.domain.easyfill;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Models a message that can be displayed to the user
 */
public class HumanReadableMessage implements Parcelable {

    /**
     * Shared JSON keys. The SerializedName annotations below use them, so renaming a constant
     * changes the JSON that is expected.
     */
    public static final String JSON_MESSAGE = "message";
    public static final String JSON_MESSAGE_TYPE = "messageType";

    public static final String NEVER_FILLED_MESSAGE =
            "This prescription has not been filled before. Please fill it now to make it available for Auto Refill.";
    public static final String INPROGRESS_MESSAGE =
            "This prescription is In Progress or is Ready For Pickup. Auto Refill will be turned off when this prescription is picked up.";
    public static final String OVERDUE_ENROLLED_MESSAGE =
            "This prescription was filled using Auto Refill but was not picked up. Please refill it now to make it available for Auto Refill again.";
    public static final String OVERDUE_UNENROLLED_MESSAGE =
            "This prescription is overdue. Please refill it now to make it available for Auto Refill again.";
    public static final String SUSPENED_MESSAGE =
            "This prescription was on Auto Refill but wasn't picked up.  Refill it now and it will be available for Auto Refills again.";

    public static final String DEFAULT_SUCCESSMESSAGE =
            "This prescription is available for refill.";

    @SerializedName(JSON_MESSAGE)
    @Expose
    private String messageText;
    @SerializedName(JSON_MESSAGE_TYPE)
    @Expose
    private String alertType;

    /**
     * Rebuilds messages through the protected Parcel constructor, which reads the text and then
     * the type, in the order writeToParcel writes them.
     */
    public static final Creator<HumanReadableMessage> CREATOR = new Creator<HumanReadableMessage>() {
        @Override
        public HumanReadableMessage createFromParcel(Parcel in) {
            return new HumanReadableMessage(in);
        }

        @Override
        public HumanReadableMessage[] newArray(int size) {
            return new HumanReadableMessage[size];
        }
    };

    public HumanReadableMessage(String message, String messageType) {
        this.messageText = message;
        this.alertType = messageType;
    }
    protected HumanReadableMessage(Parcel in) {
        this.messageText = in.readString();
        this.alertType = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.messageText);
        dest.writeString(this.alertType);
    }

    /**
     * Alert type values as they appear in messageType; generateAccessibilityMessage compares
     * against them ignoring case.
     */
    public static class AlertTypes {
        public static final String SUCCESS = "success";
        public static final String ERROR   = "error";
        public static final String ALERT   = "alert";
    }
    /**
     * Prefixes for the accessibility summary; each ends in a space so the message text that
     * follows stays separated.
     */
    private static final String ADA_UNAVAILABLE = "Unavailable for refill. ";
    private static final String ADA_AVAILABLE = "Available for refill. ";

    public String getMessageText() {
        return messageText;
    }

    public String getAlertType() {
        return alertType;
    }

    /**
     * Each factory returns a fresh ArrayList, so a caller may add to it without affecting any
     * other result.
     */
    public static ArrayList<HumanReadableMessage> createDefaultSuccessMessage(){
        ArrayList<HumanReadableMessage> results = new ArrayList<>();
        results.add(new HumanReadableMessage(DEFAULT_SUCCESSMESSAGE,AlertTypes.SUCCESS));
        return results;
    }

    public static ArrayList<HumanReadableMessage> createAutoRefillSuspenedMessage(){
        ArrayList<HumanReadableMessage> results = new ArrayList<>();
        results.add(new HumanReadableMessage(SUSPENED_MESSAGE,AlertTypes.ERROR));
        return results;
    }

    /**
     * Enrolled prescriptions get the text about a missed Auto Refill pickup and all others get the
     * plain overdue text; both use the error type.
     */
    public static ArrayList<HumanReadableMessage> createAutoRefillOverdueMessage(boolean isAutoRefillEnrolled){
        ArrayList<HumanReadableMessage> results = new ArrayList<>();
        results.add(new HumanReadableMessage(isAutoRefillEnrolled ? OVERDUE_ENROLLED_MESSAGE : OVERDUE_UNENROLLED_MESSAGE,
                AlertTypes.ERROR));
        return results;
    }

    public static ArrayList<HumanReadableMessage> createAutoRefillInprogressMessage(){
        ArrayList<HumanReadableMessage> results = new ArrayList<>();
        results.add(new HumanReadableMessage(INPROGRESS_MESSAGE,AlertTypes.ALERT));
        return results;
    }

    public static ArrayList<HumanReadableMessage> createAutoRefillNeverFilledMessage(){
        ArrayList<HumanReadableMessage> results = new ArrayList<>();
        results.add(new HumanReadableMessage(NEVER_FILLED_MESSAGE,AlertTypes.ALERT));
        return results;
    }

    /**
     * Example: for an error message A and a success message B, the loop sets isUnavailable and
     * appends only error:A, giving Unavailable for refill. error:A. With only a success message,
     * the result is Available for refill. with nothing after it.
     */
    public static String generateAccessibilityMessage(List<HumanReadableMessage> messages){
        String adaResponse = "";
        boolean isUnavailable = false;
        // A null or empty list skips the prefix and returns the empty string.
        if(messages!= null && messages.size() > 0){
            for(HumanReadableMessage message : messages){
                if(message.getAlertType().equalsIgnoreCase(HumanReadableMessage.AlertTypes.ERROR)) {
                    isUnavailable = true;
                }
                if(!message.getAlertType().equalsIgnoreCase(HumanReadableMessage.AlertTypes.SUCCESS)) {
                    adaResponse += message.getAlertType() + ":" + message.getMessageText();
                }
            }
            // One error anywhere in the list marks the whole prescription unavailable. Alert-type
            // messages are still listed but leave it available.
            adaResponse = (isUnavailable ? ADA_UNAVAILABLE : ADA_AVAILABLE) + adaResponse;
        }
        return adaResponse;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
