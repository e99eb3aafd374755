/*
 * Maps the tip-and-rate module's data-binding layouts to their binding classes. A layout resource
 * id is first translated through INTERNAL_LAYOUT_ID_LOOKUP to a small local constant. The root
 * view's tag is then checked against the expected "layout/<name>_0" string, and the matching
 * binding implementation is constructed. getLayoutId goes the other way, from such a tag to a
 * resource id, and convertBrIdToString turns a binding variable id into its name.
 * collectDependencies returns the mappers of four other modules alongside this one.
 */
package com.taltelin.mobile.tiprate;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.taltelin.mobile.tiprate.databinding.LeaveCommentsFragmentBindingImpl;
import com.taltelin.mobile.tiprate.databinding.ReportPoorServiceFragmentBindingImpl;
import com.taltelin.mobile.tiprate.databinding.ReportProblemFragmentBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRateActivityBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRateDollarTagsBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRateFragmentBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRateOtherFragmentBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRatePercentTagsBindingImpl;
import com.taltelin.mobile.tiprate.databinding.TipRateReportProblemsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. Zero must
   * stay free to mean "layout not handled here".
   */
  private static final int LAYOUT_LEAVECOMMENTSFRAGMENT = 1;

  private static final int LAYOUT_REPORTPOORSERVICEFRAGMENT = 2;

  private static final int LAYOUT_REPORTPROBLEMFRAGMENT = 3;

  private static final int LAYOUT_TIPRATEACTIVITY = 4;

  private static final int LAYOUT_TIPRATEDOLLARTAGS = 5;

  private static final int LAYOUT_TIPRATEFRAGMENT = 6;

  private static final int LAYOUT_TIPRATEOTHERFRAGMENT = 7;

  private static final int LAYOUT_TIPRATEPERCENTTAGS = 8;

  private static final int LAYOUT_TIPRATEREPORTPROBLEMSITEM = 9;

  /**
   * Keys are R.layout resource ids and values are the LAYOUT_ constants. The capacity of 9 matches
   * the nine entries put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.leave_comments_fragment, LAYOUT_LEAVECOMMENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.report_poor_service_fragment, LAYOUT_REPORTPOORSERVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.report_problem_fragment, LAYOUT_REPORTPROBLEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_activity, LAYOUT_TIPRATEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_dollar_tags, LAYOUT_TIPRATEDOLLARTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_fragment, LAYOUT_TIPRATEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_other_fragment, LAYOUT_TIPRATEOTHERFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_percent_tags, LAYOUT_TIPRATEPERCENTTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.taltelin.mobile.tiprate.R.layout.tip_rate_report_problems_item, LAYOUT_TIPRATEREPORTPROBLEMSITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.tip_rate_fragment yields 6 (LAYOUT_TIPRATEFRAGMENT). A layout id from
    // another module yields 0, so the if is skipped and null is returned.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Once the layout is known, the tag is what confirms which binding class fits the view. A
      // view without a tag makes this throw rather than return null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own layout's "_0" tag string. Any other tag value, even for the
      // right layout, raises an IllegalArgumentException that quotes the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_LEAVECOMMENTSFRAGMENT: {
          if ("layout/leave_comments_fragment_0".equals(tag)) {
            return new LeaveCommentsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for leave_comments_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTPOORSERVICEFRAGMENT: {
          if ("layout/report_poor_service_fragment_0".equals(tag)) {
            return new ReportPoorServiceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_poor_service_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REPORTPROBLEMFRAGMENT: {
          if ("layout/report_problem_fragment_0".equals(tag)) {
            return new ReportProblemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for report_problem_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEACTIVITY: {
          if ("layout/tip_rate_activity_0".equals(tag)) {
            return new TipRateActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEDOLLARTAGS: {
          if ("layout/tip_rate_dollar_tags_0".equals(tag)) {
            return new TipRateDollarTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_dollar_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEFRAGMENT: {
          if ("layout/tip_rate_fragment_0".equals(tag)) {
            return new TipRateFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEOTHERFRAGMENT: {
          if ("layout/tip_rate_other_fragment_0".equals(tag)) {
            return new TipRateOtherFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_other_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEPERCENTTAGS: {
          if ("layout/tip_rate_percent_tags_0".equals(tag)) {
            return new TipRatePercentTagsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_percent_tags is invalid. Received: " + tag);
        }
        case  LAYOUT_TIPRATEREPORTPROBLEMSITEM: {
          if ("layout/tip_rate_report_problems_item_0".equals(tag)) {
            return new TipRateReportProblemsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tip_rate_report_problems_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is not one of this module's nine layouts.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view in the array is examined, and only to require that it has a tag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers cannot tell the two cases
    // apart.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/tip_rate_activity_0" returns R.layout.tip_rate_activity, while
    // "layout/tip_rate_activity_1" is absent and returns 0. The null check keeps the Integer from
    // being unboxed when it is null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, and that null is passed straight back
    // to the caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 4 equals the number of mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.taltelin.design.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.core.DataBinderMapperImpl());
    result.add(new com.taltelin.mobile.ui.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The table sits in a nested holder class, so it is only built when convertBrIdToString first
     * touches it, not when the outer class loads.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "tipRateData");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Uses the same lazy holder arrangement as the binding-id table. Keys are exact tag strings,
     * so matching is case-sensitive and includes the "_0" suffix.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/leave_comments_fragment_0", com.taltelin.mobile.tiprate.R.layout.leave_comments_fragment);
      sKeys.put("layout/report_poor_service_fragment_0", com.taltelin.mobile.tiprate.R.layout.report_poor_service_fragment);
      sKeys.put("layout/report_problem_fragment_0", com.taltelin.mobile.tiprate.R.layout.report_problem_fragment);
      sKeys.put("layout/tip_rate_activity_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_activity);
      sKeys.put("layout/tip_rate_dollar_tags_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_dollar_tags);
      sKeys.put("layout/tip_rate_fragment_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_fragment);
      sKeys.put("layout/tip_rate_other_fragment_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_other_fragment);
      sKeys.put("layout/tip_rate_percent_tags_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_percent_tags);
      sKeys.put("layout/tip_rate_report_problems_item_0", com.taltelin.mobile.tiprate.R.layout.tip_rate_report_problems_item);
    }
  }
}
