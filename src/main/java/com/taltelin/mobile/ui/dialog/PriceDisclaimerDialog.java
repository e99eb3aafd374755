package com.taltelin.mobile.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.taltelin.mobile.ui.R;

/**
 * Dialog explaining that prices are estimates; the listener decides what "View FAQs" and
 * "OK, got it" do. Without a listener OK only closes the dialog.
 */
public class PriceDisclaimerDialog extends DialogFragment {

    /**
     * Button callbacks of the price disclaimer dialog.
     */
    public interface PriceDisclaimerDialogListener {
        void onViewFaqsClick(DialogFragment dialog);

        void onOkGotItClick(DialogFragment dialog);
    }

    @Nullable
    private PriceDisclaimerDialogListener mListener;

    public void setMListener(@Nullable PriceDisclaimerDialogListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        AlertDialog.Builder builder = AlertModal.buildAlertDialogWithPositiveCallback(requireContext(),
                R.string.common_estimated_price_disclaimer_title,
                R.string.common_estimated_price_disclaimer_text,
                R.string.common_ok_got_it,
                (d, which) -> {
                    if (mListener != null) mListener.onOkGotItClick(this);
                    else dismiss();
                });
        if (mListener != null) {
            builder.setNeutralButton(R.string.mo13_view_faqs, (d, which) -> mListener.onViewFaqsClick(this));
        }
        return builder.create();
    }
}
