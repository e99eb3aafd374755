/*
 * Renders pharmacy messages as text inside a LinearLayout whose first child is the TextView found
 * by R.id.prescription_message_id. Each bind call first trims the layout back to that one child,
 * then writes the first message into it; the general bind also appends one TextView per further
 * message, while the auto-refill bind shows at most one. Both paths color each view through
 * setMessageColor, based on the message's alert type.
 */
package com.taltelin.mobile.pharmacy.domain.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.taltelin.mobile.R;
import com.taltelin.mobile.pharmacy.domain.easyfill.HumanReadableMessage;

import java.util.List;

/**
 * The layout must start with the message TextView, because trimming keeps only child 0.
 */
public class PrescriptionMessagesView {

    private LinearLayout prescriptionMessagesLayout;
    private TextView firstMessagedTextView;

    public PrescriptionMessagesView(@NonNull LinearLayout prescriptionMessagesLayout) {
        this.prescriptionMessagesLayout = prescriptionMessagesLayout;

        // Looked up once here; every later bind writes into this same view.
        firstMessagedTextView = prescriptionMessagesLayout.findViewById(R.id.prescription_message_id);
    }

    public void bindPrescriptionMessages(List<HumanReadableMessage> messages) {
        // Trimming first keeps a rebind from leaving stale views behind: after 3 messages, a
        // rebind with 1 removes the two appended views.
        resetMessagesParentLayout();

        // An empty list hides the first message view; it is made visible again when
        // messages arrive later.
        if (messages.size() > 0) {
            firstMessagedTextView.setVisibility(View.VISIBLE);
            // With 3 messages, index 0 fills the existing view, and indices 1 and 2 get appended
            // views whose ids are 1 and 2.
            for (int i = 0; i < messages.size(); i++) {
                HumanReadableMessage message = messages.get(i);
                if (i == 0) {
                    setFirstMessage(message);
                } else {
                    addNewMessage(message, i);
                }
            }
        } else {
            firstMessagedTextView.setVisibility(View.GONE);
        }
    }

    /**
     * The list must hold at least one message, since get(0) throws on an empty list; any messages
     * after the first are ignored.
     */
    public void bindAutoRefillErrorPrescriptionMessages(List<HumanReadableMessage> autoRefillErrorMessages) {
        resetMessagesParentLayout();
        // Only show first message on prescription for all auto refill messages
        HumanReadableMessage autoRefillMessage = autoRefillErrorMessages.get(0);
        // The comparison is exact and case-sensitive: only "success" hides the view, and every
        // other type shows it.
        if (!"success".equals(autoRefillMessage.getAlertType())) {
            firstMessagedTextView.setVisibility(View.VISIBLE);
            setFirstMessage(autoRefillMessage);
        } else {
            firstMessagedTextView.setVisibility(View.GONE);
        }
    }

    private void resetMessagesParentLayout() {
        // Keep only the first message view
        while (prescriptionMessagesLayout.getChildCount() > 1) {
            // Removing from the end until one child is left: with 4 children it removes indices 3,
            // 2 and then 1.
            prescriptionMessagesLayout.removeViewAt(prescriptionMessagesLayout.getChildCount() - 1);
        }
    }

    private void setFirstMessage(@NonNull HumanReadableMessage message) {
        firstMessagedTextView.setText(message.getMessageText());
        setMessageColor(prescriptionMessagesLayout, firstMessagedTextView, message);
    }

    private void addNewMessage(@NonNull HumanReadableMessage message, int index) {
        buildTextViewForMessage(message, index);
    }

    /**
     * The index doubles as the view id, so a view already carrying that id is reused instead of a
     * new one being added.
     */
    private void buildTextViewForMessage(@NonNull HumanReadableMessage message, int index) {
        TextView textView = prescriptionMessagesLayout.findViewById(index);
        if (textView == null) {
            textView = new TextView(prescriptionMessagesLayout.getContext());
            textView.setId(index);
            // The first view's LayoutParams object is passed along, so the new view gets the same
            // size and margins.
            textView.setLayoutParams(firstMessagedTextView.getLayoutParams());
            // Padding values are in pixels. The top is fixed at 8, and the other sides copy the
            // first view so the text lines up.
            textView.setPadding(firstMessagedTextView.getPaddingLeft(), 8,
                                firstMessagedTextView.getPaddingRight(),
                                firstMessagedTextView.getPaddingBottom());
            prescriptionMessagesLayout.addView(textView);
        }

        textView.setTextColor(firstMessagedTextView.getTextColors());
        textView.setText(message.getMessageText());
        setMessageColor(prescriptionMessagesLayout, textView, message);
    }

    private void setMessageColor(@NonNull View messageLayout, @NonNull TextView messageView,
                                 @NonNull HumanReadableMessage message) {

        // This default applies to any alert type other than the three matched below.
        int color = messageLayout.getContext().getResources().getColor(R.color.pharmacyMessage);

        // The type is lowercased before matching, so "ERROR" picks the negative color, while
        // "info" keeps the default.
        if (message.getAlertType().toLowerCase().equals("success")) {
            color = messageLayout.getContext().getResources().getColor(R.color.kds_ink_color_positive_500);
        } else if (message.getAlertType().toLowerCase().equals("alert")) {
            color = messageLayout.getContext().getResources()
                                .getColor(R.color.kds_ink_color_neutral_500);
        } else if (message.getAlertType().toLowerCase().equals("error")) {
            color = messageLayout.getContext().getResources()
                                .getColor(R.color.kds_ink_color_negative_500);
        }

        messageView.setTextColor(color);
    }
}
