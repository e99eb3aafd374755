/*
 * Maps this module's two data-binding layouts, the fulfillment summary and the refund summary, to
 * their binding classes. A static SparseIntArray turns Android layout resource ids into local
 * codes 1 and 2. getDataBinder uses that code plus the root view's tag to choose a binding, and
 * getLayoutId reverses the lookup from tag string to resource id. Two nested holders keep the
 * string tables for ids and tags. collectDependencies lists the mappers of the base adapters and
 * three other modules that this mapper depends on.
 */
package com.taltelin.mobile.purchasehistory.purchasedetails.view;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsFulfillmentSummaryBindingImpl;
import com.taltelin.mobile.purchasehistory.purchasedetails.view.databinding.PurchaseDetailsRefundSummaryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PURCHASEDETAILSFULFILLMENTSUMMARY = 1;

  private static final int LAYOUT_PURCHASEDETAILSREFUNDSUMMARY = 2;

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * "not one of this module's layouts".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_details_fulfillment_summary, LAYOUT_PURCHASEDETAILSFULFILLMENTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_details_refund_summary, LAYOUT_PURCHASEDETAILSREFUNDSUMMARY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.purchase_details_refund_summary yields 2, while a layout id from another
    // module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so this fails
      // with a RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PURCHASEDETAILSFULFILLMENTSUMMARY: {
          // The tag must name the same layout with the _0 suffix; a known layout id with any other
          // tag throws IllegalArgumentException showing the received tag.
          if ("layout/purchase_details_fulfillment_summary_0".equals(tag)) {
            return new PurchaseDetailsFulfillmentSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_details_fulfillment_summary is invalid. Received: " + tag);
        }
        case  LAYOUT_PURCHASEDETAILSREFUNDSUMMARY: {
          if ("layout/purchase_details_refund_summary_0".equals(tag)) {
            return new PurchaseDetailsRefundSummaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for purchase_details_refund_summary is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which keeps the index access
    // from throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag, or a RuntimeException is thrown; in
    // every case this overload returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/purchase_details_fulfillment_summary_0" returns
    // R.layout.purchase_details_fulfillment_summary; any other string gets null from the map and
    // returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing id, so ids outside this table come back as null.
    // For example, 4 returns "tax".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, with capacity 4 for the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.taltelin.design.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.core.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Holds id-to-name pairs from 0 to 7, read only by convertBrIdToString; the class loads only
     * when that method first runs.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fulfillmentSummary");
      sKeys.put(2, "subtotal");
      sKeys.put(3, "subtotalTitle");
      sKeys.put(4, "tax");
      sKeys.put(5, "taxTitle");
      sKeys.put(6, "total");
      sKeys.put(7, "totalTitle");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Holds tag-to-resource pairs, read only by getLayoutId; each tag has the _0 suffix checked in
     * getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/purchase_details_fulfillment_summary_0", R.layout.purchase_details_fulfillment_summary);
      sKeys.put("layout/purchase_details_refund_summary_0", R.layout.purchase_details_refund_summary);
    }
  }
}
