package com.taltelin.mobile.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.adobe.mobile.Visitor;

/**
 * Utility class for building common
 * {@link Intent}s to perform
 * functions within the app suite (Dial phone number, open webpage...).
 */
public class IntentUtil {

    /**
     * Defines a custom extra that maps a CustomTabsSession to an intent. Needs
     * to be the same value as {@link androidx.browser.customtabs.CustomTabsIntent#EXTRA_SESSION}
     */
    public static final String EXTRA_CUSTOM_TABS_SESSION =
        "android.support.customtabs.extra.SESSION";

    /**
     * Sets the color of the toolbar. Needs
     * to be the same value as {@link androidx.browser.customtabs.CustomTabsIntent#EXTRA_TOOLBAR_COLOR}
     */
    public static final String EXTRA_CUSTOM_TABS_TOOLBAR_COLOR =
        "android.support.customtabs.extra.TOOLBAR_COLOR";

    /**
     * Sets the visibility of the title on the toolbar. Needs
     * to be the same value as {@link androidx.browser.customtabs.CustomTabsIntent#EXTRA_TITLE_VISIBILITY_STATE}
     */
    public static final String EXTRA_TITLE_VISIBILITY_STATE =
        "android.support.customtabs.extra.TITLE_VISIBILITY";

    /** The log tag to use for error logging. */
    private static final String LOG_TAG = "IntentUtil";

    /**
     * The Mastercard domain.
     */
    private static final String MASTER_CARD_DOMAIN_URL = "mastercard.com";

    /**
     * Build an {@link android.content.Intent} for opening a webpage. Appends the visitor id
     * on to the url before building the uri for the {@link Intent}, unless it is a Mastercard url
     * @param webpage String of the url to open
     * @param toolbarColor color to use for the toolbar
     * @return An {@link android.content.Intent} for opening a webpage
     */
    @NonNull
    public static Intent buildIntentForOpeningWebpage(final String webpage,
        @ColorInt int toolbarColor) {
        // Any URL containing "mastercard.com" anywhere in the string skips the visitor id,
        // including when the text appears in a query string. A null webpage throws
        // NullPointerException.
        if (webpage.contains(MASTER_CARD_DOMAIN_URL)) {
            return buildIntentForOpeningWebpage(Uri.parse(webpage), toolbarColor);
        }

        return buildIntentForOpeningWebpage(Uri.parse(Visitor.appendToURL(webpage)), toolbarColor);
    }

    /**
     * Build an {@link android.content.Intent} for opening a webpage. Appends the visitor id
     * on to the url before building the uri for the {@link Intent}, unless it is a Mastercard url
     * @param webpage String of the url to open
     * @return An {@link android.content.Intent} for opening a webpage
     */
    @NonNull
    public static Intent buildIntentForOpeningWebpage(final String webpage) {
        if (webpage.contains(MASTER_CARD_DOMAIN_URL)) {
            return buildIntentForOpeningWebpage(Uri.parse(webpage));
        }

        return buildIntentForOpeningWebpage(Uri.parse(Visitor.appendToURL(webpage)));
    }

    /**
     * Build an {@link android.content.Intent} for opening a webpage.
     * @param uri Uri to open in the browser
     * @param toolbarColor  color to use for the toolbar
     * @return An {@link android.content.Intent} for opening a webpage
     */
    @NonNull
    public static Intent buildIntentForOpeningWebpage(final Uri uri, @ColorInt int toolbarColor) {
        // The Custom Tabs extras below are added to a plain ACTION_VIEW intent. Without them the
        // intent still opens a browser, but not as a custom tab.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);

        if (shouldAddCustomTabData(uri)) {
            // A null session extra is what marks the intent for Custom Tabs. The key must match
            // the androidx value or the browser ignores it.
            webIntent.putExtra(EXTRA_CUSTOM_TABS_SESSION, (String) null);
            webIntent.putExtra(EXTRA_CUSTOM_TABS_TOOLBAR_COLOR, toolbarColor);
            //1 is to hide the title on the custom toolbar.
            webIntent.putExtra(EXTRA_TITLE_VISIBILITY_STATE, 1);
        }
        return webIntent;
    }

    /**
     * Build an {@link android.content.Intent} for opening a webpage.
     * @param uri Uri to open in the browser
     * @return An {@link android.content.Intent} for opening a webpage
     */
    @NonNull
    public static Intent buildIntentForOpeningWebpage(final Uri uri) {
        // This overload is the same as the one above except that no toolbar color is set.
        Intent webIntent = new Intent(Intent.ACTION_VIEW, uri);

        if (shouldAddCustomTabData(uri)) {
            webIntent.putExtra(EXTRA_CUSTOM_TABS_SESSION, (String) null);
            //1 is to hide the title on the custom toolbar.
            webIntent.putExtra(EXTRA_TITLE_VISIBILITY_STATE, 1);
        }
        return webIntent;
    }

