/*
 * Holds typed references to the views of the disclosure screen layout, so callers can reach its
 * message, shield image, header and three buttons without looking each one up. inflate builds the
 * view tree from R.layout.activity_disclosure and hands it to bind. bind finds each required child
 * by id in a fixed order, then either builds the binding or throws an error naming the first id it
 * could not find. Once built, every field is final and points into the tree returned by getRoot.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class ActivityDisclosureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView disclosureMessage;

  @NonNull
  public final ImageView disclosureShield;

  @NonNull
  public final TextView header;

  @NonNull
  public final Button iAgreeBtn;

  /**
   * A ConstraintLayout guideline is an invisible positioning helper, but it is bound like any
   * visible view, so the layout must contain it too.
   */
  @NonNull
  public final Guideline iconGuideline;

  @NonNull
  public final Button personalInformationRights;

  @NonNull
  public final Button privacyPolicy;

  private ActivityDisclosureBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView disclosureMessage, @NonNull ImageView disclosureShield,
      @NonNull TextView header, @NonNull Button iAgreeBtn, @NonNull Guideline iconGuideline,
      @NonNull Button personalInformationRights, @NonNull Button privacyPolicy) {
    this.rootView = rootView;
    this.disclosureMessage = disclosureMessage;
    this.disclosureShield = disclosureShield;
    this.header = header;
    this.iAgreeBtn = iAgreeBtn;
    this.iconGuideline = iconGuideline;
    this.personalInformationRights = personalInformationRights;
    this.privacyPolicy = privacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach set to false, so the returned root is detached and the
    // caller must place it, for example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDisclosureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent fixed at false, so this returns the layout's own root rather
    // than the parent; parent is still passed so its layout params apply. When attachToParent is
    // true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_disclosure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDisclosureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of the block leaves id
    // naming the view that was not found; the first missing view in this order ends the search.
    missingId: {
      id = R.id.disclosure_message;
      TextView disclosureMessage = ViewBindings.findChildViewById(rootView, id);
      if (disclosureMessage == null) {
        break missingId;
      }

      id = R.id.disclosure_shield;
      ImageView disclosureShield = ViewBindings.findChildViewById(rootView, id);
      if (disclosureShield == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.i_agree_btn;
      Button iAgreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (iAgreeBtn == null) {
        break missingId;
      }

      id = R.id.icon_guideline;
      Guideline iconGuideline = ViewBindings.findChildViewById(rootView, id);
      if (iconGuideline == null) {
        break missingId;
      }

      id = R.id.personal_information_rights;
      Button personalInformationRights = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationRights == null) {
        break missingId;
      }

      id = R.id.privacy_policy;
      Button privacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ActivityDisclosureBinding((ConstraintLayout) rootView, disclosureMessage,
          disclosureShield, header, iAgreeBtn, iconGuideline, personalInformationRights,
          privacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
