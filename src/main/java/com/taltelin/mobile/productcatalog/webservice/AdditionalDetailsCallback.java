/*
 * Connects one AdditionalDetailsFetcher to a LoaderManager and forwards its outcome to a
 * ResultProcessor. onCreateLoader ignores the id and args and always returns the fetcher given at
 * construction. A successful result reaches onSuccess as the unwrapped product, and any other
 * result reaches onFailure with the failure's exception. Reset cancels the load.
 */
package com.taltelin.mobile.productcatalog.webservice;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.taltelin.mobile.common.util.response.AsyncResult;
import com.taltelin.mobile.common.util.response.FailureResponse;
import com.taltelin.mobile.common.util.response.ResultProcessor;
import com.taltelin.mobile.commons.domains.EnrichedProduct;

public class AdditionalDetailsCallback implements LoaderManager.LoaderCallbacks<AsyncResult<EnrichedProduct>> {

    private AdditionalDetailsFetcher loader;
    private ResultProcessor<EnrichedProduct> resultProcessor;

    public AdditionalDetailsCallback(@NonNull AdditionalDetailsFetcher loader, @NonNull ResultProcessor<EnrichedProduct> resultProcessor){
        this.loader = loader;
        this.resultProcessor = resultProcessor;
    }

    @Override
    public Loader<AsyncResult<EnrichedProduct>> onCreateLoader(int id, Bundle args) {
        return loader;
    }

    @Override
    public void onLoadFinished(
            Loader<AsyncResult<EnrichedProduct>> loader, AsyncResult<EnrichedProduct> result) {
        if (result.isSuccess()) {
            // On success the fetcher always fills the Optional, so get() has a value to return.
            resultProcessor.onSuccess(result.getResult().get());
        } else {
            // Every non-success result is assumed to carry a FailureResponse. When the fetcher had
            // no UPC, that response was built with null instead of an exception.
            resultProcessor.onFailure(((FailureResponse)result.getResponse()).getException());
        }
    }

    @Override
    public void onLoaderReset(Loader<AsyncResult<EnrichedProduct>> loader) {
        loader.cancelLoad();
    }
}
