/*
 * Suspend use case contract for fetching a user by integer ID.
 */
package io.jalvolia.core.login.domain.usecase

interface FetchUserUseCase {
    suspend operator fun invoke(userId : Int)
}
