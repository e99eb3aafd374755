/*
 * Binds the feedback_card_interim layout, a CardView root with two ConstraintLayout containers,
 * three KdsStatefulButton icons and two text views. Both inflate overloads end in bind, which
 * casts the root first and then looks up the seven children by ID in declaration order. All seven
 * must exist; the first absent one stops the search and is named in a NullPointerException. The
 * root card is also exposed as feedbackCardInterim.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsStatefulButton;
import com.taltelin.mobile.R;

public final class FeedbackCardInterimBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Set from the root in bind rather than found by ID, so it is the same CardView that getRoot
   * returns.
   */
  @NonNull
  public final CardView feedbackCardInterim;

  @NonNull
  public final ConstraintLayout feedbackContainerInitial;

  @NonNull
  public final ConstraintLayout feedbackContainerMore;

  @NonNull
  public final KdsStatefulButton feedbackIconBad;

  @NonNull
  public final KdsStatefulButton feedbackIconGood;

  @NonNull
  public final KdsStatefulButton feedbackIconMore;

  @NonNull
  public final TextView feedbackTextInitial;

  @NonNull
  public final TextView feedbackTextMore;

  private FeedbackCardInterimBinding(@NonNull CardView rootView,
      @NonNull CardView feedbackCardInterim,
      @NonNull ConstraintLayout feedbackContainerInitial,
      @NonNull ConstraintLayout feedbackContainerMore,
      @NonNull KdsStatefulButton feedbackIconBad, @NonNull KdsStatefulButton feedbackIconGood,
      @NonNull KdsStatefulButton feedbackIconMore, @NonNull TextView feedbackTextInitial,
      @NonNull TextView feedbackTextMore) {
    this.rootView = rootView;
    this.feedbackCardInterim = feedbackCardInterim;
    this.feedbackContainerInitial = feedbackContainerInitial;
    this.feedbackContainerMore = feedbackContainerMore;
    this.feedbackIconBad = feedbackIconBad;
    this.feedbackIconGood = feedbackIconGood;
    this.feedbackIconMore = feedbackIconMore;
    this.feedbackTextInitial = feedbackTextInitial;
    this.feedbackTextMore = feedbackTextMore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackCardInterimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackCardInterimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only contributes layout parameters; addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.feedback_card_interim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackCardInterimBinding bind(@NonNull View rootView) {
    // Reports the first required view that is missing.
    CardView feedbackCardInterim = (CardView) rootView;

    // The root cast above runs before any ID check, so a root that is not a CardView throws
    // ClassCastException even when children are also missing.
    int id;
    // Each failed lookup breaks out with id left on that view's ID. For example, with
    // feedback_icon_good absent, the two containers and the bad icon are found, the break leaves
    // id at R.id.feedback_icon_good, and the more icon and both texts are never searched.
    missingId: {
      id = R.id.feedback_container_initial;
      ConstraintLayout feedbackContainerInitial = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainerInitial == null) {
        break missingId;
      }

      id = R.id.feedback_container_more;
      ConstraintLayout feedbackContainerMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContainerMore == null) {
        break missingId;
      }

      id = R.id.feedback_icon_bad;
      KdsStatefulButton feedbackIconBad = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconBad == null) {
        break missingId;
      }

      id = R.id.feedback_icon_good;
      KdsStatefulButton feedbackIconGood = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconGood == null) {
        break missingId;
      }

      id = R.id.feedback_icon_more;
      KdsStatefulButton feedbackIconMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackIconMore == null) {
        break missingId;
      }

      id = R.id.feedback_text_initial;
      TextView feedbackTextInitial = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextInitial == null) {
        break missingId;
      }

      id = R.id.feedback_text_more;
      TextView feedbackTextMore = ViewBindings.findChildViewById(rootView, id);
      if (feedbackTextMore == null) {
        break missingId;
      }

      // feedbackCardInterim and the first argument are the same object, cast once before the block
      // and again here.
      return new FeedbackCardInterimBinding((CardView) rootView, feedbackCardInterim,
          feedbackContainerInitial, feedbackContainerMore, feedbackIconBad, feedbackIconGood,
          feedbackIconMore, feedbackTextInitial, feedbackTextMore);
    }
    // getResourceName gives the full resource name of the failing ID for the message; this runs
    // only after a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
