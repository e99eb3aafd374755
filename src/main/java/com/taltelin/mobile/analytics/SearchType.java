/*
 * Enumerates the search kinds reported to analytics and maps each one to an analytics label, a
 * scenario component name, an add-to-list component name, an add-to-list search type built from
 * the query and product search id, and an integer code. The code works both ways:
 * toCficEventSearchType gives it and fromCficSearchEvent finds the constant again. Constants are
 * Parcelable, written and read back by ordinal.
 */
package com.taltelin.mobile.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltelin.mobile.analyticsscenarios.usageanalytics.analyticitems.keyvalueitems.ComponentName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListComponentName;
import com.taltelin.mobile.analyticsscenarios.usageanalytics.scenarios.AddToListSearchType;

/**
 * Enums for defining the analytics search type.
 */
public enum SearchType implements Parcelable {

  /**
   * Each constant passes its label and two component names to the constructor and overrides the
   * three abstract methods. In every constant, getComponentName returns the value of the same
   * ComponentName passed to the constructor, so it equals getScenarioComponentName().getValue()
   * and the two must be changed together.
   */
  PREVIOUS_SEARCH("historical", ComponentName.InternalSearch.INSTANCE, AddToListComponentName.InternalSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.InternalSearch.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.Historical(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_PREVIOUS_SEARCH;
    }
  },
  /**
   * DEEP_SEARCH and FILTER_SEARCH share the label "natural", so the analytic value does not
   * identify a constant; only the integer code is unique.
   */
  DEEP_SEARCH("natural", ComponentName.InternalSearch.INSTANCE, AddToListComponentName.InternalSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.InternalSearch.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.Natural(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_DEEP_SEARCH;
    }
  },
  /**
   * Category searches report BrowseProducts to scenarios but InternalSearch on add to list, and
   * are sent as a Natural add-to-list type.
   */
  CATEGORY_SEARCH("category", ComponentName.BrowseProducts.INSTANCE, AddToListComponentName.InternalSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.BrowseProducts.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.Natural(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_CATEGORY_SEARCH;
    }
  },
  /**
   * Espot is the only constant that reports BrowseProducts for add to list and the only one that
   * produces a MktgAttribute type.
   */
  ESPOT_SEARCH("espot", ComponentName.BrowseProducts.INSTANCE, AddToListComponentName.BrowseProducts.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.BrowseProducts.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.MktgAttribute(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_ESPOT_SEARCH;
    }
  },
  FILTER_SEARCH("natural", ComponentName.InternalSearch.INSTANCE, AddToListComponentName.InternalSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.InternalSearch.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.Natural(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_FILTER_SEARCH;
    }
  },
  PREDICTIVE_SEARCH("predictive", ComponentName.PredictiveSearch.INSTANCE, AddToListComponentName.PredictiveSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.PredictiveSearch.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      // An empty productSearchId is reported as null
      String id = (productSearchId == null || productSearchId.isEmpty()) ? null : productSearchId;
      // For example, ("milk", "") and ("milk", null) both become Predictive("milk", null), while
      // ("milk", "p1") keeps "p1". A whitespace-only id such as " " is not empty and passes
      // through unchanged.
      return new AddToListSearchType.Predictive(searchQuery, id);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_PREDICTIVE_SEARCH;
    }
  },
  SCAN_SEARCH("scan", ComponentName.ScannedItems.INSTANCE, AddToListComponentName.ScannedItems.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.ScannedItems.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      // Ignores both arguments and returns the shared Scan instance, so the query and product
      // search id are never reported for scans.
      return AddToListSearchType.Scan.INSTANCE;
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_SCAN_SEARCH;
    }
  },
  COUPON_SEARCH("coupon search", ComponentName.InternalSearch.INSTANCE, AddToListComponentName.InternalSearch.INSTANCE) {
    @Override
    public String getComponentName() {
      return ComponentName.InternalSearch.INSTANCE.getValue();
    }

    @Override
    public AddToListSearchType getAddToListSearchType(String searchQuery, String productSearchId) {
      return new AddToListSearchType.Natural(searchQuery, productSearchId);
    }

    @Override
    public int toCficEventSearchType() {
      return CFIC_EVENT_SEARCH_COUPON_SEARCH;
    }

  };

  private final String analyticValue;
  private final ComponentName scenarioComponentName;
  private final AddToListComponentName addToListComponentName;


  /**
   * Reads back what writeToParcel writes: one int, used as an index into values(). The mapping
   * depends on declaration order, so inserting, removing or reordering constants changes which
   * constant an int names. Any int outside 0 to 7 throws ArrayIndexOutOfBoundsException.
   */
  public static final Creator<SearchType> CREATOR = new Creator<SearchType>() {
    @Override
    public SearchType createFromParcel(Parcel in) {
      return SearchType.values()[in.readInt()];
    }

    @Override
    public SearchType[] newArray(int size) {
      return new SearchType[size];
    }
  };

  /**
   * Defines an aggregation of types of searches.
   *
   * @param analyticValue search type value.
   * @param scenarioComponentName the component that is the source of the search.
   * @param addToListComponentName the component reported when adding to list.
   */
  SearchType(
      String analyticValue,
      ComponentName scenarioComponentName,
      AddToListComponentName addToListComponentName
  ) {
    this.analyticValue = analyticValue;
    this.scenarioComponentName = scenarioComponentName;
    this.addToListComponentName = addToListComponentName;
  }

  public String getAnalyticValue() {
    return analyticValue;
  }

  /**
   * The {@link ComponentName} reported to analytics scenarios.
   */
  public ComponentName getScenarioComponentName() {
    return scenarioComponentName;
  }

  /**
   * The {@link AddToListComponentName} reported when adding to list.
   */
  public AddToListComponentName getAddToListComponentName() {
    return addToListComponentName;
  }

  /**
   * For adding to list, we must report the {@link AddToListSearchType}.  Subclasses must
   * provide the correct {@link AddToListSearchType}.
   * @param searchQuery the search query
   * @param productSearchId The productSearchId, may be {@code null}.
   * @return the {@link AddToListSearchType} for this search type.
   */
  public abstract AddToListSearchType getAddToListSearchType(String searchQuery,
      String productSearchId);


  public abstract String getComponentName();

  public abstract int toCficEventSearchType();

  /**
   * These are the codes returned by toCficEventSearchType. The values 1, 2, 3, 5, 6, 7, 8 and 9
   * are each used once and no constant uses 4. A new constant needs a code not already taken, or
   * fromCficSearchEvent would return whichever matching constant comes first.
   */
  private static final int CFIC_EVENT_SEARCH_DEEP_SEARCH = 1;
  private static final int CFIC_EVENT_SEARCH_PREVIOUS_SEARCH = 2;
  private static final int CFIC_EVENT_SEARCH_FILTER_SEARCH = 3;
  private static final int CFIC_EVENT_SEARCH_CATEGORY_SEARCH = 8;
  private static final int CFIC_EVENT_SEARCH_ESPOT_SEARCH = 9;
  private static final int CFIC_EVENT_SEARCH_PREDICTIVE_SEARCH = 5;
  private static final int CFIC_EVENT_SEARCH_SCAN_SEARCH = 7;
  private static final int CFIC_EVENT_SEARCH_COUPON_SEARCH = 6;

  /**
   * Scans the constants in declaration order and returns the first whose code equals the argument.
   * For example, 5 gives PREDICTIVE_SEARCH, while 4, 0 or any other unlisted value throws
   * IllegalArgumentException.
   */
  public static SearchType fromCficSearchEvent(int searchType) {
    for (SearchType type : SearchType.values()) {
      if (type.toCficEventSearchType() == searchType) {
        return type;
      }
    }

    throw new IllegalArgumentException("Unknown search type " + searchType);
  }

  /**
   * True for the deep, previous, filter, category and espot searches; false for predictive, scan
   * and coupon searches.
   */
  public boolean isValidDeepSearch() {
    return this == DEEP_SEARCH ||
        this == PREVIOUS_SEARCH ||
        this == FILTER_SEARCH ||
        this == CATEGORY_SEARCH ||
        this == ESPOT_SEARCH;
  }

  public boolean isPredictiveSearch() {
    return this == PREDICTIVE_SEARCH;
  }

  @Override
  public int describeContents() {
    // Zero because the parcel holds only an int and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(ordinal());
  }
}
