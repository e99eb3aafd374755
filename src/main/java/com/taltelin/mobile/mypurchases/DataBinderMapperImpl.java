/*
 * Maps this module's layouts to data-binding classes: given a layout id and a root view it builds
 * the binding, given a tag it returns the layout id, and it names binding variables by id. Only
 * past_order_widget_list_item is known here; other layouts yield null or 0, and
 * collectDependencies lists the mappers from other modules that the framework also consults.
 */
package com.taltelin.mobile.mypurchases;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.mypurchases.databinding.PastOrderWidgetListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_PASTORDERWIDGETLISTITEM = 1;

  /**
   * SparseIntArray.get yields 0 for an unknown key, so local constants start at 1 and 0 means the
   * layout is not in this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.past_order_widget_list_item, LAYOUT_PASTORDERWIDGETLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: R.layout.past_order_widget_list_item maps to 1 and enters the switch; any other
    // layout id maps to 0 and falls through to null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PASTORDERWIDGETLISTITEM: {
          // The tag must match exactly, including the _0 suffix; a root view with any other tag is
          // rejected with an exception instead of being bound.
          if ("layout/past_order_widget_list_item_0".equals(tag)) {
            return new PastOrderWidgetListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for past_order_widget_list_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A mapped id only has its first view's tag checked; null is returned whether or not the tag
    // is present.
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
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids come back as null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.taltelin.design.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "header");
      sKeys.put(2, "subheader");
      sKeys.put(3, "total");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/past_order_widget_list_item_0", R.layout.past_order_widget_list_item);
    }
  }
}
