/*
 * Gives typed access to the wait-data layout's header and estimate-time texts under a
 * LinearLayoutCompat root. The inflate overloads create the layout, optionally add it to a parent,
 * and defer to bind. bind finds both children once, then either builds the binding or throws with
 * the first missing id, so neither text field is ever null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.layout_wait_data.
 */
public final class LayoutWaitDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textEstimateTime;

  @NonNull
  public final MaterialTextView textHeader;

  private LayoutWaitDataBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView textEstimateTime, @NonNull MaterialTextView textHeader) {
    this.rootView = rootView;
    this.textEstimateTime = textEstimateTime;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaitDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent supplies the LayoutParams type but does not receive the view
    // yet.
    View root = inflater.inflate(R.layout.layout_wait_data, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaitDataBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    // textEstimateTime is searched first, so when both texts are absent the message names
    // textEstimateTime, not textHeader.
    missingId: {
      id = R.id.textEstimateTime;
      MaterialTextView textEstimateTime = ViewBindings.findChildViewById(rootView, id);
      if (textEstimateTime == null) {
        break missingId;
      }

      id = R.id.textHeader;
      MaterialTextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat; any other root throws
      // ClassCastException after both lookups succeed.
      return new LayoutWaitDataBinding((LinearLayoutCompat) rootView, textEstimateTime, textHeader);
    }
    // Resolves the failed id to its full resource name so the message identifies the exact layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
