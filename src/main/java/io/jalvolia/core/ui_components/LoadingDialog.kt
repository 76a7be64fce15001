package io.jalvolia.core.ui_components

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import io.jalvolia.core.R

/**
 * A spinner over the screen while work runs; it can't be dismissed by the user, only by the screen
 * (dismiss()).
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(R.layout.loading_dialog)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
