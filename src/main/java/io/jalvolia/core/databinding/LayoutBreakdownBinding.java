/*
 * Declares the breakdown card's binding: nine views with ids exposed as final fields, and two
 * bindable variables, a translation object and a title string. The setters for both variables are
 * left to LayoutBreakdownBindingImpl. inflate passes its view to bind, and bind constructs that
 * subclass, which maps the views and receives them in its constructor. The getters return whatever
 * was last set, which is null until then.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.InsightsBreakdown;

/**
 * Data binding of R.layout.layout_breakdown, the breakdown card. The variables are applied by
 * LayoutBreakdownBindingImpl on the next rebind.
 */
public abstract class LayoutBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAddProfile;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatImageView ivStud;

  @NonNull
  public final LinearLayoutCompat llData;

  @NonNull
  public final LinearLayoutCompat llFullData;

  @NonNull
  public final LinearLayoutCompat llNoData;

  @NonNull
  public final MaterialTextView tvLink;

  @NonNull
  public final MaterialTextView tvNoData;

  @Bindable
  protected InsightsBreakdown mTranslation;

  @Bindable
  protected String mTitle;

  protected LayoutBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAddProfile, AppCompatImageView ivInfo, AppCompatImageView ivPreview,
      AppCompatImageView ivStud, LinearLayoutCompat llData, LinearLayoutCompat llFullData,
      LinearLayoutCompat llNoData, MaterialTextView tvLink, MaterialTextView tvNoData) {
    // The local field count comes from the subclass, which passes 0 because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddProfile = btnAddProfile;
    this.ivInfo = ivInfo;
    this.ivPreview = ivPreview;
    this.ivStud = ivStud;
    this.llData = llData;
    this.llFullData = llFullData;
    this.llNoData = llNoData;
    this.tvLink = tvLink;
    this.tvNoData = tvNoData;
  }

  public abstract void setTranslation(@Nullable InsightsBreakdown translation);

  @Nullable
  public InsightsBreakdown getTranslation() {
    // Returns the last value passed to setTranslation or setVariable, or null before any.
    return mTranslation;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  @NonNull
  public static LayoutBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating with attachToRoot false returns the card view itself; when attachToRoot is true,
    // root must be non-null for addView.
    View view = inflater.inflate(R.layout.layout_breakdown, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  // Built without a binding component: the app has no DataBinderMapperImpl for DataBindingUtil.
  public static LayoutBreakdownBinding bind(@NonNull View view) {
    // All eleven slots, including the views with ids, are resolved inside this constructor.
    return new LayoutBreakdownBindingImpl(null, view);
  }
}
