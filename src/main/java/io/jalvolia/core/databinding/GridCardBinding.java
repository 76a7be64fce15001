/*
 * Gives typed access to the views of an inflated grid_card layout: an info icon, three
 * LinearLayoutCompat rows, two included separator lines and seven MaterialTextViews. bind looks up
 * thirteen child ids one at a time and wraps each separator in a LineBinding as soon as it is
 * found. It throws a NullPointerException naming the first missing id, and only when every child
 * is present does it build the binding around the MaterialCardView root. The inflate overloads
 * inflate detached, add the root to a parent if asked, and then call bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

/**
 * Binds R.layout.grid_card, the PV card; the two separators are included line layouts.
 */
public final class GridCardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to MaterialCardView, so the layout's root must
   * be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView imgInfo;

  /**
   * The field names are camel case, but bind looks these three rows up under the underscored ids
   * pv_grid, pv_header and pv_solar.
   */
  @NonNull
  public final LinearLayoutCompat pvGrid;

  @NonNull
  public final LinearLayoutCompat pvHeader;

  @NonNull
  public final LinearLayoutCompat pvSolar;

  /**
   * Holds the LineBinding made from the view with id separator1, not the view itself. separator2
   * works the same way.
   */
  @NonNull
  public final LineBinding separator1;

  @NonNull
  public final LineBinding separator2;

  @NonNull
  public final MaterialTextView tvFromGridValue;

  @NonNull
  public final MaterialTextView tvGridTitle;

  @NonNull
  public final MaterialTextView tvNetProduction;

  @NonNull
  public final MaterialTextView tvNetProductionDescription;

  @NonNull
  public final MaterialTextView tvSolarPercent;

  @NonNull
  public final MaterialTextView tvToGridValue;

  @NonNull
  public final MaterialTextView tvUnit;

  /**
   * Private, so instances exist only after bind has found and wrapped every child.
   */
  private GridCardBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatImageView imgInfo, @NonNull LinearLayoutCompat pvGrid, @NonNull LinearLayoutCompat pvHeader, @NonNull LinearLayoutCompat pvSolar, @NonNull LineBinding separator1, @NonNull LineBinding separator2, @NonNull MaterialTextView tvFromGridValue, @NonNull MaterialTextView tvGridTitle, @NonNull MaterialTextView tvNetProduction, @NonNull MaterialTextView tvNetProductionDescription, @NonNull MaterialTextView tvSolarPercent, @NonNull MaterialTextView tvToGridValue, @NonNull MaterialTextView tvUnit) {
    this.rootView = rootView;
    this.imgInfo = imgInfo;
    this.pvGrid = pvGrid;
    this.pvHeader = pvHeader;
    this.pvSolar = pvSolar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.tvFromGridValue = tvFromGridValue;
    this.tvGridTitle = tvGridTitle;
    this.tvNetProduction = tvNetProduction;
    this.tvNetProductionDescription = tvNetProductionDescription;
    this.tvSolarPercent = tvSolarPercent;
    this.tvToGridValue = tvToGridValue;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false so the inflater returns the card itself. With attach set to true it
    // would return parent, which the cast in bind could not turn into a MaterialCardView.
    View root = inflater.inflate(R.layout.grid_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCardBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress; a break reports the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. The first null leaves the labelled block with id still set to
      // that lookup.
      id = R.id.imgInfo;
      AppCompatImageView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      // The id is underscored while the field is pvGrid; renaming either side alone breaks this
      // lookup.
      id = R.id.pv_grid;
      LinearLayoutCompat pvGrid = ViewBindings.findChildViewById(rootView, id);
      if (pvGrid == null) {
        break missingId;
      }

      id = R.id.pv_header;
      LinearLayoutCompat pvHeader = ViewBindings.findChildViewById(rootView, id);
      if (pvHeader == null) {
        break missingId;
      }

      id = R.id.pv_solar;
      LinearLayoutCompat pvSolar = ViewBindings.findChildViewById(rootView, id);
      if (pvSolar == null) {
        break missingId;
      }

      id = R.id.separator1;
      // Taken as a plain View, since only LineBinding.bind uses it. The wrapper, not this view,
      // goes into the binding.
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }
      LineBinding binding_separator1 = LineBinding.bind(separator1);

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }
      LineBinding binding_separator2 = LineBinding.bind(separator2);

      id = R.id.tvFromGridValue;
      MaterialTextView tvFromGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromGridValue == null) {
        break missingId;
      }

      id = R.id.tvGridTitle;
      MaterialTextView tvGridTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGridTitle == null) {
        break missingId;
      }

      id = R.id.tvNetProduction;
      MaterialTextView tvNetProduction = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProduction == null) {
        break missingId;
      }

      id = R.id.tvNetProductionDescription;
      MaterialTextView tvNetProductionDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNetProductionDescription == null) {
        break missingId;
      }

      id = R.id.tvSolarPercent;
      MaterialTextView tvSolarPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarPercent == null) {
        break missingId;
      }

      id = R.id.tvToGridValue;
      MaterialTextView tvToGridValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToGridValue == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      MaterialTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. Seven arguments share
      // the MaterialTextView type, so a swap would still compile but bind the wrong views.
      return new GridCardBinding((MaterialCardView) rootView, imgInfo, pvGrid, pvHeader, pvSolar, binding_separator1, binding_separator2, tvFromGridValue, tvGridTitle, tvNetProduction, tvNetProductionDescription, tvSolarPercent, tvToGridValue, tvUnit);
    }
    // If, for example, tvSolarPercent is absent, every earlier lookup succeeded and id is still
    // R.id.tvSolarPercent here, so the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
