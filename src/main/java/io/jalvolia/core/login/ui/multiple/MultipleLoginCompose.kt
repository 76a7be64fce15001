/*
 * Builds the login screen in Compose: a background, onboarding content, and a login area whose
 * layout is chosen from a list of login types. LoginView checks only the first type and the list
 * size. A single email type shows an email form, a single sign-up-link type shows a sign-in and
 * sign-up pair, and every other list goes to LoginButtons, which draws one control per entry with
 * "or" dividers between them. Every user action is passed out through LoginViewClickListener
 * callbacks. The only state held here is the email text and its validation flag in LoginEmailView;
 * the BankID loading flag comes in from the caller.
 */
package io.jalvolia.core.login.ui.multiple

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import io.jalvolia.core.R
import io.jalvolia.core.login.ui.LoginBackground
import io.jalvolia.core.login.ui.onboarding.OnBoardScreen
import io.jalvolia.core.ui_components.compose.EliqButton
import io.jalvolia.core.ui_components.compose.EliqLoadingButton
import io.jalvolia.core.ui_components.compose.ComposeClickableText
import io.jalvolia.core.ui_components.compose.ComposeTextView
import io.jalvolia.core.ui_components.compose.OutLinedEmailEditText
import io.jalvolia.core.ui_components.compose.outlineButtonStyle
import io.jalvolia.core.ui_components.compose.regularTextStyle
import io.jalvolia.core.ui_components.compose.roundButtonStyle
import io.jalvolia.eliqmodels.dep.LoginScreenType
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import io.jalvolia.eliqmodels.translation.BankID
import io.jalvolia.eliqmodels.translation.Common
import io.jalvolia.eliqmodels.translation.LoginHelp
import io.jalvolia.eliqmodels.translation.SignInStart
import io.jalvolia.eliqmodels.translation.Translation

import timber.log.Timber

/**
 * Root screen composable; it passes loginScreenType, translation, listener and bankIdButtonClicked
 * down to the child view it selects, and places the help text under every variant.
 */
@Composable
fun LoginView(
    loginScreenType: List<LoginScreenType>,
    onBoardItem: List<WelcomeScreen>,
    translation: Translation,
    loginViewClickListener: LoginViewClickListener,
    bankIdButtonClicked: Boolean
) {
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Box draws its children in order, so the background is placed first to sit underneath the
        // content column.
        LoginBackground()

        // The onboarding content uses weight(1F, fill = false), so the login container below it is
        // measured first at its own size and onboarding gets only the leftover height, possibly
        // less. This keeps the login controls on screen when onboarding is tall.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .navigationBarsPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // ON BOARDING TEXT
            OnBoardScreen(
                onBoardItem = onBoardItem,
                modifier = Modifier
                    .weight(1F, fill = false)
            )

            // LOGIN CONTAINER
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    .padding(
                        horizontal = dimensionResource(id = R.dimen.margin_standard)
                    )
                    .padding(
                        top = dimensionResource(id = R.dimen.margin_large),
                        bottom = dimensionResource(id = R.dimen.margin_standard)
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // Only the first entry picks the branch. An empty list gives null and falls to
                // else, where LoginButtons loops over nothing and draws no login controls. For
                // example, [LOGIN_EMAIL] shows the email form, while [LOGIN_BANKID, LOGIN_EMAIL]
                // goes to else and shows two buttons with one divider.
                when (loginScreenType.firstOrNull()) {

                    // MAGIC LINK LOGIN
                    LoginScreenType.LOGIN_EMAIL -> {
                        // The email form appears only when email is the sole type; [LOGIN_EMAIL,
                        // LOGIN_EMAIL_SIGNUP_LINK] draws buttons instead.
                        if (loginScreenType.size == 1) {
                            LoginEmailView(
                                translation = translation.sign_in_start,
                                loginViewClickListener = loginViewClickListener
                            )
                        } else {
                            LoginButtons(
                                loginScreenType = loginScreenType,
                                translation = translation,
                                loginViewClickListener = loginViewClickListener,
                                bankIdButtonClicked = bankIdButtonClicked
                            )
                        }
                    }

                    // SIGN UP LINK LOGIN
                    LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK -> {
                        // A sole sign-up-link type shows LoginSignupView, which offers both sign
                        // in and sign up, not just the sign-up button that LoginButtons would
                        // draw.
                        if (loginScreenType.size == 1) {
                            LoginSignupView(
                                translation = translation.sign_in_start,
                                loginViewClickListener = loginViewClickListener
                            )
                        } else {
                            LoginButtons(
                                loginScreenType = loginScreenType,
                                translation = translation,
                                loginViewClickListener = loginViewClickListener,
                                bankIdButtonClicked = bankIdButtonClicked
                            )
                        }
                    }

                    else -> {
                        LoginButtons(
                            loginScreenType = loginScreenType,
                            translation = translation,
                            loginViewClickListener = loginViewClickListener,
                            bankIdButtonClicked = bankIdButtonClicked
                        )
                    }
                }

                // The help text is shown for every login type, including an empty list, and its
                // click goes to onClickText.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            top = dimensionResource(id = R.dimen.margin_large)
                        )
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.margin_standard)
                        ),
                    contentAlignment = Alignment.BottomCenter
                ) {
                    ComposeClickableText(
                        text = translation.login_help.entry_text,
                        onClick = {
                            loginViewClickListener.onClickText()
                        }
                    )
                }
            }
        }
    }
}

/**
 * Draws one control per entry in list order, so a repeated type is drawn twice. Types other than
 * the three handled below draw no button.
 */
