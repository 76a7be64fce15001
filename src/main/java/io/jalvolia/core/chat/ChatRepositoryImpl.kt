/*
 * Fetches chat connection data from ChatDataSource and publishes the outcome as a ChatResult on a
 * shared flow. chatManager.type decides whether a RingCentral token or a web chat URL is
 * requested. Callers should collect getResult() before calling fetchChatData(), because the flow
 * keeps no replay and drops emissions that no collector receives.
 */
package io.jalvolia.core.chat

import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.network.service.ApiResult
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

class ChatRepositoryImpl @Inject constructor(
    override val chatManager: ChatManager, private val chatDataSource: ChatDataSource
) : ChatRepository {
    /**
     * With no replay or buffer, emit suspends until the current collectors take each value, and it
     * drops the value when there are none.
     */
    private val chatResult = MutableSharedFlow<ChatResult>()
    override fun setFCMToken(token: String) {
        chatManager.initFCM(token)
    }

    private suspend fun getChatToken(body: RingCentralChatRequest) {
        val result = chatDataSource.getChatToken(body)
        // Any ApiResult other than Success becomes ChatResult.Error, so the failure detail is not
        // passed on.
        if (result is ApiResult.Success) chatResult.emit(
            ChatResult.RingCentralChat(
                chat = result.data
            )
        )
        else chatResult.emit(ChatResult.Error)
    }

    private suspend fun getChatUrl() {
        val result = chatDataSource.getChatWebUrl()
        if (result is ApiResult.Success) chatResult.emit(
            ChatResult.WebChat(
                chat = result.data
            )
        )
        else chatResult.emit(ChatResult.Error)
    }

    override suspend fun fetchChatData() {
        // A type other than the two handled ones emits Error without making a network call.
        when (chatManager.type) {
            ChatType.RING_CENTRAL -> {
                getChatToken(
                    RingCentralChatRequest(
                        10619469657L,
                        chatManager.installId
                    )
                )
            }

            ChatType.WEB_BASED -> {
                getChatUrl()
            }

            else -> {
                chatResult.emit(ChatResult.Error)
            }
        }
    }

    override fun getResult(): Flow<ChatResult> {
        return chatResult
    }
}
