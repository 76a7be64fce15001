/*
 * Gives typed access to the three child views of the dialog_info_simple layout under its
 * ConstraintLayout root. inflate creates the view tree and optionally attaches it, then delegates
 * to bind. bind checks each required id in turn and fails fast with the missing view's resource
 * name.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import io.jalvolia.core.R;

public final class DialogInfoSimpleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCross;

  @NonNull
  public final MaterialTextView tvDescription;

  @NonNull
  public final MaterialTextView tvTitle;

  /**
   * All four references are stored as given; bind passes them only after its null checks.
   */
  private DialogInfoSimpleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCross, @NonNull MaterialTextView tvDescription,
      @NonNull MaterialTextView tvTitle) {
    this.rootView = rootView;
    this.ivCross = ivCross;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and attaching manually keeps root pointing at the layout's
    // own root view, which bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_info_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoSimpleBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run, ivCross first and tvTitle last. A missing view leaves its id in id and
    // skips construction.
    missingId: {
      id = R.id.ivCross;
      AppCompatImageView ivCross = ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      MaterialTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogInfoSimpleBinding((ConstraintLayout) rootView, ivCross, tvDescription,
          tvTitle);
    }
    // getResourceName maps the numeric id back to its package:type/entry name, so the message
    // shows, for example, id/tvDescription rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
