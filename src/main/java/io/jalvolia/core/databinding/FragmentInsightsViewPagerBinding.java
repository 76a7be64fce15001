/*
 * Wraps an inflated fragment_insights_view_pager layout so callers reach its pager and its two
 * included headers as typed fields. Both inflate overloads inflate the layout detached, add it to
 * the parent if asked, and pass the root to bind. bind looks up each child by id in a fixed order,
 * wraps each included header in its own binding, and either builds the binding or throws naming
 * the first id it could not find.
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

import io.jalvolia.core.R;

/**
 * Binds R.layout.fragment_insights_view_pager, the month and year tabs' pager.
 */
public final class FragmentInsightsViewPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 vpCommonInsights;

  /**
   * Private, so every instance comes from bind after all three children were found; the fields are
   * therefore never null.
   */
  private FragmentInsightsViewPagerBinding(@NonNull LinearLayoutCompat rootView, @NonNull InsightsSubheaderBinding subHeader, @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 vpCommonInsights) {
    this.rootView = rootView;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.vpCommonInsights = vpCommonInsights;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no LayoutParams from one and comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's LayoutParams from it. Attaching is left
    // false and done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_insights_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInsightsViewPagerBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      // The header is wrapped before the next lookup starts.
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      ViewpagerHeaderWithArrowsBinding binding_topHeader = ViewpagerHeaderWithArrowsBinding.bind(topHeader);

      id = R.id.vpCommonInsights;
      ViewPager2 vpCommonInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpCommonInsights == null) {
        break missingId;
      }

      return new FragmentInsightsViewPagerBinding((LinearLayoutCompat) rootView, binding_subHeader, binding_topHeader, vpCommonInsights);
    }
    // Reached only through a break, so id still holds the lookup that returned null.
    // getResourceName gives its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
