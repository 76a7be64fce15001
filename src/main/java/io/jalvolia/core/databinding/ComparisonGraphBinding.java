/*
 * Holds typed references to the views of the comparison_graph layout so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or hands an already inflated root straight to bind. bind
 * resolves each child id in a fixed order and builds the instance only once all eleven are found.
 * The first id with no view stops the process with a NullPointerException naming that id. The
 * object keeps no state beyond the final view references set in the constructor.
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

public final class ComparisonGraphBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind casts the passed root to
   * LinearLayoutCompat, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llCurrentForecast;

  @NonNull
  public final LinearLayoutCompat llCurrentMonth;

  @NonNull
  public final LinearLayoutCompat llPreviousForecast;

  @NonNull
  public final LinearLayoutCompat llPreviousMonth;

  @NonNull
  public final LinearLayoutCompat llPreviousYear;

  @NonNull
  public final MaterialTextView tvCurrentTitle;

  @NonNull
  public final MaterialTextView tvCurrentYearValue;

  @NonNull
  public final MaterialTextView tvPreviousMonthTitle;

  @NonNull
  public final MaterialTextView tvPreviousMonthValue;

  @NonNull
  public final MaterialTextView tvPreviousYearTitle;

  @NonNull
  public final MaterialTextView tvPreviousYearValue;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ComparisonGraphBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llCurrentForecast, @NonNull LinearLayoutCompat llCurrentMonth,
      @NonNull LinearLayoutCompat llPreviousForecast, @NonNull LinearLayoutCompat llPreviousMonth,
      @NonNull LinearLayoutCompat llPreviousYear, @NonNull MaterialTextView tvCurrentTitle,
      @NonNull MaterialTextView tvCurrentYearValue,
      @NonNull MaterialTextView tvPreviousMonthTitle,
      @NonNull MaterialTextView tvPreviousMonthValue,
      @NonNull MaterialTextView tvPreviousYearTitle,
      @NonNull MaterialTextView tvPreviousYearValue) {
    this.rootView = rootView;
    this.llCurrentForecast = llCurrentForecast;
    this.llCurrentMonth = llCurrentMonth;
    this.llPreviousForecast = llPreviousForecast;
    this.llPreviousMonth = llPreviousMonth;
    this.llPreviousYear = llPreviousYear;
    this.tvCurrentTitle = tvCurrentTitle;
    this.tvCurrentYearValue = tvCurrentYearValue;
    this.tvPreviousMonthTitle = tvPreviousMonthTitle;
    this.tvPreviousMonthValue = tvPreviousMonthValue;
    this.tvPreviousYearTitle = tvPreviousYearTitle;
    this.tvPreviousYearValue = tvPreviousYearValue;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComparisonGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent's type without adding the root to it. The add happens below, and only
    // when asked. When attachToParent is true, parent must be non-null, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.comparison_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComparisonGraphBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below. id is set before each lookup, so after a break it holds exactly the id that was
    // not found. The check order decides which id is reported when several are missing.
    missingId: {
      id = R.id.llCurrentForecast;
      // findChildViewById looks among the views under rootView and returns null when none carries
      // the id.
      LinearLayoutCompat llCurrentForecast = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentForecast == null) {
        break missingId;
      }

      id = R.id.llCurrentMonth;
      LinearLayoutCompat llCurrentMonth = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousForecast;
      LinearLayoutCompat llPreviousForecast = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousForecast == null) {
        break missingId;
      }

      id = R.id.llPreviousMonth;
      LinearLayoutCompat llPreviousMonth = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousMonth == null) {
        break missingId;
      }

      id = R.id.llPreviousYear;
      LinearLayoutCompat llPreviousYear = ViewBindings.findChildViewById(rootView, id);
      if (llPreviousYear == null) {
        break missingId;
      }

      id = R.id.tvCurrentTitle;
      MaterialTextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearValue;
      MaterialTextView tvCurrentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthTitle;
      MaterialTextView tvPreviousMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousMonthValue;
      MaterialTextView tvPreviousMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousMonthValue == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearTitle;
      MaterialTextView tvPreviousYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearTitle == null) {
        break missingId;
      }

      id = R.id.tvPreviousYearValue;
      MaterialTextView tvPreviousYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousYearValue == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ComparisonGraphBinding((LinearLayoutCompat) rootView, llCurrentForecast,
          llCurrentMonth, llPreviousForecast, llPreviousMonth, llPreviousYear, tvCurrentTitle,
          tvCurrentYearValue, tvPreviousMonthTitle, tvPreviousMonthValue, tvPreviousYearTitle,
          tvPreviousYearValue);
    }
    // Example: if the first four lookups succeed and llPreviousYear is absent, id still equals
    // R.id.llPreviousYear. The message then reads "Missing required view with ID: " followed by
    // the resource name in package:type/entry form, ending in id/llPreviousYear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
