/*
 * Declares the notification click callbacks, one per notification kind; most pass the header and
 * event type along with a kind-specific value.
 */
package io.jalvolia.core.listener

import io.jalvolia.eliqmodels.notifications.ActionPayload
import io.jalvolia.eliqmodels.notifications.Notification
import io.jalvolia.eliqmodels.notifications.NotificationCategories

interface NotificationAdapterListener {
  fun onReportClicked(monthYearName: String, header: String, eventType: String)
  /**
   * The category may be null.
   */
  fun onBudgetClicked(category: NotificationCategories?, header: String, eventType: String)
  fun onSubmitReadClicked(meterId: String, header: String, eventType: String)
  fun onAnomalyClicked(date: String, header: String, eventType: String)
  /**
   * This callback receives the whole notification instead of extracted fields.
   */
  fun onDownloadBillClicked(item: Notification)
  fun onCustomNotificationClicked(actionPayload: ActionPayload, header: String, eventType: String)
}
