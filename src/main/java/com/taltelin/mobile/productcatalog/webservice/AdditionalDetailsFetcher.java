/*
 * Fetches extra details for one product on a background thread and wraps the outcome in an
 * AsyncResult. With a UPC, it asks the web service adapter for the enriched product using the
 * banner, UPC, inclusions and variant group id. The product is returned in a filled Optional with
 * a SuccessResponse. Without a UPC, or when the adapter throws ApplicationException, the result
 * holds an empty Optional and a FailureResponse, carrying the exception in the latter case.
 * AdditionalDetailsCallback reads these results and relies on this success-or-failure split.
 */
package com.taltelin.mobile.productcatalog.webservice;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.loader.content.AsyncTaskLoader;

import com.taltelin.mobile.common.util.response.AsyncResult;
import com.taltelin.mobile.common.util.response.FailureResponse;
import com.taltelin.mobile.common.util.response.SuccessResponse;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.service.EnrichedProductWebServiceAdapter;
import com.taltelin.mobile.util.app.ApplicationException;
import com.taltelin.mobile.util.app.Optional;

import java.util.List;

public class AdditionalDetailsFetcher extends AsyncTaskLoader<AsyncResult<EnrichedProduct>> {

    private final String upc;
    private final String banner;
    private final String variantGroupId;
    private final List<String> inclusions;
    private final EnrichedProductWebServiceAdapter enrichedProductWebServiceAdapter;

    public AdditionalDetailsFetcher(@NonNull Context context,
                                    @NonNull EnrichedProductWebServiceAdapter enrichedProductWebServiceAdapter,
                                    @NonNull String banner,
                                    @NonNull String upc,
                                    @NonNull List<String> inclusions,
                                    @NonNull String variantGroupId
                    ) {

        super(context);
        this.enrichedProductWebServiceAdapter = enrichedProductWebServiceAdapter;
        this.banner = banner;
        this.upc = upc;
        this.inclusions = inclusions;
        this.variantGroupId = variantGroupId;
    }

    @Nullable
    @Override
    public AsyncResult<EnrichedProduct> loadInBackground() {
        try {
            // The constructor marks upc as non-null, but a null value is still handled here and
            // yields a failure that carries no exception.
            if(this.upc != null) {
                final EnrichedProduct additionalProductInfo = this.enrichedProductWebServiceAdapter
                        .getEnrichedProduct(this.banner, this.upc, this.inclusions, false, variantGroupId);

                return new AsyncResult<>(Optional.of(additionalProductInfo), new SuccessResponse());
            }

            return new AsyncResult<>(Optional.empty(), new FailureResponse(null));
        } catch (ApplicationException e) {
            // Only ApplicationException is turned into a failure result. Any other exception from
            // the adapter leaves loadInBackground unhandled.
            return new AsyncResult<>(Optional.empty(), new FailureResponse(e));
        }
    }
}
