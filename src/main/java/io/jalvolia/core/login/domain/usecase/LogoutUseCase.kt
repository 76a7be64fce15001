/*
 * Suspend use case contract with no arguments for logging out.
 */
package io.jalvolia.core.login.domain.usecase

interface LogoutUseCase {
 suspend operator fun invoke()
}
