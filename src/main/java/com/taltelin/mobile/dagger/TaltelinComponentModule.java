package com.taltelin.mobile.dagger;

import com.taltelin.mobile.AppBuildInfoComponent;
import com.taltelin.mobile.bootstrap.BootstrapNotifier;
import com.taltelin.mobile.configuration.ConfigurationClient;
import com.taltelin.mobile.context.TaltelinComponent;
import com.taltelin.mobile.core.application.BuildInfoComponent;
import com.taltelin.mobile.itemcache.dagger.ItemCacheModule;
import com.taltelin.mobile.polygongeofences.di.PolygonGeofenceModule;
import com.taltelin.mobile.search.category.di.SearchCategoryModule;
import com.taltelin.mobile.user.TaltelinUserManagerComponent;
import com.taltelin.mobile.user.impl.DefaultUserManagerComponent;

import dagger.Binds;
import dagger.multibindings.IntoMap;

/**
 * The included modules can add bindings of their own, including entries in the same
 * TaltelinComponent map.
 */
@dagger.Module(includes = { SearchCategoryModule.class, ItemCacheModule.class, PolygonGeofenceModule.class })
interface TaltelinComponentModule {

    // Makes AppBuildInfoComponent available wherever a BuildInfoComponent is requested.
    @Binds
    BuildInfoComponent bindBuildInfoComponent(AppBuildInfoComponent component);

    @Binds
    TaltelinUserManagerComponent bindTaltelinUserManagerComponent(DefaultUserManagerComponent impl);

    // Puts DefaultUserManagerComponent into the map under the interface key, so lookups use
    // TaltelinUserManagerComponent rather than the implementation class.
    @Binds
    @IntoMap
    @TaltelinComponentKey(TaltelinUserManagerComponent.class)
    TaltelinComponent bindUserManagerComponent(DefaultUserManagerComponent component);

    // Each key may appear only once across all modules that contribute to the map.
    @Binds
    @IntoMap
    @TaltelinComponentKey(BootstrapNotifier.class)
    TaltelinComponent bindBootstrapNotifier(BootstrapNotifier notifier);

    @Binds
    @IntoMap
    @TaltelinComponentKey(ConfigurationClient.class)
    TaltelinComponent bindConfigurationClient(ConfigurationClient client);
}
