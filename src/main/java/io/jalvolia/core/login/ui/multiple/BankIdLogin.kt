package io.jalvolia.core.login.ui.multiple

/** Opens the BankID app for each started order and polls the order until it ends. */
internal suspend fun collectBankIdTicket(listener: DynamicLoginFragment) {
    listener.bankIdViewModel.bankIdOrder.collect { order ->
        listener.openBankIdApp(order.autoStartToken)
        listener.observeTicketStatus(order.orderRef)
    }
}

/** An order that could not be started: offline, or the backend's error key. */
internal suspend fun collectBankIdLoginStatus(listener: DynamicLoginFragment) {
    listener.bankIdViewModel.bankIdError.collect { error ->
        if (error.message == "no_internet_connection") listener.onHandleNoInternet() else listener.onHandleError(error.message)
    }
}

/** The work between a BankID sign-in and the main screen: the signed-in user's texts. */
internal suspend fun runLoginJob(eventHubSender: DynamicLoginFragment) {
    eventHubSender.bankIdViewModel.fetchTranslations()
}
