/*
 * Binds the card_remove_completed layout, whose root is itself a TextView, so there are no
 * children to look up. bind only checks the root for null and casts it, then stores that one
 * TextView as both the root and removeCompleted.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.shoppinglist.R;

public final class CardRemoveCompletedBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView removeCompleted;

  private CardRemoveCompletedBinding(@NonNull TextView rootView,
      @NonNull TextView removeCompleted) {
    this.rootView = rootView;
    this.removeCompleted = removeCompleted;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardRemoveCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardRemoveCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.card_remove_completed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardRemoveCompletedBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so this check is what keeps a null root out of the binding;
    // the message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails this cast with a ClassCastException. removeCompleted and
    // getRoot() then refer to the same object.
    TextView removeCompleted = (TextView) rootView;

    return new CardRemoveCompletedBinding((TextView) rootView, removeCompleted);
  }
}
