/*
 * Holds the tab screen's root FrameLayout together with its bottom navigation, pager and
 * background view, all looked up once in bind. inflate loads activity_tab_bar detached, attaches
 * it when asked, and passes the root to bind. bind returns a filled binding or throws naming the
 * first missing id. The binding only exposes the views and creates no link between the pager and
 * the navigation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.activity_tab_bar: the tab pager above the bottom bar, and the dimmed background
 * shown behind the connect-meter dialog.
 */
public final class ActivityTabBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  /**
   * Typed as plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View dialogBackground;

  @NonNull
  public final ViewPager2 vpTabs;

  private ActivityTabBarBinding(@NonNull FrameLayout rootView,
      @NonNull BottomNavigationView bottomNavigationView, @NonNull View dialogBackground,
      @NonNull ViewPager2 vpTabs) {
    this.rootView = rootView;
    this.bottomNavigationView = bottomNavigationView;
    this.dialogBackground = dialogBackground;
    this.vpTabs = vpTabs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind sees the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_tab_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTabBarBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order (bottomNavigationView, dialogBackground, vpTabs). id always
    // holds the one being tried, so a break reports the first missing view.
    missingId: {
      id = R.id.bottomNavigationView;
      BottomNavigationView bottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationView == null) {
        break missingId;
      }

      id = R.id.dialogBackground;
      View dialogBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogBackground == null) {
        break missingId;
      }

      id = R.id.vpTabs;
      ViewPager2 vpTabs = ViewBindings.findChildViewById(rootView, id);
      if (vpTabs == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ActivityTabBarBinding((FrameLayout) rootView, bottomNavigationView,
          dialogBackground, vpTabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
