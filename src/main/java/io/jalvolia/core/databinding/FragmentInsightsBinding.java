/*
 * Binds fragment_insights: a LinearLayoutCompat root with a TabLayout and a ViewPager2. bind finds
 * both among the root's children, tabLayout first, and throws NullPointerException naming the
 * first absent id; linking tabs to pages is left to whoever holds the binding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import io.jalvolia.core.R;

/**
 * Binds R.layout.fragment_insights: the period tabs and the pager they switch.
 */
public final class FragmentInsightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 vpInsights;

  private FragmentInsightsBinding(@NonNull LinearLayoutCompat rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 vpInsights) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.vpInsights = vpInsights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added by hand, so the parent's layout params still reach the root.
    View root = inflater.inflate(R.layout.fragment_insights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.tabLayout;
      // If tabLayout is missing, the pager is never searched and the message names tabLayout.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vpInsights;
      ViewPager2 vpInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpInsights == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException.
      return new FragmentInsightsBinding((LinearLayoutCompat) rootView, tabLayout, vpInsights);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
