package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

import java.util.Objects;

/**
 * View binding for the layout {@code R.layout.rx_tracker_status_prescription_header}.
 *
 * @see com.taltelin.mobile.R.layout#rx_tracker_status_prescription_header
 */
public final class RxTrackerStatusPrescriptionHeaderBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, since the layout's root is the only bound view.
   */
  @NonNull
  public final FrameLayout rxTrackerStatusPrescriptionHeaderLayout;

  private RxTrackerStatusPrescriptionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rxTrackerStatusPrescriptionHeaderLayout) {
    this.rootView = rootView;
    this.rxTrackerStatusPrescriptionHeaderLayout = rxTrackerStatusPrescriptionHeaderLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout without attaching it to a parent.
   *
   * @param inflater The LayoutInflater to inflate the View
   * @return the binding for the inflated layout
   */
  @NonNull
  public static RxTrackerStatusPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to the given parent.
   *
   * @param inflater       The LayoutInflater to inflate the View
   * @param parent         The ViewGroup to be used as the parent
   * @param attachToParent {@code true} to add the inflated layout as a child of {@code parent}
   *                       otherwise {@code false} to not do so
   * @return the binding for the inflated layout
   */
  @NonNull
  public static RxTrackerStatusPrescriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. It is added to only when
    // attachToParent is true, and must then be non-null.
    View rootView = inflater.inflate(R.layout.rx_tracker_status_prescription_header, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * Binds an already inflated {@code R.layout.rx_tracker_status_prescription_header} layout,
   * whose root view is also its only bound view.
   *
   * @param rootView root view of the inflated layout
   * @throws NullPointerException if {@code rootView} is null
   */
  @NonNull
  public static RxTrackerStatusPrescriptionHeaderBinding bind(@NonNull View rootView) {
    // There are no child lookups here, so the only checks are this null check and the cast below.
    // A null rootView fails with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // Casting the root itself makes this field and rootView the same object. A non-FrameLayout
    // root throws ClassCastException.
    FrameLayout rxTrackerStatusPrescriptionHeaderLayout = (FrameLayout) rootView;

    return new RxTrackerStatusPrescriptionHeaderBinding((FrameLayout) rootView, rxTrackerStatusPrescriptionHeaderLayout);
  }
}
