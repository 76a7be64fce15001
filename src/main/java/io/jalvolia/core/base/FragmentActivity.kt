package io.jalvolia.core.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import io.jalvolia.analytics.events.Screen
import io.jalvolia.core.R
import io.jalvolia.core.main_menu.ui.bills.ui.BillsFragment

/**
 * A screen holding one of the app's fragments outside the tab bar, chosen by the intent its
 * factory builds: the bills list opened from settings. The fragment reports its own screen.
 */
class FragmentActivity : BaseActivity() {

    override val trackableScreen: Screen? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment)
        if (savedInstanceState == null) {
            val fragment = when (intent.getStringExtra(EXTRA_FRAGMENT)) {
                BILLS -> BillsFragment()
                else -> return finish()
            }
            supportFragmentManager.beginTransaction().replace(R.id.container, fragment).commit()
        }
    }

    companion object {
        private const val EXTRA_FRAGMENT = "fragment"
        private const val BILLS = "bills"

        fun newBillsIntent(context: Context): Intent =
            Intent(context, FragmentActivity::class.java).putExtra(EXTRA_FRAGMENT, BILLS)
    }
}
