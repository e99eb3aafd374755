/*
 * Gives typed access to the icon and text of the instructions_view_holder layout, whose root is a
 * ConstraintLayout. inflate creates the tree and delegates to bind, which looks up the icon first
 * and the text second. bind returns the binding, or throws a NullPointerException naming the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class InstructionsViewHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView instructionIcon;

  @NonNull
  public final TextView instructionText;

  private InstructionsViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView instructionIcon, @NonNull TextView instructionText) {
    this.rootView = rootView;
    this.instructionIcon = instructionIcon;
    this.instructionText = instructionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstructionsViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here; when attachToParent is true the root
    // is added afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.instructions_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstructionsViewHolderBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so if the icon is absent the thrown message names
      // instruction_icon even when the text is missing too.
      id = R.id.instruction_icon;
      ImageView instructionIcon = ViewBindings.findChildViewById(rootView, id);
      if (instructionIcon == null) {
        break missingId;
      }

      id = R.id.instruction_text;
      TextView instructionText = ViewBindings.findChildViewById(rootView, id);
      if (instructionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new InstructionsViewHolderBinding((ConstraintLayout) rootView, instructionIcon,
          instructionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
