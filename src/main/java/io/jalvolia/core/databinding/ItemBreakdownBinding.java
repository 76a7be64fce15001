package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;

/**
 * Data binding of R.layout.item_breakdown, one row of the breakdown card: icon, category, a bar
 * of progress percent of the largest category, and its share.
 */
public abstract class ItemBreakdownBinding extends ViewDataBinding {
  @Bindable
  protected String mCategory;

  @Bindable
  protected Integer mIcon;

  @Bindable
  protected Integer mProgress;

  @Bindable
  protected String mPercent;

  protected ItemBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  public abstract void setIcon(@Nullable Integer icon);

  @Nullable
  public Integer getIcon() {
    return mIcon;
  }

  public abstract void setProgress(@Nullable Integer progress);

  @Nullable
  public Integer getProgress() {
    return mProgress;
  }

  public abstract void setPercent(@Nullable String percent);

  @Nullable
  public String getPercent() {
    return mPercent;
  }

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.item_breakdown, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  // Built without a binding component: the app has no DataBinderMapperImpl for DataBindingUtil.
  public static ItemBreakdownBinding bind(@NonNull View view) {
    return new ItemBreakdownBindingImpl(null, view);
  }
}
