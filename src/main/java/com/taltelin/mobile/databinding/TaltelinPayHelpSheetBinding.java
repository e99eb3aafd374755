/*
 * Binds the taltelin_pay_help_sheet layout by resolving twelve required descendants of its root
 * into public final fields. Both inflate overloads end in bind, which searches each id in a fixed
 * order and stops at the first absent one, throwing with that id's resource name, so callers never
 * receive a partly filled binding. The fields never change after construction, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

/**
 * Typed handles to the taltelin_pay_help_sheet layout, whose root is a LinearLayout holding twelve
 * required children.
 */
public final class TaltelinPayHelpSheetBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button kpHelpBtn;

  @NonNull
  public final LinearLayout kpHelpContainer;

  @NonNull
  public final TextView kpHelpDetails;

  @NonNull
  public final TextView kpHelpHeading;

  @NonNull
  public final TextView kpHelpLaneBody;

  @NonNull
  public final TextView kpHelpLaneHeading;

  @NonNull
  public final ImageView kpHelpLaneImage;

  @NonNull
  public final NestedScrollView kpHelpScrollContainer;

  @NonNull
  public final TextView kpHelpSelfBody;

  @NonNull
  public final TextView kpHelpSelfHeading;

  @NonNull
  public final ImageView kpHelpSelfImage;

  @NonNull
  public final ImageView kpHelpSheetHandleImage;

  /**
   * Private, so instances come only from bind; arguments follow the same alphabetical order as the
   * fields and the lookups.
   */
  private TaltelinPayHelpSheetBinding(@NonNull LinearLayout rootView, @NonNull Button kpHelpBtn,
      @NonNull LinearLayout kpHelpContainer, @NonNull TextView kpHelpDetails,
      @NonNull TextView kpHelpHeading, @NonNull TextView kpHelpLaneBody,
      @NonNull TextView kpHelpLaneHeading, @NonNull ImageView kpHelpLaneImage,
      @NonNull NestedScrollView kpHelpScrollContainer, @NonNull TextView kpHelpSelfBody,
      @NonNull TextView kpHelpSelfHeading, @NonNull ImageView kpHelpSelfImage,
      @NonNull ImageView kpHelpSheetHandleImage) {
    this.rootView = rootView;
    this.kpHelpBtn = kpHelpBtn;
    this.kpHelpContainer = kpHelpContainer;
    this.kpHelpDetails = kpHelpDetails;
    this.kpHelpHeading = kpHelpHeading;
    this.kpHelpLaneBody = kpHelpLaneBody;
    this.kpHelpLaneHeading = kpHelpLaneHeading;
    this.kpHelpLaneImage = kpHelpLaneImage;
    this.kpHelpScrollContainer = kpHelpScrollContainer;
    this.kpHelpSelfBody = kpHelpSelfBody;
    this.kpHelpSelfHeading = kpHelpSelfHeading;
    this.kpHelpSelfImage = kpHelpSelfImage;
    this.kpHelpSheetHandleImage = kpHelpSheetHandleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaltelinPayHelpSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout attributes from XML
    // are not turned into layout params and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaltelinPayHelpSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so root is the sheet's own root rather than a parent; the
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.taltelin_pay_help_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaltelinPayHelpSheetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step assigns id and then searches, so when any of the twelve lookups returns null the
    // break leaves id at that view; if kp_help_heading and kp_help_self_image were both absent,
    // the heading is checked fourth and is the one reported.
    missingId: {
      id = R.id.kp_help_btn;
      Button kpHelpBtn = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpBtn == null) {
        break missingId;
      }

      id = R.id.kp_help_container;
      LinearLayout kpHelpContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpContainer == null) {
        break missingId;
      }

      id = R.id.kp_help_details;
      TextView kpHelpDetails = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpDetails == null) {
        break missingId;
      }

      id = R.id.kp_help_heading;
      TextView kpHelpHeading = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpHeading == null) {
        break missingId;
      }

      id = R.id.kp_help_lane_body;
      TextView kpHelpLaneBody = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpLaneBody == null) {
        break missingId;
      }

      id = R.id.kp_help_lane_heading;
      TextView kpHelpLaneHeading = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpLaneHeading == null) {
        break missingId;
      }

      id = R.id.kp_help_lane_image;
      ImageView kpHelpLaneImage = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpLaneImage == null) {
        break missingId;
      }

      id = R.id.kp_help_scroll_container;
      NestedScrollView kpHelpScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpScrollContainer == null) {
        break missingId;
      }

      id = R.id.kp_help_self_body;
      TextView kpHelpSelfBody = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpSelfBody == null) {
        break missingId;
      }

      id = R.id.kp_help_self_heading;
      TextView kpHelpSelfHeading = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpSelfHeading == null) {
        break missingId;
      }

      id = R.id.kp_help_self_image;
      ImageView kpHelpSelfImage = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpSelfImage == null) {
        break missingId;
      }

      id = R.id.kp_help_sheet_handle_image;
      ImageView kpHelpSheetHandleImage = ViewBindings.findChildViewById(rootView, id);
      if (kpHelpSheetHandleImage == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; a different root type fails here with
      // ClassCastException, and only after all twelve lookups have succeeded.
      return new TaltelinPayHelpSheetBinding((LinearLayout) rootView, kpHelpBtn, kpHelpContainer,
          kpHelpDetails, kpHelpHeading, kpHelpLaneBody, kpHelpLaneHeading, kpHelpLaneImage,
          kpHelpScrollContainer, kpHelpSelfBody, kpHelpSelfHeading, kpHelpSelfImage,
          kpHelpSheetHandleImage);
    }
    // getResourceName can itself throw if the id has no resource entry; otherwise its
    // package:type/entry name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
