/*
 * Wraps the settings_item_build_id layout, whose root is itself a TextView, so the binding has no
 * children to look up and its buildId field is the root view.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.jalvolia.core.R;

public final class SettingsItemBuildIdBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView buildId;

  private SettingsItemBuildIdBinding(@NonNull TextView rootView, @NonNull TextView buildId) {
    this.rootView = rootView;
    this.buildId = buildId;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsItemBuildIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsItemBuildIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.settings_item_build_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsItemBuildIdBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException labelled rootView before the
    // cast below runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as buildId, so buildId and getRoot() return the same object; a root that is
    // not a TextView throws ClassCastException here.
    TextView buildId = (TextView) rootView;

    return new SettingsItemBuildIdBinding((TextView) rootView, buildId);
  }
}
