/*
 * Binds the fragment_insights_consumption layout, whose root view is itself a RecyclerView, so the
 * single bound view and the root are the same object. inflate delegates to bind, which casts the
 * root instead of searching for children.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class FragmentInsightsConsumptionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCommonInsights;

  private FragmentInsightsConsumptionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCommonInsights) {
    this.rootView = rootView;
    this.rvCommonInsights = rvCommonInsights;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_insights_consumption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsConsumptionBinding bind(@NonNull View rootView) {
    // The explicit null check makes a null root fail with a message naming the parameter, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is needed because the root is the list. rvCommonInsights and getRoot both
    // return this one RecyclerView, and any other root type throws ClassCastException here.
    RecyclerView rvCommonInsights = (RecyclerView) rootView;

    return new FragmentInsightsConsumptionBinding((RecyclerView) rootView, rvCommonInsights);
  }
}
