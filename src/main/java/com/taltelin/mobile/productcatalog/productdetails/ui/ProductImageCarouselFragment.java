/*
 * Shows a horizontally scrolling carousel of images for the product passed in through the fragment
 * arguments, with a presenter deciding what to show through the contract methods. onCreate reads
 * the product and creates the presenter. onViewCreated attaches this view to the presenter, and
 * onDestroyView detaches it. When beginLoadingProduct is called, it starts ProductLoader, which
 * fetches the product off the main thread from either the repository or the fetcher, depending on
 * a feature toggle, and hands the Optional result to presenter.onLoadFinished. The adapter exists
 * only after onCreateView, so any contract call that touches it must come after that. The zoom
 * callbacks from the adapter turn start-aligned snapping on and off.
 */
package com.taltelin.mobile.productcatalog.productdetails.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.AsyncTaskLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.taltelin.mobile.FeatureSet;
import com.taltelin.mobile.R;
import com.taltelin.mobile.commons.EnrichedProductFetcher;
import com.taltelin.mobile.commons.ProductRepository;
import com.taltelin.mobile.commons.data.ProductRequest;
import com.taltelin.mobile.commons.domains.EnrichedProduct;
import com.taltelin.mobile.commons.domains.ProductImage;
import com.taltelin.mobile.configuration.ConfigurationComponent;
import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.fragments.common.AbstractFragment;
import com.taltelin.mobile.modality.data.LAFSelectors;
import com.taltelin.mobile.productcatalog.productdetails.GravitySnapHelper;
import com.taltelin.mobile.productcatalog.productdetails.contract.ProductImageCarouselContract;
import com.taltelin.mobile.productcatalog.productdetails.presenter.ProductImageCarouselPresenter;
import com.taltelin.mobile.store.model.StoreId;
import com.taltelin.mobile.storefinder.view.StoreFinderActivity;
import com.taltelin.mobile.util.app.CollectionUtil;
import com.taltelin.mobile.util.app.Optional;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * Fragment that displays a carousel of product images.
 */
