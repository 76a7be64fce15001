/*
 * Names the parts an account balance card can show, per config.
 */
package io.jalvolia.appstructure.domain.model

enum class CardFeature {
  ACCOUNT_BALANCE,
  LATEST_BILL,
  VIEW_BILL,
  INFO_BUTTON,
  BILL_INFO,
  PAYMENT_BUTTON,
  BALANCE_DATE,
}
