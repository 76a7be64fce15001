/*
 * Builds Compose text styles from the app's color and dimension resources and renders strings as
 * styled Compose text. Each style factory returns a ComposeTextStyle that pairs a TextStyle with a
 * maxLines limit. ComposeTextView passes its string through the fromHtml extension and then
 * toAnnotatedString, which copies link, color, bold/italic, underline and strikethrough spans from
 * the resulting Spanned onto an AnnotatedString. ComposeClickableText skips that parsing and shows
 * its string as given. The previews render each style inside EliqComposeTheme.
 */
package io.jalvolia.core.ui_components.compose

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import io.jalvolia.core.R
import io.jalvolia.core.ui_components.compose.theme.EliqComposeTheme
import io.jalvolia.core.ui_components.compose.theme.eliqFontFamily
import io.jalvolia.core.utilities.extensions.fromHtml

/**
 * Font sizes are read from dimension resources and their numerical
 * value is reused as `sp`.
 */

@Composable
fun cardHeadingTextStyle(maxLines: Int = 1) : ComposeTextStyle {
    // Uses the same size resource and weight as topBarTextStyle, but passes maxLines through;
    // topBarTextStyle leaves maxLines to ComposeTextStyle's own default.
    return ComposeTextStyle(
        TextStyle(
            color = colorResource(R.color.darkPrimaryText),
            fontSize = dimensionResource(R.dimen.tvHeading2Size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = eliqFontFamily
        ),
        maxLines
    )
}


@Composable
fun mediumCardHeadingTextStyle() : ComposeTextStyle{
    // Semi-bold at the smaller tvHeading3Size; maxLines is not passed, so ComposeTextStyle's
    // default applies.
    return ComposeTextStyle(
        textStyle = TextStyle(
            color = colorResource(R.color.darkPrimaryText),
            fontSize = dimensionResource(id = R.dimen.tvHeading3Size).value.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
            fontFamily = eliqFontFamily
        )
    )
}


@Composable
fun topBarTextStyle(): ComposeTextStyle{
    return ComposeTextStyle(
        TextStyle(
            color = colorResource(id = R.color.darkPrimaryText),
            fontSize = dimensionResource(id = R.dimen.tvHeading2Size).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = eliqFontFamily
        )
    )
}

@Composable
fun regularBoldTextStyle(
    maxLines: Int = 1,
    color: Color? = null,
    fontSize: Dp? = null
): ComposeTextStyle{
    // Only the numeric value of a Dp override is used, so fontSize = 14.dp gives 14.sp. The
    // tvBodyRegularSize dimension and the darkPrimaryText color are read only when the matching
    // argument is null.
    return ComposeTextStyle(
        TextStyle(
            color = color ?: colorResource(R.color.darkPrimaryText),
            fontSize = (fontSize?.value ?: dimensionResource(R.dimen.tvBodyRegularSize).value).sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = eliqFontFamily
        ),
        maxLines
    )
}

@Composable
fun regularTextStyle(
    maxLines: Int = 1,
    color : Color? = null,
    fontSize : Dp? = null,
): ComposeTextStyle{
    // Same fallbacks as regularBoldTextStyle; the only difference is FontWeight.Normal instead of
    // SemiBold.
    return ComposeTextStyle(
        TextStyle(
            color = color ?: colorResource(id = R.color.darkPrimaryText),
            fontSize = (fontSize?.value ?: dimensionResource(id = R.dimen.tvBodyRegularSize).value).sp,
            fontWeight = FontWeight.Normal,
            fontFamily = eliqFontFamily
        ),
        maxLines
    )
}

@Composable
fun smallTextStyle(
    maxLines: Int = 1,
    color : Color? = null,
    fontSize : Dp? = null,
): ComposeTextStyle{
    // Falls back to tvBodySmallSize when no fontSize is given, and to darkPrimaryText when no
    // color is given.
    return ComposeTextStyle(
        TextStyle(
            color = color ?: colorResource(id = R.color.darkPrimaryText),
            fontSize = (fontSize?.value ?: dimensionResource(id = R.dimen.tvBodySmallSize).value).sp,
            fontWeight = FontWeight.Normal,
            fontFamily = eliqFontFamily
        ),
        maxLines
    )
}


@Composable
fun ComposeTextView(
    text: String,
    style: ComposeTextStyle,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
){
    // Markup in the string becomes styles rather than visible tags, and any links get
    // toAnnotatedString's default underlined link color. Text past style.maxLines lines is cut and
    // ends with an ellipsis. With the factories' default of 1, that means a single line.
    Text(
        text = text.fromHtml().toAnnotatedString(),
        modifier = modifier,
        style = style.textStyle,
        fontWeight = style.textStyle.fontWeight,
        textAlign = textAlign,
        overflow = TextOverflow.Ellipsis,
        maxLines = style.maxLines
    )
}

@Composable
fun ComposeClickableText(
    modifier: Modifier = Modifier,
    text: String,
    onClick: (Int) -> Unit
){
    // The string is wrapped as plain text with no HTML parsing, and the link color, size and
    // weight are fixed here rather than taken from a ComposeTextStyle. onClick receives the
    // character offset that was tapped.
    ClickableText(
        text = AnnotatedString(text),
        modifier = modifier,
        style = TextStyle(
            color = colorResource(R.color.secondaryButtonText),
            fontSize = dimensionResource(id = R.dimen.tvLinkSize).value.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = eliqFontFamily
        ),
        onClick = onClick
    )
}



/**
 * The default link style is built in the caller's composable context, which is why colorResource
 * can be used in a parameter default. map swaps span colors: a ForegroundColorSpan whose color
 * equals a key is drawn in the mapped value, and colors without a key keep their own.
 */
@Composable
fun Spanned.toAnnotatedString(
    style: SpanStyle = SpanStyle(
        color = androidx.compose.ui.res.colorResource(id = R.color.linkButtonText),
        textDecoration = TextDecoration.Underline),
    map: Map<Color, Color> = mapOf()
): AnnotatedString {
    val builder = AnnotatedString.Builder()
    // The plain characters are appended first, unchanged, so each span's start and end offsets in
    // the Spanned index the same characters in the builder.
    builder.append(this.toString())

    // Each span kind is collected over the whole text. Spans of other types are dropped from the
    // result.
    val urlSpan = this.getSpans(0,this.length,URLSpan::class.java)
    val styleSpan = this.getSpans(0,this.length, StyleSpan::class.java)
    val foregroundSpan = this.getSpans(0,this.length, ForegroundColorSpan::class.java)
    val underline = this.getSpans(0, this.length, UnderlineSpan::class.java)
    val strikethrough = this.getSpans(0, this.length, StrikethroughSpan::class.java)


    // A link gets the visual style plus a string annotation tagged "url" that holds its target, so
    // a caller can look up the URL under a tapped offset by that tag.
    urlSpan.forEach {
        val start = this.getSpanStart(it)
        val end = this.getSpanEnd(it)
        builder.addStyle(style,start,end)
        builder.addStringAnnotation(
            tag = "url",
            start = start,
            end = end,
            annotation = it.url
        )
    }

    foregroundSpan.forEach{
        val start = this.getSpanStart(it)
        val end = this.getSpanEnd(it)
        // The span's ARGB int is turned into a Compose Color so it can be compared with the keys
        // of map.
        val spanColor = Color(it.foregroundColor)
        builder.addStyle(
            style = SpanStyle(
                color = map[spanColor] ?: spanColor
            ),
            start = start,
            end = end
        )

    }

    styleSpan.forEach {
        val start = this.getSpanStart(it)
        val end = this.getSpanEnd(it)
        // Only BOLD, ITALIC and BOLD_ITALIC add a style. Any other Typeface value, such as NORMAL,
        // leaves that range unstyled.
        when(it.style){
            Typeface.BOLD -> {
                builder.addStyle(
                    style = SpanStyle(fontWeight = FontWeight.Bold),
                    start = start,
                    end = end,
                )
            }
            Typeface.ITALIC -> {
                builder.addStyle(
                    style = SpanStyle(fontStyle = FontStyle.Italic),
                    start = start,
                    end = end,
                )
            }
            Typeface.BOLD_ITALIC -> {
                builder.addStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight.Bold,
                        fontStyle = FontStyle.Italic
                    ),
                    start = start,
                    end = end
                )
            }
        }

    }

    // Underline spans are applied separately from link styling, so underlined text that is not a
    // link still shows the decoration.
    underline.forEach {
        val start = this.getSpanStart(it)
        val end = this.getSpanEnd(it)
        builder.addStyle(
            style = SpanStyle(textDecoration = TextDecoration.Underline),
            start= start,
            end = end
        )
    }

    // Strikethrough ranges become LineThrough decorations over the same offsets.
    strikethrough.forEach {
        val start = this.getSpanStart(it)
        val end = this.getSpanEnd(it)
        builder.addStyle(
            style = SpanStyle(textDecoration = TextDecoration.LineThrough),
            start = start,
            end = end
        )
    }

    // The builder holds the plain text plus every collected style and annotation.
    return builder.toAnnotatedString()
}


