/*
 * Gives typed access to the coupon_detail_program layout, a LinearLayout root holding a title and
 * a description text. inflate builds the tree and delegates to bind, which finds the description
 * first, then the title, and throws naming the first id it cannot find.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CouponDetailProgramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView programDescription;

  @NonNull
  public final TextView programTitle;

  private CouponDetailProgramBinding(@NonNull LinearLayout rootView,
      @NonNull TextView programDescription, @NonNull TextView programTitle) {
    this.rootView = rootView;
    this.programDescription = programDescription;
    this.programTitle = programTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponDetailProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponDetailProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so that bind receives the LinearLayout; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.coupon_detail_program, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponDetailProgramBinding bind(@NonNull View rootView) {
    // Holds the id of the first required child that is missing, for the error message.
    int id;
    missingId: {
      TextView programDescription = ViewBindings.findChildViewById(rootView, R.id.program_description);
      if (programDescription == null) {
        id = R.id.program_description;
        break missingId;
      }

      // If both texts are missing, only program_description is reported, because that check breaks
      // out first.
      TextView programTitle = ViewBindings.findChildViewById(rootView, R.id.program_title);
      if (programTitle == null) {
        id = R.id.program_title;
        break missingId;
      }

      // The root cast to LinearLayout is unchecked until both children exist, so a wrong root type
      // surfaces only here.
      return new CouponDetailProgramBinding((LinearLayout) rootView, programDescription,
          programTitle);
    }
    // Builds the message from the package:id/entry resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
