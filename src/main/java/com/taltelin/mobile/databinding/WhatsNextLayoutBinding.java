/*
 * Binds a ConstraintLayout root with eight required children: a guideline, two images, a main text
 * and two title/text pairs. Inflating goes through bind, which searches for the eight ids in turn
 * and stops at the first one that cannot be found. A binding is constructed only when every lookup
 * succeeds, so callers never get a partly filled binding; otherwise a NullPointerException names
 * the missing resource.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class WhatsNextLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The guideline is required just like the visible children, so bind fails if the guideline id is
   * removed from the layout.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView whatsNextImageOne;

  @NonNull
  public final ImageView whatsNextImageTwo;

  @NonNull
  public final TextView whatsNextMainText;

  @NonNull
  public final TextView whatsNextTextOne;

  @NonNull
  public final TextView whatsNextTextOneTitle;

  @NonNull
  public final TextView whatsNextTextTwo;

  @NonNull
  public final TextView whatsNextTextTwoTitle;

  private WhatsNextLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull ImageView whatsNextImageOne, @NonNull ImageView whatsNextImageTwo,
      @NonNull TextView whatsNextMainText, @NonNull TextView whatsNextTextOne,
      @NonNull TextView whatsNextTextOneTitle, @NonNull TextView whatsNextTextTwo,
      @NonNull TextView whatsNextTextTwoTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.whatsNextImageOne = whatsNextImageOne;
    this.whatsNextImageTwo = whatsNextImageTwo;
    this.whatsNextMainText = whatsNextMainText;
    this.whatsNextTextOne = whatsNextTextOne;
    this.whatsNextTextOneTitle = whatsNextTextOneTitle;
    this.whatsNextTextTwo = whatsNextTextTwo;
    this.whatsNextTextTwoTitle = whatsNextTextTwoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsNextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsNextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent may be null, and the caller adds the root itself later.
    View root = inflater.inflate(R.layout.whats_next_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsNextLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and id is reassigned before each one, so after a break it
    // names the view that failed. For instance, if both whats_next_text_one and
    // whats_next_text_two are absent, the message reports only whats_next_text_one, because the
    // block exits at the fifth lookup.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.whats_next_image_one;
      ImageView whatsNextImageOne = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextImageOne == null) {
        break missingId;
      }

      id = R.id.whats_next_image_two;
      ImageView whatsNextImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextImageTwo == null) {
        break missingId;
      }

      id = R.id.whats_next_main_text;
      TextView whatsNextMainText = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextMainText == null) {
        break missingId;
      }

      id = R.id.whats_next_text_one;
      TextView whatsNextTextOne = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTextOne == null) {
        break missingId;
      }

      id = R.id.whats_next_text_one_title;
      TextView whatsNextTextOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTextOneTitle == null) {
        break missingId;
      }

      id = R.id.whats_next_text_two;
      TextView whatsNextTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTextTwo == null) {
        break missingId;
      }

      id = R.id.whats_next_text_two_title;
      TextView whatsNextTextTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (whatsNextTextTwoTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all children are found, so a root of
      // another type surfaces as a ClassCastException rather than the missing-id error.
      return new WhatsNextLayoutBinding((ConstraintLayout) rootView, guideline, whatsNextImageOne,
          whatsNextImageTwo, whatsNextMainText, whatsNextTextOne, whatsNextTextOneTitle,
          whatsNextTextTwo, whatsNextTextTwoTitle);
    }
    // Reached only through a break, and the message appends the full resource name of the failing
    // id to the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
