/*
 * Shows the account settings list and sends each tapped row to its screen, web page, dialog or
 * action. onCreateView inflates the binding, and onViewCreated sets the title, fills the
 * RecyclerView with the view model's static items and wires an optional debug entry. It then
 * starts two collectors and asks the view model to check the items; one collector swaps in updated
 * item lists and the other opens the meter connection URL. Taps come back through
 * onListFragmentInteraction, which switches on the item's SettingsType. The binding exists only
 * between onCreateView and onDestroyView.
 */
package io.jalvolia.core.main_menu.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import io.jalvolia.analytics.events.Screen
import io.jalvolia.analytics.events.TopUp
import io.jalvolia.appstructure.domain.model.SettingsType
import io.jalvolia.core.R
import io.jalvolia.core.base.BaseFragment
import io.jalvolia.core.base.FragmentActivity
import io.jalvolia.core.connect_meter.domain.model.UserConnectionURIResult
import io.jalvolia.core.consent.data.model.ConsentName
import io.jalvolia.core.databinding.FragmentSettingsListBinding
import io.jalvolia.core.debug_settings.DebugSettingsActivity
import io.jalvolia.core.main_menu.ui.home.cards.claim_request.ui.ClaimRequestActivity
import io.jalvolia.core.main_menu.ui.home.cards.meter_reads.ui.history.MeterReadHistoryActivity
import io.jalvolia.core.main_menu.ui.settings.billing_detail.BillingDetailActivity
import io.jalvolia.core.main_menu.ui.settings.consent.ConsentSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact.ContactUsActivity
import io.jalvolia.core.main_menu.ui.settings.contact_us.contact_form.ContactFormActivity
import io.jalvolia.core.main_menu.ui.settings.contract_renewal.ui.SettingContractRenewalActivity
import io.jalvolia.core.main_menu.ui.settings.customer_info.ui.CustomerInfoActivity
import io.jalvolia.core.main_menu.ui.settings.emergency_phone.EmergencyPhoneActivity
import io.jalvolia.core.main_menu.ui.settings.home_details.HomeDetailsActivity
import io.jalvolia.core.main_menu.ui.settings.home_profile.HomeProfileActivity
import io.jalvolia.core.main_menu.ui.settings.language.ui.LanguageSettingActivity
import io.jalvolia.core.main_menu.ui.settings.my_homes.MyHomesActivity
import io.jalvolia.core.main_menu.ui.settings.notifications.NotificationSettingsActivity
import io.jalvolia.core.main_menu.ui.settings.personal_details.PersonalDetailActivity
import io.jalvolia.core.main_menu.ui.settings.pv_system.PVSystemActivity
import io.jalvolia.core.main_menu.ui.settings.tariff.ui.SettingsTariffActivity
import io.jalvolia.core.ui_components.web.ui.WebViewActivity
import io.jalvolia.core.user.ui.MarketingPrefsActivity
import io.jalvolia.core.utilities.Utilities
import io.jalvolia.core.utilities.copyBuildIdToClipboard
import io.jalvolia.core.utilities.dialog.DialogFactory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Passes itself to every adapter it builds as the OnListFragmentInteractionListener, so the
 * adapter calls back here on a row tap.
 */
class SettingsFragment : BaseFragment(), OnListFragmentInteractionListener {

    /**
     * Scoped to this fragment by viewModels(), so the instance and its flows outlive view
     * recreation while the fragment stays.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()

    private var _binding: FragmentSettingsListBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Tracking uses this screen, and the TopUp event below also names ACCOUNT as its source.
     */
    override val trackableScreen: Screen = Screen.ACCOUNT

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentSettingsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTitle(settingsViewModel.getHeaderText(translation.menu_options.account))

        // Set the adapter
        binding.rvSetting.apply {
            // The first adapter shows the static list at once. observeData replaces it whenever
            // the dynamic flow emits. onBuildIdCopy is bound to the current context's
            // copyBuildIdToClipboard extension.
            adapter = MySettingsRecyclerViewAdapter(
                settingsViewModel.getSettingsItems(),
                this@SettingsFragment,
                onBuildIdCopy = requireContext()::copyBuildIdToClipboard
            )

            setScrollShadow(this)
        }

