/*
 * Inflates the card-deletion dialog layout and binds its title and message text views to typed
 * fields. You can call inflate, which builds the view tree and passes it to bind, or call bind
 * directly on a tree that is already inflated. bind finds each required child by id and throws a
 * NullPointerException naming the first one it cannot find. getRoot returns the LinearLayout at
 * the top of the layout.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.R;

public final class DialogDeleteCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardDeleteMessage;

  @NonNull
  public final TextView cardDeleteTitle;

  private DialogDeleteCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardDeleteMessage,
      @NonNull TextView cardDeleteTitle) {
    this.rootView = rootView;
    this.cardDeleteMessage = cardDeleteMessage;
    this.cardDeleteTitle = cardDeleteTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root
    // instead of the parent, so bind receives the LinearLayout it casts. Attaching is then done by
    // hand, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_delete_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteCardBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so the error names the missing view.
    int id;
    missingId: {
      id = R.id.card_delete_message;
      TextView cardDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteMessage == null) {
        break missingId;
      }

      id = R.id.card_delete_title;
      TextView cardDeleteTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardDeleteTitle == null) {
        break missingId;
      }

      // The cast assumes the tree's root is a LinearLayout; any other root type throws
      // ClassCastException here, after both lookups succeed.
      return new DialogDeleteCardBinding((LinearLayout) rootView, cardDeleteMessage,
          cardDeleteTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
