/*
 * Shows the result of a mail order refill submission. The caller builds an Intent that carries the
 * order status summary as a parcelable extra, and onCreate reads it back and hands it to a
 * confirmation fragment. The fragment is added under the tag "Primary" only when none exists, so a
 * recreated activity keeps the one already attached. Back, the action bar home button and the Done
 * menu item all relaunch the pharmacy screen through PharmacyLauncher with an empty bundle. Only
 * the back path also finishes this activity.
 */
package com.taltelin.mobile.pharmacy.refillslist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.taltelin.mobile.R;
import com.taltelin.mobile.fragments.common.FragmentHelper;
import com.taltelin.mobile.fragments.common.PharmacyLauncher;
import com.taltelin.mobile.pharmacy.BasePharmacyFragmentActivity;
import com.taltelin.mobile.pharmacy.domain.refills.RefillsSubmitOrderStatusSummaryResponse;
import com.taltelin.mobile.util.log.Log;

/**
 * Activity for displaying summary order details about
 * mail order refills from list requests.
 */
public class RefillsFromListOrderConfirmationMailorderActivity extends BasePharmacyFragmentActivity {

	public static final String LOG_TAG = "RefillsFromListOrderConfirmationMailorderActivity";
	private RefillsFromListOrderConfirmationMailorderFragment refillsFromListOrderConfirmationMailorderFragment;
	private RefillsSubmitOrderStatusSummaryResponse refillsSubmitOrderStatusSummaryResponse;

	public static final String EXTRA_REFILL_FROM_LIST_MAILORDER_RESPONSE = "EXTRA_REFILL_FROM_LIST_MAILORDER_RESPONSE";

	/**
	 * Static build method
	 * 
	 * @param context Context
	 * @param refillsFromListResponse order status summary to display
	 * @return Intent
	 */
	public static Intent build(Context context, RefillsSubmitOrderStatusSummaryResponse refillsFromListResponse) {
		Intent intent = new Intent(context, RefillsFromListOrderConfirmationMailorderActivity.class);
		// The response must be Parcelable, since onCreate reads it back with getParcelableExtra
		// under this same key.
		intent.putExtra(EXTRA_REFILL_FROM_LIST_MAILORDER_RESPONSE,  refillsFromListResponse);
		return intent;
	}
	
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.v(LOG_TAG, "onCreate invoked");
        super.onCreate(savedInstanceState);
        setTitle(R.string.pharmacy_refills_mailorder_confirmation_actionbar_title);
        
        // This is read on every creation, including recreation, but it is only used when the
        // fragment has to be built anew.
        refillsSubmitOrderStatusSummaryResponse = getIntent().getParcelableExtra(EXTRA_REFILL_FROM_LIST_MAILORDER_RESPONSE);
        loadFragment(refillsSubmitOrderStatusSummaryResponse);

        replaceDrawerIconWithBackButton();      
    }
    
    @Override
    public void onBackPressed() {
    	// super runs first, so the default back handling happens before the relaunch, and finish
    	// then removes this screen from the stack.
    	super.onBackPressed();
    	Log.v(LOG_TAG, "onBackPressed invoked");

		Bundle toHome = Bundle.EMPTY;
		new PharmacyLauncher().launch(this, getTaltelinContext(), null, toHome);
		finish();
    }


    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pharmacy_refills_from_list_mailorder_confirmation_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int itemId = item.getItemId();
        // The action bar home button takes the same path as the device back key.
        if (itemId == android.R.id.home) {
    		onBackPressed();
    		return true;	
        }
        if (itemId == R.id.menu_done) {
        	Log.v(LOG_TAG, "onOptionsItemSelected done option selected");
    		Bundle toHome = Bundle.EMPTY;
    		new PharmacyLauncher().launch(this, getTaltelinContext(), null, toHome);
    		return true;
        }
        return super.onOptionsItemSelected(item);
    }	
    
    /*
     * loads our fragment which displays the response to the user.
     */
    private void loadFragment(RefillsSubmitOrderStatusSummaryResponse refillsFromListResponse) {
    	// Looking up the fragment by tag first keeps a second fragment from stacking over the one
    	// the framework restores after a configuration change.
    	refillsFromListOrderConfirmationMailorderFragment = (RefillsFromListOrderConfirmationMailorderFragment) FragmentHelper
				.getFragmentByTag(this, "Primary");
		if (refillsFromListOrderConfirmationMailorderFragment == null) {
			refillsFromListOrderConfirmationMailorderFragment = RefillsFromListOrderConfirmationMailorderFragment.build(refillsFromListResponse);
			FragmentHelper.addFragmentToActivity(this,
					refillsFromListOrderConfirmationMailorderFragment, "Primary");
		}
    }
}
