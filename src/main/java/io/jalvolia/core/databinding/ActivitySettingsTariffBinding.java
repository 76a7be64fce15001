/*
 * Resolves the tariff settings screen's root and seven child views once, in bind, and exposes them
 * as final fields for the screen code. Both inflate overloads end in bind, which either returns a
 * binding with every field filled or throws NullPointerException naming the first id it could not
 * find. The dropdown is an included layout and is exposed as a nested EliqSpinnerBinding rather
 * than as a view. The class sets no text, listener or state of its own.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.jalvolia.core.R;

/**
 * Binds R.layout.activity_settings_tariff: a LinearLayout with clDownload, dropdown, llBackArrow, llData, toolbarTopbar, tvDownload, tvTitle.
 */
public final class ActivitySettingsTariffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDownload;

  /**
   * Nested binding for the included dropdown layout; the include's views are reached through it,
   * not through this class.
   */
  @NonNull
  public final EliqSpinnerBinding dropdown;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout toolbarTopbar;

  @NonNull
  public final AppCompatTextView tvDownload;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivitySettingsTariffBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clDownload, @NonNull EliqSpinnerBinding dropdown, @NonNull LinearLayout llBackArrow, @NonNull LinearLayout llData, @NonNull LinearLayout toolbarTopbar, @NonNull AppCompatTextView tvDownload, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clDownload = clDownload;
    this.dropdown = dropdown;
    this.llBackArrow = llBackArrow;
    this.llData = llData;
    this.toolbarTopbar = toolbarTopbar;
    this.tvDownload = tvDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsTariffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root. Inflating with attachToRoot true would
    // return parent instead.
    View root = inflater.inflate(R.layout.activity_settings_tariff, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, otherwise addView
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsTariffBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on break it names the view that was not found. The
    // order is clDownload, dropdown, llBackArrow, llData, toolbarTopbar, tvDownload, tvTitle, and
    // only the first missing one is reported.
    missingId: {
      id = R.id.clDownload;
      ConstraintLayout clDownload = ViewBindings.findChildViewById(rootView, id);
      if (clDownload == null) {
        break missingId;
      }

      id = R.id.dropdown;
      View dropdown = ViewBindings.findChildViewById(rootView, id);
      if (dropdown == null) {
        break missingId;
      }
      // Built right after the include is found. An exception thrown by EliqSpinnerBinding.bind
      // leaves this method without the missing-id message.
      EliqSpinnerBinding binding_dropdown = EliqSpinnerBinding.bind(dropdown);

      id = R.id.llBackArrow;
      LinearLayout llBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (llBackArrow == null) {
        break missingId;
      }

      id = R.id.llData;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.toolbarTopbar;
      LinearLayout toolbarTopbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTopbar == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      AppCompatTextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivitySettingsTariffBinding((LinearLayout) rootView, clDownload, binding_dropdown, llBackArrow, llData, toolbarTopbar, tvDownload, tvTitle);
    }
    // Turns the failing id into package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
