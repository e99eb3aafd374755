/*
 * Builds styled and clickable text for TextViews by placing spans on character ranges found with
 * indexOf or computed while appending. Colored text goes through appendAndColorize, bold and
 * italic through StyleSpan, and links through URLSpan or ClickableSpan, after which the link
 * methods set LinkMovementMethod so the spans receive taps. createThemedTappableTextView chooses
 * between a listener on the whole view when a spoken-feedback accessibility service is on, and an
 * inline non-underlined clickable span otherwise. All methods are static and keep no state between
 * calls.
 */
package com.taltelin.mobile.ui.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.adobe.mobile.Visitor;
import com.taltelin.analytics.BehavioralAnalytics;
import com.taltelin.design.extensions.ColorExtensionsKt;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.UsageContext;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.pages.AnalyticsPageName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateExitApp;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.StartNavigateScenario;
import com.taltelin.mobile.ui.R;
import com.taltelin.mobile.ui.extensions.ContextExtensionsKt;

import java.util.Map;

@SuppressWarnings("PMD.TooManyMethods")
public class TextViewHelper {

    /**
     * Draws its text in theColor with no underline; the base onClick does nothing, so callers
     * subclass it and override onClick to react to taps, as createThemedTappableTextView does.
     */
    public static class NonUnderlinedClickableSpan extends ClickableSpan {
        /**
         * Color int written to the paint on every updateDrawState call; fixed for the span's
         * lifetime.
         */
        public final int theColor;

        public NonUnderlinedClickableSpan(int theColor) {
            super();
            this.theColor = theColor;
        }

        /**
         * A plain instance only restyles text, so tapping it has no effect.
         */
        @Override
        public void onClick(View widget) {
            //Intentionally left unimplemented
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            // Replaces the link color and underline that ClickableSpan's default drawing would
            // apply, because super is not called here.
            ds.setColor(theColor);
            ds.setUnderlineText(false);
        }
    }

    /**
     * Creates a {@link SpannableStringBuilder} where a specific word is given
     * the provided color. Uses {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE}
     *
     * @param wordToBeColored {@link String} that contains the word to be colored
     */
    public static SpannableStringBuilder appendTextWithColorizedText(String text, String wordToBeColored, @ColorInt int color) {
        // Example: text "Total", word "5 kg" gives "Total 5 kg" with the color on indices 6 to 10
        // only.
        return appendAndColorize(wordToBeColored, color, text, " ");
    }

    /**
     * Creates a {@link SpannableStringBuilder} where a specific sentence on a new line is given
     * the provided color. Uses {@link Spannable#SPAN_EXCLUSIVE_EXCLUSIVE}
     *
     * @param wordToBeColored {@link String} that contains the word to be colored
     */
    public static SpannableStringBuilder appendAndColorizeTextWithNewLine(String text, String wordToBeColored, @ColorInt int color) {
        // The newline separator puts the colored part on its own line; the newline itself stays
        // uncolored.
        return appendAndColorize(wordToBeColored, color, text, "\n");
    }

