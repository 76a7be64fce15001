/*
 * Shows one onboarding page. newInstance packs a page index and a serialized welcome screen into
 * the arguments bundle, and onViewCreated reads the screen back to fill the title, body text,
 * image and background. The title style comes from the screen's font, and the image is found at
 * runtime by its drawable resource name. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package io.jalvolia.core.login.ui.onboarding

import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import io.jalvolia.core.R
import io.jalvolia.core.databinding.IntroFragmentLayoutBinding
import io.jalvolia.core.utilities.extensions.style
import io.jalvolia.eliqmodels.dep.WelcomeFont
import io.jalvolia.eliqmodels.dep.WelcomeScreen
import java.io.Serializable

class IntroFragment : Fragment() {

  private var _binding: IntroFragmentLayoutBinding? = null
  /**
   * Non-null accessor for _binding; it throws if read before onCreateView or after onDestroyView.
   */
  private val binding: IntroFragmentLayoutBinding
    get() = _binding!!

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Throws only when no arguments bundle is attached; if the bundle lacks the key, getInt
    // returns 0 instead.
    val page = arguments?.getInt(PAGE) ?: throw RuntimeException("Fragment must contain a page argument!")
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    _binding = IntroFragmentLayoutBinding.inflate(inflater, container, false)
    // Tags the page root with its index, or null when there are no arguments.
    binding.root.tag = arguments?.getInt(PAGE)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    val argument = requireArguments()

    val welcomeItem = getWelcomeScreenItem(argument)

    with(binding) {
      // Turns each literal backslash-n pair into a real line break, so header text Save\nmore,
      // stored with a backslash and an n, shows on two lines.
      title.text = welcomeItem?.header?.replace("\\n", System.lineSeparator())
      title.style(getFontResId(welcomeItem?.fontFamily))

      description.text = welcomeItem?.body?.replace("\\n", System.lineSeparator())

      ivPager.setImageDrawable(getDrawableFromResourceName(
              root,
              welcomeItem?.image
      ))
      introBackground.background =
          ContextCompat.getDrawable(root.context, R.drawable.welcome_background_color)
    }
  }

  @StyleRes
  private fun getFontResId(font: WelcomeFont?): Int {
    // OTHER and a missing font both fall back to the bold style, the same one BOLD uses.
    return when (font) {
      WelcomeFont.NORMAL -> R.style.eliqBodyRegularText
      WelcomeFont.SEMI_BOLD -> R.style.eliqBodyRegularText_SemiBold
      WelcomeFont.BOLD -> R.style.eliqBodyRegularText_Bold
      WelcomeFont.OTHER -> R.style.eliqBodyRegularText_Bold
      null -> R.style.eliqBodyRegularText_Bold
    }
  }

  @Suppress("DEPRECATION")
  private fun getWelcomeScreenItem(argument: Bundle): WelcomeScreen? {
    // API 33 added the typed getSerializable; older releases need the deprecated untyped call, and
    // the safe cast then yields null for a missing or mismatched value.
    val welcomeScreenItem = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
      argument.getSerializable(WELCOME_SCREEN_ITEM, WelcomeScreen::class.java)
    else
      argument.getSerializable(WELCOME_SCREEN_ITEM)
    return welcomeScreenItem as? WelcomeScreen
  }

  private fun getDrawableFromResourceName(view: View, resourceName: String?): Drawable? {
    // getIdentifier returns 0 when no drawable in the app package has that name, so the image view
    // is cleared rather than failing.
    val resId = view.resources.getIdentifier(resourceName ?: "", "drawable", view.context.packageName)
    return if (resId > 0) AppCompatResources.getDrawable(view.context, resId) else null
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding lets the view hierarchy be freed while the fragment instance itself
    // lives on.
    _binding = null
  }

  companion object {
    private const val PAGE = "page"
    private const val WELCOME_SCREEN_ITEM = "welcomeScreenItem"

    /**
     * Both values go into the arguments bundle so they survive fragment re-creation and are read
     * back by onCreateView and onViewCreated.
     */
    fun newInstance(page: Int, item: WelcomeScreen): IntroFragment {
      val fragment = IntroFragment()
      with(fragment) {
        arguments = Bundle().apply {
          putInt(PAGE, page)
          putSerializable(WELCOME_SCREEN_ITEM, item as Serializable)
        }
      }
      return fragment
    }
  }
}
