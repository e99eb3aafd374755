/*
 * Binds the third checkout step card, a CardView with count and title texts, an estimated-total
 * text and a recycler view. bind resolves the four ids in order and either returns a holder whose
 * fields are all non-null or throws a NullPointerException naming the first absent id.
 * PhCheckoutReviewOrderBinding calls bind on its step_3_card view to build its step3Card field.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class PhCheckoutStep3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView estimatedTotalText;

  /**
   * The id recycler_view also appears in the selection layouts. Here the lookup searches under the
   * card's own root, so inside the review screen it resolves the card's list.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stepCountText;

  @NonNull
  public final TextView stepTitleText;

  private PhCheckoutStep3Binding(@NonNull CardView rootView, @NonNull TextView estimatedTotalText,
      @NonNull RecyclerView recyclerView, @NonNull TextView stepCountText,
      @NonNull TextView stepTitleText) {
    this.rootView = rootView;
    this.estimatedTotalText = estimatedTotalText;
    this.recyclerView = recyclerView;
    this.stepCountText = stepCountText;
    this.stepTitleText = stepTitleText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PhCheckoutStep3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhCheckoutStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_checkout_step_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhCheckoutStep3Binding bind(@NonNull View rootView) {
    // Leaves the block holding the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.estimated_total_text;
      TextView estimatedTotalText = ViewBindings.findChildViewById(rootView, id);
      if (estimatedTotalText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // If step_count_text is missing, id holds R.id.step_count_text at the break, so the message
      // names it even though the two earlier lookups succeeded.
      id = R.id.step_count_text;
      TextView stepCountText = ViewBindings.findChildViewById(rootView, id);
      if (stepCountText == null) {
        break missingId;
      }

      id = R.id.step_title_text;
      TextView stepTitleText = ViewBindings.findChildViewById(rootView, id);
      if (stepTitleText == null) {
        break missingId;
      }

      // Casting to CardView ties this binding to a layout whose root is a CardView. The
      // constructor receives only views that passed their null checks.
      return new PhCheckoutStep3Binding((CardView) rootView, estimatedTotalText, recyclerView,
          stepCountText, stepTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