    /**
     * Parameter order differs from the public callers: word and color first, then leading text and
     * separator.
     */
    @NonNull
    private static SpannableStringBuilder appendAndColorize(String wordToBeColored, @ColorInt int color, String text, String separator) {
        SpannableStringBuilder str = new SpannableStringBuilder();
        str.append(text).append(separator);

        // Taken after the separator is appended, so only the word is colored; with empty text and
        // empty separator the span starts at 0.
        int start = str.length();

        str.append(wordToBeColored);
        int end = str.length();

        // Exclusive at both ends, so text appended later, such as the remainder in
        // createThemedTappableTextView, does not inherit the color.
        str.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Style italicize unit
     * Italicize the unit in the value
     */
    public static SpannableStringBuilder getItalicText(String unit, int inkCalloutRes) {
        // The second argument is used directly as the color int; the result is a space followed by
        // unit, so its length is unit.length() + 1. Example: unit "mg" yields " mg" and the style
        // covers 0 to 3, including the leading space.
        SpannableStringBuilder str = appendTextWithColorizedText("", unit, inkCalloutRes);
        str.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), 0, unit.length() + 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * Style set bold words
     */
    public static SpannableStringBuilder getBoldText(String value) {
        // The whole value is bolded, so value must be non-null for the length call.
        SpannableStringBuilder str = new SpannableStringBuilder(value);
        str.setSpan(new StyleSpan(Typeface.BOLD), 0, value.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return str;
    }

    /**
     * Set text for text view with provided id.
     *
     * @param el        root view
     * @param textViewResId id of the text view
     * @param text      text to set in the text view
     */
    public static void setText(View el, final int textViewResId, String text) {
        // A null root, a missing id, or a view that is not a TextView all leave everything
        // unchanged with no error.
        if (el != null) {
            View tv = el.findViewById(textViewResId);
            if (tv != null && tv instanceof TextView) {
                ((TextView) tv).setText(text);
            }
        }
    }

    /**
     * Set text color for text view with the provided id.
     *
     * @param el        root view used to find the TextView
     * @param textViewResId id of the TextView
     * @param color     color to set the text
     */
    public static void setTextColor(View el, final int textViewResId, @ColorInt int color) {
        if (el != null) {
            View tv = el.findViewById(textViewResId);
            if (tv != null && tv instanceof TextView) {
                ((TextView) tv).setTextColor(color);
            }
        }
    }

    /**
     * typeface is a Typeface style constant such as Typeface.BOLD; the inclusive flags make text
     * later inserted at either edge take the same style.
     */
    public static SpannableStringBuilder typeFaceText(String normalText, int selectedTextPosition, int selectedTextEnd, int typeface) {
        SpannableStringBuilder str = new SpannableStringBuilder(normalText);
        // The span covers selectedTextPosition up to selectedTextEnd, so the end must not be
        // smaller than the start.
        str.setSpan(new StyleSpan(typeface), selectedTextPosition, selectedTextEnd,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }

    /**
     * Sets the link to be clickable
     */
    public static void setUrlLinkInTextView(Context context, @NonNull TextView txtView, @NonNull String string, @NonNull String stringToTranslate, @NonNull String stringToLink, String number) {
        // Only the first occurrence of stringToLink gets a URLSpan pointing at string; if it is
        // absent, no link is added.
        SpannableString textWithLink = new SpannableString(stringToTranslate);
        int linkIndex = stringToTranslate.indexOf(stringToLink);
        if (linkIndex >= 0) {

            // This is the end index, not a length. Example: "Visit help now" with link "help"
            // gives index 6 and end 10.
            int linkLength = (linkIndex + stringToLink.length());

            textWithLink.setSpan(new URLSpan(string)
                    , linkIndex, linkLength,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // highlights link to launch a call intent
        if (number != null) {
            // The number is found in the same text and linked through a tel: URI, so tapping it
            // goes to a dialer rather than a browser.
            int contactLinkIndex = stringToTranslate.indexOf(number);
            if (contactLinkIndex >= 0) {
                int contactLinkLength = (contactLinkIndex + number.length());

                textWithLink.setSpan(new URLSpan("tel:" + number)
                        , contactLinkIndex, contactLinkLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        txtView.setText(textWithLink);
        // Without this movement method the URLSpans render but taps are not dispatched to them.
        txtView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Sets a link to be clickable and creates multiple typefaces in the TextView
     */
    public static void setUrlLinksAndTypefacesInTextView(
            final Context context, @NonNull TextView txtView,
            String[] urlsToAppend, @NonNull String stringToSpan,
            @NonNull String[] stringsToLink, @Nullable Map<String, Integer> typeFacesMap, @Nullable final TextLinkClickListener manualClickListener) {

        // stringsToLink and urlsToAppend are matched by index, and each linked string is located
        // in stringToSpan.
        SpannableString stringWithLink = new SpannableString(stringToSpan);

        for (int i = 0; i < stringsToLink.length; i++) {
            final String stringToTranslate = stringsToLink[i];
            // Strings without a matching URL entry get null, so they take the null-url branches
            // below.
            final String urlAddPgKey = urlsToAppend != null && i < urlsToAppend.length ? urlsToAppend[i] : null;

            // Three cases: a URL gives a span that calls the listener or opens the URL; no URL
            // with a listener gives a span that reports a null URL; neither gives a bare URLSpan
            // that only styles the text.
            ClickableSpan clickSpan = null;
            if (urlAddPgKey != null) {
                final String finalUrl = urlAddPgKey;
                clickSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View textView) {
                        // A manual listener takes priority even when a URL exists, so neither the
                        // analytics event nor the browser intent happens on that path.
                        if (manualClickListener != null) {
                            manualClickListener.onTextLinkClicked(stringToTranslate, finalUrl);
                        } else {
                            // url with visitor data, used for the analytics event
                            String updatedFinalUrl = Visitor.appendToURL(finalUrl);
                            BehavioralAnalytics.Companion.recordBlocking(
                                    new StartNavigateScenario(AnalyticsPageName.FAQs.Coupons.INSTANCE,
                                                              ComponentName.CouponsFAQ.INSTANCE,
                                                              new UsageContext.Custom(stringToTranslate),
                                                              new StartNavigateExitApp.IsLeavingApp(updatedFinalUrl),
                                                              null,
                                                              null
                                            )
                            );

                            // launch browser intent with final url
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(finalUrl));
                            // Hands the view intent to the context extension together with the
                            // error_no_browser_client string.
                            ContextExtensionsKt.startIntentOrShowError(context, intent,
                                                                       context.getString(R.string.error_no_browser_client)
                            );
                        }
                    }
                };
            } else if (manualClickListener != null) {
                clickSpan = new ClickableSpan() {

                    @Override
                    public void onClick(View textView) {
                        manualClickListener.onTextLinkClicked(stringToTranslate, null);
                    }
                };
            } else {
                // Keeps the text styled as a link even though no handler or destination was
                // supplied.
                clickSpan = new URLSpan("");
            }

            // set the clickable link in text view
            int linkIndex = stringToSpan.indexOf(stringToTranslate);
            if (linkIndex >= 0) {

                int linkLength = (linkIndex + stringToTranslate.length());

                stringWithLink.setSpan(clickSpan
                        , linkIndex, linkLength,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        }

        // add the typefaces
        if (typeFacesMap != null) {
            // Each key is a substring to restyle and its value a Typeface style; only the first
            // occurrence of each key is styled.
            for (String stringToTypeFace : typeFacesMap.keySet()) {
                int typefaceStart = stringToSpan.indexOf(stringToTypeFace);
                if (typefaceStart >= 0) {
                    int typefaceLength = (typefaceStart + stringToTypeFace.length());
                    // The Integer from the map is unboxed here, so a key mapped to null would fail
                    // at this point.
                    stringWithLink.setSpan(new StyleSpan(typeFacesMap.get(stringToTypeFace))
                            , typefaceStart, typefaceLength,
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
        }
        txtView.setText(stringWithLink);
        // Use this line to allow the links to be clickable
        txtView.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * url is null when the clicked string had no matching entry in urlsToAppend.
     */
    public interface TextLinkClickListener {
        void onTextLinkClicked(String clickedText, @Nullable String url);
    }

    /**
     * Resolves both string resources from the TextView's own resources, then delegates to the
     * String overload.
     */
    public static void createThemedTappableTextView(final TextView textTextView, final int staticText,
                                                    final int tappableText, final View.OnClickListener listener) {
        final Resources res = textTextView.getResources();
        createThemedTappableTextView(textTextView, res.getString(staticText), res.getString(tappableText),
                                     listener);
    }

    /**
     * Creates a TextView object thas is tappable
     */
    public static void createThemedTappableTextView(final TextView textTextView, final String staticText,
                                                    final String tappableText, final View.OnClickListener listener) {
        // Spoken feedback is judged by AccessibilityUtil from the enabled services' feedback
        // types; a null view or context counts as not spoken.
        final boolean isSpokenFeedback = textTextView != null && textTextView.getContext() != null &&
                AccessibilityUtil.isSpokenFeedbackAccessibilityModeEnabled(textTextView.getContext());
        if (isSpokenFeedback) {
            // If tappableText is not in staticText, the whole staticText becomes the tappable
            // part. Example: "Tap here to retry" with "here" gives start 4 and anchor 8.
            int startTagIdx = staticText.indexOf(tappableText);
            String taggedText;
            if (startTagIdx < 0) {
                startTagIdx = 0;
                taggedText = staticText;
            } else {
                taggedText = tappableText;
            }
            final int indexOfAnchor = startTagIdx + taggedText.length();

            // Rebuilds the text as the prefix plus the colored tappable part, using an empty
            // separator so nothing is inserted between them.
            final SpannableStringBuilder link = appendAndColorize(taggedText,
                    ColorExtensionsKt.resolveColorAttribute(textTextView.getContext(), R.attr.inkAction),
                    staticText.substring(0, startTagIdx), "");

            // When the tappable part was not found, indexOfAnchor equals the text length, so this
            // appends an empty remainder.
            link.append(staticText.substring(indexOfAnchor));
            textTextView.setText(link);
            // In this mode the listener goes on the whole view, so a tap anywhere on the text
            // triggers it rather than only on the colored part.
            textTextView.setOnClickListener(listener);
        } else {

            int startTagIdx = staticText.indexOf(tappableText);
            String taggedText;
            if (startTagIdx < 0) {
                startTagIdx = 0;
                taggedText = staticText;
            } else {
                taggedText = tappableText;
            }
            final int indexOfAnchor = startTagIdx + taggedText.length();
            final int colorInt = ColorExtensionsKt.resolveColorAttribute(textTextView.getContext(), R.attr.inkAction);
            // The anonymous subclass supplies the missing onClick and forwards the tapped widget
            // to listener.
            NonUnderlinedClickableSpan tappableClickable = new NonUnderlinedClickableSpan(colorInt) {

                @Override
                public void onClick(View widget) {
                    listener.onClick(widget);

                }
            };


            SpannableString linkString = new SpannableString(staticText);
            linkString.setSpan(tappableClickable, startTagIdx, indexOfAnchor,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            textTextView.setText(linkString);

            // Needed so taps reach the clickable span; without it the colored text would not
            // respond.
            textTextView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

}
