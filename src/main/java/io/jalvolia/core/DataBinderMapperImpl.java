package io.jalvolia.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.databinding.ItemBreakdownBindingImpl;
import io.jalvolia.core.databinding.LayoutBreakdownBindingImpl;

import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their bindings. A layout's root carries the tag
 * "layout/<name>_0", which is checked before the binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ITEMBREAKDOWN = 1;

  private static final int LAYOUT_LAYOUTBREAKDOWN = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.jalvolia.core.R.layout.item_breakdown, LAYOUT_ITEMBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(io.jalvolia.core.R.layout.layout_breakdown, LAYOUT_LAYOUTBREAKDOWN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ITEMBREAKDOWN: {
          if ("layout/item_breakdown_0".equals(tag)) {
            return new ItemBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_breakdown is invalid. Received: " + tag);
        }
        case LAYOUT_LAYOUTBREAKDOWN: {
          if ("layout/layout_breakdown_0".equals(tag)) {
            return new LayoutBreakdownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_breakdown is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout of the app has a merge root, so none binds several roots.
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
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The data-binding adapters library is not used, so there is no other mapper to merge.
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "category");
      sKeys.put(2, "icon");
      sKeys.put(3, "percent");
      sKeys.put(4, "progress");
      sKeys.put(5, "title");
      sKeys.put(6, "translation");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/item_breakdown_0", io.jalvolia.core.R.layout.item_breakdown);
      sKeys.put("layout/layout_breakdown_0", io.jalvolia.core.R.layout.layout_breakdown);
    }
  }
}
