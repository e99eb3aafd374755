/*
 * Gives typed access to the seven required views of the npo_card layout, whose root is a CardView.
 * They are a name, a street address and a city-state-zip line, enroll and unenroll buttons, and an
 * enrolled icon with text. Both inflate overloads inflate the layout and pass its root to bind,
 * which checks each id in order and builds the instance only when all seven are found. Both
 * buttons are always bound; nothing here decides which one is visible, so that is left to the code
 * that fills the card.
 */
package com.taltelin.mobile.communityrewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.communityrewards.R;

public final class NpoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cityStateZip;

  @NonNull
  public final Button enrollNpoBtn;

  @NonNull
  public final ImageView enrolledSubIcon;

  @NonNull
  public final TextView enrolledSubText;

  @NonNull
  public final TextView npoStreetAddress;

  @NonNull
  public final TextView organizationName;

  @NonNull
  public final Button unenrollNpoBtn;

  /**
   * Private, so every instance comes from bind with all seven views found.
   */
  private NpoCardBinding(@NonNull CardView rootView, @NonNull TextView cityStateZip,
      @NonNull Button enrollNpoBtn, @NonNull ImageView enrolledSubIcon,
      @NonNull TextView enrolledSubText, @NonNull TextView npoStreetAddress,
      @NonNull TextView organizationName, @NonNull Button unenrollNpoBtn) {
    this.rootView = rootView;
    this.cityStateZip = cityStateZip;
    this.enrollNpoBtn = enrollNpoBtn;
    this.enrolledSubIcon = enrolledSubIcon;
    this.enrolledSubText = enrolledSubText;
    this.npoStreetAddress = npoStreetAddress;
    this.organizationName = organizationName;
    this.unenrollNpoBtn = unenrollNpoBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NpoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container's layout params are generated for the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NpoCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false; attachment happens only through addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.npo_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NpoCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in alphabetical id order; the first missing one breaks out with its id kept for
    // the message.
    missingId: {
      id = R.id.city_state_zip;
      TextView cityStateZip = ViewBindings.findChildViewById(rootView, id);
      if (cityStateZip == null) {
        break missingId;
      }

      id = R.id.enroll_npo_btn;
      Button enrollNpoBtn = ViewBindings.findChildViewById(rootView, id);
      if (enrollNpoBtn == null) {
        break missingId;
      }

      id = R.id.enrolled_sub_icon;
      ImageView enrolledSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (enrolledSubIcon == null) {
        break missingId;
      }

      id = R.id.enrolled_sub_text;
      TextView enrolledSubText = ViewBindings.findChildViewById(rootView, id);
      if (enrolledSubText == null) {
        break missingId;
      }

      id = R.id.npo_street_address;
      TextView npoStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (npoStreetAddress == null) {
        break missingId;
      }

      id = R.id.organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      id = R.id.unenroll_npo_btn;
      Button unenrollNpoBtn = ViewBindings.findChildViewById(rootView, id);
      if (unenrollNpoBtn == null) {
        break missingId;
      }

      // The cast requires a CardView root; any other root class throws ClassCastException once all
      // seven lookups have passed.
      return new NpoCardBinding((CardView) rootView, cityStateZip, enrollNpoBtn, enrolledSubIcon,
          enrolledSubText, npoStreetAddress, organizationName, unenrollNpoBtn);
    }
    // Example: a card layout without unenroll_npo_btn passes six lookups and breaks on the
    // seventh, and the message names com.taltelin.mobile.communityrewards:id/unenroll_npo_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
