package com.taltelin.mobile.util.app;

import com.taltelin.mobile.datetime.DateTimeUtil;

import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.validator.routines.EmailValidator;

/** This class contains general helper methods. */
public final class GeneralUtil {
    /** Regular expression used to identify emoticons */
    private static final String emo_regex = "([\\u20a0-\\u32ff\\ud83c\\udc00-\\ud83d\\udeff\\udbb9\\udce5-\\udbb9\\udcee])";

    /**
     * validateEmailAddress
     *
     * <p>The validator currently checks the length of the given string, that it contains no
     * emoticons and that it is a valid email address.
     *
     * @param emailAddress (String) The email address that we want to validate.
     * @param maxLength (int) The maximum number of characters that the email address may contain.
     * @return (boolean) True for a valid email address false for an invalid email address.
     */
    public static boolean validateEmailAddress(final String emailAddress, int maxLength) {
        // Null emails cannot pass
        if (emailAddress == null) return false;

        // Ensure the input length is valid (0 is "no limit")
        if (maxLength != 0 && emailAddress.length() > maxLength) return false;

        // No emoticons
        Pattern emoji = Pattern.compile(emo_regex);
        // A single emoticon anywhere in the address rejects it, even if the rest would pass the
        // validator.
        Matcher emojiMatcher = emoji.matcher(emailAddress);
        if (emojiMatcher.find()) {
            return false;
        }

        // If length is OK, use the commons validator
        try {
            // Any exception from the validator counts as invalid, so this method never throws for
            // a non-null address.
            EmailValidator validator = EmailValidator.getInstance();
            return validator.isValid(emailAddress);
        } catch (Exception ex) {
            // Failed to validate, count it as an invalid address
        }
        return false;
    }

    /**
     * buildExpirationDateLabel
     *
     * <p>Utility to create an expiration date.
     *
     * @param lastVisited The date to convert to a string.
     * @return The formatted expiration date.
     */
    public static String buildExpirationDateLabel(final Date lastVisited) {
        // Formatting of the date, including a null date, is left to DateTimeUtil.
        return "Expires: " + DateTimeUtil.formatForDisplay(lastVisited);
    }

    /**
     * isPhoneNumberValid
     *
     * <p>Checks to see if the supplied phone number works with the regex.
     *
     * @param phoneNumber The value to check
     * @return validity of the phone number.
     */
    public static boolean isPhoneNumberValid(final String phoneNumber) {
        // Null and empty input are rejected before stripping, so an empty digit string is never
        // matched.
        if (phoneNumber == null || phoneNumber.isEmpty()) {
            return false;
        }

        // strip out all non-digits so we have just the digits
        String phone = phoneNumber.replaceAll("\\D", ""); //$NON-NLS-1$

        // An optional leading 1, then exactly 10 digits where the first is not a 1
        final String phoneRegex = "^1?[02-9]\\d{9}$";  //$NON-NLS-1$

        // Separators are ignored because only digits remain; "(513) 555-0100" becomes "5135550100"
        // (10 digits, first not 1) and passes, and a leading 1 gives 11 digits that also pass.
        return phone.matches(phoneRegex);
    }

    /**
     * getPhoneNumberDigits
     *
     * <p>Removes all characters that are not a digit (0-9).
     *
     * @param phoneNumber The value to check.
     * @return the digits in the phoneNumber
     */
    public static String getPhoneNumberDigits(final String phoneNumber) {
        // Null passes through as null rather than an empty string.
        if (phoneNumber == null) {
            return null;
        }

        return phoneNumber.replaceAll("[^0-9]", ""); //$NON-NLS-1$
    }

    /**
     * generateRandomInteger
     *
     * <p>returns a int between the numbers specified.
     *
     * @param min The min value should be created at least.
     * @param max The max value should be created at most.
     * @return A number between the values of min and max.
     */
    public static int generateRandomInteger(final int min, final int max) {
        // Both bounds are inclusive: min 3, max 5 gives nextInt(3) + 3, so 3 to 5. If max is less
        // than min the bound is not positive and nextInt throws; a range wider than int overflows
        // the same way.
        return new Random().nextInt((max + 1) - min) + min;
    }

    /**
     * generateCompleteErrorMessage Creates a full error message from the data in the error messages
     * @param errorMessageList The list of error messages to add to the final message.
     * @param beginningString An optional string to go at the beginning of the message.
     * @param endingString An optional string to go at the end of the message
     * @param preItemString An optional string to go before each item in the message
     * @param postItemString An optional string to go after each item in the message
     * @return returns a full error message from the strings supplied by the user.
     */
    public static String generateCompleteErrorMessage(final List<String> errorMessageList,
                                                      final String beginningString,
                                                      final String endingString,
                                                      final String preItemString,
                                                      final String postItemString){
        // A null or empty list gives an empty string, and in that case the beginning and ending
        // strings are left out too.
        String completeMessage = "";
        if(errorMessageList == null || errorMessageList.size() == 0){
            return completeMessage;
        }

        if(beginningString != null && !beginningString.isEmpty()) {
            completeMessage += beginningString;
        }

        for(String error : errorMessageList){
            if(preItemString != null && !preItemString.isEmpty()) {
                completeMessage += preItemString;
            }
            // Null list entries are appended as the text "null".
            completeMessage += error;
            if(postItemString != null && !postItemString.isEmpty()) {
                completeMessage += postItemString;
            }
        }

        if(endingString != null && !endingString.isEmpty()) {
            completeMessage += endingString;
        }

        return completeMessage;
    }

    /**
     * Private constructor to make the class non-instantiable.
     */
    private GeneralUtil() {
        // Throwing here also blocks creating an instance through reflection.
        throw new AssertionError(GeneralUtil.class.getSimpleName()
                + " is non-instantiable.");
    }


    /**
     * getNameForSdkLevel
     *
     * @param level A Build.VERSION.SDK_INT value
     * @return A string for the proper name.
     */
    public static String getNameForSdkLevel(final int level) {
        // Levels not listed, including 1, 2, 5 to 7, 20 and anything above 29, fall to the default
        // label.
        switch(level) {
            case 3: return "Cupcake";
            case 4: return "Donut";
            case 8: return "Froyo";
            case 9: return "Gingerbread";
            case 10: return "Gingerbread";
            case 11: return "Honeycomb";
            case 12: return "Honeycomb";
            case 13: return "Honeycomb";
            case 14: return "Ice Cream Sandwich";
            case 15: return "Ice Cream Sandwich MR1";
            case 16: return "Jellybean";
            case 17: return "Jellybean MR1";
            case 18: return "Jellybean MR2";
            case 19: return "Kitkat";
            case 21: return "Lollipop";
            case 22: return "Lollipop MR1";
            case 23: return "Marshmallow";
            case 24: return "Nougat";
            case 25: return "Nougat MR1";
            case 26: return "Oreo";
            case 27: return "Oreo MR1";
            case 28: return "Pie";
            case 29: return "10";
            default: return "The Bleeding Edge";
        }
    }
}
