/*
 * Typed access to the top bar's title text and its cancel container, both under a LinearLayout
 * root. Inflating creates the bar and passes it to bind. bind looks up llCancel and then tvTitle
 * once each and fails with the first missing id's name, so neither field is ever null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for topbar_budget: a title bar with a cancel button.
 */
public final class TopbarBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final AppCompatTextView tvTitle;

  private TopbarBudgetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCancel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.llCancel = llCancel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root matching LayoutParams without adding it yet.
    View root = inflater.inflate(R.layout.topbar_budget, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBudgetBinding bind(@NonNull View rootView) {
    int id;
    // llCancel is a LinearLayout, not a button, and is looked up first. If both views are missing,
    // the exception names llCancel.
    missingId: {
      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting needs a LinearLayout root; any other root throws ClassCastException after both
      // lookups succeed.
      return new TopbarBudgetBinding((LinearLayout) rootView, llCancel, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