@Composable
fun LoginButtons(
    loginScreenType: List<LoginScreenType>,
    translation: Translation,
    loginViewClickListener: LoginViewClickListener,
    bankIdButtonClicked: Boolean
) {
    // Indices are used instead of a for-each loop so each step can tell whether it is at the last
    // entry when it places a divider.
    for (i in loginScreenType.indices) {

        when (loginScreenType[i]) {

            LoginScreenType.LOGIN_EMAIL -> {
                // MAGIC LINK
                EliqButton(
                    text = translation.sign_in_start.sign_in,
                    style = roundButtonStyle(),
                    buttonClickListener = {
                        loginViewClickListener.onClickMagicLink()
                    }
                )
            }

            LoginScreenType.LOGIN_EMAIL_SIGNUP_LINK -> {
                // SIGNUP LINK
                EliqButton(
                    text = translation.sign_in_start.sign_up,
                    style = outlineButtonStyle(),
                    buttonClickListener = {
                        loginViewClickListener.onClickSignUp()
                    }
                )
            }

            // The spinner state comes only from the caller's bankIdButtonClicked. The click calls
            // onClickBankId and changes nothing here, so the caller has to set the flag and later
            // clear it.
            LoginScreenType.LOGIN_BANKID -> {
                // BANKID
                EliqLoadingButton(
                    text = translation.bank_id.login_via_bankid,
                    style = outlineButtonStyle(),
                    isLoading = bankIdButtonClicked,
                    buttonClickListener = {
                        loginViewClickListener.onClickBankId()
                    }
                )
            }

            else -> {

            }
        }

        // Dividers go between entries only; three entries give two "or" dividers and a single
        // entry gives none.
        if (i != loginScreenType.lastIndex) DividerText(text = translation.common.or)
    }
}

/**
 * Email entry form; the sign-in button stays disabled until the field's validator reports a valid
 * address.
 */
@Composable
fun LoginEmailView(
    translation: SignInStart,
    loginViewClickListener: LoginViewClickListener
) {
    // remember keeps the text and the flag across recompositions; both start empty or false again
    // if this view leaves the composition.
    val emailText = remember { mutableStateOf("") }
    val isValidated = remember { mutableStateOf(false) }

    // The field reports both the validity and the current text on each change, and both are stored
    // so the button can read them. showError lets the field display errorLabel.
    OutLinedEmailEditText(
        label = translation.email_address,
        showError = true,
        errorLabel = translation.provide_correct_email,
        validatedListener = { validated, text ->
            isValidated.value = validated
            emailText.value = text
        }
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

    // isEnabled reads isValidated, so each validator report recomposes the button. The click sends
    // the last text the field reported.
    EliqButton(
        text = translation.sign_in,
        style = roundButtonStyle(),
        isEnabled = isValidated.value,
        buttonClickListener = {
            loginViewClickListener.onClickEmail(
                userEmail = emailText.value
            )
        }
    )
}

/**
 * A sign-in and sign-up pair with no email field. Sign in calls onClickMagicLink, the same
 * callback as the LOGIN_EMAIL button in LoginButtons.
 */
@Composable
fun LoginSignupView(
    translation: SignInStart,
    loginViewClickListener: LoginViewClickListener
) {
    EliqButton(
        text = translation.sign_in,
        style = roundButtonStyle(),
        buttonClickListener = {
            loginViewClickListener.onClickMagicLink()
        }
    )

    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_standard)))

    EliqButton(
        text = translation.sign_up,
        style = outlineButtonStyle(),
        buttonClickListener = {
            loginViewClickListener.onClickSignUp()
        }
    )
}

/**
 * Horizontal rule with centred text. The two dividers have equal weight, so they split the width
 * left after the text. IntrinsicSize.Min sizes the row to its tallest child, the padded text.
 */
@Composable
fun DividerText(text: String) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        Divider(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
            thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )

        ComposeTextView(
            text = text,
            style = regularTextStyle(),
            modifier = Modifier
                .padding(dimensionResource(id = R.dimen.margin_short))
                .align(Alignment.CenterVertically)
        )

        Divider(
            modifier = Modifier
                .weight(1F)
                .align(Alignment.CenterVertically),
            thickness = 1.dp,
            color = colorResource(id = R.color.horizontalSeparator)
        )
    }
}

/**
 * Design-time preview. The first type is LOGIN_BANKID, so LoginView takes the else branch: a
 * BankID button, an "or" divider, then the sign-in button. Translation sets only the strings this
 * screen reads, and the listener only logs each callback with Timber.
 */
@Preview
@Composable
fun Preview() {
    LoginView(
        loginScreenType = listOf(LoginScreenType.LOGIN_BANKID, LoginScreenType.LOGIN_EMAIL),

        onBoardItem = listOf(
            WelcomeScreen(
                header = "header 1",
                body = "Body 1",
                image = "logo",
                background = "login_background",
                fontFamily = WelcomeFont.NORMAL,
                fontTextColor = ""
            ),
            WelcomeScreen(
                header = "header 2",
                body = "Body 2",
                image = "logo",
                background = "login_background",
                fontFamily = WelcomeFont.NORMAL,
                fontTextColor = ""
            )
        ),


        translation = Translation(

            sign_in_start = SignInStart(sign_in = "Login Magic Link"),
            common = Common(or = "or"),
            login_help = LoginHelp(entry_text = "Hello"),
            bank_id = BankID(login_via_bankid = "Login BankID")

        ),

        loginViewClickListener = object : LoginViewClickListener {
            override fun onClickText() {
                Timber.d("onClickText()")
            }

            override fun onClickBankId() {
                Timber.d("onClickBankId()")
            }

            override fun onClickMagicLink() {
                Timber.d("onClickMagicLink()")
            }

            override fun onClickSignUp() {
                Timber.d("onClickSignUp()")
            }

            override fun onClickEmail(userEmail: String) {
                Timber.d("onClickEmail()")
            }
        },
        bankIdButtonClicked = false
    )
}
