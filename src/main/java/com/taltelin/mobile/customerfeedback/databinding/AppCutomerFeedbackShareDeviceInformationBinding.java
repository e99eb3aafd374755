/*
 * Holds typed references to the root ConstraintLayout and six TextViews of the
 * app_cutomer_feedback_share_device_information layout: three labels and three value lines.
 * Callers either inflate the layout, which then delegates to bind, or pass an already inflated
 * view straight to bind. bind looks up each child by id in a fixed order and builds the instance
 * only when all six are found. Otherwise it throws a NullPointerException naming the first missing
 * id. The fields are final and set once in the private constructor, so an instance can only come
 * from these static factories.
 */
package com.taltelin.mobile.customerfeedback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.customerfeedback.R;

public final class AppCutomerFeedbackShareDeviceInformationBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackShareInformationLabel1;

  @NonNull
  public final TextView feedbackShareInformationLabel2;

  @NonNull
  public final TextView feedbackShareInformationLabel3;

  @NonNull
  public final TextView feedbackShareInformationLine1Value;

  @NonNull
  public final TextView feedbackShareInformationLine2Value;

  @NonNull
  public final TextView feedbackShareInformationLine3Value;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private AppCutomerFeedbackShareDeviceInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackShareInformationLabel1,
      @NonNull TextView feedbackShareInformationLabel2,
      @NonNull TextView feedbackShareInformationLabel3,
      @NonNull TextView feedbackShareInformationLine1Value,
      @NonNull TextView feedbackShareInformationLine2Value,
      @NonNull TextView feedbackShareInformationLine3Value) {
    this.rootView = rootView;
    this.feedbackShareInformationLabel1 = feedbackShareInformationLabel1;
    this.feedbackShareInformationLabel2 = feedbackShareInformationLabel2;
    this.feedbackShareInformationLabel3 = feedbackShareInformationLabel3;
    this.feedbackShareInformationLine1Value = feedbackShareInformationLine1Value;
    this.feedbackShareInformationLine2Value = feedbackShareInformationLine2Value;
    this.feedbackShareInformationLine3Value = feedbackShareInformationLine3Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCutomerFeedbackShareDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCutomerFeedbackShareDeviceInformationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; a non-null
    // parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.app_cutomer_feedback_share_device_information, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCutomerFeedbackShareDeviceInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id set to
    // the first view not found. For example, if label_1 is found but label_2 is not, the error
    // names label_2 and the later four ids are never searched.
    missingId: {
      id = R.id.feedback_share_information_label_1;
      TextView feedbackShareInformationLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLabel1 == null) {
        break missingId;
      }

      id = R.id.feedback_share_information_label_2;
      TextView feedbackShareInformationLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLabel2 == null) {
        break missingId;
      }

      id = R.id.feedback_share_information_label_3;
      TextView feedbackShareInformationLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLabel3 == null) {
        break missingId;
      }

      id = R.id.feedback_share_information_line_1_value;
      TextView feedbackShareInformationLine1Value = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLine1Value == null) {
        break missingId;
      }

      id = R.id.feedback_share_information_line_2_value;
      TextView feedbackShareInformationLine2Value = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLine2Value == null) {
        break missingId;
      }

      id = R.id.feedback_share_information_line_3_value;
      TextView feedbackShareInformationLine3Value = ViewBindings.findChildViewById(rootView, id);
      if (feedbackShareInformationLine3Value == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout; otherwise a ClassCastException
      // is thrown after all lookups succeed.
      return new AppCutomerFeedbackShareDeviceInformationBinding((ConstraintLayout) rootView,
          feedbackShareInformationLabel1, feedbackShareInformationLabel2,
          feedbackShareInformationLabel3, feedbackShareInformationLine1Value,
          feedbackShareInformationLine2Value, feedbackShareInformationLine3Value);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name so
    // the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
