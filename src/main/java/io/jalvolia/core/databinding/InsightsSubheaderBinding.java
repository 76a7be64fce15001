/*
 * Holds typed references to the six child views of the insights subheader and its
 * LinearLayoutCompat root, all looked up once when the binding is created. Either inflate overload
 * inflates the layout and hands the new root to bind. bind looks each child up by id in a fixed
 * order and builds the instance only when every one is found; otherwise it throws, naming the
 * first id that was not found. The fields are final, so a binding keeps referring to the views it
 * found at creation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import io.jalvolia.core.R;
import io.jalvolia.core.ui_components.TotalConsumptionView;
import io.jalvolia.core.ui_components.TotalsView;

/**
 * Binds R.layout.insights_subheader: totals, the cost/energy toggle and the fuel spinner.
 */
public final class InsightsSubheaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TotalsView allTotals;

  @NonNull
  public final MaterialButton btnCost;

  @NonNull
  public final MaterialButton btnEnergy;

  @NonNull
  public final TotalConsumptionView consumptionTotal;

  @NonNull
  public final AppCompatSpinner fuelSpinner;

  @NonNull
  public final MaterialButtonToggleGroup toggle;

  private InsightsSubheaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull TotalsView allTotals, @NonNull MaterialButton btnCost, @NonNull MaterialButton btnEnergy, @NonNull TotalConsumptionView consumptionTotal, @NonNull AppCompatSpinner fuelSpinner, @NonNull MaterialButtonToggleGroup toggle) {
    this.rootView = rootView;
    this.allTotals = allTotals;
    this.btnCost = btnCost;
    this.btnEnergy = btnEnergy;
    this.consumptionTotal = consumptionTotal;
    this.fuelSpinner = fuelSpinner;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes get no parent layout params, and the view is
    // returned detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InsightsSubheaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attachToRoot false even when attaching, so the call returns the
    // inflated view rather than parent, while parent still supplies the layout params. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.insights_subheader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsightsSubheaderBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.allTotals;
      TotalsView allTotals = ViewBindings.findChildViewById(rootView, id);
      if (allTotals == null) {
        break missingId;
      }

      id = R.id.btnCost;
      MaterialButton btnCost = ViewBindings.findChildViewById(rootView, id);
      if (btnCost == null) {
        break missingId;
      }

      id = R.id.btnEnergy;
      MaterialButton btnEnergy = ViewBindings.findChildViewById(rootView, id);
      if (btnEnergy == null) {
        break missingId;
      }

      id = R.id.consumptionTotal;
      TotalConsumptionView consumptionTotal = ViewBindings.findChildViewById(rootView, id);
      if (consumptionTotal == null) {
        break missingId;
      }

      id = R.id.fuel_spinner;
      AppCompatSpinner fuelSpinner = ViewBindings.findChildViewById(rootView, id);
      if (fuelSpinner == null) {
        break missingId;
      }

      id = R.id.toggle;
      MaterialButtonToggleGroup toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException after all
      // six children were found.
      return new InsightsSubheaderBinding((LinearLayoutCompat) rootView, allTotals, btnCost, btnEnergy, consumptionTotal, fuelSpinner, toggle);
    }
    // This line is reached only through a break, so id still holds the lookup that failed. For
    // example, if btnEnergy is absent, allTotals and btnCost were found and the message names the
    // btnEnergy id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
