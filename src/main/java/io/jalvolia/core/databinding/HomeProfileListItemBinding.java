/*
 * Holds typed references to the add button, item image, name and title of one inflated
 * home_profile_list_item layout. bind finds the four children by id in the order btnAdd, ivItem,
 * tvName, tvTitle and throws a NullPointerException naming the first one absent. If all four
 * exist, it wraps them together with the LinearLayout root. The two inflate overloads inflate
 * detached, attach to the parent if asked, and delegate to bind.
 */
package io.jalvolia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalvolia.core.R;

/**
 * Binds R.layout.home_profile_list_item: a LinearLayout with btnAdd, ivItem, tvName and tvTitle.
 */
public final class HomeProfileListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatImageView ivItem;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTitle;

  private HomeProfileListItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatImageView ivItem,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivItem = ivItem;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived LayoutParams and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeProfileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams. The view is added by hand, so attachToParent set
    // to true requires a non-null parent.
    View root = inflater.inflate(R.layout.home_profile_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeProfileListItemBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a failed lookup can be reported by name after the break.
    int id;
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.ivItem;
      AppCompatImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tvName and tvTitle share a type, so their order in this call must match the constructor.
      // Swapping them would compile and bind the wrong views.
      return new HomeProfileListItemBinding((LinearLayout) rootView, btnAdd, ivItem, tvName,
          tvTitle);
    }
    // For example, with btnAdd found but ivItem missing, id is R.id.ivItem here and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
