/*
 * Binds the feedback card layout, whose root is itself a CardView, to its yes/no choices, comment
 * area, text box and thank-you text. Both inflate overloads end in bind, which takes the card from
 * the root and looks up the eleven children in field order, leaving with the first missing id.
 * Only when all are found does it call the private constructor. The binding holds final references
 * and no other state.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentFeedbackCardBinding implements ViewBinding {
  /**
   * The same object as feedbackCard, because bind passes the one root view for both.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Not looked up by id. It is the root cast to CardView, so it can never be reported missing.
   */
  @NonNull
  public final CardView feedbackCard;

  @NonNull
  public final ConstraintLayout feedbackCommentContainer;

  @NonNull
  public final LinearLayout feedbackContainerNegative;

  @NonNull
  public final LinearLayout feedbackContainerPositive;

  @NonNull
  public final TextView feedbackText;

  @NonNull
  public final ConstraintLayout feedbackTextBox;

  @NonNull
  public final ImageView imageComment;

  @NonNull
  public final ImageView imageNo;

  @NonNull
  public final ImageView imageYes;

  @NonNull
  public final TextView textNo;

  @NonNull
  public final TextView textYes;

  @NonNull
  public final TextView thankYouText;

  /**
   * Thirteen views in total: the root twice plus eleven looked-up children, all checked non-null
   * by bind before this runs.
   */
  private FragmentFeedbackCardBinding(@NonNull CardView rootView, @NonNull CardView feedbackCard,
      @NonNull ConstraintLayout feedbackCommentContainer,
      @NonNull LinearLayout feedbackContainerNegative,
      @NonNull LinearLayout feedbackContainerPositive, @NonNull TextView feedbackText,
      @NonNull ConstraintLayout feedbackTextBox, @NonNull ImageView imageComment,
      @NonNull ImageView imageNo, @NonNull ImageView imageYes, @NonNull TextView textNo,
      @NonNull TextView textYes, @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.feedbackCard = feedbackCard;
    this.feedbackCommentContainer = feedbackCommentContainer;
    this.feedbackContainerNegative = feedbackContainerNegative;
    this.feedbackContainerPositive = feedbackContainerPositive;
    this.feedbackText = feedbackText;
    this.feedbackTextBox = feedbackTextBox;
    this.imageComment = imageComment;
    this.imageNo = imageNo;
    this.imageYes = imageYes;
    this.textNo = textNo;
    this.textYes = textYes;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that root is the card itself; when attachToParent is true, it is
    // added to the non-null parent afterwards.
    View root = inflater.inflate(R.layout.fragment_feedback_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Taken before any lookup and cast without a check, so a layout whose root is not a CardView
      // throws ClassCastException here, ahead of the missing-view checks.
      CardView feedbackCard = (CardView) rootView;
      // From here each child lookup runs in field order. If textYes and thankYouText were both
      // absent, the chain would stop at textYes, the tenth lookup, and report only that one.
      ConstraintLayout feedbackCommentContainer = ViewBindings.findChildViewById(rootView, R.id.feedback_comment_container);
      if (feedbackCommentContainer == null) {
        id = R.id.feedback_comment_container;
        break missingId;
      }
      LinearLayout feedbackContainerNegative = ViewBindings.findChildViewById(rootView, R.id.feedback_container_negative);
      if (feedbackContainerNegative == null) {
        id = R.id.feedback_container_negative;
        break missingId;
      }
      LinearLayout feedbackContainerPositive = ViewBindings.findChildViewById(rootView, R.id.feedback_container_positive);
      if (feedbackContainerPositive == null) {
        id = R.id.feedback_container_positive;
        break missingId;
      }
      TextView feedbackText = ViewBindings.findChildViewById(rootView, R.id.feedback_text);
      if (feedbackText == null) {
        id = R.id.feedback_text;
        break missingId;
      }
      ConstraintLayout feedbackTextBox = ViewBindings.findChildViewById(rootView, R.id.feedback_text_box);
      if (feedbackTextBox == null) {
        id = R.id.feedback_text_box;
        break missingId;
      }
      ImageView imageComment = ViewBindings.findChildViewById(rootView, R.id.image_comment);
      if (imageComment == null) {
        id = R.id.image_comment;
        break missingId;
      }
      ImageView imageNo = ViewBindings.findChildViewById(rootView, R.id.image_no);
      if (imageNo == null) {
        id = R.id.image_no;
        break missingId;
      }
      ImageView imageYes = ViewBindings.findChildViewById(rootView, R.id.image_yes);
      if (imageYes == null) {
        id = R.id.image_yes;
        break missingId;
      }
      TextView textNo = ViewBindings.findChildViewById(rootView, R.id.text_no);
      if (textNo == null) {
        id = R.id.text_no;
        break missingId;
      }
      TextView textYes = ViewBindings.findChildViewById(rootView, R.id.text_yes);
      if (textYes == null) {
        id = R.id.text_yes;
        break missingId;
      }
      TextView thankYouText = ViewBindings.findChildViewById(rootView, R.id.thank_you_text);
      if (thankYouText == null) {
        id = R.id.thank_you_text;
        break missingId;
      }
      // rootView is cast again for the root field; it is the same reference already held in
      // feedbackCard.
      return new FragmentFeedbackCardBinding((CardView) rootView, feedbackCard,
          feedbackCommentContainer, feedbackContainerNegative, feedbackContainerPositive, feedbackText,
          feedbackTextBox, imageComment, imageNo, imageYes, textNo, textYes, thankYouText);
    }
    // Converts the id recorded at the break into its resource name, so the exception text names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
