/*
 * Declares the typed view fields and the translation property of the magic-link login layout, and
 * leaves the text-applying logic to ActivityLoginMagicLinkBindingImpl. inflate always ends in
 * bind, and bind always constructs that Impl, so callers receive the subclass whose setTranslation
 * marks the binding dirty and requests a rebind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.SignInStart;

/**
 * Data binding of R.layout.activity_login_magic_link: the variable translation gives the sign-in
 * button its text and the e-mail field its hint. bind builds the Impl directly
 * (no DataBinderMapperImpl lookup, no binding component).
 */
public abstract class ActivityLoginMagicLinkBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llBackArrow;

  @NonNull
  public final Button login;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView showHelp;

  @NonNull
  public final EditText username;

  @Bindable
  protected SignInStart mTranslation;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the Impl passes 0.
   */
  protected ActivityLoginMagicLinkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llBackArrow, Button login, ImageView logo,
      TextView showHelp, EditText username) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llBackArrow = llBackArrow;
    this.login = login;
    this.logo = logo;
    this.showHelp = showHelp;
    this.username = username;
  }

  public abstract void setTranslation(@Nullable SignInStart translation);

  @Nullable
  public SignInStart getTranslation() {
    return mTranslation;
  }

  @NonNull
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    View view = inflater.inflate(R.layout.activity_login_magic_link, root, false);
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityLoginMagicLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes a null component, so no DataBindingComponent is available to the Impl. Each call
   * creates a new binding for the given view.
   */
  public static ActivityLoginMagicLinkBinding bind(@NonNull View view) {
    return new ActivityLoginMagicLinkBindingImpl(null, view);
  }
}
