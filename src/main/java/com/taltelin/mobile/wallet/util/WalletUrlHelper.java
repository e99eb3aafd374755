package com.taltelin.mobile.wallet.util;

import androidx.annotation.NonNull;

import com.taltelin.mobile.util.StringUtil;
import com.taltelin.mobile.util.app.ApplicationEnvironment;
import com.taltelin.mobile.util.app.ApplicationEnvironmentComponent;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

/**
 * Recognises web page URLs in the wallet flow; the target URLs must be set before the matching
 * methods that need them are called.
 */
public class WalletUrlHelper {
    private static final String HOST_DEV = "www-dev.shop.example";
    private static final String HOST_TEST = "www-test.shop.example";
    private static final String HOST_STAGE = "www-stage.shop.example";
    private static final String HOST_PRODUCTION = "www.shop.example";
    private static final String SIGN_IN_PATH = "/signin";
    private static final String SESSION_ERROR_CODE = "errorCode=sessionTimeout";
    private static final String CARD_ID_PARAM = "cardId";
    private URL paymentUrl;
    private String paymentCompleteUrl;
    private URL addOrEditCardUrl;
    private URL addEditCardCompleteUrl;
    private final ApplicationEnvironment environment;

    @Inject
    public WalletUrlHelper(ApplicationEnvironmentComponent appEnvironmentComponent) {
        // The environment is read once here, so later environment changes are not seen by this
        // instance.
        environment = appEnvironmentComponent.getCurrentApplicationEnvironment();
    }

