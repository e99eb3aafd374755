package com.taltelin.mobile.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.charset.Charset;
import java.text.DecimalFormat;

/**
 * String Utility
 *
 */

public class StringUtil {

    /**
     * DecimalFormat is not thread-safe, so this shared instance must not be used by several
     * threads at once. "#.##" drops trailing zeros and, under the default HALF_EVEN rounding,
     * gives 2.5 for 2.50 and 3 for 3.0.
     */
    private static final DecimalFormat DOUBLE_WITH_HUNDREDTHS_PRECISION = new DecimalFormat("#.##");

    /**
     * Surrounds {@code urlArgument} with URL encoding
     *
     */
    public static String urlEncode(String urlArgument) {
        return Uri.encode(urlArgument);
    }

    /**
     * A Double, formatted to two decimal places.
     *
     */
    public static String formatToHundredthsPrecision(double doubleToBeFormatted) {
        // The result is not padded to two places: 1.005 may format as "1" and 12.3 as "12.3". The
        // decimal separator follows the default locale.
        return DOUBLE_WITH_HUNDREDTHS_PRECISION.format(doubleToBeFormatted);
    }

    /**
     * Verifies if String {@code str} can be encoded in 7 bit ascii
     *
     */
    public static boolean isBasicAscii(String str) {
        // A new encoder is created on each call because CharsetEncoder instances are stateful and
        // not thread-safe.
        return Charset.forName("US-ASCII").newEncoder().canEncode(str);
    }

    /**
     * Verifies if two Strings are equal disregarding the white space
     * @param str1 string
     * @param str2 string
     * @return true or false
     */
    public static boolean isEqualIgnoreWhiteSpace(String str1, String str2){

        // If either argument is null the result is false, even when both are null.
        if( str1 != null && str2 != null ) {
            str1 = removeWhiteSpace(str1);
            str2 = removeWhiteSpace(str2);
            return str1.equals(str2);
        }

        else{
            return false;
        }

    }

    private static String removeWhiteSpace(String str){
        // \s already covers \r and \n, so this removes every run of ASCII whitespace. For example,
        // "a b\nc" becomes "abc".
        str = str.replaceAll("[\\r\\n\\s]+", "");
        return str;
    }

    /**
     *
     * @param strArr String collection that needs to be printed in one print
     * @return the single String
     */

    public static String convertStringArrayToString(String... strArr){
        // A null array gives null rather than "[]". An empty array gives "[]", and null elements
        // are appended as "null".
        if(strArr == null){
            return null;
        }
        StringBuilder string = new StringBuilder("[");
        for(int i = 0; i< strArr.length; i++) {
            string.append(strArr[i]);
            string.append(i < strArr.length-1? ",": "");
        }
           string.append("]");
        return string.toString();
    }

    /**
     * Format the sentence with first letter to be upper case
     *
     * @param sentence
     * @return sentence
     */
    public static String formatFirstLetterUpperCase(String sentence) {

        try {
            StringBuilder formatedString = new StringBuilder();
            // Splitting on single spaces leaves empty tokens between repeated spaces. These
            // empty tokens are skipped below. Null input lands in the catch.
            String[] split = sentence.toLowerCase().split(" ");
            for (String currentValue : split) {
                if (currentValue.isEmpty()) {
                    continue;
                }
                // uppercase first letter of each word
                char[] arr = currentValue.toCharArray();
                arr[0] = Character.toUpperCase(arr[0]);

                formatedString.append(new String(arr));
                formatedString.append(" ");
            }
            return formatedString.toString().trim();
        } catch (Exception e) {
            return "";
        }
    }    
    
