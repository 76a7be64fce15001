/*
 * Binds connect_meter_card: a CardView root and one ComposeView found below it. bind throws
 * NullPointerException naming connectMeterCompose's id when that view is absent, and the inflate
 * methods inflate the layout and then call bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binding for connect_meter_card: a card holding the connect-meter Compose view.
 */
public final class ConnectMeterCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ComposeView connectMeterCompose;

  private ConnectMeterCardBinding(@NonNull CardView rootView, @NonNull ComposeView
      connectMeterCompose) {
    this.rootView = rootView;
    this.connectMeterCompose = connectMeterCompose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ConnectMeterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectMeterCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand when asked, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.connect_meter_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectMeterCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.connectMeterCompose;
      // Searched among the root's descendants; the root itself is never matched.
      ComposeView connectMeterCompose = ViewBindings.findChildViewById(rootView, id);
      if (connectMeterCompose == null) {
        break missingId;
      }

      // The root must be a CardView or this cast throws ClassCastException.
      return new ConnectMeterCardBinding((CardView) rootView, connectMeterCompose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
