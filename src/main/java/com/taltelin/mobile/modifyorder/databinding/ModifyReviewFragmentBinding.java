/*
 * Binds the modify_review_fragment layout, whose six referenced children are a Group, a Button, a
 * TextView, a RecyclerView, a ModifyToolbar and a KdsLoadingIndicatorCircular. inflate inflates
 * the layout without attaching it, adds it to the parent by hand when asked, and hands the root to
 * bind. bind looks up the ids in declaration order and builds the binding only if all six are
 * found. The first missing id is named in a NullPointerException.
 */
package com.taltelin.mobile.modifyorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.taltelin.design.components.KdsLoadingIndicatorCircular;
import com.taltelin.mobile.modifyorder.R;
import com.taltelin.mobile.modifyorder.view.ModifyToolbar;

public final class ModifyReviewFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout Group is a helper rather than a container: setting its visibility applies
     * to the views it references, which need not be its children.
     */
    @NonNull
    public final Group emptyView;

    @NonNull
    public final Button emptyViewAddItems;

    @NonNull
    public final TextView emptyViewHeader;

    @NonNull
    public final RecyclerView modifyReviewRecyclerView;

    @NonNull
    public final ModifyToolbar modifyReviewToolbar;

    @NonNull
    public final KdsLoadingIndicatorCircular startModifyLoadingIndicator;

    /**
     * Only bind calls this, after checking every argument for null.
     */
    private ModifyReviewFragmentBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull Group emptyView,
                                        @NonNull Button emptyViewAddItems,
                                        @NonNull TextView emptyViewHeader,
                                        @NonNull RecyclerView modifyReviewRecyclerView,
                                        @NonNull ModifyToolbar modifyReviewToolbar,
                                        @NonNull KdsLoadingIndicatorCircular
                                                    startModifyLoadingIndicator) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.emptyViewAddItems = emptyViewAddItems;
        this.emptyViewHeader = emptyViewHeader;
        this.modifyReviewRecyclerView = modifyReviewRecyclerView;
        this.modifyReviewToolbar = modifyReviewToolbar;
        this.startModifyLoadingIndicator = startModifyLoadingIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModifyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModifyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflating with parent but attachToRoot false gives the root layout parameters from
        // parent while keeping the root as the returned view. Passing true would return parent
        // instead.
        View root = inflater.inflate(R.layout.modify_review_fragment, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModifyReviewFragmentBinding bind(@NonNull View rootView) {
        // Leaving the block reports the id that was looked up last as missing.
        int id;
        missingId: {
            // Example: if the RecyclerView id is missing, id holds
            // R.id.modify_review_recycler_view at the break. The three lookups before it have
            // passed, and the toolbar and loading indicator are never looked up.
            id = R.id.emptyView;
            Group emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.empty_view_add_items;
            Button emptyViewAddItems = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewAddItems == null) {
                break missingId;
            }

            id = R.id.empty_view_header;
            TextView emptyViewHeader = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewHeader == null) {
                break missingId;
            }

            id = R.id.modify_review_recycler_view;
            RecyclerView modifyReviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (modifyReviewRecyclerView == null) {
                break missingId;
            }

            id = R.id.modify_review_toolbar;
            ModifyToolbar modifyReviewToolbar = ViewBindings.findChildViewById(rootView, id);
            if (modifyReviewToolbar == null) {
                break missingId;
            }

            id = R.id.start_modify_loading_indicator;
            KdsLoadingIndicatorCircular startModifyLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
            if (startModifyLoadingIndicator == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise ClassCastException is thrown even
            // though every id was found.
            return new ModifyReviewFragmentBinding((ConstraintLayout) rootView, emptyView,
                    emptyViewAddItems, emptyViewHeader, modifyReviewRecyclerView,
                    modifyReviewToolbar, startModifyLoadingIndicator);
        }
        // Reached only by a break; the message carries the resource name of the first id not
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
