/*
 * Gives typed access to the top bar, progress bar, settings list and title of an inflated
 * fragment_settings_list layout. bind checks the four ids in the order llTop, loading, rvSetting,
 * tvTitle and stops at the first absent one with a NullPointerException carrying that id's
 * resource name. Otherwise it keeps the LinearLayout root and the four views. Both inflate
 * overloads funnel into bind, so a view obtained any other way can be bound the same way.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import io.jalvolia.core.R;

/**
 * Binds R.layout.fragment_settings_list: a LinearLayout with llTop, loading, rvSetting, tvTitle.
 */
public final class FragmentSettingsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final RecyclerView rvSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentSettingsListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull ProgressBar loading, @NonNull RecyclerView rvSetting, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.loading = loading;
    this.rvSetting = rvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root gets no LayoutParams from a parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given, so the inflater returns the layout's root and
    // not the parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_settings_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsListBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress, so the error path can name it.
    int id;
    missingId: {
      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.rvSetting;
      RecyclerView rvSetting = ViewBindings.findChildViewById(rootView, id);
      if (rvSetting == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point. The cast requires the layout's root to be a
      // LinearLayout.
      return new FragmentSettingsListBinding((LinearLayout) rootView, llTop, loading, rvSetting, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