@Preview(showBackground = true)
@Composable
fun RegularTextPreview(){
    EliqComposeTheme {
        // Uses the style's TextStyle directly with Text, so the maxLines stored in
        // ComposeTextStyle is not applied here.
        Text(text = "Hi there!", style = regularTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun RegularBoldTextPreview(){
    EliqComposeTheme{
        Text(text = "HI there!", style = regularBoldTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun SmallTextPreview(){
    EliqComposeTheme{
        Text(text = "Hi there!", style = smallTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun CardHeadingTextPreview(){
    EliqComposeTheme {
        Text(text = "Hi there!", style = cardHeadingTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun MediumCardHeadingTextPreview(){
    EliqComposeTheme {
        Text(text = "Hi there!", style = mediumCardHeadingTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun TopbarTextPreview(){
    EliqComposeTheme {
        Text(text =  "Hi!", style = topBarTextStyle().textStyle)
    }
}

@Preview(showBackground = true)
@Composable
fun ClickableTextPreview(){
    EliqComposeTheme{
       // Calls ClickableText directly with regularTextStyle rather than going through
       // ComposeClickableText, so it shows the body style instead of the link style.
       ClickableText(text = AnnotatedString("Hi there!"),
           style = regularTextStyle().textStyle,
           onClick = {},
           overflow = TextOverflow.Ellipsis
       )
    }
}

@Preview(showBackground = true)
@Composable
fun HtmlTextPreview(){
    EliqComposeTheme {
        // The sample nests underline inside bold, uses bold-italic, and adds a line-through span.
        // ComposeTextView then maps each of these through fromHtml and toAnnotatedString.
        val htmlText = "<p><strong>Here's some <u>formatted</u></strong> <em><strong>HTML</strong></em> <span style='text-decoration: line-through'>text</span>.</p>"

        val composeTextStyle = regularTextStyle()
        ComposeTextView(text = htmlText, style = composeTextStyle)
    }
}
