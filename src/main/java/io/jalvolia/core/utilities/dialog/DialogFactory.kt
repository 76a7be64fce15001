package io.jalvolia.core.utilities.dialog

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.EntryPointAccessors
import io.jalvolia.core.EliqApplication_HiltComponents
import io.jalvolia.core.R
import io.jalvolia.core.databinding.DialogHelpBinding
import io.jalvolia.core.databinding.DialogInfoSimpleBinding
import io.jalvolia.core.utilities.extensions.getOrKey
import io.jalvolia.core.utilities.readBuildId
import io.jalvolia.eliqmodels.translation.Translation
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * The app's dialogs. Each builder returns the dialog unshown; texts not passed in come from the
 * server texts (Translation) of the application component.
 */
object DialogFactory {

    /** INFO marks the dialog with the info icon; NONE shows none. */
    enum class Type { NONE, INFO }

    fun buildInfoDialog(
        context: Context,
        type: Type,
        topic: String,
        text: String,
        url: String? = null,
        buttonText: String? = null,
    ): AlertDialog {
        // A url is added below the text as a link that opens it.
        val message = SpannableStringBuilder(text)
        if (!url.isNullOrBlank()) {
            message.append("\n\n")
            val start = message.length
            message.append(url)
            message.setSpan(URLSpan(url), start, message.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return AlertDialog.Builder(context)
            .setTitle(topic)
            .setMessage(message)
            .apply { if (type == Type.INFO) setIcon(R.drawable.info) }
            .setPositiveButton(buttonText ?: context.translation().common.ok, null)
            .create()
            .linkMessageWhenShown()
    }

    fun buildInfoSimpleDialog(context: Context, title: String, description: CharSequence): AlertDialog {
        val binding = DialogInfoSimpleBinding.inflate(LayoutInflater.from(context))
        binding.tvTitle.text = title
        binding.tvDescription.text = description
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.ivCross.setOnClickListener { dialog.dismiss() }
        return dialog
    }

    /** The solar card's explanation: a title and formatted (HTML) text. */
    fun buildSolarInfoDialog(context: Context, title: String, description: Spanned): AlertDialog =
        buildInfoSimpleDialog(context, title, description)

    /**
     * Sign-in help: how to reach support by mail or phone (both open their app when tapped).
     * onTitleLongClick runs on a long press of the title; when it returns true the dialog closes.
     */
    fun buildHelpDialog(
        context: Context,
        title: String,
        description: String,
        mail: String,
        phone: String,
        additionalInfo: String,
        closeText: String,
        onTitleLongClick: () -> Boolean = { false },
    ): AlertDialog {
        val (dialog, binding) = helpLayoutDialog(context, title, description, mail, phone, additionalInfo, closeText)
        binding.title.setOnLongClickListener {
            onTitleLongClick().also { handled -> if (handled) dialog.dismiss() }
        }
        return dialog
    }

    /**
     * A sign-in failure: its explanation, ways to get help that are given (mail, phone, a link as
     * text and address) and a close button.
     */
    fun buildLoginErrorDialog(
        context: Context,
        title: String,
        description: String,
        mail: String?,
        phone: String?,
        link: Pair<String, String>?,
        additionalInfo: String?,
        closeText: String,
    ): AlertDialog {
        val (dialog, binding) = helpLayoutDialog(context, title, description, mail, phone, additionalInfo, closeText)
        link?.let { (text, url) ->
            binding.tvLink.text = SpannableStringBuilder(text).apply {
                setSpan(URLSpan(url), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            binding.tvLink.movementMethod = LinkMovementMethod.getInstance()
            binding.tvLink.visibility = View.VISIBLE
        }
        return dialog
    }

    /** Something went wrong; OK closes. */
    fun buildErrorDialog(context: Context): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(context.translation().common.error)
            .setPositiveButton(context.translation().common.ok, null)
            .create()

    /**
     * An error with an optional title and message (else the general error text). The one button
     * reads extButtonText (else OK) and also runs retryAction, when given, as it closes.
     */
    fun buildGeneralErrorDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        extButtonText: String? = null,
        retryAction: (() -> Unit)? = null,
    ): AlertDialog {
        val texts = context.translation()
        return AlertDialog.Builder(context)
            .setTitle(title ?: texts.common.error)
            .apply { message?.let { setMessage(it) } }
            .setPositiveButton(extButtonText ?: texts.common.ok) { _, _ -> retryAction?.invoke() }
            .create()
    }

    /** Asks before logging out: log out runs onLogout, close does nothing. */
    fun buildLogoutDialog(context: Context, onLogout: () -> Unit): AlertDialog {
        val texts = context.translation()
        return AlertDialog.Builder(context)
            .setTitle(texts.settings_menu_options.logout)
            .setPositiveButton(texts.common.button_logout) { _, _ -> onLogout() }
            .setNegativeButton(texts.common.button_close, null)
            .create()
    }

    /** The weather chip's details: the shown parts (null ones left out) and the data provider. */
    fun buildWeatherDialog(
        context: Context,
        title: String,
        temperatureText: String?,
        conditionText: String?,
        provider: String,
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(listOfNotNull(temperatureText, conditionText, provider).joinToString("\n\n"))
            .setPositiveButton(context.translation().common.ok, null)
            .create()

    /** A question with an image; one of the two buttons must answer it (it can't be cancelled). */
    fun buildConfirmDialog(
        context: Context,
        titleText: String,
        subtitleText: String,
        @DrawableRes imageResId: Int,
        positiveButtonText: String,
        negativeButtonText: String,
        positiveButtonClickListener: () -> Unit,
        negativeButtonClickListener: () -> Unit,
    ): AlertDialog =
        AlertDialog.Builder(context)
            .setIcon(imageResId)
            .setTitle(titleText)
            .setMessage(subtitleText)
            .setCancelable(false)
            .setPositiveButton(positiveButtonText) { _, _ -> positiveButtonClickListener() }
            .setNegativeButton(negativeButtonText) { _, _ -> negativeButtonClickListener() }
            .create()

    /**
     * The terms the user has to accept (updated ones when isUpdate), each a link (the consent's
     * remote name, address) shown under its translated name; the title names the one consent, or
     * both. Accepting runs consentListener; declining runs onDecline. An update can't be cancelled.
     */
    fun buildTermsAndConditionsDialog(
        context: Context,
        isUpdate: Boolean,
        labelAndLink: List<Pair<String, String>>,
        consentListener: View.OnClickListener,
        onDecline: () -> Unit,
    ): AlertDialog {
        val texts = context.translation()
        val links = SpannableStringBuilder()
        labelAndLink.forEach { (label, url) ->
            if (links.isNotEmpty()) links.append("\n\n")
            val start = links.length
            links.append(texts.consents.getOrKey(label))
            links.setSpan(URLSpan(url), start, links.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val title = labelAndLink.map { it.first }.distinct().singleOrNull() ?: "both"
        val dialog = AlertDialog.Builder(context)
            .setTitle(texts.consents.getOrKey(title))
            .setMessage(links)
            .setCancelable(!isUpdate)
            .setPositiveButton(texts.common.ok, null)
            .setNegativeButton(texts.common.button_logout) { _, _ -> onDecline() }
            .create()
        return dialog.linkMessageWhenShown {
            it.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener { button ->
                consentListener.onClick(button)
                it.dismiss()
            }
        }
    }

    private fun helpLayoutDialog(
        context: Context,
        title: String,
        description: String,
        mail: String?,
        phone: String?,
        additionalInfo: String?,
        closeText: String,
    ): Pair<AlertDialog, DialogHelpBinding> {
        val binding = DialogHelpBinding.inflate(LayoutInflater.from(context))
        binding.title.text = title
        binding.message.text = description
        binding.tvMail.setTextOrRemove(mail)
        binding.tvPhone.setTextOrRemove(phone)
        binding.tvEndDescription.setTextOrRemove(additionalInfo)
        binding.okButton.text = closeText
        val dialog = AlertDialog.Builder(context).setView(binding.root).create()
        binding.okButton.setOnClickListener { dialog.dismiss() }
        // The app's build id, for support, once read from the assets (it may be missing).
        val scope = MainScope()
        dialog.setOnShowListener {
            scope.launch {
                runCatching { context.readBuildId() }.onSuccess {
                    binding.buildId.text = it
                    binding.buildId.visibility = View.VISIBLE
                }
            }
        }
        dialog.setOnDismissListener { scope.cancel() }
        return dialog to binding
    }

    private fun TextView.setTextOrRemove(value: String?) {
        if (value.isNullOrBlank()) visibility = View.GONE else text = value
    }

    /** Links in the message open when tapped; then the dialog's own step, if any, once shown. */
    private fun AlertDialog.linkMessageWhenShown(then: (AlertDialog) -> Unit = {}): AlertDialog = apply {
        setOnShowListener {
            findViewById<TextView>(android.R.id.message)?.movementMethod = LinkMovementMethod.getInstance()
            then(this)
        }
    }

    private fun Context.translation(): Translation =
        EntryPointAccessors.fromApplication(applicationContext, EliqApplication_HiltComponents.SingletonC::class.java)
            .translation()
}
