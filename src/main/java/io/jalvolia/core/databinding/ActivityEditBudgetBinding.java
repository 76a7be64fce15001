/*
 * Inflates the edit-budget layout unattached, optionally adds it to the parent, and then binds its
 * views. bind looks up the save button, the amount field and the included top bar by id, in that
 * order. The first id not found stops the search and throws a NullPointerException naming it, so
 * bind succeeds only when all three exist. The top bar is wrapped in its own TopbarBudgetBinding.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for activity_edit_budget: the amount and the save button.
 */
public final class ActivityEditBudgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSaveBudget;

  @NonNull
  public final AppCompatEditText etAmount;

  @NonNull
  public final TopbarBudgetBinding header;

  private ActivityEditBudgetBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton
      btnSaveBudget, @NonNull AppCompatEditText etAmount, @NonNull TopbarBudgetBinding header) {
    this.rootView = rootView;
    this.btnSaveBudget = btnSaveBudget;
    this.etAmount = etAmount;
    this.header = header;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes bind receive the layout's own root. When attachToParent is true,
    // the root is added to the parent by hand afterwards.
    View root = inflater.inflate(R.layout.activity_edit_budget, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBudgetBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, a failed lookup breaks out while id still names the missing view. For
    // example, a missing etAmount leaves id as R.id.etAmount for the message.
    missingId: {
      id = R.id.btnSaveBudget;
      AppCompatButton btnSaveBudget = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveBudget == null) {
        break missingId;
      }

      id = R.id.etAmount;
      AppCompatEditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The included header's root is wrapped, so its inner views are reached through
      // binding_header.
      TopbarBudgetBinding binding_header = TopbarBudgetBinding.bind(header);

      // The cast assumes the layout's root is a LinearLayout.
      return new ActivityEditBudgetBinding((LinearLayout) rootView, btnSaveBudget, etAmount,
          binding_header);
    }
    // Turns the int id into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
