/*
 * Abstract base holding the totals layout's nine views: consumption and production rows, each with
 * an indicator, title and value, plus an info image. It extends ViewDataBinding instead of doing
 * id lookups itself. bind constructs TotalsViewBindingImpl, which hands the views to the protected
 * constructor where the final fields are assigned. Both inflate overloads create the layout and
 * end in that same bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import io.jalvolia.core.R;

/**
 * Data binding of R.layout.totals_view (no variables): the consumption and production rows and
 * the info button. bind builds the Impl directly (no DataBinderMapperImpl lookup, no binding
 * component); the layout's root carries the tag layout/totals_view_0 the Impl maps it by.
 */
public abstract class TotalsViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgInfo;

  @NonNull
  public final ImageView indicatorConsumption;

  @NonNull
  public final ImageView indicatorProduction;

  @NonNull
  public final LinearLayoutCompat rowConsumption;

  @NonNull
  public final LinearLayoutCompat rowProduction;

  @NonNull
  public final MaterialTextView titleConsumption;

  @NonNull
  public final MaterialTextView titleProduction;

  @NonNull
  public final MaterialTextView valueConsumption;

  @NonNull
  public final MaterialTextView valueProduction;

  /**
   * _bindingComponent, _root and _localFieldCount pass straight to ViewDataBinding. The nine view
   * arguments are stored exactly as given, with no null checks here.
   */
  protected TotalsViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgInfo, ImageView indicatorConsumption, ImageView indicatorProduction,
      LinearLayoutCompat rowConsumption, LinearLayoutCompat rowProduction,
      MaterialTextView titleConsumption, MaterialTextView titleProduction,
      MaterialTextView valueConsumption, MaterialTextView valueProduction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgInfo = imgInfo;
    this.indicatorConsumption = indicatorConsumption;
    this.indicatorProduction = indicatorProduction;
    this.rowConsumption = rowConsumption;
    this.rowProduction = rowProduction;
    this.titleConsumption = titleConsumption;
    this.titleProduction = titleProduction;
    this.valueConsumption = valueConsumption;
    this.valueProduction = valueProduction;
  }

  @NonNull
  public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attach false, root only supplies LayoutParams; attaching is done below on request.
    View view = inflater.inflate(R.layout.totals_view, root, false);
    if (attachToRoot) {
      // root must be non-null when attachToRoot is true.
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static TotalsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TotalsViewBinding bind(@NonNull View view) {
    // Each call constructs a new Impl from a one-element array holding the root, with a null
    // binding component. This method does not check whether the view already has a binding.
    return new TotalsViewBindingImpl(null, new View[] {view});
  }
}
