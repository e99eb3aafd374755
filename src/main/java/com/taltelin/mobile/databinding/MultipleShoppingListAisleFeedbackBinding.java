/*
 * Binds the seven views of the multiple_shopping_list_aisle_feedback layout: title, store message
 * and disclaimer texts, a radio group, a spinner, a MultiLineEditTextWithCharCount and a submit
 * button. The root is a NonFocusingScrollView, so getRoot returns that type. Both inflate methods
 * end in bind, which finds each view by id and builds the binding only when all seven are present.
 * A missing view stops binding with a NullPointerException that names its id.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;
import com.taltelin.mobile.components.MultiLineEditTextWithCharCount;
import com.taltelin.mobile.components.NonFocusingScrollView;

public final class MultipleShoppingListAisleFeedbackBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final TextView aisleFeedbackDisclaimerId;

  @NonNull
  public final TextView aisleFeedbackStoreMsgId;

  @NonNull
  public final Button aisleFeedbackSubmit;

  @NonNull
  public final TextView aisleFeedbackTitleId;

  /**
   * A component of this app, found by id like the platform widgets; callers reach its inner views
   * through its own methods, not through this binding.
   */
  @NonNull
  public final MultiLineEditTextWithCharCount aisleLocationFeedback;

  @NonNull
  public final RadioGroup aisleLocationGroup;

  @NonNull
  public final Spinner cannotFindReasonId;

  private MultipleShoppingListAisleFeedbackBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull TextView aisleFeedbackDisclaimerId, @NonNull TextView aisleFeedbackStoreMsgId,
      @NonNull Button aisleFeedbackSubmit, @NonNull TextView aisleFeedbackTitleId,
      @NonNull MultiLineEditTextWithCharCount aisleLocationFeedback,
      @NonNull RadioGroup aisleLocationGroup, @NonNull Spinner cannotFindReasonId) {
    this.rootView = rootView;
    this.aisleFeedbackDisclaimerId = aisleFeedbackDisclaimerId;
    this.aisleFeedbackStoreMsgId = aisleFeedbackStoreMsgId;
    this.aisleFeedbackSubmit = aisleFeedbackSubmit;
    this.aisleFeedbackTitleId = aisleFeedbackTitleId;
    this.aisleLocationFeedback = aisleLocationFeedback;
    this.aisleLocationGroup = aisleLocationGroup;
    this.cannotFindReasonId = cannotFindReasonId;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleShoppingListAisleFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleShoppingListAisleFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind. When attachToParent is
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multiple_shopping_list_aisle_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleShoppingListAisleFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break out of this labelled block leaves id naming the view
    // that was not found. Lookups follow field order, from disclaimer to spinner, and only the
    // first missing view is reported.
    missingId: {
      id = R.id.aisle_feedback_disclaimer_id;
      TextView aisleFeedbackDisclaimerId = ViewBindings.findChildViewById(rootView, id);
      if (aisleFeedbackDisclaimerId == null) {
        break missingId;
      }

      id = R.id.aisle_feedback_store_msg_id;
      TextView aisleFeedbackStoreMsgId = ViewBindings.findChildViewById(rootView, id);
      if (aisleFeedbackStoreMsgId == null) {
        break missingId;
      }

      id = R.id.aisle_feedback_submit;
      Button aisleFeedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (aisleFeedbackSubmit == null) {
        break missingId;
      }

      id = R.id.aisle_feedback_title_id;
      TextView aisleFeedbackTitleId = ViewBindings.findChildViewById(rootView, id);
      if (aisleFeedbackTitleId == null) {
        break missingId;
      }

      id = R.id.aisle_location_feedback;
      // ViewBindings returns the found view as the declared type, so this lookup works the same
      // for the custom component as for the platform widgets.
      MultiLineEditTextWithCharCount aisleLocationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (aisleLocationFeedback == null) {
        break missingId;
      }

      id = R.id.aisle_location_group;
      RadioGroup aisleLocationGroup = ViewBindings.findChildViewById(rootView, id);
      if (aisleLocationGroup == null) {
        break missingId;
      }

      id = R.id.cannot_find_reason_id;
      Spinner cannotFindReasonId = ViewBindings.findChildViewById(rootView, id);
      if (cannotFindReasonId == null) {
        break missingId;
      }

      // Reached only when all seven views were found; only the root cast can still fail here.
      return new MultipleShoppingListAisleFeedbackBinding((NonFocusingScrollView) rootView,
          aisleFeedbackDisclaimerId, aisleFeedbackStoreMsgId, aisleFeedbackSubmit,
          aisleFeedbackTitleId, aisleLocationFeedback, aisleLocationGroup, cannotFindReasonId);
    }
    // getResourceName gives the missing id in readable package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
