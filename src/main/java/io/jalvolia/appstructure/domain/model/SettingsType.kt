/*
 * Names each kind of settings entry, turns a remote string into one, and marks which kinds count
 * as external.
 */
package io.jalvolia.appstructure.domain.model

enum class SettingsType {
  CUSTOMER_SERVICE,
  SETTINGS,
  GENERAL_SETTINGS,
  BILLING,
  MY_HOME,
  MY_ACCOUNT,
  BILLS_AND_PAYMENTS,
  LOGOUT,
  APP_VERSION,
  BUILD_ID,
  FAQ,
  CONTACT,
  NOTIFICATIONS,
  HOME_PROFILE,
  ADDRESS,
  PERSONAL_DETAILS,
  CLAIM_REQUEST,
  MY_TARIFF,
  PV_SYSTEM,
  PRIVACY_POLICY,
  HALF_HOUR_CONSENT,
  EMERGENCY_PHONE_NUMBER,
  BILLING_DETAILS,
  MARKETING_PREFERENCES,
  CUSTOMER_INFORMATION,
  CONTACT_FORM,
  TOP_UP,
  HOME_DETAILS,
  PAYMENTS,
  METER_READS,
  METER_READS_HISTORY,
  CONTRACT_RENEWAL,
  REPORT_MOVE,
  INVOICE_PREFERENCE,
  LANGUAGE,
  DIGITAL_METER,
  METER_CONNECTION,
  LINK,
  HOURLY_TARIFF;

  companion object {
    /**
     * A new list of these eight kinds is built on each read.
     */
    val externalTypes: List<SettingsType>
      get() {
        return listOf(
          FAQ,
          PRIVACY_POLICY,
          TOP_UP,
          REPORT_MOVE,
          INVOICE_PREFERENCE,
          LINK,
          METER_CONNECTION,
          HOURLY_TARIFF
        )
      }

    /**
     * Matching is exact and case-sensitive on the constant name: "FAQ" gives FAQ, while "faq" or
     * an unknown name makes valueOf throw, so null is returned.
     */
    fun fromRemote(value: String): SettingsType? {
      return try {
        valueOf(value)
      } catch (ignored: Exception) {
        null
      }
    }
  }
}
