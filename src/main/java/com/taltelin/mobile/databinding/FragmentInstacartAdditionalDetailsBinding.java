/*
 * Holds typed references to the views of the additional-details layout: four pairs of bullet
 * marker and bullet text, a header, a subheading and a dismiss button, all under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or call bind directly on a view inflated elsewhere. bind
 * looks up every required child by ID and constructs the object only when all are found; otherwise
 * it throws. As a result, an instance never holds a null view, and its fields are set once in the
 * private constructor and never change.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class FragmentInstacartAdditionalDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot; bind passes in the same view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bullet1;

  @NonNull
  public final TextView bullet1Text;

  @NonNull
  public final TextView bullet2;

  @NonNull
  public final TextView bullet2Text;

  @NonNull
  public final TextView bullet3;

  @NonNull
  public final TextView bullet3Text;

  @NonNull
  public final TextView bullet4;

  @NonNull
  public final TextView bullet4Text;

  @NonNull
  public final Button dismissAdditionalDetails;

  /**
   * Refers to the same object as rootView, because bind takes it from the root rather than
   * searching for it among the children.
   */
  @NonNull
  public final ConstraintLayout dobDialog;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView subHeading;

  private FragmentInstacartAdditionalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bullet1, @NonNull TextView bullet1Text, @NonNull TextView bullet2,
      @NonNull TextView bullet2Text, @NonNull TextView bullet3, @NonNull TextView bullet3Text,
      @NonNull TextView bullet4, @NonNull TextView bullet4Text,
      @NonNull Button dismissAdditionalDetails, @NonNull ConstraintLayout dobDialog,
      @NonNull TextView header, @NonNull TextView subHeading) {
    this.rootView = rootView;
    this.bullet1 = bullet1;
    this.bullet1Text = bullet1Text;
    this.bullet2 = bullet2;
    this.bullet2Text = bullet2Text;
    this.bullet3 = bullet3;
    this.bullet3Text = bullet3Text;
    this.bullet4 = bullet4;
    this.bullet4Text = bullet4Text;
    this.dismissAdditionalDetails = dismissAdditionalDetails;
    this.dobDialog = dobDialog;
    this.header = header;
    this.subHeading = subHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstacartAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout params from, so the
    // root's layout_ attributes from XML are not applied until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstacartAdditionalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params generated from it, but attachment is
    // false here so that adding the view stays under the control of the check below.
    View root = inflater.inflate(R.layout.fragment_instacart_additional_details, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstacartAdditionalDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves this block, id
    // holds the ID of the first view not found, in this order; for example, if bullet_2 is absent,
    // bullet_1 and bullet_1_text succeed and the exception names bullet_2.
    missingId: {
      id = R.id.bullet_1;
      TextView bullet1 = ViewBindings.findChildViewById(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = R.id.bullet_1_text;
      TextView bullet1Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet1Text == null) {
        break missingId;
      }

      id = R.id.bullet_2;
      TextView bullet2 = ViewBindings.findChildViewById(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = R.id.bullet_2_text;
      TextView bullet2Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet2Text == null) {
        break missingId;
      }

      id = R.id.bullet_3;
      TextView bullet3 = ViewBindings.findChildViewById(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = R.id.bullet_3_text;
      TextView bullet3Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet3Text == null) {
        break missingId;
      }

      id = R.id.bullet_4;
      TextView bullet4 = ViewBindings.findChildViewById(rootView, id);
      if (bullet4 == null) {
        break missingId;
      }

      id = R.id.bullet_4_text;
      TextView bullet4Text = ViewBindings.findChildViewById(rootView, id);
      if (bullet4Text == null) {
        break missingId;
      }

      id = R.id.dismiss_additional_details;
      Button dismissAdditionalDetails = ViewBindings.findChildViewById(rootView, id);
      if (dismissAdditionalDetails == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root itself is taken by cast; a
      // root that is not a ConstraintLayout throws ClassCastException here instead of the
      // NullPointerException below.
      ConstraintLayout dobDialog = (ConstraintLayout) rootView;

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.sub_heading;
      TextView subHeading = ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      return new FragmentInstacartAdditionalDetailsBinding((ConstraintLayout) rootView, bullet1,
          bullet1Text, bullet2, bullet2Text, bullet3, bullet3Text, bullet4, bullet4Text,
          dismissAdditionalDetails, dobDialog, header, subHeading);
    }
    // getResourceName turns the numeric ID back into its full package:type/entry name, so the
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
