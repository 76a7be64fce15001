/*
 * Wraps the settings_title_item layout, whose root is a single MaterialTextView, so bind does no
 * child lookup and tvTitle is the root view itself.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class SettingsTitleItemBinding implements ViewBinding {
  @NonNull
  private final MaterialTextView rootView;

  @NonNull
  public final MaterialTextView tvTitle;

  private SettingsTitleItemBinding(@NonNull MaterialTextView rootView,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the root view itself. Attachment happens by hand, so a true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.settings_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsTitleItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView, so tvTitle and getRoot() are interchangeable; a root of
    // any other type throws ClassCastException here.
    MaterialTextView tvTitle = (MaterialTextView) rootView;

    return new SettingsTitleItemBinding((MaterialTextView) rootView, tvTitle);
  }
}
