/*
 * Binds the weekly ad carousel image layout. bind() looks up two guidelines, an inner
 * ConstraintLayout, the large image and the new-item label beneath a FrameLayout root. inflate()
 * feeds a freshly created tree into bind(). The holder only stores references, all final and
 * non-null. A layout lacking any of the five IDs fails in bind() with a NullPointerException
 * naming the first one missing.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class WeeklyAdCarouselImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Guidelines are views in the tree, so although they only serve as constraint anchors, bind()
   * fails if either is absent.
   */
  @NonNull
  public final Guideline previewGuideline;

  @NonNull
  public final Guideline previewGuidelineHorizontal;

  /**
   * The field name follows the view's ID, but the lookup assigns it as a ConstraintLayout. A view
   * of any other class with this ID throws ClassCastException in bind().
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final ImageView weeklyAdGinormousImage;

  @NonNull
  public final TextView weeklyAdNewIndicator;

  private WeeklyAdCarouselImageBinding(@NonNull FrameLayout rootView,
      @NonNull Guideline previewGuideline, @NonNull Guideline previewGuidelineHorizontal,
      @NonNull ConstraintLayout relativeLayout2, @NonNull ImageView weeklyAdGinormousImage,
      @NonNull TextView weeklyAdNewIndicator) {
    this.rootView = rootView;
    this.previewGuideline = previewGuideline;
    this.previewGuidelineHorizontal = previewGuidelineHorizontal;
    this.relativeLayout2 = relativeLayout2;
    this.weeklyAdGinormousImage = weeklyAdGinormousImage;
    this.weeklyAdNewIndicator = weeklyAdNewIndicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeeklyAdCarouselImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no LayoutParams are generated for the root and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeeklyAdCarouselImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build matching layout params. Attaching is done by addView, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.weekly_ad_carousel_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeeklyAdCarouselImageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with `id` set to its resource ID.
    int id;
    // The search below the root cannot match the root itself. Each ID here must belong to a
    // descendant of the FrameLayout.
    missingId: {
      id = R.id.preview_guideline;
      // The generic result is cast on assignment, so an ID found on a view of the wrong class
      // throws ClassCastException instead of breaking out.
      Guideline previewGuideline = ViewBindings.findChildViewById(rootView, id);
      if (previewGuideline == null) {
        break missingId;
      }

      id = R.id.preview_guideline_horizontal;
      Guideline previewGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (previewGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      ConstraintLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.weekly_ad_ginormous_image;
      ImageView weeklyAdGinormousImage = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdGinormousImage == null) {
        break missingId;
      }

      id = R.id.weekly_ad_new_indicator;
      TextView weeklyAdNewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (weeklyAdNewIndicator == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind() was handed a view that is not a
      // FrameLayout.
      return new WeeklyAdCarouselImageBinding((FrameLayout) rootView, previewGuideline,
          previewGuidelineHorizontal, relativeLayout2, weeklyAdGinormousImage,
          weeklyAdNewIndicator);
    }
    // For example, if the guidelines and the inner layout exist but the image does not, id holds
    // weekly_ad_ginormous_image and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
