package io.jalvolia.core.ui_components;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import dagger.hilt.android.EntryPointAccessors;
import io.jalvolia.core.EliqApplication_HiltComponents;
import io.jalvolia.eliqmodels.translation.Translation;

/**
 * Base of the app's list holders: gives them the server texts. Written in Java so Kotlin holders
 * read them both as the translation property and by getTranslation().
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NonNull View itemView) {
    super(itemView);
  }

  /** The current texts of the application component. */
  @NonNull
  public Translation getTranslation() {
    return EntryPointAccessors.fromApplication(itemView.getContext(), EliqApplication_HiltComponents.SingletonC.class)
        .translation();
  }
}
