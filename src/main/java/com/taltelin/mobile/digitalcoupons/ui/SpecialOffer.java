/*
 * Builds the dialog that explains a special offer type, either cashback or coupon. The one static
 * method picks a label from isCashbackOffer and inflates the special_offer_type layout. It fills
 * the layout's four text lines and the dialog title from formatted string resources, and it
 * returns the dialog without showing it.
 */
package com.taltelin.mobile.digitalcoupons.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.taltelin.mobile.R;
import com.taltelin.mobile.banner.Banners;
import com.taltelin.mobile.context.TaltelinBanner;

/**
 * Util class to display dialogs related to Special Offer Cards detail screen.
 */
public class SpecialOffer {

    /**
     * Builds the special offer dialog box.
     */
    public static Dialog buildSpecialOfferDialog(Context context, TaltelinBanner taltelinBanner, boolean isCashbackOffer) {
        // The label is the only value that depends on isCashbackOffer and it feeds every string
        // below: lines one and four use it lowercased, while lines two, three and the title use it
        // unchanged.
        final String fcq = (isCashbackOffer) ?
                context.getString(R.string.special_offer_cashback) :
                context.getString(R.string.special_offer_coupon);

        // Setup view
        LayoutInflater inflater = LayoutInflater.from(context);
        // The view is inflated with no parent because the dialog receives it through setView; with
        // a null parent the layout root's own layout parameters are not applied.
        View specialOfferTypeDialogView = inflater.inflate(R.layout.special_offer_type, null);

        // The banner's display text is looked up once because it fills the second placeholder of
        // both line two and line three.
        Banners banners = Banners.fromKey(taltelinBanner.getBannerKey());

        // Configure first line of text
        String line1Text = context.getString(R.string.special_offer_type_dialog_line_1_text, fcq.toLowerCase());

        // Configure second line of text
        String line2Text = String.format(context.getString(R.string.special_offer_type_dialog_line_2_text),
                                         fcq,
                                         banners.getDisplayText());

        // Configure third line of text
        String line3Text = String.format(context.getString(R.string.special_offer_type_dialog_line_3_text),
                                         fcq,
                                         banners.getDisplayText());

        // Configure fourth line of text
        String line4Text = context.getString(R.string.special_offer_type_dialog_line_4_text, fcq.toLowerCase());

        ((TextView)specialOfferTypeDialogView.findViewById(R.id.special_offer_type_line_1)).setText(line1Text);
        ((TextView)specialOfferTypeDialogView.findViewById(R.id.special_offer_type_line_2)).setText(line2Text);
        ((TextView)specialOfferTypeDialogView.findViewById(R.id.special_offer_type_line_3)).setText(line3Text);
        ((TextView)specialOfferTypeDialogView.findViewById(R.id.special_offer_type_line_4)).setText(line4Text);

        // Build dialog
        String title = context.getString(R.string.special_offer_type_dialog_heading_text,
                                         fcq);
        // create() builds the dialog but does not show it, so the caller must call show() itself.
        return new AlertDialog.Builder(context)
                .setView(specialOfferTypeDialogView)
                .setTitle(title)
                .create();
    }
}
