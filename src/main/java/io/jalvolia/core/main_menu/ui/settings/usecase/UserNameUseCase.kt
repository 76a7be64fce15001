package io.jalvolia.core.main_menu.ui.settings.usecase

import io.jalvolia.core.database.user.UserDAO
import javax.inject.Inject

/** The signed-in user's name; "" when none is stored. */
interface UserNameUseCase {
    operator fun invoke(): String
}

class UserNameUseCaseImpl @Inject constructor(private val userDAO: UserDAO) : UserNameUseCase {
    override fun invoke() = userDAO.getUser()?.name.orEmpty()
}
