/*
 * Wraps the progress layout, whose only referenced view is its FrameLayout root. bind just checks
 * and casts the view it is given, and both inflate overloads create the layout and pass it there.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

/**
 * Binding for layout_progress_bar: a centred progress spinner.
 */
public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutProgressBarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its LayoutParams here; the view is added below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // The check is explicit because the @NonNull annotation is not enforced at run time for Java
    // callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a FrameLayout.
    return new LayoutProgressBarBinding((FrameLayout) rootView);
  }
}
