package com.taltelin.mobile.membership.enrollment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.membership.enrollment.R;

/**
 * A view binding class for the enrollment_enroll_button_frame.xml layout file.
 */
public final class EnrollmentEnrollButtonFrameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final KdsLoadingIndicatorCircular finalizeEnrollmentLoadingIndicator;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Button membershipEnrollBtn;

  private EnrollmentEnrollButtonFrameBinding(@NonNull ConstraintLayout rootView,
      @NonNull KdsLoadingIndicatorCircular finalizeEnrollmentLoadingIndicator,
      @NonNull FrameLayout frameLayout, @NonNull Button membershipEnrollBtn) {
    this.rootView = rootView;
    this.finalizeEnrollmentLoadingIndicator = finalizeEnrollmentLoadingIndicator;
    this.frameLayout = frameLayout;
    this.membershipEnrollBtn = membershipEnrollBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static EnrollmentEnrollButtonFrameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate and bind a new instance of this layout.
   *
   * @param inflater
   *   The layout inflater that will be used to inflate the layout.
   *
   * @param parent
   *   The parent view group used to generate layout params for the
   *   inflated layout, and to which it is attached if requested.
   *
   * @param attachToParent
   *   `true` if the inflated layout should be attached to the parent view
   *   group.
   *
   * @return
   *   The newly inflated and bound instance of this layout.
   */
  @NonNull
  public static EnrollmentEnrollButtonFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches through the inflater, so the value bind receives is always the new
    // root, not the parent.
    View root = inflater.inflate(R.layout.enrollment_enroll_button_frame, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind an existing instance of this layout to a view hierarchy.
   *
   * @param rootView
   *   The root view of an existing instance of this layout.
   *
   * @return
   *   A newly bound instance of this layout.
   */
  @NonNull
  public static EnrollmentEnrollButtonFrameBinding bind(@NonNull View rootView) {
    int id;
    // All three views are required: the loading indicator, the frame and the enroll button. Each
    // id is set before its lookup, so the first one missing is the one reported.
    missingId: {
      id = R.id.finalize_enrollment_loading_indicator;
      KdsLoadingIndicatorCircular finalizeEnrollmentLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (finalizeEnrollmentLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.membership_enroll_btn;
      Button membershipEnrollBtn = ViewBindings.findChildViewById(rootView, id);
      if (membershipEnrollBtn == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so changing the layout's root type breaks binding
      // with a ClassCastException.
      return new EnrollmentEnrollButtonFrameBinding((ConstraintLayout) rootView,
          finalizeEnrollmentLoadingIndicator, frameLayout, membershipEnrollBtn);
    }
    // Any missing child ends here as a NullPointerException naming its resource, rather than a
    // partially filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
