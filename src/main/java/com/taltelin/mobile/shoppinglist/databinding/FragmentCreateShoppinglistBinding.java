/*
 * Binds the create-shoppinglist layout, exposing an okay button, a loading spinner, a default-name
 * input and two texts. The inflate overloads build the tree and delegate to bind, which looks up
 * the five children by id in field order. A binding object exists only when every lookup succeeds.
 * Otherwise bind throws a NullPointerException carrying the resource name of the first child it
 * could not find.
 */
package com.taltelin.mobile.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.design.components.input.KdsNameInput;
import com.taltelin.mobile.shoppinglist.R;

/**
 * The only way to get an instance is bind, because the constructor is private. Its fields are
 * final, so a binding keeps pointing at the same view objects for its whole life.
 */
public final class FragmentCreateShoppinglistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOkay;

  @NonNull
  public final KdsLoadingIndicatorCircular createDefaultListLoadingSpinner;

  @NonNull
  public final KdsNameInput etDefaultListName;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitleMessage;

  private FragmentCreateShoppinglistBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnOkay,
      @NonNull KdsLoadingIndicatorCircular createDefaultListLoadingSpinner,
      @NonNull KdsNameInput etDefaultListName, @NonNull TextView tvDescription,
      @NonNull TextView tvTitleMessage) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.createDefaultListLoadingSpinner = createDefaultListLoadingSpinner;
    this.etDefaultListName = etDefaultListName;
    this.tvDescription = tvDescription;
    this.tvTitleMessage = tvTitleMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is returned detached and has no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateShoppinglistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root itself even when a
    // parent is given.
    View root = inflater.inflate(R.layout.fragment_create_shoppinglist, parent, false);
    // Calling this with attachToParent true and a null parent throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateShoppinglistBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The labeled block turns every missing child into a jump to the throw, so the constructor
    // below only ever receives non-null views.
    missingId: {
      id = R.id.btn_okay;
      Button btnOkay = ViewBindings.findChildViewById(rootView, id);
      if (btnOkay == null) {
        break missingId;
      }

      // For example, if btn_okay is found but this spinner is absent, id still holds this
      // spinner's id when the block is left, and the message names
      // create_default_list_loading_spinner.
      id = R.id.create_default_list_loading_spinner;
      KdsLoadingIndicatorCircular createDefaultListLoadingSpinner = ViewBindings.findChildViewById(rootView, id);
      if (createDefaultListLoadingSpinner == null) {
        break missingId;
      }

      id = R.id.et_default_list_name;
      KdsNameInput etDefaultListName = ViewBindings.findChildViewById(rootView, id);
      if (etDefaultListName == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title_message;
      TextView tvTitleMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new FragmentCreateShoppinglistBinding((ConstraintLayout) rootView, btnOkay,
          createDefaultListLoadingSpinner, etDefaultListName, tvDescription, tvTitleMessage);
    }
    // getResourceName turns the numeric id into its package-qualified name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
