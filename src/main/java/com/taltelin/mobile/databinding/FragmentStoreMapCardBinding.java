/*
 * Binds the in-store map card layout to typed references for its welcome and detail text, icon,
 * inner card and map button. The inflate overloads create the view tree, and bind resolves each
 * child by ID in order, throwing with the name of the first ID it cannot find. The root
 * LinearLayout is exposed twice, through getRoot and as storeMapCardContainer.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentStoreMapCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailedText;

  @NonNull
  public final ImageButton goToMapButton;

  @NonNull
  public final CardView inStoreMapCardContainer;

  @NonNull
  public final TextView mapWelcome;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout storeMapCardContainer;

  @NonNull
  public final ImageView storeMapIcon;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private FragmentStoreMapCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailedText, @NonNull ImageButton goToMapButton,
      @NonNull CardView inStoreMapCardContainer, @NonNull TextView mapWelcome,
      @NonNull LinearLayout storeMapCardContainer, @NonNull ImageView storeMapIcon) {
    this.rootView = rootView;
    this.detailedText = detailedText;
    this.goToMapButton = goToMapButton;
    this.inStoreMapCardContainer = inStoreMapCardContainer;
    this.mapWelcome = mapWelcome;
    this.storeMapCardContainer = storeMapCardContainer;
    this.storeMapIcon = storeMapIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMapCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMapCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters. A true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_store_map_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMapCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so a break leaves it naming the view that was not found.
    int id;
    // Any break skips the return below and falls through to the exception.
    missingId: {
      id = R.id.detailed_text;
      TextView detailedText = ViewBindings.findChildViewById(rootView, id);
      if (detailedText == null) {
        break missingId;
      }

      id = R.id.go_to_map_button;
      ImageButton goToMapButton = ViewBindings.findChildViewById(rootView, id);
      if (goToMapButton == null) {
        break missingId;
      }

      id = R.id.in_store_map_card_container;
      CardView inStoreMapCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (inStoreMapCardContainer == null) {
        break missingId;
      }

      id = R.id.map_welcome;
      TextView mapWelcome = ViewBindings.findChildViewById(rootView, id);
      if (mapWelcome == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, since findChildViewById searches only below the
      // root. id is not reassigned here, so an error message never names this view.
      LinearLayout storeMapCardContainer = (LinearLayout) rootView;

      id = R.id.store_map_icon;
      ImageView storeMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeMapIcon == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; another type throws ClassCastException.
      return new FragmentStoreMapCardBinding((LinearLayout) rootView, detailedText, goToMapButton,
          inStoreMapCardContainer, mapWelcome, storeMapCardContainer, storeMapIcon);
    }
    // For example, if the map button is absent, id still holds go_to_map_button and the message
    // ends in id/go_to_map_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
