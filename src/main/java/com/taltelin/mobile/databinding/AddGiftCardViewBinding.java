/*
 * Binds the add_gift_card_view layout, whose whole content is a single Button. That button is
 * exposed both as the root and as addGiftCardButton, with no child lookups.
 */
package com.taltelin.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.taltelin.mobile.R;

public final class AddGiftCardViewBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * This is the same object as rootView: bind casts the root rather than searching for a child.
   */
  @NonNull
  public final Button addGiftCardButton;

  private AddGiftCardViewBinding(@NonNull Button rootView, @NonNull Button addGiftCardButton) {
    this.rootView = rootView;
    this.addGiftCardButton = addGiftCardButton;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static AddGiftCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddGiftCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.add_gift_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddGiftCardViewBinding bind(@NonNull View rootView) {
    // This explicit check takes the place of the missing-id block used by bindings that look up
    // children.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button fails this cast with ClassCastException.
    Button addGiftCardButton = (Button) rootView;

    return new AddGiftCardViewBinding((Button) rootView, addGiftCardButton);
  }
}
