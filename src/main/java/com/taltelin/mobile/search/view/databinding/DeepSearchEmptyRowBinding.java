/*
 * Binds the empty-result row layout of deep search: a ConstraintLayout root with a main empty
 * text, an action message, an additional message and the LinearLayout that groups the messages.
 * Both inflate overloads end in bind, which looks up the four children by id in field order. bind
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.taltelin.mobile.search.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.search.view.R;

/**
 * Generated class to for view binding.
 */
public final class DeepSearchEmptyRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView emptyActionMessage;

  @NonNull
  public final TextView emptyAdditionalMessage;

  @NonNull
  public final LinearLayout emptyMessageLayout;

  /**
   * Private, so only bind creates instances, and only after all four children were found.
   */
  private DeepSearchEmptyRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView empty,
      @NonNull TextView emptyActionMessage, @NonNull TextView emptyAdditionalMessage,
      @NonNull LinearLayout emptyMessageLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.emptyActionMessage = emptyActionMessage;
    this.emptyAdditionalMessage = emptyAdditionalMessage;
    this.emptyMessageLayout = emptyMessageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the row unattached.
   */
  @NonNull
  public static DeepSearchEmptyRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeepSearchEmptyRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent must be non-null when attachToParent
    // is true. When a parent is given, it still supplies the row's layout params.
    View root = inflater.inflate(R.layout.deep_search_empty_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeepSearchEmptyRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null, break leaves id pointing at
    // that view for the error below. The lookup order decides which missing view is named: if both
    // empty and empty_message_layout are absent, empty is reported.
    missingId: {
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.empty_action_message;
      TextView emptyActionMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyActionMessage == null) {
        break missingId;
      }

      id = R.id.empty_additional_message;
      TextView emptyAdditionalMessage = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdditionalMessage == null) {
        break missingId;
      }

      id = R.id.empty_message_layout;
      LinearLayout emptyMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyMessageLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a
      // ConstraintLayout but has all four children fails with ClassCastException instead of the
      // missing-view error.
      return new DeepSearchEmptyRowBinding((ConstraintLayout) rootView, empty, emptyActionMessage,
          emptyAdditionalMessage, emptyMessageLayout);
    }
    // Runs only after a break. The message gives the full resource name, such as the package name
    // followed by ":id/empty_action_message".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
