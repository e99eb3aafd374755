/*
 * Binds the auto-refills list screen: a ConstraintLayout root with a RecyclerView, message text, a
 * progress bar and a save button inside a FrameLayout. inflate creates the tree and delegates to
 * bind. bind looks up the five children by ID in order and throws a NullPointerException naming
 * the first one missing. Otherwise it builds the binding through the private constructor, whose
 * final fields are never reassigned.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class AutoRefillsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final TextView messageBody;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only the RecyclerView itself is bound here; views inside it are not part of this lookup.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button saveButton;

  private AutoRefillsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout buttonContainer, @NonNull TextView messageBody,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull Button saveButton) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.messageBody = messageBody;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRefillsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params to the inflater, while attaching happens through addView.
   * attachToParent true with a null parent throws there.
   */
  @NonNull
  public static AutoRefillsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_refills_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRefillsListFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    // Example: with message_body absent, button_container is found, the second check breaks with
    // id equal to R.id.message_body, and the exception reports that resource name.
    missingId: {
      id = R.id.button_container;
      FrameLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.message_body;
      TextView messageBody = ViewBindings.findChildViewById(rootView, id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Searched among descendants only, like every lookup here, so a RecyclerView used as the
      // root would not satisfy it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.save_button;
      Button saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after all lookups, so a root of another type throws
      // ClassCastException only when every child exists.
      return new AutoRefillsListFragmentBinding((ConstraintLayout) rootView, buttonContainer,
          messageBody, progressBar, recyclerView, saveButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
