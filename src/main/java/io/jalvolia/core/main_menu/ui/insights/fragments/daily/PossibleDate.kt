package io.jalvolia.core.main_menu.ui.insights.fragments.daily

import java.time.LocalDateTime

/** A day the day pager can show: its start and its key in the day totals (dd/MM/yyyy). */
data class PossibleDate(val date: LocalDateTime, val dateStr: String)
