/*
 * Holds one editor per home-profile data type, all built on ProfileTypeFragment. newInstance
 * stores the Property and the save label in the arguments through withArguments. onViewCreated
 * sets the title, then asks the subclass's showInputs to add its widgets to llData and return a
 * reader. Save runs that reader and sends the resulting patches through the activity's
 * HomeProfileViewModel. It then pops the back stack without waiting for the patch result. Answers
 * are read from the widgets only when Save is tapped.
 */
package io.jalvolia.core.main_menu.ui.settings.home_profile.profile_type

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.main_menu.home_profile_setup.HomeProfileViewModel
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileUtility
import io.jalvolia.eliqmodels.home_profile.PatchHomeProfile
import io.jalvolia.eliqmodels.home_profile.Property

/**
 * Edits one home-profile question (the Property in its arguments): the inputs of its data type,
 * and a save button that patches the current home's profile with the answers and closes.
 */
abstract class ProfileTypeFragment(private val layout: Int) : BaseFragment() {

    override val trackableScreen: Screen? = null
    /**
     * Scoped to the host activity, so it shares HomeProfileViewModel with HomeProfileActivity.
     */
    private val homeProfileViewModel by activityViewModels<HomeProfileViewModel>()
    /**
     * A getter, so the Property is read from the arguments on each access. requireArguments throws
     * if the fragment was built without withArguments.
     */
    protected val property get() = requireArguments().getSerializable(ARG_PROPERTY) as Property

    /** Adds the inputs to container and returns what reads the answers from them. */
    protected abstract fun showInputs(container: LinearLayout): () -> List<PatchHomeProfile>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(HomeProfileUtility.getTitleText(property, translation))
        // The inputs are built once per view. The returned reader closes over those widgets and
        // sees their state at the moment Save is tapped.
        val answers = showInputs(view.findViewById(R.id.llData))
        view.findViewById<AppCompatButton>(R.id.btnSave).apply {
            text = requireArguments().getString(ARG_SAVE)
            setOnClickListener {
                // An empty patch list is passed on as is. The editor closes right after the call,
                // whatever the patch's outcome.
                homeProfileViewModel.patchHomeProfile(null, answers())
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Shows a numeric keyboard that allows decimals. A null value leaves the field empty, and any
     * other value shows its toString, so 3.0 appears as "3.0".
     */
    protected fun numberInput(container: LinearLayout, value: Any?) = AppCompatEditText(requireContext()).apply {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        value?.let { setText(it.toString()) }
        container.addView(this)
    }

    companion object {
        private const val ARG_PROPERTY = "property"
        private const val ARG_SAVE = "saveBtnText"

        /**
         * An extension on T, so each subclass's newInstance gets its own type back. The Property
         * goes into the bundle as a Serializable, matching getSerializable above.
         */
        internal fun <T : ProfileTypeFragment> T.withArguments(property: Property, saveBtnText: String): T =
            apply { arguments = bundleOf(ARG_PROPERTY to property, ARG_SAVE to saveBtnText) }
    }
}

/** One of the possible values, as radio buttons. */
class SingleSelectFragment : ProfileTypeFragment(R.layout.fragment_single_select) {
    override fun showInputs(container: LinearLayout): () -> List<PatchHomeProfile> {
        // The RadioGroup keeps at most one of its buttons checked.
        val group = RadioGroup(requireContext()).also(container::addView)
        val buttons = property.possible_values.map { option ->
            RadioButton(requireContext()).apply {
                // The RadioGroup tracks the checked button by id, so each button gets a unique id.
                id = View.generateViewId()
                text = HomeProfileUtility.getValue(option, translation)
                group.addView(this)
                // Pre-checks the option whose value equals the current answer. With no match,
                // nothing is checked.
                isChecked = option.value == property.value
            }
        }
        // buttons and possible_values come from the same map, so index i matches between them. The
        // result is one patch for the checked option, or an empty list when none is checked.
        return {
            property.possible_values.filterIndexed { i, _ -> buttons[i].isChecked }
                .map { PatchHomeProfile(path = property.key, value = it.value) }
        }
    }

    companion object {
        fun newInstance(property: Property, saveBtnText: String): BaseFragment =
            SingleSelectFragment().withArguments(property, saveBtnText)
    }
}

/** A number; the answer is left as it was when the input is not one. */
class NumberSelectFragment : ProfileTypeFragment(R.layout.fragment_number_select) {
    override fun showInputs(container: LinearLayout): () -> List<PatchHomeProfile> {
        val input = numberInput(container, property.value)
        return {
            // For example, "12" gives a patch with 12.0. Empty or non-numeric text gives an empty
            // list, so the stored answer stays as it was.
            listOfNotNull(input.text?.toString()?.toDoubleOrNull()?.let { PatchHomeProfile(path = property.key, value = it) })
        }
    }

    companion object {
        fun newInstance(property: Property, saveBtnText: String): BaseFragment =
            NumberSelectFragment().withArguments(property, saveBtnText)
    }
}

/** Any of the possible values, as check boxes; the answer is the list of the checked ones. */
class MultipleSelectFragment : ProfileTypeFragment(R.layout.activity_multiple_select) {
    override fun showInputs(container: LinearLayout): () -> List<PatchHomeProfile> {
        // Any value that is not a list, including null, counts as nothing checked.
        val given = property.value as? List<*> ?: listOf<Any>()
        val boxes = property.possible_values.map { option ->
            AppCompatCheckBox(requireContext()).apply {
                text = HomeProfileUtility.getValue(option, translation)
                isChecked = option.value in given
                container.addView(this)
            }
        }
        return {
            // Always one patch, even with nothing checked; an empty list is then sent as the
            // value. For example, options a, b and c with a and c checked send [a, c].
            listOf(PatchHomeProfile(path = property.key, value = property.possible_values.filterIndexed { i, _ -> boxes[i].isChecked }.map { it.value }))
        }
    }

    companion object {
        fun newInstance(property: Property, saveBtnText: String): BaseFragment =
            MultipleSelectFragment().withArguments(property, saveBtnText)
    }
}

/** A count for each of the possible values (each a question of its own, by its key, in list with its answer). */
class MultipleSelectCounterFragment : ProfileTypeFragment(R.layout.fragment_number_select) {
    override fun showInputs(container: LinearLayout): () -> List<PatchHomeProfile> {
        val inputs = property.possible_values.map { option ->
            container.addView(AppCompatTextView(requireContext()).apply { text = HomeProfileUtility.getValue(option, translation) })
            // Each option's value is the key of a sub-question in property.list. That
            // sub-question's current value pre-fills the input, and a missing one leaves it empty.
            option.value to numberInput(container, property.list?.firstOrNull { it.key == option.value }?.value)
        }
        return {
            // Only inputs that hold a number produce a patch, at path = option value. For example,
            // two options filled with "2" and "" give one patch with 2.0.
            inputs.mapNotNull { (key, input) ->
                input.text?.toString()?.toDoubleOrNull()?.let { PatchHomeProfile(path = key, value = it) }
            }
        }
    }

    companion object {
        fun newInstance(property: Property, saveBtnText: String): BaseFragment =
            MultipleSelectCounterFragment().withArguments(property, saveBtnText)
    }
}
