/*
 * Wraps the on_boarding_view layout, a ConstraintLayout holding a LinearLayout and a ViewPager2,
 * and exposes both children as fields. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each child by id and throws a NullPointerException naming the first one that
 * is missing.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import io.jalvolia.core.R;

public final class OnBoardingViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout pagesContainer;

  @NonNull
  public final ViewPager2 vpOnboarding;

  private OnBoardingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout pagesContainer, @NonNull ViewPager2 vpOnboarding) {
    this.rootView = rootView;
    this.pagesContainer = pagesContainer;
    this.vpOnboarding = vpOnboarding;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnBoardingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnBoardingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind requires; parent only
    // lends layout params here. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.on_boarding_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnBoardingViewBinding bind(@NonNull View rootView) {
    // Leaving the block means the view with the current id was not found.
    int id;
    missingId: {
      id = R.id.pagesContainer;
      LinearLayout pagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagesContainer == null) {
        break missingId;
      }

      id = R.id.vpOnboarding;
      ViewPager2 vpOnboarding = ViewBindings.findChildViewById(rootView, id);
      if (vpOnboarding == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OnBoardingViewBinding((ConstraintLayout) rootView, pagesContainer, vpOnboarding);
    }
    // id still holds the lookup that failed: if pagesContainer is found but vpOnboarding is not,
    // id is R.id.vpOnboarding, and getResourceName turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
