/*
 * Binds a list header card that holds a step number, a title and a sub-header text. inflate
 * creates the tree and calls bind. bind takes the root card as the wrapper, then finds the three
 * text views by id in order, and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.taltelin.mobile.R;

public final class RefillsMoDetailsHeaderVhBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same view as rootView, assigned from the cast root in bind rather than looked up.
   */
  @NonNull
  public final MaterialCardView headerCardWrapper;

  @NonNull
  public final TextView headerStepNumber;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView subHeaderText;

  private RefillsMoDetailsHeaderVhBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView headerCardWrapper, @NonNull TextView headerStepNumber,
      @NonNull TextView headerTitle, @NonNull TextView subHeaderText) {
    this.rootView = rootView;
    this.headerCardWrapper = headerCardWrapper;
    this.headerStepNumber = headerStepNumber;
    this.headerTitle = headerTitle;
    this.subHeaderText = subHeaderText;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillsMoDetailsHeaderVhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillsMoDetailsHeaderVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. The parent, if given, only shapes layout params, and must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.refills_mo_details_header_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillsMoDetailsHeaderVhBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a MaterialCardView fails with
      // ClassCastException even when the text views are also absent.
      MaterialCardView headerCardWrapper = (MaterialCardView) rootView;

      id = R.id.header_step_number;
      TextView headerStepNumber = ViewBindings.findChildViewById(rootView, id);
      if (headerStepNumber == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.sub_header_text;
      TextView subHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (subHeaderText == null) {
        break missingId;
      }

      // Passing the root cast and headerCardWrapper means the binding holds two references to one
      // object.
      return new RefillsMoDetailsHeaderVhBinding((MaterialCardView) rootView, headerCardWrapper,
          headerStepNumber, headerTitle, subHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