    /**
     * Check if the String starts and end with any special character and if so it removes it.
     *
     * @param sentence
     * @return new sentence
     */
    public static String trimFrontAndRearSpecChars(String sentence) {
        int index =0;
        StringBuilder newSentence = new StringBuilder();
        if(sentence != null && !sentence.trim().isEmpty()){
            char charArray[] = sentence.toCharArray();
            boolean firstCharFound = false;
            for(char character:charArray) {
                // Once the first letter, digit or space character is seen, every later character
                // is kept. Only the leading special characters are dropped here. For example,
                // "#$ab!c?" becomes "ab!c?".
                if(Character.isLetterOrDigit(character)|| Character.isSpaceChar(character) || firstCharFound){
                    firstCharFound = true;
                    newSentence.append(character);
                }

            }


            if(newSentence.toString().length()>0) {
                char charArrayTrail[] = newSentence.toString().toCharArray();
                int incrementingIndex = newSentence.toString().length() - 1;
                index = incrementingIndex;
                // This scans back to the last letter, digit or space character. If none is found,
                // index keeps its starting value and nothing is cut.
                for (int i = incrementingIndex; i >= 0; i--) {
                    char character = charArrayTrail[i];
                    if (Character.isLetterOrDigit(character) || Character.isSpaceChar(character)) {
                        index = i;
                        break;
                    }
                }

                if (index < newSentence.toString().length() - 1) {
                    // For example, "ab!c?" is cut to "ab!c". Trimming happens only after the cut,
                    // so trailing spaces kept by the scan are removed here.
                    return newSentence.toString().substring(0, index + 1).trim();
                }
            }
        }

        // Null or blank input falls through to this line and returns "".
        return newSentence.toString().trim();

    }    

    
    /**
     * Remove special characters from the String for the address so that they wont show up in the
     * postal
     *
     * @param toBeTransformedStr
     * @return
     */

    public static String replaceSpecCharForAddress(String toBeTransformedStr) {

        // Null input throws a NullPointerException. Only the listed characters are stripped, and
        // others such as '&' or '-' are kept.
        return toBeTransformedStr.replaceAll("[:/@?%*><;{}\\[\\]\"_^~+#$!\\\\]", "");
    }

    /**
     * Returns true if the String is either {@code null} or consists only of zero or more white space characters.
     *
     * @param str the string to be checked
     * @return {@code true} if the String is either {@code null} or contains only zero or more white space characters.
     */
    public static boolean isNullOrBlank(final String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNotEmpty(@Nullable String str) {
        return (str != null) && !str.isEmpty();
    }

    /** Returns the string the caller put in trimmed to lower case. */
    @NonNull
    public static String trimWithLowerCase(@Nullable String str) {
        // Lower-casing uses the default locale, so results can differ by device locale, for
        // example with the Turkish dotless i.
        return neverNull(str).toLowerCase().trim();
    }

    /**
     * Remove emojis from String
     *
     * @param str
     * @return sentence
     */
    public static String removeEmojis(@Nullable String str) {
        String sentence = str;
        if (str != null && !str.isEmpty()) {
            StringBuilder newSentence = new StringBuilder();

            for (int i = 0; i < str.length(); i++) {
                // Both halves of a surrogate pair are dropped, so every supplementary character is
                // removed, not only emoji. OTHER_SYMBOL also removes BMP symbols such as ©.
                int charType = Character.getType(str.charAt(i));

                if (charType != Character.SURROGATE && charType != Character.OTHER_SYMBOL) {
                    newSentence.append(str.charAt(i));
                } else {
                    newSentence.append("");
                }
            }   

            // The result is trimmed only when something was processed. Null and "" are returned as
            // given.
            sentence = newSentence.toString().trim();
        }    
        return sentence;
    }

    /**
     * Remove emojis and special characters from String based on regular expression
     * passed as parameter
     *
     * @param str   - input string
     * @param regex - regular expression
     * @return sentence
     */
    public static String removeSpecialCharactersAndEmojies(String regex, String str) {
        // A null or empty regex returns the input unchanged, without removing emoji.
        if (regex == null || regex.isEmpty()) {
            return str;
        } else if (str == null || str.isEmpty()) {
            return str;
        }
        // Emoji are removed before the regex runs, so the regex never sees surrogate characters.
        String sentence = removeEmojis(str);
        sentence = sentence.replaceAll(regex, "").trim();
        return sentence;
    }

    /**
     * Remove special characters from String based on regular expression
     * passed as parameter
     *
     * @param str   - input string
     * @param regex - regular expression
     * @return sentence
     */
    public static String removeSpecialCharacters(String regex, String str) {
        if (regex == null || regex.isEmpty()) {
            return str;
        } else if (str == null || str.isEmpty()) {
            return str;
        }
        String sentence;
        sentence = str.replaceAll(regex, "").trim();
        return sentence;
    }

    @NonNull
    public static String neverNull(@Nullable String str) {
        if (str == null) return "";
        return str;
    }
}
