/*
 * Wraps the inflated refill cart screen layout and keeps direct references to eight of its child
 * views, so callers use fields instead of ID lookups. Either inflate overload inflates the layout,
 * optionally adds it to the parent, and passes the layout root to bind. bind looks up each
 * required child by ID in a fixed order and builds the immutable holder only when every lookup
 * succeeds. The first ID that is not found ends the lookup with an exception naming that resource,
 * and bind casts the root to ConstraintLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsPrice;
import com.taltelin.mobile.R;

public final class RefillCartFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline bottomGuideLine;

  @NonNull
  public final CardView buttonContainer;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView estTotalLbl;

  @NonNull
  public final KdsPrice prescriptionsPrice;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rxCartRecycler;

  /**
   * Private, so bind is the only way to create an instance, and every field is filled with a view
   * already checked for null.
   */
  private RefillCartFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline bottomGuideLine, @NonNull CardView buttonContainer,
      @NonNull Button continueBtn, @NonNull TextView emptyTextView, @NonNull TextView estTotalLbl,
      @NonNull KdsPrice prescriptionsPrice, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rxCartRecycler) {
    this.rootView = rootView;
    this.bottomGuideLine = bottomGuideLine;
    this.buttonContainer = buttonContainer;
    this.continueBtn = continueBtn;
    this.emptyTextView = emptyTextView;
    this.estTotalLbl = estTotalLbl;
    this.prescriptionsPrice = prescriptionsPrice;
    this.progressBar = progressBar;
    this.rxCartRecycler = rxCartRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefillCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefillCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout root rather than
    // the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.refill_cart_fragment, parent, false);
    if (attachToParent) {
      // Adding the view here gives the same result as attaching during inflation; with a null
      // parent and attachToParent true this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefillCartFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that, after a break, the error message below can name
    // the view that was missing.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw; the block ends only in the
    // return, so the throw runs only when a view is missing.
    missingId: {
      id = R.id.bottom_guide_line;
      // findChildViewById searches the root's descendants, so a view whose ID matches only the
      // root itself is not found.
      Guideline bottomGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomGuideLine == null) {
        break missingId;
      }

      id = R.id.button_container;
      CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.empty_text_view;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.est_total_lbl;
      TextView estTotalLbl = ViewBindings.findChildViewById(rootView, id);
      if (estTotalLbl == null) {
        break missingId;
      }

      id = R.id.prescriptions_price;
      KdsPrice prescriptionsPrice = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionsPrice == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rx_cart_recycler;
      RecyclerView rxCartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (rxCartRecycler == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated or supplied root is not a ConstraintLayout.
      return new RefillCartFragmentBinding((ConstraintLayout) rootView, bottomGuideLine,
          buttonContainer, continueBtn, emptyTextView, estTotalLbl, prescriptionsPrice,
          progressBar, rxCartRecycler);
    }
    // Turns the integer ID into its full resource name, so the message shows a readable name
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
