/*
 * Binds the views of the check_in_fragment layout, whose root is a ConstraintLayout, to typed
 * fields. inflate creates the layout and passes its root to bind, which resolves thirteen child
 * views by id in declaration order and throws on the first one it cannot find. No field is
 * optional, so the layout must contain every one of these ids for binding to succeed.
 */
package com.taltelin.mobile.checkin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.design.components.input.KdsGenericInput;
import com.taltelin.mobile.checkin.R;

public final class CheckInFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout checkInCompleteFrame;

  @NonNull
  public final TextView checkInCompleteInfo;

  @NonNull
  public final KdsLoadingIndicatorCircular checkInLoadingView;

  @NonNull
  public final TextView checkInOrderNumber;

  @NonNull
  public final TextView checkInPickupSpot;

  @NonNull
  public final KdsGenericInput checkInSpotInput;

  @NonNull
  public final TextView checkInSpotInputCharCount;

  @NonNull
  public final LinearLayout checkInSubmissionFrame;

  @NonNull
  public final KdsStatefulButton checkInSubmitButton;

  @NonNull
  public final CardView omwSurveyCard;

  @NonNull
  public final TextView surveyCardBody;

  @NonNull
  public final TextView surveyCardHeader;

  @NonNull
  public final TextView surveyCardLink;

  /**
   * Private so instances only come from bind, which has checked every argument for null before
   * this runs.
   */
  private CheckInFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout checkInCompleteFrame, @NonNull TextView checkInCompleteInfo,
      @NonNull KdsLoadingIndicatorCircular checkInLoadingView,
      @NonNull TextView checkInOrderNumber, @NonNull TextView checkInPickupSpot,
      @NonNull KdsGenericInput checkInSpotInput, @NonNull TextView checkInSpotInputCharCount,
      @NonNull LinearLayout checkInSubmissionFrame,
      @NonNull KdsStatefulButton checkInSubmitButton, @NonNull CardView omwSurveyCard,
      @NonNull TextView surveyCardBody, @NonNull TextView surveyCardHeader,
      @NonNull TextView surveyCardLink) {
    this.rootView = rootView;
    this.checkInCompleteFrame = checkInCompleteFrame;
    this.checkInCompleteInfo = checkInCompleteInfo;
    this.checkInLoadingView = checkInLoadingView;
    this.checkInOrderNumber = checkInOrderNumber;
    this.checkInPickupSpot = checkInPickupSpot;
    this.checkInSpotInput = checkInSpotInput;
    this.checkInSpotInputCharCount = checkInSpotInputCharCount;
    this.checkInSubmissionFrame = checkInSubmissionFrame;
    this.checkInSubmitButton = checkInSubmitButton;
    this.omwSurveyCard = omwSurveyCard;
    this.surveyCardBody = surveyCardBody;
    this.surveyCardHeader = surveyCardHeader;
    this.surveyCardLink = surveyCardLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind, not any parent it was added to.
    return rootView;
  }

  @NonNull
  public static CheckInFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckInFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root; it
    // is then added to the parent explicitly when asked.
    View root = inflater.inflate(R.layout.check_in_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching and breaks out of this block on a null
    // result, so the id left behind names the missing view.
    missingId: {
      id = R.id.check_in_complete_frame;
      // findChildViewById searches the root's descendants by id, so these views may sit at any
      // depth under the ConstraintLayout.
      LinearLayout checkInCompleteFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkInCompleteFrame == null) {
        break missingId;
      }

      id = R.id.check_in_complete_info;
      TextView checkInCompleteInfo = ViewBindings.findChildViewById(rootView, id);
      if (checkInCompleteInfo == null) {
        break missingId;
      }

      id = R.id.check_in_loading_view;
      KdsLoadingIndicatorCircular checkInLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (checkInLoadingView == null) {
        break missingId;
      }

      id = R.id.check_in_order_number;
      TextView checkInOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (checkInOrderNumber == null) {
        break missingId;
      }

      id = R.id.check_in_pickup_spot;
      TextView checkInPickupSpot = ViewBindings.findChildViewById(rootView, id);
      if (checkInPickupSpot == null) {
        break missingId;
      }

      id = R.id.check_in_spot_input;
      KdsGenericInput checkInSpotInput = ViewBindings.findChildViewById(rootView, id);
      if (checkInSpotInput == null) {
        break missingId;
      }

      id = R.id.check_in_spot_input_char_count;
      TextView checkInSpotInputCharCount = ViewBindings.findChildViewById(rootView, id);
      if (checkInSpotInputCharCount == null) {
        break missingId;
      }

      id = R.id.check_in_submission_frame;
      LinearLayout checkInSubmissionFrame = ViewBindings.findChildViewById(rootView, id);
      if (checkInSubmissionFrame == null) {
        break missingId;
      }

      id = R.id.check_in_submit_button;
      KdsStatefulButton checkInSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (checkInSubmitButton == null) {
        break missingId;
      }

      id = R.id.omw_survey_card;
      // Lookups run in a fixed order, so when several views are missing only the earliest is
      // reported: if both the survey card and its link are absent, the error names
      // omw_survey_card.
      CardView omwSurveyCard = ViewBindings.findChildViewById(rootView, id);
      if (omwSurveyCard == null) {
        break missingId;
      }

      id = R.id.survey_card_body;
      TextView surveyCardBody = ViewBindings.findChildViewById(rootView, id);
      if (surveyCardBody == null) {
        break missingId;
      }

      id = R.id.survey_card_header;
      TextView surveyCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (surveyCardHeader == null) {
        break missingId;
      }

      id = R.id.survey_card_link;
      TextView surveyCardLink = ViewBindings.findChildViewById(rootView, id);
      if (surveyCardLink == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if bind was handed a view of another type.
      return new CheckInFragmentBinding((ConstraintLayout) rootView, checkInCompleteFrame,
          checkInCompleteInfo, checkInLoadingView, checkInOrderNumber, checkInPickupSpot,
          checkInSpotInput, checkInSpotInputCharCount, checkInSubmissionFrame, checkInSubmitButton,
          omwSurveyCard, surveyCardBody, surveyCardHeader, surveyCardLink);
    }
    // Resolves the id stored by the failed lookup into its resource name; the exception message is
    // the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
