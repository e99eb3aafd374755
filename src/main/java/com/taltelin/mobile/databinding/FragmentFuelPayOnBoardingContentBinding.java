/*
 * Binds the fragment_fuel_pay_on_boarding_content layout, a FrameLayout with a title, body and
 * image plus a pump logo and pump text, to typed fields. inflate creates the layout under an
 * optional parent and passes the root to bind. bind finds the five children by ID in a fixed order
 * and builds the holder through the private constructor, or throws naming the first one not found.
 * Each field is final, so a holder never points at a different view.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentFuelPayOnBoardingContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView fuelPayOnBoardingBody;

  @NonNull
  public final ImageView fuelPayOnBoardingImage;

  @NonNull
  public final TextView fuelPayOnBoardingTitle;

  @NonNull
  public final ImageView pumpLogo;

  @NonNull
  public final TextView pumpText;

  private FragmentFuelPayOnBoardingContentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView fuelPayOnBoardingBody, @NonNull ImageView fuelPayOnBoardingImage,
      @NonNull TextView fuelPayOnBoardingTitle, @NonNull ImageView pumpLogo,
      @NonNull TextView pumpText) {
    this.rootView = rootView;
    this.fuelPayOnBoardingBody = fuelPayOnBoardingBody;
    this.fuelPayOnBoardingImage = fuelPayOnBoardingImage;
    this.fuelPayOnBoardingTitle = fuelPayOnBoardingTitle;
    this.pumpLogo = pumpLogo;
    this.pumpText = pumpText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuelPayOnBoardingContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuelPayOnBoardingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes this return the FrameLayout root, not the parent. Attaching, if
    // asked, happens through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_fuel_pay_on_boarding_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuelPayOnBoardingContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.fuel_pay_on_boarding_body;
      TextView fuelPayOnBoardingBody = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingBody == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_image;
      ImageView fuelPayOnBoardingImage = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingImage == null) {
        break missingId;
      }

      id = R.id.fuel_pay_on_boarding_title;
      TextView fuelPayOnBoardingTitle = ViewBindings.findChildViewById(rootView, id);
      if (fuelPayOnBoardingTitle == null) {
        break missingId;
      }

      // Pump logo and pump text are required like the others; a layout without either fails here
      // even when the three earlier views were found.
      id = R.id.pump_logo;
      ImageView pumpLogo = ViewBindings.findChildViewById(rootView, id);
      if (pumpLogo == null) {
        break missingId;
      }

      id = R.id.pump_text;
      TextView pumpText = ViewBindings.findChildViewById(rootView, id);
      if (pumpText == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a FrameLayout throws
      // ClassCastException at this point.
      return new FragmentFuelPayOnBoardingContentBinding((FrameLayout) rootView,
          fuelPayOnBoardingBody, fuelPayOnBoardingImage, fuelPayOnBoardingTitle, pumpLogo,
          pumpText);
    }
    // With body and image found but the title absent, id holds the title's ID when the block
    // breaks, so that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
