/*
 * Typed access to the login layout's message text view and fragment container under a FrameLayout
 * root. The inflate overloads create the layout and hand it to bind, which resolves both children
 * once. If either child is missing, binding stops with an exception naming its id, so the fields
 * are never null.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Views of R.layout.login_view: the sign-in screens' NavHostFragment and the pre-login message link.
 */
public final class LoginViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customMessage;

  @NonNull
  public final FragmentContainerView loginFragmentContainer;

  private LoginViewBinding(@NonNull FrameLayout rootView, @NonNull TextView customMessage, @NonNull FragmentContainerView loginFragmentContainer) {
    this.rootView = rootView;
    this.customMessage = customMessage;
    this.loginFragmentContainer = loginFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the parent supplies LayoutParams but does not receive the view yet.
    View root = inflater.inflate(R.layout.login_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, so callers asking to attach must pass a
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break out of the labelled block reports exactly the id
    // that failed.
    int id;
    missingId: {
      // custom_message is checked before loginFragmentContainer, so when both are missing the
      // error names custom_message. The id is snake case while its field, customMessage, is camel
      // case.
      id = R.id.custom_message;
      TextView customMessage = ViewBindings.findChildViewById(rootView, id);
      if (customMessage == null) {
        break missingId;
      }

      id = R.id.loginFragmentContainer;
      FragmentContainerView loginFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFragmentContainer == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root throws ClassCastException after both lookups
      // succeed.
      return new LoginViewBinding((FrameLayout) rootView, customMessage, loginFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
