/*
 * Binds the fragment_validate_phone layout. inflate expands it and passes the root to bind, which
 * resolves the child fragment container and the two code-entry headers by id and throws if one is
 * absent. getRoot returns the layout root as a NonFocusingScrollView.
 */
package com.taltelin.mobile.verifyphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.components.NonFocusingScrollView;
import com.taltelin.mobile.verifyphone.R;

public final class FragmentValidatePhoneBinding implements ViewBinding {
  @NonNull
  private final NonFocusingScrollView rootView;

  @NonNull
  public final FrameLayout childFragmentContainer;

  @NonNull
  public final AppCompatTextView enterCodeHeader;

  @NonNull
  public final AppCompatTextView enterCodeSubHeader;

  private FragmentValidatePhoneBinding(@NonNull NonFocusingScrollView rootView,
      @NonNull FrameLayout childFragmentContainer, @NonNull AppCompatTextView enterCodeHeader,
      @NonNull AppCompatTextView enterCodeSubHeader) {
    this.rootView = rootView;
    this.childFragmentContainer = childFragmentContainer;
    this.enterCodeHeader = enterCodeHeader;
    this.enterCodeSubHeader = enterCodeSubHeader;
  }

  @Override
  @NonNull
  public NonFocusingScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, leaving layout params for whoever adds the view
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done by this method rather than the inflater, and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_validate_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidatePhoneBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Checks follow field order, so child_fragment_container is reported ahead of the headers when
    // several are missing. A view found under a wrong class throws ClassCastException instead.
    missingId: {
      id = R.id.child_fragment_container;
      FrameLayout childFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (childFragmentContainer == null) {
        break missingId;
      }

      id = R.id.enter_code_header;
      AppCompatTextView enterCodeHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeHeader == null) {
        break missingId;
      }

      id = R.id.enter_code_sub_header;
      AppCompatTextView enterCodeSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (enterCodeSubHeader == null) {
        break missingId;
      }

      // The root must be a NonFocusingScrollView or this cast throws, and the root's own id is
      // never looked up.
      return new FragmentValidatePhoneBinding((NonFocusingScrollView) rootView,
          childFragmentContainer, enterCodeHeader, enterCodeSubHeader);
    }
    // Only reached after a failed lookup, with id holding that view's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
