/*
 * Wraps the fragment_home layout in one object with a field per view. The layout is a
 * CoordinatorLayout holding an app bar, a collapsing toolbar, a scroll view of cards, a weather
 * view and a few text and image views. Views are resolved once in bind, which both inflate
 * overloads call after inflating, and each lookup must succeed before the constructor runs. The
 * views at the cardsLayout and weatherView ids must be instances of HomeCardsLayout and
 * WeatherView. Otherwise the assignment in bind throws ClassCastException.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.core.main_menu.ui.home.HomeCardsLayout;
import io.jalvolia.core.ui_components.WeatherView;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as CoordinatorLayout because bind casts the passed view to that
   * type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final HomeCardsLayout cardsLayout;

  @NonNull
  public final NestedScrollView cardsScrollView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final MaterialTextView customMessage;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final WeatherView weatherView;

  /**
   * Stores the root and the eight children found by bind; being private, it is only reached with
   * non-null views.
   */
  private FragmentHomeBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout abl,
      @NonNull HomeCardsLayout cardsLayout, @NonNull NestedScrollView cardsScrollView,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout,
      @NonNull MaterialTextView customMessage, @NonNull AppCompatImageView ivHome,
      @NonNull Toolbar toolbar, @NonNull WeatherView weatherView) {
    this.rootView = rootView;
    this.abl = abl;
    this.cardsLayout = cardsLayout;
    this.cardsScrollView = cardsScrollView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.customMessage = customMessage;
    this.ivHome = ivHome;
    this.toolbar = toolbar;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params. addView below attaches the root
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so a break leaves the missing view's id behind.
    // Lookups run from abl to weatherView, and the first absent view is the one reported.
    missingId: {
      id = R.id.abl;
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.cardsLayout;
      HomeCardsLayout cardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardsLayout == null) {
        break missingId;
      }

      id = R.id.cardsScrollView;
      NestedScrollView cardsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (cardsScrollView == null) {
        break missingId;
      }

      // Field names are camel case, while some ids, such as collapsing_toolbar_layout,
      // custom_message and iv_home, use underscores. The mapping is fixed in these lines, so
      // renaming an id in the layout means changing its lookup too.
      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.custom_message;
      MaterialTextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.weatherView;
      WeatherView weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, abl, cardsLayout,
          cardsScrollView, collapsingToolbarLayout, customMessage, ivHome, toolbar, weatherView);
    }
    // Example: if every view but toolbar exists, the thrown message ends with id/toolbar, and
    // weatherView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
