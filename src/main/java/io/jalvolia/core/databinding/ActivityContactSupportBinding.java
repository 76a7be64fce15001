/*
 * Data-binding base for the contact support screen. It holds the views that have ids and the
 * translation variable, and leaves setTranslation to the Impl subclass, which fills in the texts.
 * inflate inflates the layout unattached, adds it to root only when asked, and then passes it to
 * bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInMagicLinkNotWorking;

/**
 * Data binding of R.layout.activity_contact_support: the variable translation gives the check-your-
 * address text (HTML). bind builds the Impl directly
 * (no DataBinderMapperImpl lookup, no binding component).
 */
public abstract class ActivityContactSupportBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnEmail;

  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final ProgressBar loadingSpinner;

  @NonNull
  public final TextView tvPhone;

  @Bindable
  protected SignInMagicLinkNotWorking mTranslation;

  /**
   * _localFieldCount is the number of observable fields watched; the Impl passes 0.
   */
  protected ActivityContactSupportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnEmail, LinearLayout llBackArrow, LinearLayout llCall,
      ProgressBar loadingSpinner, TextView tvPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmail = btnEmail;
    this.llBackArrow = llBackArrow;
    this.llCall = llCall;
    this.loadingSpinner = loadingSpinner;
    this.tvPhone = tvPhone;
  }

  /**
   * The new value shows up in the views at the next rebind, not immediately.
   */
  public abstract void setTranslation(@Nullable SignInMagicLinkNotWorking translation);

  @Nullable
  public SignInMagicLinkNotWorking getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflating unattached keeps the layout's root as the view that bind maps.
    View view = inflater.inflate(R.layout.activity_contact_support, root, false);
    // root must be non-null when attachToRoot is true.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityContactSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * No id checks happen here. The Impl's mapBindings collects whichever views it finds.
   */
  public static ActivityContactSupportBinding bind(@NonNull View view) {
    return new ActivityContactSupportBindingImpl(null, view);
  }
}
