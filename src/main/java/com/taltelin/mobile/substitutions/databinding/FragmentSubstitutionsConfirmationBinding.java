/*
 * Holds typed references to the views of the inflated confirmation layout, so callers avoid
 * repeated id lookups. An instance comes from inflate, which inflates the layout and passes its
 * root to bind, or from bind applied directly to an existing view tree. bind looks up each view by
 * id under the root and throws a NullPointerException naming the first required id it cannot find.
 * A returned binding therefore has every non-null field set, and its root must be a
 * RelativeLayout.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

public final class FragmentSubstitutionsConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View buttonSet;

  @NonNull
  public final Button confirmationNextButton;

  @NonNull
  public final RecyclerView confirmationRecycler;

  @NonNull
  public final ProgressBar progressSpinner;

  /**
   * May be null, because bind looks up the separator without a null check, and a tree lacking it
   * still yields a binding.
   */
  @Nullable
  public final View separator;

  /**
   * Private, so bind is the only place that creates instances, and it does so only after each
   * required lookup has succeeded.
   */
  private FragmentSubstitutionsConfirmationBinding(@NonNull RelativeLayout rootView,
      @NonNull View buttonSet, @NonNull Button confirmationNextButton,
      @NonNull RecyclerView confirmationRecycler, @NonNull ProgressBar progressSpinner,
      @Nullable View separator) {
    this.rootView = rootView;
    this.buttonSet = buttonSet;
    this.confirmationNextButton = confirmationNextButton;
    this.confirmationRecycler = confirmationRecycler;
    this.progressSpinner = progressSpinner;
    this.separator = separator;
  }

  /**
   * root
   * @return the root RelativeLayout
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsConfirmationBinding
   */
  @NonNull
  public static FragmentSubstitutionsConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent and false create the root detached, and the caller must add it to a container
    // itself.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsConfirmationBinding
   */
  @NonNull
  public static FragmentSubstitutionsConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attaching stays under this method's control, while a given
    // parent can still supply layout parameters. With attachToParent true the parent must be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_substitutions_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of FragmentSubstitutionsConfirmationBinding
   */
  @NonNull
  public static FragmentSubstitutionsConfirmationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.button_set;
      View buttonSet = ViewBindings.findChildViewById(rootView, id);
      if (buttonSet == null) {
        break missingId;
      }

      id = R.id.confirmation_next_button;
      Button confirmationNextButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmationNextButton == null) {
        break missingId;
      }

      id = R.id.confirmation_recycler;
      RecyclerView confirmationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (confirmationRecycler == null) {
        break missingId;
      }

      id = R.id.progress_spinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);

      // Reached only when all four required lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentSubstitutionsConfirmationBinding((RelativeLayout) rootView, buttonSet,
          confirmationNextButton, confirmationRecycler, progressSpinner, separator);
    }
    // Suppose button_set is found but confirmation_next_button is not: id still holds
    // R.id.confirmation_next_button at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
