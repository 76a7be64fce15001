package io.jalvolia.core.main_menu.ui.home

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import io.jalvolia.appstructure.domain.model.HomeCard
import io.jalvolia.core.main_menu.TabBarActivity
import io.jalvolia.core.translation.data.TranslationRepositoryImpl
import io.jalvolia.core.translation.data.TranslationsDataSourceImpl
import io.jalvolia.eliqdepparser.EliqParser
import io.jalvolia.testing.StandInBackend
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A user signed in (with the stand-in's English texts, as login fetches them) on the tab bar's home tab. */
class HomeTab(backend: StandInBackend, email: String = "alva@example.com") {
    init {
        signInWithTexts(backend, email)
    }

    val activity: TabBarActivity = Robolectric.buildActivity(TabBarActivity::class.java).setup().get()
    val home: HomeFragment = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()

    fun until(condition: () -> Boolean) = settleUntil(condition)

    fun card(card: HomeCard): View? = home.binding.cardsLayout.getCardView(card)

    fun cards(): List<HomeCard> = HomeCard.entries.filter { card(it)?.parent != null }
        .sortedBy { home.binding.cardsLayout.indexOfChild(card(it)) }

    fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

/** The texts of the dialog shown last. */
fun latestDialogTexts(tab: HomeTab): List<String> =
    tab.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView)

/** The tab bar's page on screen. */
val HomeTab.page: Int get() = activity.findViewById<androidx.viewpager2.widget.ViewPager2>(io.jalvolia.core.R.id.vpTabs).currentItem

/** A user (Alva unless named) signed in, with the stand-in's English texts as login fetches them. */
fun signInWithTexts(backend: StandInBackend, email: String = "alva@example.com") = runBlocking {
    backend.signIn(email)
    TranslationRepositoryImpl(
        TranslationsDataSourceImpl(backend.api), EliqParser(), backend.context.assets, backend.prefs, backend.db.userDao(),
    ).fetchTranslations("en-GB")
}

/** Runs the main looper (its clock too: the cards are debounced) until the condition holds. */
fun settleUntil(condition: () -> Boolean) {
    repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        if (condition()) return
        Thread.sleep(250)
    }
    throw AssertionError("not reached")
}
