/*
 * Maps inflated layout roots to generated binding classes for the data-binding library;
 * lucky_wheel_layout is the only layout it knows. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number. Then the root view's tag is checked before
 * LuckyWheelLayoutBindingImpl is built. getLayoutId goes the other way, from tag to resource id,
 * and convertBrIdToString turns BR ids back into names. collectDependencies hands the library the
 * base adapters mapper as well.
 */
package com.obvarex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.obvarex.databinding.LuckyWheelLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_LUCKYWHEELLAYOUT = 1;

  /**
   * SparseIntArray.get returns 0 for unknown keys, so local ids start at 1 and the later > 0 test
   * means the layout belongs to this mapper.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lucky_wheel_layout, LAYOUT_LUCKYWHEELLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A binding root must carry a tag; a null tag on a registered layout id throws instead of
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LUCKYWHEELLAYOUT: {
          // The tag must match exactly; any other tag on a known layout id is an error, not a null
          // result.
          if ("layout/lucky_wheel_layout_0".equals(tag)) {
            return new LuckyWheelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for lucky_wheel_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No multi-root layouts are registered, so after the tag check this still returns null for any
    // id.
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
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unknown tags give 0, the same "no layout" value used by the resource-id lookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other BR id yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);

    static {
      sKeys.put("layout/lucky_wheel_layout_0", R.layout.lucky_wheel_layout);
    }
  }
}