public class ProductImageCarouselFragment
						extends AbstractFragment
						implements ProductImageCarouselContract.View, LoaderManager.LoaderCallbacks<Optional<EnrichedProduct>>, CarouselImageAdapter.CarouselImageListener {
	
	/**
	 * Loader IDs
	 */
	private static final int LOADER_PRODUCT = 2;
	
	/**
	 * Argument keys
	 */
	private static final String ARG_PRODUCT = "ARG_PRODUCT";
	
	/**
	 * Keys for the Bundle passed to the loader, kept apart from the fragment's own argument key.
	 */
	private static final String LOADER_ARG_PRODUCT_UPC = "LOADER_ARG_PRODUCT_UPC";
	private static final String LOADER_ARG_STORE = "LOADER_ARG_STORE";

	/**
	 * These fields are filled by ProductImageCarouselFragment_MembersInjector. productRepository,
	 * configurationComponent and taltelinBanner are handed to ProductLoader, and lafSelectors is
	 * handed to the presenter in onCreate.
	 */
	@Inject
	ProductRepository productRepository;

	@Inject
	ConfigurationComponent configurationComponent;

	@Inject
	LAFSelectors lafSelectors;

	@Inject
	TaltelinBanner taltelinBanner;

	/**
	 * Read from the arguments in onCreate and returned as is by getProduct and getProductUpc.
	 */
	private EnrichedProduct mProduct;
	private CarouselImageAdapter adapter;
	private LinearLayoutManager mLayoutManager;
	private ProductImageCarouselContract.Presenter presenter;
	/**
	 * Set only by build and never put in the arguments Bundle, so a fragment recreated from saved
	 * state has this field null; ProductLoader checks for null before using it.
	 */
	private EnrichedProductFetcher enrichedProductFetcher;

	/**
	 * Both the inflated root view and the carousel. It is returned from onCreateView and
	 * reconfigured by the zoom callbacks.
	 */
	private SnappyRecyclerView recyclerView;

	/**
	 * Factory to construct the fragment.
	 */
	@NonNull
	public static ProductImageCarouselFragment build(@NonNull EnrichedProduct product, EnrichedProductFetcher enrichedProductFetcher) {
		ProductImageCarouselFragment fragment  = new ProductImageCarouselFragment();
		// The fetcher is a live object, so it goes on the field directly. Only the Parcelable
		// product travels in the arguments.
		fragment.enrichedProductFetcher = enrichedProductFetcher;

		Bundle arg = new Bundle();
		arg.putParcelable(ARG_PRODUCT, product);
		fragment.setArguments(arg);
		return fragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();

		// Missing arguments or a missing product key fail fast here, before the presenter is
		// created.
		if (args == null || !(args.containsKey(ARG_PRODUCT))) {
			throw new IllegalArgumentException(ProductImageCarouselFragment.class.getSimpleName()
											+ " requires a ShoppingListItem argument"
											+ " and a feature name");
		}

		mProduct = args.getParcelable(ARG_PRODUCT);
		// A new presenter is created for each fragment instance; lafSelectors must already be
		// injected at this point.
		presenter = new ProductImageCarouselPresenter(lafSelectors);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		recyclerView = (SnappyRecyclerView) inflater.inflate(
				R.layout.product_image_carousel, container, false);

		// Horizontal and not reversed, so the first image sits at the start edge.
		mLayoutManager = new CenteringLinearLayoutManager(getContext(),
				LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(mLayoutManager);
		adapter = new CarouselImageAdapter(this);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Reacts only when scrolling settles and there are at least two items; a single
                // image or an empty carousel is skipped.
                if(newState == RecyclerView.SCROLL_STATE_IDLE && adapter.getItemCount() > 1) {
                	adapter.isImagesExpanded();
                }
            }
        });

		return recyclerView;
	}

	@Override
	public void onViewCreated(@NonNull View view,
							  Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Attaching happens only once the view hierarchy exists, so the presenter can safely call
		// back into the adapter; it pairs with detachView in onDestroyView.
		presenter.attachView(this);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		presenter.detachView();
	}

	@NonNull
	@Override
	public String getProductUpc() {
		return mProduct.getUpc();
	}

	@Override
	public EnrichedProduct getProduct() {
		return mProduct;
	}

	@Override
	public void beginLoadingProduct(String upc, StoreId storeId) {
		Bundle arguments = new Bundle();
		arguments.putString(LOADER_ARG_PRODUCT_UPC, upc);
		arguments.putParcelable(LOADER_ARG_STORE, storeId);
		// initLoader reuses an existing loader with this id and ignores the new arguments.
		// forceLoad then starts a fresh background load either way.
		LoaderManager.getInstance(this).initLoader(LOADER_PRODUCT, arguments, this).forceLoad();
		// The placeholder is shown right after the load starts; the result replaces it later
		// through the presenter.
		adapter.showLoadingPlaceholder();
	}

	@Override
	public void showImages(@NonNull List<ProductImage> images) {
		adapter.showImages(images);
	}

	@Override
	public void showNoImages() {
		adapter.showNoImages();
	}

	@Override
	public void showStoreErrorSnackbar() {
		// getView is null once the view is destroyed, so the snackbar is skipped instead of
		// failing.
		View view = getView();
		if(view != null) {
			// The action button hands the tap to presenter.onShowStoresPressed rather than
			// navigating directly.
			Snackbar.make(view, R.string.error_no_store, Snackbar.LENGTH_SHORT)
					.setAction("Stores", v -> presenter.onShowStoresPressed())
					.show();
		}
	}

	@Override
	public void navigateToStoreSelection() {
		startActivity(new Intent(getContext(), StoreFinderActivity.class));
	}

	@Override
	@NonNull
	public Loader<Optional<EnrichedProduct>> onCreateLoader(int id, Bundle args) {
		// LOADER_PRODUCT is the only id this fragment creates. Any other id throws, and args must
		// be the Bundle built in beginLoadingProduct.
		if(id == LOADER_PRODUCT) {
			String productUpc = args.getString(LOADER_ARG_PRODUCT_UPC);
			StoreId storeId = args.getParcelable(LOADER_ARG_STORE);
			return new ProductLoader(getContext(), taltelinBanner, productUpc, storeId, enrichedProductFetcher, productRepository, configurationComponent);
		}
		throw new IllegalArgumentException("Unable to create loader for unknown loader id: " + id);
	}

	@Override
	public void onLoadFinished(@NonNull Loader<Optional<EnrichedProduct>> loader, Optional<EnrichedProduct> data) {
		// The Optional is passed through untouched; an empty result means neither source produced
		// a product.
		presenter.onLoadFinished(data);
	}

	@Override
	public void onLoaderReset(@NonNull Loader<Optional<EnrichedProduct>> loader) {
		// Do nothing.
	}

	@Override
	public void onImageZoomed(int imageIndex) {
		// Every zoom-in enables snapping and attaches a new GravitySnapHelper, so images align to
		// the start edge one at a time.
		recyclerView.setSnapEnabled(true);
		new GravitySnapHelper(Gravity.START).attachToRecyclerView(recyclerView);
	}

	@Override
	public void onImageZoomedOut(int imageIndex) {
		// Turns snapping off and removes the fling listener the snap helper installed.
		// clearOnScrollListeners removes every scroll listener, including the idle listener added
		// in onCreateView.
		recyclerView.setSnapEnabled(false);
		recyclerView.setOnFlingListener(null);
		recyclerView.clearOnScrollListeners();
	}

	/**
	 * Static, so it holds no reference to the fragment. All inputs arrive through the constructor.
	 */
	private static class ProductLoader extends AsyncTaskLoader<Optional<EnrichedProduct>> {

		private EnrichedProductFetcher enrichedProductFetcher;
		private ProductRepository productRepository;
		private ConfigurationComponent configurationComponent;
		private final TaltelinBanner taltelinBanner;
		private final String upc;
		private final StoreId storeId;

		ProductLoader(Context context,
					  TaltelinBanner taltelinBanner,
					  String productUpc,
					  StoreId storeId,
					  EnrichedProductFetcher enrichedProductFetcher,
					  ProductRepository productRepository,
					  ConfigurationComponent configurationComponent) {
			super(context);
			// A missing UPC or store throws a NullPointerException when the loader is built, not
			// later on the background thread.
			Objects.requireNonNull(productUpc);
			Objects.requireNonNull(storeId);
			this.taltelinBanner = taltelinBanner;
			this.upc = productUpc;
			this.enrichedProductFetcher = enrichedProductFetcher;
			this.storeId = storeId;
			this.productRepository = productRepository;
			this.configurationComponent = configurationComponent;
		}

		@Override
		public Optional<EnrichedProduct> loadInBackground() {
			// The feature toggle picks the source: when it is on, the repository is used with a
			// store-specific request; when it is off, the fetcher is used by banner and UPC only.
			if (configurationComponent.isFeatureToggleEnabled(FeatureSet.FeatureToggle.FEATURE_TOGGLE_PRODUCT_ROOM_MIGRATION)) {
				// The request asks for one product, for example the list [upc] with the store's
				// division and store numbers, the banner key, a single extra field named
				// "mostRelevantCoupon", and false as the last flag.
				EnrichedProduct enrichedProduct = productRepository
						.getProduct(
							new ProductRequest(CollectionUtil.newArrayList(upc),
											   storeId.getDivision(),
											   storeId.getStore(),
											   taltelinBanner.getBannerKey(),
											   Collections.singletonList(
													   "mostRelevantCoupon"),
											   false));
				// A null from the repository falls through to Optional.empty below.
				if (enrichedProduct != null) {
					return Optional.of(enrichedProduct);
				}
			} else if (enrichedProductFetcher != null) {
				List<EnrichedProduct> enrichedProducts = enrichedProductFetcher
						.getProductsForUpcs(taltelinBanner.getBannerKey(),
											CollectionUtil.newArrayList(upc),
											Collections.emptyList());

				// The first non-null product is returned. An empty list or an all-null list ends
				// in Optional.empty.
				for(EnrichedProduct enrichedProduct : enrichedProducts) {
					if(enrichedProduct != null) {
						return Optional.of(enrichedProduct);
					}
				}
			}

			return Optional.empty();
		}
	}
}