        // The click listener is only set when the debug screen is enabled; otherwise tapping llTop
        // does nothing.
        if (settingsViewModel.isDebugScreenEnabled()) {
            binding.llTop.setOnClickListener {
                startActivity(Intent(requireContext(), DebugSettingsActivity::class.java))
            }
        }

        observeData()
        // The check runs after both collectors are launched, so the updated list it may produce
        // has a collector waiting for it.
        settingsViewModel.checkSettingsItems()
    }

    private fun observeData() {
        // Launched in the view lifecycle scope, so collection stops when the view is destroyed and
        // never touches a cleared binding.
        viewLifecycleOwner.lifecycleScope.launch {
            settingsViewModel.getDynamicSettingsItems().collectLatest {
                // Each emission builds a whole new adapter rather than updating the old one.
                // collectLatest drops work still running for an older list.
                binding.rvSetting.adapter =
                    MySettingsRecyclerViewAdapter(it, this@SettingsFragment, onBuildIdCopy = requireContext()::copyBuildIdToClipboard)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            settingsViewModel.getUserMeterConnectionURI().collectLatest { result ->
                val uri = (result as? UserConnectionURIResult.Success)?.url
                dismissLoadingDialog()
                // A null or empty URL opens nothing and shows no error.
                if (!uri.isNullOrEmpty()) {
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
                }
            }
        }
    }

    override fun onListFragmentInteraction(item: SettingsItemWrapper) {

        // Most branches start an activity with no extras. Web branches take a link from the view
        // model, and some fall back to a string resource.
        when (item.settingsType) {

            // Bills open through the FragmentActivity factory intent instead of a direct activity
            // class.
            SettingsType.BILLS_AND_PAYMENTS -> {
                startActivity(
                    FragmentActivity.newBillsIntent(requireContext())
                )
            }

            SettingsType.HOME_PROFILE -> {
                val intent = Intent(requireContext(), HomeProfileActivity::class.java)

                startActivity(intent)
            }

            SettingsType.PERSONAL_DETAILS -> {
                val intent = Intent(requireContext(), PersonalDetailActivity::class.java)
                startActivity(intent)
            }

            SettingsType.ADDRESS -> {
                val intent = Intent(requireContext(), HomeDetailsActivity::class.java)
                startActivity(intent)
            }

            SettingsType.NOTIFICATIONS -> {
                val intent = Intent(requireContext(), NotificationSettingsActivity::class.java)
                startActivity(intent)
            }

            SettingsType.HALF_HOUR_CONSENT -> {
                val intent = Intent(requireContext(), ConsentSettingsActivity::class.java)
                startActivity(intent)
            }

            SettingsType.MY_TARIFF -> {
                val intent = Intent(requireContext(), SettingsTariffActivity::class.java)
                startActivity(intent)
            }

            SettingsType.CONTACT -> {
                val intent = Intent(requireContext(), ContactUsActivity::class.java)
                startActivity(intent)
            }

            SettingsType.CLAIM_REQUEST -> {
                val intent = Intent(requireContext(), ClaimRequestActivity::class.java)
                startActivity(intent)
            }

            SettingsType.FAQ -> {
                // ifEmpty only replaces an empty string: "" falls back to faq_link, but a link of
                // " " is passed through as it is.
                Utilities.openWeb(
                    requireContext(),
                    settingsViewModel.getItemLink(SettingsType.FAQ).ifEmpty {
                        getString(R.string.faq_link)
                    },
                    translation.settings_menu_options.faq
                )
            }

            SettingsType.TOP_UP -> {
                Utilities.openWeb(
                    requireContext(),
                    settingsViewModel.getItemLink(SettingsType.TOP_UP).ifEmpty {
                        getString(R.string.top_up_link)
                    },
                    translation.settings_menu_options.top_up
                )
                // The event is tracked after openWeb is called, on every tap of this row.
                trackEvent(
                    TopUp(sourceScreen = Screen.ACCOUNT)
                )
            }

            SettingsType.REPORT_MOVE -> {
                Utilities.openWeb(
                    requireContext(),
                    settingsViewModel.getItemLink(SettingsType.REPORT_MOVE).ifEmpty {
                        getString(R.string.web_link)
                    },
                    translation.settings_menu_options.contact_form
                )
            }

            SettingsType.PRIVACY_POLICY -> {
                // A null consent link shows an error dialog instead of opening a page.
                val link = settingsViewModel.getConsentLink(ConsentName.PRIVACY_AND_POLICY)
                if (link != null) {
                    Utilities.openWeb(
                        requireContext(), link,
                        translation.settings_menu_options.privacy_policy
                    )
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }

            SettingsType.INVOICE_PREFERENCE -> {
                val link = settingsViewModel.getInvoicePreferenceLink()
                // Uses isNotBlank, so an empty or whitespace-only link both lead to the error
                // dialog, unlike the ifEmpty fallbacks above.
                if (link.isNotBlank()) {
                    Utilities.openWeb(requireContext(), link, translation.settings_menu_options.invoice_preference)
                } else {
                    DialogFactory.buildErrorDialog(requireContext()).show()
                }
            }

            SettingsType.PV_SYSTEM -> {
                val intent = Intent(requireContext(), PVSystemActivity::class.java)
                startActivity(intent)
            }

            SettingsType.EMERGENCY_PHONE_NUMBER -> {
                val intent = Intent(requireContext(), EmergencyPhoneActivity::class.java)
                startActivity(intent)
            }

            SettingsType.BILLING_DETAILS -> {
                val intent = Intent(requireContext(), BillingDetailActivity::class.java)
                startActivity(intent)
            }

            SettingsType.MARKETING_PREFERENCES -> {
                val intent = Intent(requireContext(), MarketingPrefsActivity::class.java)
                startActivity(intent)
            }

            SettingsType.CUSTOMER_INFORMATION -> {
                val intent = Intent(requireContext(), CustomerInfoActivity::class.java)
                startActivity(intent)
            }

            SettingsType.CONTACT_FORM -> {
                val intent = Intent(requireContext(), ContactFormActivity::class.java)
                startActivity(intent)
            }

            SettingsType.LOGOUT -> {
                // logoutClicked only runs from the dialog's confirm callback; dismissing the
                // dialog leaves the user signed in.
                DialogFactory.buildLogoutDialog(requireContext()) {
                    logoutClicked()
                }.show()
            }

            SettingsType.HOME_DETAILS -> {
                val intent = Intent(requireContext(), MyHomesActivity::class.java)
                startActivity(intent)
            }

            SettingsType.METER_READS_HISTORY -> {
                val intent = Intent(requireContext(), MeterReadHistoryActivity::class.java)
                startActivity(intent)
            }

            SettingsType.CONTRACT_RENEWAL -> {
                val intent = Intent(requireContext(), SettingContractRenewalActivity::class.java)
                startActivity(intent)
            }

            SettingsType.LANGUAGE -> {
                val intent = Intent(requireContext(), LanguageSettingActivity::class.java)
                startActivity(intent)
            }

            SettingsType.LINK -> {
                // Opens the in-app web view with "url" and "title" extras. The title is the fixed
                // text "Web", not a translation.
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                intent.putExtra(
                    "url",
                    settingsViewModel.getItemLink(SettingsType.LINK).ifEmpty {
                        getString(R.string.web_link)
                    })
                intent.putExtra("title", "Web")
                startActivity(intent)
            }

            SettingsType.METER_CONNECTION -> {
                // The dialog stays up until the meter connection collector in observeData receives
                // a result and dismisses it.
                showLoadingDialog()
                settingsViewModel.fetchUserMeterConnectionURI()
            }
            SettingsType.HOURLY_TARIFF -> {
                val intent = Intent(requireContext(), WebViewActivity::class.java)
                // No fallback here: an empty link from the view model is passed to WebViewActivity
                // as it is.
                intent.putExtra("url", settingsViewModel.getItemLink(item.settingsType))
                intent.putExtra(
                    "title",
                    translation.settings_menu_options.hourly_tariff
                )
                startActivity(intent)
            }

            else -> {}
        }
    }

    /**
     * Runs on the main dispatcher in the view lifecycle scope, so progress is shown before the
     * suspending logOut starts and the call is cancelled if the view is destroyed first.
     */
    private fun logoutClicked() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            showProgress()
            settingsViewModel.logOut()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached while the binding is still valid, so the RecyclerView drops its
        // adapter and the adapter's reference to this fragment. The binding is cleared only after
        // that.
        binding.rvSetting.adapter = null
        _binding = null
    }
}
