package com.taltelin.mobile.banner;

import com.taltelin.mobile.context.TaltelinBanner;
import com.taltelin.mobile.mobileserviceselector.client.EnvironmentResolver;
import com.taltelin.mobile.mobileserviceselector.client.dto.Environment;
import com.taltelin.mobile.mobileserviceselector.client.dto.Environments;

import java.util.Locale;

import javax.inject.Inject;

/**
 * The base URL of the banner's web site ("https://www.grocer.example"), without a trailing slash.
 * When a non-production environment is selected in the Mobile Service Selector the environment's
 * name takes the place of "www" ("https://stage.grocer.example").
 */
public class BannerSiteUrl {

    private final TaltelinBanner banner;
    private final EnvironmentResolver environmentResolver;

    @Inject
    public BannerSiteUrl(TaltelinBanner banner, EnvironmentResolver environmentResolver) {
        this.banner = banner;
        this.environmentResolver = environmentResolver;
    }

    public String getBaseUrl() {
        Environment environment = environmentResolver.getSelectedEnvironment();
        String host = environment == null || Environments.PRODUCTION_NAME.equals(environment.getName())
                ? "www" : environment.getName().toLowerCase(Locale.US);
        return "https://" + host + "." + banner.getBannerUrl();
    }
}
