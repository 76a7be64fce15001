/*
 * Binds fragment_daily_view_pager: a FrameLayout root whose children include a consent overlay, a
 * data screen, a ViewPager2 and four included layouts. bind looks each id up in field order, hands
 * each included view to that layout's own bind, and throws NullPointerException naming the first
 * id it cannot find. The resulting object holds the nested bindings, so callers reach included
 * views through fields such as topHeader rather than searching again.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

/**
 * Binds R.layout.fragment_daily_view_pager; the included header, subheader, consent and waiting
 * layouts are bound through their own bindings.
 */
public final class FragmentDailyViewPagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout consentOverlay;

  @NonNull
  public final LinearLayoutCompat dataScreen;

  /**
   * A nested binding, not a view; its root is the view found under R.id.llConsent.
   */
  @NonNull
  public final LayoutConsentYesNoBinding llConsent;

  @NonNull
  public final LayoutWaitDataBinding llWaitData;

  @NonNull
  public final InsightsSubheaderBinding subHeader;

  @NonNull
  public final ViewpagerHeaderWithArrowsBinding topHeader;

  @NonNull
  public final ViewPager2 vpDailyInsights;

  private FragmentDailyViewPagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout consentOverlay, @NonNull LinearLayoutCompat dataScreen, @NonNull LayoutConsentYesNoBinding llConsent, @NonNull LayoutWaitDataBinding llWaitData, @NonNull InsightsSubheaderBinding subHeader, @NonNull ViewpagerHeaderWithArrowsBinding topHeader, @NonNull ViewPager2 vpDailyInsights) {
    this.rootView = rootView;
    this.consentOverlay = consentOverlay;
    this.dataScreen = dataScreen;
    this.llConsent = llConsent;
    this.llWaitData = llWaitData;
    this.subHeader = subHeader;
    this.topHeader = topHeader;
    this.vpDailyInsights = vpDailyInsights;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added afterwards only when asked, so a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.fragment_daily_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailyViewPagerBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.consentOverlay;
      FrameLayout consentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (consentOverlay == null) {
        break missingId;
      }

      id = R.id.dataScreen;
      LinearLayoutCompat dataScreen = ViewBindings.findChildViewById(rootView, id);
      if (dataScreen == null) {
        break missingId;
      }

      id = R.id.llConsent;
      // Included layouts are found as plain Views; the nested bind casts each one to its own root
      // type.
      View llConsent = ViewBindings.findChildViewById(rootView, id);
      if (llConsent == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any failure inside
      // LayoutConsentYesNoBinding.bind surfaces here and the remaining ids are not checked.
      LayoutConsentYesNoBinding binding_llConsent = LayoutConsentYesNoBinding.bind(llConsent);

      id = R.id.llWaitData;
      View llWaitData = ViewBindings.findChildViewById(rootView, id);
      if (llWaitData == null) {
        break missingId;
      }
      LayoutWaitDataBinding binding_llWaitData = LayoutWaitDataBinding.bind(llWaitData);

      id = R.id.subHeader;
      View subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }
      InsightsSubheaderBinding binding_subHeader = InsightsSubheaderBinding.bind(subHeader);

      id = R.id.topHeader;
      View topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }
      // Same lookup-then-bind step for the top header, which uses the same header binding as
      // budget_header.
      ViewpagerHeaderWithArrowsBinding binding_topHeader = ViewpagerHeaderWithArrowsBinding.bind(topHeader);

      id = R.id.vpDailyInsights;
      ViewPager2 vpDailyInsights = ViewBindings.findChildViewById(rootView, id);
      if (vpDailyInsights == null) {
        break missingId;
      }

      // Reached only when every lookup and nested bind succeeded; a root that is not a FrameLayout
      // fails this cast.
      return new FragmentDailyViewPagerBinding((FrameLayout) rootView, consentOverlay, dataScreen, binding_llConsent, binding_llWaitData, binding_subHeader, binding_topHeader, vpDailyInsights);
    }
    // If llWaitData were absent, id would still hold R.id.llWaitData at the break and the message
    // would end in ":id/llWaitData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