    /**
     * Rejects anything java.net.URL cannot parse, for example a string without a scheme.
     */
    public void setPaymentUrl(String paymentUrl) {
        try {
            this.paymentUrl = new URL(paymentUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Payment URL must be a valid URL");
        }
    }

    /**
     * Kept as a raw string, not parsed, because it is compared as a whole string.
     */
    public void setPaymentCompleteUrl(String paymentCompleteUrl) {
        this.paymentCompleteUrl = paymentCompleteUrl;
    }

    /**
     * URL to add a card. This URL should match the URL for editing a card.
     *
     * @param addOrEditCardUrl url
     */
    public void setAddOrEditCardUrl(String addOrEditCardUrl) {
        try {
            this.addOrEditCardUrl = new URL(addOrEditCardUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Add Card URL must be a valid URL! The given url was '"
                    + addOrEditCardUrl + "'");
        }
    }

    public void setAddEditCardCompleteUrl(String addEditCardCompleteUrl) {
        try {
            this.addEditCardCompleteUrl = new URL(addEditCardCompleteUrl);
        } catch (MalformedURLException e) {
            throw new IllegalArgumentException("Add/Edit Card Complete URL must be a valid URL! The given url was '"
                    + addEditCardCompleteUrl + "'");
        }
    }

    /**
     * Checks whether or not a given URL matches the home page.
     * @param url url
     * @return returns true if and only if the given URL matches
     * the home page.
     */
    public boolean matchesHome(String url) {
        // Only host and path are checked, so a home URL with any query still matches.
        boolean ret = false;
        try {
            URL bridgeUrl = new URL(url);
            if (bridgeUrl.getHost().equals(expectedHost())) {
                if (pathsMatch("", bridgeUrl.getPath())) {
                    ret = true;
                }
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Checks whether or not a given URL matches the sign in page.
     * @param url url
     * @return returns true if and only if the given URL matches
     * the signin page.
     */
    public boolean matchesSignIn(String url) {
        // A sign in URL with any non-blank query is not plain sign in; that case is left to the
        // session timeout check.
        boolean ret = false;
        try {
            URL bridgeUrl = new URL(url);
            if (bridgeUrl.getHost().equals(expectedHost())) {
                if (pathsMatch(SIGN_IN_PATH, bridgeUrl.getPath())) {
                    if (StringUtil.isNullOrBlank(bridgeUrl.getQuery())) {
                        ret = true;
                    }
                }
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Checks whether or not a given URL matches the session timeout url.
     * @param url url
     * @return true if and only if the given URL matches
     * the session timeout page.
     */
    public boolean matchesSessionTimeout(String url) {
        boolean ret = false;
        try {
            URL bridgeUrl = new URL(url);
            if (bridgeUrl.getHost().equals(expectedHost())) {
                if (pathsMatch(SIGN_IN_PATH, bridgeUrl.getPath())) {
                    // A substring test, so "errorCode=sessionTimeoutX" would also match.
                    if (bridgeUrl.getQuery() != null
                            && bridgeUrl.getQuery().contains(SESSION_ERROR_CODE)) {
                        ret = true;
                    }
                }
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Checks whether or not a given URL matches the set payment URL.
     * @param url url
     * @return returns true if and only if the given URL matches
     * the payment page.
     */
    public boolean matchesPayment(String url) {
        // Throws instead of returning false so a missing setup is not mistaken for a non-match.
        if (paymentUrl == null) {
            throw new IllegalArgumentException("Can't match payment URL before it is set.");
        }

        // Host, path and query must all be equal; the scheme, port and fragment are not compared.
        boolean ret = true;
        try {
            URL bridgeUrl = new URL(url);
            // Objects.equals treats two null parts as equal, for example two URLs with no query.
            if (!Objects.equals(bridgeUrl.getHost(), paymentUrl.getHost())) {
                ret = false;
            } else if (!Objects.equals(bridgeUrl.getPath(), paymentUrl.getPath())) {
                ret = false;
            } else if (!Objects.equals(bridgeUrl.getQuery(), paymentUrl.getQuery())) {
                ret = false;
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Checks whether or not a given URL matches the set add or edit card URL.
     * @param addEditCardUrlString - The url to match.
     * @return boolean indicating if the given url matches the card add or edit url.
     */
    public boolean matchesAddOrEditCard(@Nullable String addEditCardUrlString) {
        if (addOrEditCardUrl == null) {
            throw new IllegalArgumentException("Can't match add card URL before it is set.");
        }

        boolean ret = true;
        try {
            // A null argument makes the URL constructor throw MalformedURLException, so this
            // returns false.
            URL bridgeUrl = new URL(addEditCardUrlString);
            if (!Objects.equals(bridgeUrl.getHost(), addOrEditCardUrl.getHost())) {
                ret = false;
            } else if (!Objects.equals(bridgeUrl.getPath(), addOrEditCardUrl.getPath())) {
                ret = false;
            } else if (!Objects.equals(bridgeUrl.getQuery(), addOrEditCardUrl.getQuery())) {
                ret = false;
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }
    /**
     * Checks whether or not a given URL matches the set addEditCardComplete URL.
     * Only host and path are compared.
     * @param addEditCardCompleteUrlString - The url to match.
     * @return boolean indicating if the given url matches the card add/edit Complete url.
     */
    public boolean matchesAddEditComplete(@Nullable String addEditCardCompleteUrlString) {
        if (addEditCardCompleteUrl == null) {
            throw new IllegalArgumentException("Can't match add/edit complete URL before it is set.");
        }

        // Query differences are ignored here, so completion URLs carrying a cardId still match.
        boolean ret = true;
        try {
            URL bridgeUrl = new URL(addEditCardCompleteUrlString);
            if (!Objects.equals(bridgeUrl.getHost(), addEditCardCompleteUrl.getHost())) {
                ret = false;
            } else if (!Objects.equals(bridgeUrl.getPath(), addEditCardCompleteUrl.getPath())) {
                ret = false;
            }
        } catch (MalformedURLException e) {
            ret = false;
        }
        return ret;
    }

    /**
     * Function to get card id from addEditCardComplete url used when adding or editing card
     * using webview
     * @param addEditCardCompleteUrlString : complete URL
     * @return the cardID from the complete url passed
     */
    @Nullable
    public String getCardIdFromAddEditCompleteUrl(@NonNull String addEditCardCompleteUrlString) {
        // Returns null for an unparsable URL or when no cardId parameter is present; a cardId with
        // no value gives an empty string.
        try {
            URL bridgeUrl = new URL(addEditCardCompleteUrlString);
            return getQueryMap(bridgeUrl.getQuery()).get(CARD_ID_PARAM);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Checks whether or not a given URL matches the set complete payment URL.
     * Unlike the payment URL, the whole URL string is compared, ignoring case.
     * @param url url
     * @return returns true if and only if the given URL matches
     * the payment complete url.
     */
    public boolean matchesPaymentComplete(String url) {
        // Case is ignored for the entire string, including path and query.
        if (paymentCompleteUrl == null) {
            throw new IllegalArgumentException("Can't match payment complete URL before it is set.");
        }
        return paymentCompleteUrl.equalsIgnoreCase(url);
    }

    /**
     * Any environment name other than the three listed falls through to the production host.
     */
    private String expectedHost() {
        if (environment.getName().equals("Development")) {
            return HOST_DEV;
        } else if (environment.getName().equals("Test")) {
            return HOST_TEST;
        } else if (environment.getName().equals("Stage")) {
            return HOST_STAGE;
        } else {
            return HOST_PRODUCTION;
        }
    }

    /**
     * Only one trailing slash is dropped, so "/signin/" matches "/signin" but "/signin//" does
     * not; an empty path or "/" matches "".
     */
    private boolean pathsMatch(String pathWithoutTrailingSlash, String urlPath) {
        if (urlPath.endsWith("/")) {
            String urlPathWithoutTrailingSlash =
                    urlPath.substring(0, urlPath.toCharArray().length - 1);
            return pathWithoutTrailingSlash.equalsIgnoreCase(urlPathWithoutTrailingSlash);
        }
        return pathWithoutTrailingSlash.equalsIgnoreCase(urlPath);
    }

    @NonNull
    private Map<String, String> getQueryMap(String query) {
        String[] params = null;
        Map<String, String> map = new HashMap<>();
        if(query != null) {
            params = query.split("&");
            for (String param : params) {
                String[] pair = param.split("=");
                String name = pair[0];
                // parameters without a value map to an empty string
                String value = pair.length > 1 ? pair[1] : "";
                map.put(name, value);
            }
        }
        return map;
    }

}