    /**
     * Builds an intent that dials the number, or inserts it as a new contact when there is no telephony.
     * @param hasTelephony Whether the device can dial
     * @param phoneNumber The Phone number we want to call
     * @return the intent for dialing or saving the phone number
     */
    @NonNull
    public static Intent buildIntentForDialingPhoneNumber(boolean hasTelephony,
        final String phoneNumber) {
        // With telephony the number only goes into the dialer (ACTION_DIAL), so nothing is dialed
        // without user action. Otherwise the user is offered a new contact prefilled with the
        // number.
        final String uriScheme = "tel:";
        String telephoneUri;
        Intent phoneIntent;

        if (hasTelephony) {
            telephoneUri = uriScheme + phoneNumber;
            phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(telephoneUri));
        } else {
            phoneIntent = new Intent(Intent.ACTION_INSERT);
            phoneIntent.setType("vnd.android.cursor.dir/raw_contact");
            phoneIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
        }

        return phoneIntent;
    }

    /**
     * Builds an intent that dials the number, or inserts it as a new contact when the device has no telephony.
     * @param context Context used to check for telephony
     * @param phoneNumber The Phone number we want to call
     * @return the intent for dialing or saving the phone number
     */
    @NonNull
    public static Intent buildIntentForDialingPhoneNumber(Context context,
        final String phoneNumber) {
        // Same behavior as the boolean overload, but telephony support is taken from the context's
        // PackageManager.
        final String uriScheme = "tel:";
        String telephoneUri;
        Intent phoneIntent;
        final PackageManager packageManager = context.getPackageManager();
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)) {
            telephoneUri = uriScheme + phoneNumber;
            phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse(telephoneUri));
        } else {
            phoneIntent = new Intent(Intent.ACTION_INSERT);
            phoneIntent.setType("vnd.android.cursor.dir/raw_contact");
            phoneIntent.putExtra(ContactsContract.Intents.Insert.PHONE, phoneNumber);
        }
        return phoneIntent;
    }

    /**
     * Build an {@link android.content.Intent} for opening a google maps to a specific address
     * @param streetAddress The address to direct user to
     * @param streetAddress2 The address to direct user to, part 2 (suite, apt, etc)
     * @param city The city to direct the user to
     * @param state The state to direct the user to
     * @param postalCode The postalCod to direct the user to
     * @param toolbarColor The color to use for the toolbar
     * @return An  {@link android.content.Intent} for opening a google maps to a specific address
     */
    @NonNull
    public static Intent buildIntentForDrivingDirectionsToLocation(final String streetAddress,
        final String streetAddress2, final String city, final String state, final String postalCode,
        @ColorInt int toolbarColor) {

        // For example, ("1 Main St", "", "Springfield", "OH", "45501") gives "1 Main St,
        // Springfield, OH 45501". That string is URI-encoded here before being appended to the
        // maps URL.
        final String address = formatAddress(streetAddress,
                                             streetAddress2,
                                             city,
                                             state,
                                             postalCode);

        return buildIntentForMap(toolbarColor, Uri.encode(address));
    }

    /**
     * Build an {@link android.content.Intent} for opening a google maps to a specific address
     * in a custom tab
     * @param address The address to direct the user to
     * @param toolbarColor The color to use for the toolbar
     * @return {@link Intent} with data for opening google maps
     */
    @NonNull
    public static Intent buildIntentForDrivingDirectionsToLocation(@NonNull final String address,
        @ColorInt int toolbarColor) {
        // The address is used exactly as passed, with no encoding, so the caller must supply it
        // already URI-encoded.
        return buildIntentForMap(toolbarColor, address);
    }

    /**
     * Builds the intent for opening google maps.
     * @param toolbarColor The color to use for the toolbar
     * @param address The destination address
     * @return Intent for opening google maps
     */
    private static Intent buildIntentForMap(@ColorInt int toolbarColor, String address) {
        // The visitor id is appended because the URL does not contain the Mastercard domain. The
        // maps URL is also always given the custom-tab extras, since its path is "/maps".
        final String prefix = "http://maps.google.com/maps?daddr=";
        return buildIntentForOpeningWebpage(prefix + address, toolbarColor);
    }

    /**
     * Private helper method for building a formatted address string from service data.
     * @param streetAddress The street address, part 1 to format
     * @param streetAddress2 The street address, part 2 to format (suite, apt, etc)
     * @param city The city to format
     * @param state The state to format
     * @param postalCode The postal code to format
     * @return The formatted string of the given address
     */
    private static String formatAddress(final String streetAddress,
        final String streetAddress2, final String city,
        final String state, final String postalCode) {

        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(streetAddress);
        addressBuilder.append(", ");
        // An empty or null second line is skipped so the result has no doubled ", ". Null values
        // in the other parts are appended as the text "null".
        if (streetAddress2 != null && !"".equals(streetAddress2)) {
            addressBuilder.append(streetAddress2);
            addressBuilder.append(", ");
        }
        addressBuilder.append(city);
        addressBuilder.append(", ");
        addressBuilder.append(state);
        addressBuilder.append(" ");
        addressBuilder.append(postalCode);

        return addressBuilder.toString();
    }

    /**
     * Add extra data unless the url path starts with "/onlineshopping".
     * @param uri Uri for the custom tabs intent
     * @return true if extra data should be added, false otherwise
     */
    private static boolean shouldAddCustomTabData(Uri uri) {
        // getPath() can be null, for example for an opaque URI like "mailto:x". In that case this
        // call throws NullPointerException.
        return !uri.getPath().startsWith("/onlineshopping");
    }
}
