/*
 * Binds the views of the fragment_card_location layout, whose root is a CardView, into final typed
 * fields. The inflate overloads inflate that layout and pass the root to bind. bind looks up each
 * required child by id in order and wraps the included error view in its own
 * CheckoutErrorRetryBinding. It then either builds the binding or throws a NullPointerException
 * naming the first absent id. No field aliases the root, so the card is reachable only through
 * getRoot().
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsMessage;
import com.taltelin.mobile.R;

public final class FragmentCardLocationBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView locationAddFirstAddressButton;

  @NonNull
  public final TextView locationAddress;

  @NonNull
  public final TextView locationAddressHeader;

  @NonNull
  public final TextView locationChangeButton;

  /**
   * A nested binding built from the view found under location_error_view, so callers reach that
   * included layout's children through it rather than through this class.
   */
  @NonNull
  public final CheckoutErrorRetryBinding locationErrorView;

  @NonNull
  public final KdsMessage locationIneligibleAddressMessage;

  @NonNull
  public final ConstraintLayout locationLayout;

  @NonNull
  public final ProgressBar locationLocationLoading;

  @NonNull
  public final Guideline verticalGuide;

  private FragmentCardLocationBinding(@NonNull CardView rootView,
      @NonNull TextView locationAddFirstAddressButton, @NonNull TextView locationAddress,
      @NonNull TextView locationAddressHeader, @NonNull TextView locationChangeButton,
      @NonNull CheckoutErrorRetryBinding locationErrorView,
      @NonNull KdsMessage locationIneligibleAddressMessage,
      @NonNull ConstraintLayout locationLayout, @NonNull ProgressBar locationLocationLoading,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.locationAddFirstAddressButton = locationAddFirstAddressButton;
    this.locationAddress = locationAddress;
    this.locationAddressHeader = locationAddressHeader;
    this.locationChangeButton = locationChangeButton;
    this.locationErrorView = locationErrorView;
    this.locationIneligibleAddressMessage = locationIneligibleAddressMessage;
    this.locationLayout = locationLayout;
    this.locationLocationLoading = locationLocationLoading;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach; the caller is responsible for adding the
    // returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false supplies layout params from the container without attaching, so
    // the single explicit addView below is the only attach.
    View root = inflater.inflate(R.layout.fragment_card_location, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardLocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break leaves it naming the missing view. For example, if
    // location_change_button is absent, the message names it, and the ids after it are never
    // searched.
    missingId: {
      id = R.id.location_add_first_address_button;
      TextView locationAddFirstAddressButton = ViewBindings.findChildViewById(rootView, id);
      if (locationAddFirstAddressButton == null) {
        break missingId;
      }

      id = R.id.location_address;
      TextView locationAddress = ViewBindings.findChildViewById(rootView, id);
      if (locationAddress == null) {
        break missingId;
      }

      id = R.id.location_address_header;
      TextView locationAddressHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationAddressHeader == null) {
        break missingId;
      }

      id = R.id.location_change_button;
      TextView locationChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (locationChangeButton == null) {
        break missingId;
      }

      id = R.id.location_error_view;
      // Looked up as a plain View and only null-checked here, because its children are bound by
      // the nested binding on the next step.
      View locationErrorView = ViewBindings.findChildViewById(rootView, id);
      if (locationErrorView == null) {
        break missingId;
      }
      // Runs only on a view already confirmed non-null. Any exception thrown by
      // CheckoutErrorRetryBinding.bind propagates out of this method before the remaining lookups
      // run.
      CheckoutErrorRetryBinding binding_locationErrorView = CheckoutErrorRetryBinding.bind(locationErrorView);

      id = R.id.location_ineligible_address_message;
      KdsMessage locationIneligibleAddressMessage = ViewBindings.findChildViewById(rootView, id);
      if (locationIneligibleAddressMessage == null) {
        break missingId;
      }

      id = R.id.location_layout;
      ConstraintLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      id = R.id.location_location_loading;
      ProgressBar locationLocationLoading = ViewBindings.findChildViewById(rootView, id);
      if (locationLocationLoading == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after every lookup succeeded; a root of another
      // type throws ClassCastException at this point instead of the missing-view exception.
      return new FragmentCardLocationBinding((CardView) rootView, locationAddFirstAddressButton,
          locationAddress, locationAddressHeader, locationChangeButton, binding_locationErrorView,
          locationIneligibleAddressMessage, locationLayout, locationLocationLoading, verticalGuide);
    }
    // getResourceName converts the numeric id held at the break into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
