/*
 * Holds typed references to the views of the inflated error layout: a button container, a content
 * area, header and message texts, an icon, dismiss and try-again buttons, and an optional
 * guideline. inflate inflates the layout and delegates to bind, which checks each view under the
 * root in a fixed order. The first required view that is missing stops the check with a
 * NullPointerException naming its id. The root is cast to ConstraintLayout, so the layout's top
 * view must be one.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

public final class FragmentSubstitutionsErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonSet;

  @NonNull
  public final ConstraintLayout contentSquare;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final TextView errorHeaderText;

  @NonNull
  public final TextView errorMessage;

  /**
   * The only nullable reference here: it is stored even when the guideline is absent from the
   * tree.
   */
  @Nullable
  public final Guideline subsErrorFragGuideline;

  @NonNull
  public final ImageView subsErrorIcon;

  @NonNull
  public final Button tryAgainButton;

  /**
   * Private, so every instance passes through bind, which has already checked that all seven
   * required views are non-null.
   */
  private FragmentSubstitutionsErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonSet, @NonNull ConstraintLayout contentSquare,
      @NonNull Button dismissButton, @NonNull TextView errorHeaderText,
      @NonNull TextView errorMessage, @Nullable Guideline subsErrorFragGuideline,
      @NonNull ImageView subsErrorIcon, @NonNull Button tryAgainButton) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
    this.contentSquare = contentSquare;
    this.dismissButton = dismissButton;
    this.errorHeaderText = errorHeaderText;
    this.errorMessage = errorMessage;
    this.subsErrorFragGuideline = subsErrorFragGuideline;
    this.subsErrorIcon = subsErrorIcon;
    this.tryAgainButton = tryAgainButton;
  }

  /**
   * root
   * @return the root ConstraintLayout
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsErrorBinding
   */
  @NonNull
  public static FragmentSubstitutionsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsErrorBinding
   */
  @NonNull
  public static FragmentSubstitutionsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off and adds the root afterwards if asked, so bind runs on the same
    // view in both cases. A null parent combined with attachToParent true makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_substitutions_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of FragmentSubstitutionsErrorBinding
   */
  @NonNull
  public static FragmentSubstitutionsErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.button_set;
      LinearLayout buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.content_square;
      ConstraintLayout contentSquare = ViewBindings.findChildViewById(rootView, id);
      if (contentSquare == null) {
        break missingId;
      }

      id = R.id.dismiss_button;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.error_header_text;
      TextView errorHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (errorHeaderText == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // No null check, so a missing guideline does not stop binding.
      id = R.id.subs_error_frag_guideline;
      Guideline subsErrorFragGuideline = ViewBindings.findChildViewById(rootView, id);

      // This step overwrites id before any further break, so the reported id always names a
      // required view and never the optional guideline.
      id = R.id.subs_error_icon;
      ImageView subsErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (subsErrorIcon == null) {
        break missingId;
      }

      id = R.id.try_again_button;
      Button tryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainButton == null) {
        break missingId;
      }

      // Reached only when all seven required lookups succeed. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentSubstitutionsErrorBinding((ConstraintLayout) rootView, buttonSet,
          contentSquare, dismissButton, errorHeaderText, errorMessage, subsErrorFragGuideline,
          subsErrorIcon, tryAgainButton);
    }
    // Suppose dismiss_button is missing: the two earlier lookups succeed, id holds
    // R.id.dismiss_button at the break, and getResourceName turns it into the resource name quoted
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
