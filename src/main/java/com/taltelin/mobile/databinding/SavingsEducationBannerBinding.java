/*
 * Holds the views of the savings education banner layout, a ConstraintLayout root with an image
 * and a title. Both inflate overloads end in bind, which looks each child up once and fails if any
 * is absent, so callers read ready fields rather than searching the view tree.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsEducationBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView savingsEducationBannerImage;

  @NonNull
  public final TextView savingsEducationBannerTitle;

  private SavingsEducationBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savingsEducationBannerImage,
      @NonNull TextView savingsEducationBannerTitle) {
    this.rootView = rootView;
    this.savingsEducationBannerImage = savingsEducationBannerImage;
    this.savingsEducationBannerTitle = savingsEducationBannerTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsEducationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsEducationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attachment happens in the next step, and only when asked, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.savings_education_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsEducationBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.savings_education_banner_image;
      ImageView savingsEducationBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerImage == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_title;
      TextView savingsEducationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new SavingsEducationBannerBinding((ConstraintLayout) rootView,
          savingsEducationBannerImage, savingsEducationBannerTitle);
    }
    // id still holds the last identifier tried. If the image is found but the title is not, the
    // message names savings_education_banner_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
