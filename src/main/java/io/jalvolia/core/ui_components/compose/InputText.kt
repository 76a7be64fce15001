/*
 * Keeps the e-mail text and its validity in two remembered state values, and each edit updates
 * both together. One three-part test (error display requested, text not empty, text not valid)
 * drives the error border, the trailing icon and the label beneath, so an empty field never shows
 * an error. After drawing, the composable passes the current validity and text to the caller's
 * listener.
 */
package io.jalvolia.core.ui_components.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import io.jalvolia.core.utilities.Utilities

/**
 * Outlined text field for entering an e-mail address. Reports whether the entered
 * text is a valid e-mail address, together with the text, through [validatedListener].
 */
@Composable
fun OutLinedEmailEditText(label: String, showError: Boolean = false,
                          errorLabel: String = "", validatedListener: (validated: Boolean, value: String) -> Unit) {
    // Remembered without keys, so the text survives recompositions but starts empty again if the
    // field leaves composition and returns.
    var emailText by remember {
        mutableStateOf("")
    }
    // Starts false, so an untouched field counts as not valid; it is recomputed only inside
    // onValueChange.
    var isValidated by remember {
        mutableStateOf(false)
    }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        (showError && emailText.isNotEmpty() && !isValidated).also {  isError ->
            OutlinedTextField(value = emailText,
                onValueChange = { text ->
                    emailText = text
                    isValidated = Utilities.isEmailValid(text)
                },
                modifier = Modifier.fillMaxWidth(),
                textStyle = regularTextStyle().textStyle,
                label = {
                    ComposeTextView(text = label, style = regularTextStyle(), textAlign = TextAlign.Start)
                },
                trailingIcon = {
                    if(showError && emailText.isNotEmpty() && !isValidated) {
                        // The tint comes from the Material 2 theme's error color, while the border
                        // and label use the textFieldErrorBorder resource.
                        Icon(Icons.Filled.Error, "error icon", tint = MaterialTheme.colors.error)
                    }
                },
                isError = isError,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email),
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    cursorColor = colorResource(id = io.jalvolia.core.R.color.darkPrimaryText),
                    focusedBorderColor = colorResource(id = io.jalvolia.core.R.color.textFieldActiveBorder),
                    unfocusedBorderColor = colorResource(id = io.jalvolia.core.R.color.textFieldBorder),
                    errorBorderColor = colorResource(id = io.jalvolia.core.R.color.textFieldErrorBorder)
                )
            )
        }

        // Repeats the isError test, so the label appears exactly when the border and icon switch
        // to error.
        if(showError && emailText.isNotEmpty() && !isValidated) {
            ComposeTextView(
                text = errorLabel,
                modifier = Modifier.align(Alignment.Start),
                style = smallTextStyle(color = colorResource(id = io.jalvolia.core.R.color.textFieldErrorBorder))
            )
        }

        // This call sits in the composition body rather than in a callback, so the listener fires
        // on every recomposition, not only when the value changes. It fires first with (false, "")
        // and again after each edit or parent recomposition.
        validatedListener(isValidated, emailText)
    }
}
