/*
 * Data-binding base for the create-budget screen. It holds the button, the amount field, the
 * included top bar binding, the week/month radio buttons and the average text, plus the Budget
 * translation variable. The Impl subclass implements setTranslation and fills the button, radio
 * and hint texts from that variable. inflate always inflates unattached, adds the view to root
 * only when asked, and then passes it to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.Budget;

/**
 * Data binding for activity_create_budget: the new budget's period and amount; translation sets the fixed texts.
 */
public abstract class ActivityCreateBudgetBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCreateBudget;

  @NonNull
  public final AppCompatEditText etAmount;

  /**
   * The included layout is exposed as its own binding rather than as a view. The Impl builds it
   * from the included root.
   */
  @NonNull
  public final TopbarBudgetBinding header;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatRadioButton rbMonth;

  @NonNull
  public final AppCompatRadioButton rbWeek;

  @NonNull
  public final MaterialTextView tvAverage;

  /**
   * getTranslation returns this field. Only the Impl's setTranslation writes it and schedules the
   * texts to update.
   */
  @Bindable
  protected Budget mTranslation;

  /**
   * The views arrive in the order the Impl reads them from bindings slots 1 to 7.
   */
  protected ActivityCreateBudgetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnCreateBudget, AppCompatEditText etAmount, TopbarBudgetBinding header, RadioGroup radioGroup, AppCompatRadioButton rbMonth, AppCompatRadioButton rbWeek, MaterialTextView tvAverage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateBudget = btnCreateBudget;
    this.etAmount = etAmount;
    this.header = header;
    this.radioGroup = radioGroup;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.tvAverage = tvAverage;
  }

  /**
   * The texts change at the next rebind, not immediately.
   */
  public abstract void setTranslation(@Nullable Budget translation);

  @Nullable
  public Budget getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateBudgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflating unattached keeps the layout's root as the view that bind maps.
    View view = inflater.inflate(R.layout.activity_create_budget, root, false);
    // root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  /**
   * Builds the binding directly: the build has no DataBindingUtil mapper, and this layout's
   * bindings need no component.
   */
  @NonNull
  public static ActivityCreateBudgetBinding bind(@NonNull View view) {
    return new ActivityCreateBudgetBindingImpl(null, view);
  }
}
