/*
 * Data-binding mapper for this module. It turns the two layout resource ids it knows into their
 * generated binding classes after checking the root view's tag, and it maps those tags back to
 * layout ids. It also names BR property ids and lists the other modules' mappers. Unknown layout
 * ids and tags give null or 0 rather than throwing.
 */
package com.taltelin.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.databinding.AllowSubstitutionsHeaderBindingImpl;
import com.taltelin.mobile.databinding.ScanHistoryItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and the > 0
   * checks below rely on that to tell known layouts from unknown ones.
   */
  private static final int LAYOUT_ALLOWSUBSTITUTIONSHEADER = 1;

  private static final int LAYOUT_SCANHISTORYITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.R.layout.allow_substitutions_header, LAYOUT_ALLOWSUBSTITUTIONSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.R.layout.scan_history_item, LAYOUT_SCANHISTORYITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must be inflated with its tag set; a missing tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ALLOWSUBSTITUTIONSHEADER: {
          // Only the exact tag "layout/allow_substitutions_header_0" matches; a different tag on
          // this layout throws rather than falling through to null.
          if ("layout/allow_substitutions_header_0".equals(tag)) {
            return new AllowSubstitutionsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for allow_substitutions_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SCANHISTORYITEM: {
          if ("layout/scan_history_item_0".equals(tag)) {
            return new ScanHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scan_history_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-view roots, a null or empty array returns null before views[0] is read. The switch
    // below has no cases, so a known layout id still ends in null unless the first view has no
    // tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Inverse of the tag check in getDataBinder: a null or unrecognised tag gives 0 rather than
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 11, so the result may be null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 9 matches the nine mappers added below; the list is built new on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.taltelin.design.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.core.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.mypurchases.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.purchasehistory.purchasedetails.view.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.settings.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.tiprate.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.ui.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.weeklyad.provider.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose table is filled the first time sKeys is touched, not when
   * DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "fulfillmentSummary");
      sKeys.put(2, "header");
      sKeys.put(3, "onCLick");
      sKeys.put(4, "subheader");
      sKeys.put(5, "subtotal");
      sKeys.put(6, "subtotalTitle");
      sKeys.put(7, "tax");
      sKeys.put(8, "taxTitle");
      sKeys.put(9, "tipRateData");
      sKeys.put(10, "total");
      sKeys.put(11, "totalTitle");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/allow_substitutions_header_0", com.taltelin.mobile.R.layout.allow_substitutions_header);
      sKeys.put("layout/scan_history_item_0", com.taltelin.mobile.R.layout.scan_history_item);
    }
  }
}
