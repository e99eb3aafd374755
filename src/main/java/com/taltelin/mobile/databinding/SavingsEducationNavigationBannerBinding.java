/*
 * Holds the views of the savings education navigation banner layout, whose CardView root contains
 * an image, a title, content text, navigation text, an arrow image and a ConstraintLayout Flow
 * helper. Both inflate overloads inflate the layout and hand the root to bind, which resolves six
 * children by id in a fixed order and throws NullPointerException naming the first missing one.
 * The root is exposed twice, through getRoot and through savingsCenterEducationBanner, and both
 * refer to the same object.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class SavingsEducationNavigationBannerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ctaArrow;

  /**
   * Flow is a layout helper rather than a drawn view, but it is still required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final Flow flow1;

  @NonNull
  public final CardView savingsCenterEducationBanner;

  @NonNull
  public final TextView savingsEducationBannerContent;

  @NonNull
  public final ImageView savingsEducationBannerImage;

  @NonNull
  public final TextView savingsEducationBannerNavigation;

  @NonNull
  public final TextView savingsEducationBannerTitle;

  private SavingsEducationNavigationBannerBinding(@NonNull CardView rootView,
      @NonNull ImageView ctaArrow, @NonNull Flow flow1,
      @NonNull CardView savingsCenterEducationBanner,
      @NonNull TextView savingsEducationBannerContent,
      @NonNull ImageView savingsEducationBannerImage,
      @NonNull TextView savingsEducationBannerNavigation,
      @NonNull TextView savingsEducationBannerTitle) {
    this.rootView = rootView;
    this.ctaArrow = ctaArrow;
    this.flow1 = flow1;
    this.savingsCenterEducationBanner = savingsCenterEducationBanner;
    this.savingsEducationBannerContent = savingsEducationBannerContent;
    this.savingsEducationBannerImage = savingsEducationBannerImage;
    this.savingsEducationBannerNavigation = savingsEducationBannerNavigation;
    this.savingsEducationBannerTitle = savingsEducationBannerTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsEducationNavigationBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsEducationNavigationBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. The addView below attaches it when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.savings_education_navigation_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsEducationNavigationBannerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ctaArrow == null) {
        break missingId;
      }

      id = R.id.flow1;
      Flow flow1 = ViewBindings.findChildViewById(rootView, id);
      if (flow1 == null) {
        break missingId;
      }

      // No lookup happens here: this field is the root itself, cast to CardView. A root of any
      // other type fails with ClassCastException before the remaining children are searched.
      CardView savingsCenterEducationBanner = (CardView) rootView;

      id = R.id.savings_education_banner_content;
      TextView savingsEducationBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerContent == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_image;
      ImageView savingsEducationBannerImage = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerImage == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_navigation;
      TextView savingsEducationBannerNavigation = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerNavigation == null) {
        break missingId;
      }

      id = R.id.savings_education_banner_title;
      TextView savingsEducationBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (savingsEducationBannerTitle == null) {
        break missingId;
      }

      return new SavingsEducationNavigationBannerBinding((CardView) rootView, ctaArrow, flow1,
          savingsCenterEducationBanner, savingsEducationBannerContent, savingsEducationBannerImage,
          savingsEducationBannerNavigation, savingsEducationBannerTitle);
    }
    // id holds the identifier of the failed lookup. For instance, with cta_arrow present and flow1
    // absent, the message names flow1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
