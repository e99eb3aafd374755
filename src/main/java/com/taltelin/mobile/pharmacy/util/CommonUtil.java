/*
 * Static pharmacy helpers with no shared state: card expiry against a given date, form-input
 * validation, phone-number trimming and formatting, and sizing a ListView so all its rows show.
 */
package com.taltelin.mobile.pharmacy.util;

import android.text.TextUtils;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.taltelin.mobile.util.app.GeneralUtil;

import java.util.Calendar;

/**
 *
 * Utils specific to pharmacy.
 */
public class CommonUtil {

    /**
     * Determine if the card is expired, relative to another date
     * @param cardExpirationMonthRelativeTo1 - the card month (ex: January is 1, February is 2)
     * @param cardExpirationYear - the card expiration year
     * @param dateToCompareTo - the date to compare to
     * @return boolean
     */
    public static boolean isCardExpired(String cardExpirationMonthRelativeTo1,
            String cardExpirationYear, Calendar dateToCompareTo) {

        // Null or non-numeric strings make parseInt throw NumberFormatException.
        int cardMonth = Integer.parseInt(cardExpirationMonthRelativeTo1);
        int cardYear = Integer.parseInt(cardExpirationYear);
        // calendar months are 0-based
        int currentMonth = dateToCompareTo.get(Calendar.MONTH) + 1; 
        int currentYear = dateToCompareTo.get(Calendar.YEAR);     

        // Only equal years reach the month test, so a card stays valid through its whole
        // expiration month: card month 3 against month 3 of the same year is not expired, against
        // month 4 it is.
        if (cardYear > currentYear) {
            return false; // card still good
        } else if (cardYear < currentYear) {
            return true; // card expired
        }

        // the card year is this year, so now determine by month.
        return (cardMonth < currentMonth);
    }
    
    /**
     * Whitespace-only text does not count as empty here.
     */
    private static boolean isEmpty(String aString){
        return (aString == null || aString.equals(""));
    }
    
    /**
     * Acts only as a marker: passing this exact text, ignoring case, to isPrescriptionInfoValid
     * makes it call GeneralUtil.isPhoneNumberValid instead of matching a regex.
     */
    public final static String mobileNumPattern = "\"^1?[02-9]\\\\d{9}$\"";
    public final static String CanadaZipCodeRegex = "^(?!.*[DFIOQU])[A-VXY][0-9][A-Z] ?[0-9][A-Z][0-9]$";
    public static boolean isPrescriptionInfoValid(String aInputText, String aRegexPattern) {
        boolean intValidation = false;
        if (aRegexPattern.equalsIgnoreCase(mobileNumPattern))
        {
            if (!isEmpty(aInputText))
            {
                intValidation = GeneralUtil.isPhoneNumberValid(aInputText);
            }
            else
            {
                intValidation = false;
            }
        } else {
             // True only for non-null, non-blank text matching the whole pattern; null and "" give
             // false without throwing.
             intValidation = ((isEmpty(aInputText) || aInputText.matches(aRegexPattern)) 
                    && aInputText != null && !aInputText.trim().equals("")); 
        }
      return intValidation;
    }

    /**
     * Any 11-character value loses its first character, e.g. "15551234567" becomes "5551234567";
     * other lengths and null are returned unchanged.
     */
    public static String removeCountryCodeFromPhoneNumber(String phonenumber){
        if(phonenumber != null && phonenumber.length() == 11){
            phonenumber = phonenumber.substring(1);
        }
        return phonenumber;
    }


    /**
     * "5551234567" becomes "(555)123-4567"; null or empty gives "", and other lengths are returned
     * as given.
     */
    public static String getFormattedPhoneNumber(String phoneNumber) {
        String formattedPhoneNumber = "";
        if (!TextUtils.isEmpty(phoneNumber)) {
            if (phoneNumber.length() == 10) {
                formattedPhoneNumber = "(" + phoneNumber.substring(0, 3) + ")"
                        + phoneNumber.substring(3, 6) + "-" + phoneNumber.substring(6);
            } else {
                formattedPhoneNumber = phoneNumber;
            }
        }
        return formattedPhoneNumber;
    }

    /**
     * Sets the height so every row shows at once: padding, plus each row's height plus 10, plus
     * the dividers between rows; e.g. padding 8+8, three 40 px rows and a 1 px divider give 16 +
     * 150 + 2 = 168.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {

        final ListAdapter listAdapter = listView.getAdapter();

        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        final int listItemSpacing = 10;
        final int desiredWidthSpec = MeasureSpec.makeMeasureSpec(listView.getWidth(),
                MeasureSpec.AT_MOST);

        for (int index = 0; index < listAdapter.getCount(); ++index) {

            // A null recycled view makes the adapter build fresh rows, which are used only for
            // measuring.
            final View listItem = listAdapter.getView(index, null, listView);

            if (listItem instanceof ViewGroup) {

                listItem.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT,
                        LayoutParams.WRAP_CONTENT));
            }

            listItem.measure(desiredWidthSpec, MeasureSpec.UNSPECIFIED);
            totalHeight += listItem.getMeasuredHeight() + listItemSpacing;
        }

        // The list must already have layout params.
        final LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        listView.setLayoutParams(params);
        listView.requestLayout();
    }
}
