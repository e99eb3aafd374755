/*
 * Holds the views of the registration_banner_trap layout: a LinearLayout with a logo, a title,
 * sub-section text, and cancel and positive buttons. inflate builds the layout and calls bind.
 * bind finds each child by id, uses the root itself as layoutDialogContainer, and returns a fully
 * filled instance or throws for the first missing id.
 */
package com.taltelin.mobile.chooseDestiny.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.chooseDestiny.R;

/**
 * Instances come only from bind through the private constructor, so all references are set and
 * never reassigned.
 */
public final class RegistrationBannerTrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bannerTrapCancelButton;

  @NonNull
  public final Button bannerTrapPositiveButton;

  /**
   * Same object as the root returned by getRoot(); bind fills it from rootView, not from a lookup.
   */
  @NonNull
  public final LinearLayout layoutDialogContainer;

  @NonNull
  public final ImageView svgBannerLogo;

  @NonNull
  public final TextView textViewDialogSubSection;

  @NonNull
  public final TextView textViewDialogTitle;

  private RegistrationBannerTrapBinding(@NonNull LinearLayout rootView,
      @NonNull Button bannerTrapCancelButton, @NonNull Button bannerTrapPositiveButton,
      @NonNull LinearLayout layoutDialogContainer, @NonNull ImageView svgBannerLogo,
      @NonNull TextView textViewDialogSubSection, @NonNull TextView textViewDialogTitle) {
    this.rootView = rootView;
    this.bannerTrapCancelButton = bannerTrapCancelButton;
    this.bannerTrapPositiveButton = bannerTrapPositiveButton;
    this.layoutDialogContainer = layoutDialogContainer;
    this.svgBannerLogo = svgBannerLogo;
    this.textViewDialogSubSection = textViewDialogSubSection;
    this.textViewDialogTitle = textViewDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistrationBannerTrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistrationBannerTrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the LinearLayout root, not parent;
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.registration_banner_trap, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistrationBannerTrapBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress so the code after the block can report which one
    // failed.
    int id;
    missingId: {
      id = R.id.banner_trap_cancel_button;
      Button bannerTrapCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerTrapCancelButton == null) {
        break missingId;
      }

      id = R.id.banner_trap_positive_button;
      Button bannerTrapPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (bannerTrapPositiveButton == null) {
        break missingId;
      }

      // The root is cast here, after both button lookups. A missing button is therefore reported
      // before a wrong root type, and a non-LinearLayout root with both buttons present fails here
      // with ClassCastException.
      LinearLayout layoutDialogContainer = (LinearLayout) rootView;

      id = R.id.svg_banner_logo;
      ImageView svgBannerLogo = ViewBindings.findChildViewById(rootView, id);
      if (svgBannerLogo == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_sub_section;
      TextView textViewDialogSubSection = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogSubSection == null) {
        break missingId;
      }

      id = R.id.text_view_dialog_title;
      TextView textViewDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDialogTitle == null) {
        break missingId;
      }

      return new RegistrationBannerTrapBinding((LinearLayout) rootView, bannerTrapCancelButton,
          bannerTrapPositiveButton, layoutDialogContainer, svgBannerLogo, textViewDialogSubSection,
          textViewDialogTitle);
    }
    // Reached only through break. For example, if both buttons and the logo are found but
    // text_view_dialog_sub_section is absent, the message names that id and the title is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
