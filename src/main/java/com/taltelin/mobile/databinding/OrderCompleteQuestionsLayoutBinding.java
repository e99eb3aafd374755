/*
 * Holds typed references to the views of the order_complete_questions_layout layout. The static
 * inflate overloads build the view tree, then bind checks that the required child exists and wraps
 * the views in one object whose fields are set once. The root LinearLayout doubles as the
 * orderCompleteQuestions field, so that field and getRoot() return the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * The viewBinding for the
 * {@link com.taltelin.mobile.R.layout#order_complete_questions_layout}
 * layout.
 */
public final class OrderCompleteQuestionsLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView: bind fills both from the one root view, so this field needs no
     * lookup by id.
     */
    @NonNull
    public final LinearLayout orderCompleteQuestions;

    @NonNull
    public final TextView orderCompleteQuestionsText;

    private OrderCompleteQuestionsLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout orderCompleteQuestions, @NonNull TextView orderCompleteQuestionsText) {
        this.rootView = rootView;
        this.orderCompleteQuestions = orderCompleteQuestions;
        this.orderCompleteQuestionsText = orderCompleteQuestionsText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderCompleteQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderCompleteQuestionsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_complete_questions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderCompleteQuestionsLayoutBinding bind(@NonNull View rootView) {

        LinearLayout orderCompleteQuestions = (LinearLayout) rootView;

        int id;
        // id is set before the lookup so that, on break, it names the view that was not found; the
        // code after the block turns it into a resource name for the exception message.
        missingId: {
            id = R.id.order_complete_questions_text;
            TextView orderCompleteQuestionsText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (orderCompleteQuestionsText == null) {
                break missingId;
            }

            return new OrderCompleteQuestionsLayoutBinding((LinearLayout) rootView, orderCompleteQuestions, orderCompleteQuestionsText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
