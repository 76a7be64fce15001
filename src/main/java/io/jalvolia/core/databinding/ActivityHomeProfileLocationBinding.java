/*
 * Gives typed access to the home-chooser layout's root, continue button, spinner include and two
 * text views, all resolved once in bind. inflate feeds bind, which either fills every field or
 * throws with the first missing id. The spinner field holds a nested binding built from the
 * included view, so its inner views are reached through spinner rather than through this class.
 * setTranslation pushes three prompt texts onto the views immediately and stores the prompt for
 * getTranslation.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import io.jalvolia.core.R;
import io.jalvolia.eliqmodels.translation.HomeProfilePrompt;

/**
 * Binds R.layout.activity_home_profile_location: the home chooser shown after login. Its texts
 * come from the translation variable, as the layout's binding expressions set them.
 */
public final class ActivityHomeProfileLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnGetStarted;

  /**
   * Nested binding wrapping the included layout's root, not a view itself; the include's own views
   * are reached through it.
   */
  @NonNull
  public final EliqSpinnerBinding spinner;

  @NonNull
  private final TextView tvDescription;

  @NonNull
  private final TextView tvTitle;

  @Nullable
  private HomeProfilePrompt mTranslation;

  private ActivityHomeProfileLocationBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnGetStarted, @NonNull EliqSpinnerBinding spinner,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.spinner = spinner;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @Nullable
  public HomeProfilePrompt getTranslation() {
    return mTranslation;
  }

  /**
   * Uses the same HomeProfilePrompt type as the confirmation screen but reads different getters. A
   * null translation clears all three texts. The spinner gets no text here.
   */
  public void setTranslation(@Nullable HomeProfilePrompt translation) {
    mTranslation = translation;
    tvTitle.setText(translation == null ? null : translation.getChooseHomeTitle());
    tvDescription.setText(translation == null ? null : translation.getChooseHomeDescription());
    btnGetStarted.setText(translation == null ? null : translation.getBtnContinue());
  }

  @NonNull
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeProfileLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards so that bind receives the layout root. If
    // attachToParent is true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_profile_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeProfileLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnGetStarted;
      MaterialButton btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.spinner;
      View spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }
      // The include is fetched as a plain View and handed to EliqSpinnerBinding.bind, which
      // resolves its children. An exception raised inside that call leaves this method directly,
      // without the missing-id message below.
      EliqSpinnerBinding binding_spinner = EliqSpinnerBinding.bind(spinner);

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivityHomeProfileLocationBinding((LinearLayout) rootView, btnGetStarted,
          binding_spinner, tvDescription, tvTitle);
    }
    // Converts the failing id into package:id/name text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
