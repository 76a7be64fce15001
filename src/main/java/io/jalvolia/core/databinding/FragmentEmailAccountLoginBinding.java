/*
 * Binds fragment_email_account_login: a LinearLayout root with two EditText inputs and a Button.
 * bind finds login, userAccount and userEmail in that order among the root's descendants and
 * throws NullPointerException naming the first one missing; the inflate methods inflate the layout
 * and delegate to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Views of R.layout.fragment_email_account_login: e-mail, account number and the sign-in button.
 */
public final class FragmentEmailAccountLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a plain Button; this binding sets no listener, leaving click handling to the code that
   * holds it.
   */
  @NonNull
  public final Button login;

  @NonNull
  public final EditText userAccount;

  @NonNull
  public final EditText userEmail;

  private FragmentEmailAccountLoginBinding(@NonNull LinearLayout rootView, @NonNull Button login, @NonNull EditText userAccount, @NonNull EditText userEmail) {
    this.rootView = rootView;
    this.login = login;
    this.userAccount = userAccount;
    this.userEmail = userEmail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added when asked; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailAccountLoginBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.login;
      // If both inputs were missing, only userAccount would be reported, because its break comes
      // first.
      Button login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.userAccount;
      EditText userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.userEmail;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new FragmentEmailAccountLoginBinding((LinearLayout) rootView, login, userAccount, userEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
