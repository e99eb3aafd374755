/*
 * Holds typed references to the views of the inflated landing layout, including a nested binding
 * for its content section. inflate inflates the layout and passes the root to bind. bind checks
 * each view by id in order, binds the content section through SubsLandingContentBinding.bind, and
 * reports the first missing required id with a NullPointerException. Unlike the other bindings,
 * the root stays a plain View and is never cast.
 */
package com.taltelin.mobile.substitutions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.mobile.substitutions.R;

public final class FragmentSubstitutionsLandingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View baseView;

  /**
   * May be null, because bind stores the separator lookup without checking it.
   */
  @Nullable
  public final View separator;

  @NonNull
  public final Button startButton;

  @NonNull
  public final LinearLayout startButtonContainer;

  /**
   * Built from the view found under the subs_landing_content id, so its own fields are checked by
   * SubsLandingContentBinding.bind.
   */
  @NonNull
  public final SubsLandingContentBinding subsLandingContent;

  /**
   * Set to the same object as the root, not looked up by id.
   */
  @NonNull
  public final View subsLandingParent;

  private FragmentSubstitutionsLandingBinding(@NonNull View rootView, @NonNull View baseView,
      @Nullable View separator, @NonNull Button startButton,
      @NonNull LinearLayout startButtonContainer, @NonNull SubsLandingContentBinding subsLandingContent,
      @NonNull View subsLandingParent) {
    this.rootView = rootView;
    this.baseView = baseView;
    this.separator = separator;
    this.startButton = startButton;
    this.startButtonContainer = startButtonContainer;
    this.subsLandingContent = subsLandingContent;
    this.subsLandingParent = subsLandingParent;
  }

  /**
   * root
   * @return the root View
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsLandingBinding
   */
  @NonNull
  public static FragmentSubstitutionsLandingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  /**
   * inflate
   * @return a new instance of FragmentSubstitutionsLandingBinding
   */
  @NonNull
  public static FragmentSubstitutionsLandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation. attachToParent true needs a non-null parent, or
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_substitutions_landing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * binds
   * @return a new instance of FragmentSubstitutionsLandingBinding
   */
  @NonNull
  public static FragmentSubstitutionsLandingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.base_view;
      View baseView = ViewBindings.findChildViewById(rootView, id);
      if (baseView == null) {
        break missingId;
      }

      id = R.id.separator;
      // Optional: a null result here is kept rather than treated as missing.
      View separator = ViewBindings.findChildViewById(rootView, id);

      id = R.id.start_button;
      Button startButton = ViewBindings.findChildViewById(rootView, id);
      if (startButton == null) {
        break missingId;
      }

      id = R.id.start_button_container;
      LinearLayout startButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (startButtonContainer == null) {
        break missingId;
      }

      id = R.id.subs_landing_content;
      View subsLandingContent = ViewBindings.findChildViewById(rootView, id);
      if (subsLandingContent == null) {
        break missingId;
      }
      // This can throw its own NullPointerException, whose message names an id inside the content
      // section rather than one checked here.
      SubsLandingContentBinding binding_subsLandingContent = SubsLandingContentBinding.bind(subsLandingContent);

      // rootView is passed twice, as the root and as subsLandingParent, so both fields refer to
      // one view.
      return new FragmentSubstitutionsLandingBinding(rootView, baseView, separator, startButton,
          startButtonContainer, binding_subsLandingContent, rootView);
    }
    // Suppose start_button is missing: id was last set to R.id.start_button before the break, so
    // the message names it even though the optional separator lookup came in between.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
