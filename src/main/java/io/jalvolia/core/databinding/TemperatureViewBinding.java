/*
 * Binds the temperature layout's value text and weather icon inside a container the caller already
 * owns. There is no single-argument inflate: the caller must supply the parent, which both
 * receives the inflated views and becomes the binding's root. bind looks up the two children under
 * that root and fails with the first missing id.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.jalvolia.core.R;

/**
 * Binding for temperature_view, a merge layout: its views go straight into the parent, which is
 * the binding's root.
 */
public final class TemperatureViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView txtValue;

  @NonNull
  public final ImageView weatherIcon;

  private TemperatureViewBinding(@NonNull View rootView, @NonNull TextView txtValue,
      @NonNull ImageView weatherIcon) {
    this.rootView = rootView;
    this.txtValue = txtValue;
    this.weatherIcon = weatherIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TemperatureViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null explicitly, since the annotation does not stop Java callers and the layout
    // cannot be inflated without a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent. Its return value is ignored because bind works
    // from parent itself.
    inflater.inflate(R.layout.temperature_view, parent);
    return bind(parent);
  }

  @NonNull
  public static TemperatureViewBinding bind(@NonNull View rootView) {
    int id;
    // txtValue is looked up before weatherIcon, so when both are absent the error names txtValue.
    missingId: {
      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      id = R.id.weatherIcon;
      ImageView weatherIcon = ViewBindings.findChildViewById(rootView, id);
      if (weatherIcon == null) {
        break missingId;
      }

      // No cast: the root stays whatever view was passed, since it is the caller's own container.
      return new TemperatureViewBinding(rootView, txtValue, weatherIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
