/*
 * Binds the four views of the multi_line_edit_text_with_char_count layout: a caption, the edit
 * text, a help or error text and a character count text. A caller inflates through inflate, or
 * passes an existing root to bind, which finds each view by id. An instance exists only when all
 * four views are found; otherwise a NullPointerException names the first missing id. Unlike most
 * bindings here, the root is a LinearLayout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class MultiLineEditTextWithCharCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView charCountId;

  @NonNull
  public final TextView errorHelpTextId;

  @NonNull
  public final TextView multiLineEditCaptionId;

  @NonNull
  public final EditText multiLineEditTextId;

  private MultiLineEditTextWithCharCountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView charCountId, @NonNull TextView errorHelpTextId,
      @NonNull TextView multiLineEditCaptionId, @NonNull EditText multiLineEditTextId) {
    this.rootView = rootView;
    this.charCountId = charCountId;
    this.errorHelpTextId = errorHelpTextId;
    this.multiLineEditCaptionId = multiLineEditCaptionId;
    this.multiLineEditTextId = multiLineEditTextId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiLineEditTextWithCharCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiLineEditTextWithCharCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is what gets bound. When attachToParent is true,
    // parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.multi_line_edit_text_with_char_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiLineEditTextWithCharCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the view that was not found.
    // The checks run in field order from char count to edit text, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.char_count_id;
      TextView charCountId = ViewBindings.findChildViewById(rootView, id);
      if (charCountId == null) {
        break missingId;
      }

      id = R.id.error_help_text_id;
      TextView errorHelpTextId = ViewBindings.findChildViewById(rootView, id);
      if (errorHelpTextId == null) {
        break missingId;
      }

      id = R.id.multi_line_edit_caption_id;
      TextView multiLineEditCaptionId = ViewBindings.findChildViewById(rootView, id);
      if (multiLineEditCaptionId == null) {
        break missingId;
      }

      id = R.id.multi_line_edit_text_id;
      EditText multiLineEditTextId = ViewBindings.findChildViewById(rootView, id);
      if (multiLineEditTextId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new MultiLineEditTextWithCharCountBinding((LinearLayout) rootView, charCountId,
          errorHelpTextId, multiLineEditCaptionId, multiLineEditTextId);
    }
    // Converts the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
