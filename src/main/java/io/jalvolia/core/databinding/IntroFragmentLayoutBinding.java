/*
 * Wraps the intro page layout: inflate produces the root view, and bind finds the four children by
 * id and keeps them in final fields beside the ConstraintLayout root. A missing child stops the
 * lookup at the first gap and raises a NullPointerException naming that id, so a partly bound page
 * is never returned.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Views of R.layout.intro_fragment_layout: one welcome page.
 */
public final class IntroFragmentLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final View introBackground;

  @NonNull
  public final ImageView ivPager;

  @NonNull
  public final TextView title;

  private IntroFragmentLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView description, @NonNull View introBackground, @NonNull ImageView ivPager, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.introBackground = introBackground;
    this.ivPager = ivPager;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand returns the inflated root itself instead of
    // parent. parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.intro_fragment_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroFragmentLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.intro_background;
      // introBackground is held as a plain View, so a view of any type with that id is accepted.
      View introBackground = ViewBindings.findChildViewById(rootView, id);
      if (introBackground == null) {
        break missingId;
      }

      id = R.id.ivPager;
      ImageView ivPager = ViewBindings.findChildViewById(rootView, id);
      if (ivPager == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This line is reached only when all four lookups succeeded; the cast requires the inflated
      // root to be a ConstraintLayout.
      return new IntroFragmentLayoutBinding((ConstraintLayout) rootView, description, introBackground, ivPager, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
