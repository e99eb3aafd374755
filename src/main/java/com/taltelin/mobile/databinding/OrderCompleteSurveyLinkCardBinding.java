/*
 * Wraps the card from order_complete_survey_link_card. inflate builds the tree and hands it to
 * bind, which finds the feedback button, body and header under the root card and throws an
 * exception naming the first one absent. The root CardView is stored both as rootView and as
 * orderCompleteOrderSurveyLinkContainer. All fields are final and set once in the private
 * constructor.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_complete_survey_link_card}
 * layout.
 */
public final class OrderCompleteSurveyLinkCardBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final Button giveFeedbackButton;

    /**
     * Not looked up by id: it is the root card itself, the same object getRoot() returns.
     */
    @NonNull
    public final CardView orderCompleteOrderSurveyLinkContainer;

    @NonNull
    public final TextView orderCompleteSurveyLinkBody;

    @NonNull
    public final TextView orderCompleteSurveyLinkHeader;

    private OrderCompleteSurveyLinkCardBinding(@NonNull CardView rootView, @NonNull Button giveFeedbackButton, @NonNull CardView orderCompleteOrderSurveyLinkContainer, @NonNull TextView orderCompleteSurveyLinkBody, @NonNull TextView orderCompleteSurveyLinkHeader) {
        this.rootView = rootView;
        this.giveFeedbackButton = giveFeedbackButton;
        this.orderCompleteOrderSurveyLinkContainer = orderCompleteOrderSurveyLinkContainer;
        this.orderCompleteSurveyLinkBody = orderCompleteSurveyLinkBody;
        this.orderCompleteSurveyLinkHeader = orderCompleteSurveyLinkHeader;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCompleteSurveyLinkCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCompleteSurveyLinkCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is handed to the inflater only so that layout params can be built. Attaching
        // happens on the next line, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.order_complete_survey_link_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCompleteSurveyLinkCardBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run in the order button, body, header, and id is reassigned before each, so when
        // one is null the break leaves id naming that view. For example, with the button present
        // and the body absent, the exception text ends with the body's resource name and the
        // header is never searched.
        missingId: {
            id = R.id.give_feedback_button;
            Button giveFeedbackButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (giveFeedbackButton == null) {
                break missingId;
            }

            CardView orderCompleteOrderSurveyLinkContainer = (CardView) rootView;

            id = R.id.order_complete_survey_link_body;
            TextView orderCompleteSurveyLinkBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteSurveyLinkBody == null) {
                break missingId;
            }

            id = R.id.order_complete_survey_link_header;
            TextView orderCompleteSurveyLinkHeader = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteSurveyLinkHeader == null) {
                break missingId;
            }

            return new OrderCompleteSurveyLinkCardBinding((CardView) rootView, giveFeedbackButton, orderCompleteOrderSurveyLinkContainer, orderCompleteSurveyLinkBody, orderCompleteSurveyLinkHeader);
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
