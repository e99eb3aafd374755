/*
 * Binds the feedback layout's ConstraintLayout root, its question text and its two image buttons
 * as typed fields. Inflation goes through bind, which checks the children in the order question,
 * thumbs down, thumbs up. If one is missing it throws a NullPointerException naming the first id
 * it cannot find instead of returning a partial binding.
 */
package com.taltelin.mobile.optup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.optup.R;

/**
 * Binds layout_optup_user_feedback: the survey question with a thumbs up and a thumbs down button.
 */
public final class LayoutOptupUserFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackQuestion;

  @NonNull
  public final ImageButton thumbsDown;

  @NonNull
  public final ImageButton thumbsUp;

  private LayoutOptupUserFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackQuestion, @NonNull ImageButton thumbsDown,
      @NonNull ImageButton thumbsUp) {
    this.rootView = rootView;
    this.feedbackQuestion = feedbackQuestion;
    this.thumbsDown = thumbsDown;
    this.thumbsUp = thumbsUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptupUserFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptupUserFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the root is
    // added afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_optup_user_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptupUserFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw with id still set to the
    // view that was missing; reaching the return means all three were found.
    missingId: {
      id = R.id.feedback_question;
      TextView feedbackQuestion = ViewBindings.findChildViewById(rootView, id);
      if (feedbackQuestion == null) {
        break missingId;
      }

      id = R.id.thumbs_down;
      ImageButton thumbsDown = ViewBindings.findChildViewById(rootView, id);
      if (thumbsDown == null) {
        break missingId;
      }

      id = R.id.thumbs_up;
      ImageButton thumbsUp = ViewBindings.findChildViewById(rootView, id);
      if (thumbsUp == null) {
        break missingId;
      }

      return new LayoutOptupUserFeedbackBinding((ConstraintLayout) rootView, feedbackQuestion,
          thumbsDown, thumbsUp);
    }
    // getResourceName gives the package-qualified name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
