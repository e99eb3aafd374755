/*
 * Binds the curated_promotions_fragment layout, whose ConstraintLayout root holds two header
 * texts, a call-to-action text with an arrow image, a Group, a loading progress bar and a
 * RecyclerView. bind looks up seven children in a fixed order and stops at the first one absent,
 * reporting its resource name in a NullPointerException. The root is exposed twice, through
 * getRoot and through curatedProductsRoot, and both are the same object. Either inflate overload
 * leads to bind, so inflated and externally supplied views are checked by the same rules.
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
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class CuratedPromotionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ctaArrow;

  @NonNull
  public final TextView curatedActionButton;

  /**
   * A ConstraintLayout Group that lists other views by ID rather than containing them. It is still
   * found like any other child and must be present for bind to succeed.
   */
  @NonNull
  public final Group curatedProductsGroup;

  /**
   * Set from the same rootView reference as the private rootView field, so this and getRoot()
   * return one and the same view.
   */
  @NonNull
  public final ConstraintLayout curatedProductsRoot;

  @NonNull
  public final ContentLoadingProgressBar curatedProgressBar;

  @NonNull
  public final RecyclerView curatedPromotionRecyclerView;

  @NonNull
  public final TextView headerInfoText;

  @NonNull
  public final TextView headerText;

  private CuratedPromotionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ctaArrow, @NonNull TextView curatedActionButton,
      @NonNull Group curatedProductsGroup, @NonNull ConstraintLayout curatedProductsRoot,
      @NonNull ContentLoadingProgressBar curatedProgressBar,
      @NonNull RecyclerView curatedPromotionRecyclerView, @NonNull TextView headerInfoText,
      @NonNull TextView headerText) {
    this.rootView = rootView;
    this.ctaArrow = ctaArrow;
    this.curatedActionButton = curatedActionButton;
    this.curatedProductsGroup = curatedProductsGroup;
    this.curatedProductsRoot = curatedProductsRoot;
    this.curatedProgressBar = curatedProgressBar;
    this.curatedPromotionRecyclerView = curatedPromotionRecyclerView;
    this.headerInfoText = headerInfoText;
    this.headerText = headerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuratedPromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuratedPromotionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent's layout parameters apply. When attachToParent is
    // true, the view is added afterwards and a non-null parent is required.
    View root = inflater.inflate(R.layout.curated_promotions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuratedPromotionsFragmentBinding bind(@NonNull View rootView) {
    // Tracks the lookup currently being made so the error path can name the first missing child.
    int id;
    missingId: {
      id = R.id.cta_arrow;
      ImageView ctaArrow = ViewBindings.findChildViewById(rootView, R.id.cta_arrow);
      if (ctaArrow == null) {
        break missingId;
      }

      id = R.id.curated_action_button;
      TextView curatedActionButton = ViewBindings.findChildViewById(rootView, R.id.curated_action_button);
      if (curatedActionButton == null) {
        break missingId;
      }

      id = R.id.curated_products_group;
      Group curatedProductsGroup = ViewBindings.findChildViewById(rootView, R.id.curated_products_group);
      if (curatedProductsGroup == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById searches only below the root. The view carrying
      // this ID is the root itself, taken by cast, and id keeps the previous value since nothing
      // can be missing at this step.
      ConstraintLayout curatedProductsRoot = (ConstraintLayout) rootView;

      id = R.id.curated_progress_bar;
      ContentLoadingProgressBar curatedProgressBar = ViewBindings.findChildViewById(rootView, R.id.curated_progress_bar);
      if (curatedProgressBar == null) {
        break missingId;
      }

      id = R.id.curated_promotion_recycler_view;
      RecyclerView curatedPromotionRecyclerView = ViewBindings.findChildViewById(rootView, R.id.curated_promotion_recycler_view);
      if (curatedPromotionRecyclerView == null) {
        break missingId;
      }

      id = R.id.header_info_text;
      TextView headerInfoText = ViewBindings.findChildViewById(rootView, R.id.header_info_text);
      if (headerInfoText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, R.id.header_text);
      if (headerText == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new CuratedPromotionsFragmentBinding((ConstraintLayout) rootView, ctaArrow,
          curatedActionButton, curatedProductsGroup, curatedProductsRoot, curatedProgressBar,
          curatedPromotionRecyclerView, headerInfoText, headerText);
    }
    // For example, if cta_arrow is found but curated_action_button is not, id still holds
    // R.id.curated_action_button and the message names it. Later children are never looked up in
    // that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
