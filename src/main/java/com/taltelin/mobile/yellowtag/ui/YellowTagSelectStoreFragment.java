/*
 * Inflates a store-selection layout and wires its change-store button to open StoreFinderActivity
 * and finish the hosting activity.
 */
package com.taltelin.mobile.yellowtag.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.storefinder.view.StoreFinderActivity;

/**
 * This class brings the layout for user to select store
 * 
 */
public class YellowTagSelectStoreFragment extends AbstractFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.yellowtag_store_selection, container, false);

        Button selectStore = (Button) view.findViewById(R.id.change_store);

        selectStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getActivity() is used without a null check, so the click must arrive while the
                // fragment is still attached.
                getActivity().startActivity(new Intent(getActivity(), StoreFinderActivity.class));
                // The host is finished right after the store finder starts, so it is no longer on
                // the back stack to return to.
                getActivity().finish();
            }
        });

        return view;
    }

    /**
     * Left empty, so showing this screen leaves the action bar as it is.
     */
    @Override
    public void updateActionBar() {
    }

}
