/*
 * Maps the fragment_modality_bottomsheet layout onto typed fields, including a nested
 * FragmentModalityBottomsheetBaseBinding. inflate() inflates the layout detached, attaches it to
 * the parent only when asked, and then calls bind(). bind() first finds the bottom_base child and
 * binds it with the nested class, which checks that view's own six children. It then checks the
 * remaining eight children of the outer layout in a fixed order. Any absent view, outer or nested,
 * ends binding with a NullPointerException naming that id. The root must be a ConstraintLayout,
 * and it is also exposed as modalityBottomSheet.
 */
package com.taltelin.mobile.home.modality.selector.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.home.modality.selector.R;

public final class FragmentModalityBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a child binding rather than a view. Its getRoot() gives the bottom_base view, and its
   * fields reach into that view's children.
   */
  @NonNull
  public final FragmentModalityBottomsheetBaseBinding bottomBase;

  @NonNull
  public final Button changeLocationButton;

  @NonNull
  public final ImageButton chevronMark;

  /**
   * The same object as the root view.
   */
  @NonNull
  public final ConstraintLayout modalityBottomSheet;

  @NonNull
  public final RecyclerView modalityRecyclerView;

  @NonNull
  public final TextView peekHintText;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView shoppingAtText;

  @NonNull
  public final ImageView shoppingImage;

  private FragmentModalityBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentModalityBottomsheetBaseBinding bottomBase,
      @NonNull Button changeLocationButton, @NonNull ImageButton chevronMark,
      @NonNull ConstraintLayout modalityBottomSheet, @NonNull RecyclerView modalityRecyclerView,
      @NonNull TextView peekHintText, @NonNull ProgressBar progressBar,
      @NonNull TextView shoppingAtText, @NonNull ImageView shoppingImage) {
    this.rootView = rootView;
    this.bottomBase = bottomBase;
    this.changeLocationButton = changeLocationButton;
    this.chevronMark = chevronMark;
    this.modalityBottomSheet = modalityBottomSheet;
    this.modalityRecyclerView = modalityRecyclerView;
    this.peekHintText = peekHintText;
    this.progressBar = progressBar;
    this.shoppingAtText = shoppingAtText;
    this.shoppingImage = shoppingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModalityBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModalityBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind() receives the layout's root. With attachToParent true, a
    // non-null parent is required for addView.
    View root = inflater.inflate(R.layout.fragment_modality_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModalityBottomsheetBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.bottom_base;
      // Found as a plain View and then passed to the nested bind().
      View bottomBase = ViewBindings.findChildViewById(rootView, id);
      if (bottomBase == null) {
        break missingId;
      }
      // If the included view lacks one of its own children, the nested bind() throws with that
      // inner id. The outer checks below never run, so an inner id can appear in the error even
      // when outer views are also absent. The nested bind() also casts bottom_base to
      // ConstraintLayout.
      FragmentModalityBottomsheetBaseBinding binding_bottomBase = FragmentModalityBottomsheetBaseBinding.bind(bottomBase);

      id = R.id.change_location_button;
      Button changeLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationButton == null) {
        break missingId;
      }

      id = R.id.chevron_mark;
      ImageButton chevronMark = ViewBindings.findChildViewById(rootView, id);
      if (chevronMark == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type fails with ClassCastException. This
      // happens only after bottom_base, the button and the chevron have been found.
      ConstraintLayout modalityBottomSheet = (ConstraintLayout) rootView;

      id = R.id.modality_recycler_view;
      RecyclerView modalityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (modalityRecyclerView == null) {
        break missingId;
      }

      id = R.id.peek_hint_text;
      TextView peekHintText = ViewBindings.findChildViewById(rootView, id);
      if (peekHintText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shopping_at_text;
      TextView shoppingAtText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingAtText == null) {
        break missingId;
      }

      id = R.id.shopping_image;
      ImageView shoppingImage = ViewBindings.findChildViewById(rootView, id);
      if (shoppingImage == null) {
        break missingId;
      }

      return new FragmentModalityBottomsheetBinding((ConstraintLayout) rootView,
          binding_bottomBase, changeLocationButton, chevronMark, modalityBottomSheet,
          modalityRecyclerView, peekHintText, progressBar, shoppingAtText, shoppingImage);
    }
    // id is the first absent outer child. For example, if bottom_base and change_location_button
    // exist but chevron_mark does not, the message names chevron_mark. Missing inner views never
    // reach this line, because the nested bind() throws on its own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
