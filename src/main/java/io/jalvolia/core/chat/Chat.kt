/*
 * Support chat plumbing. ChatDataSourceImpl asks EliqApi for either a chat token or a web chat
 * URL, each wrapped by getResult into an ApiResult. ChatResult tells those two outcomes and a
 * failure apart, and ChatManager keeps the data the chat provider needs for this installation. The
 * install id lasts across launches in private preferences, while the push token lives only in
 * memory until initFCM sets it.
 */
package io.jalvolia.core.chat

import android.content.Context
import io.jalvolia.eliqmodels.chat.ChatToken
import io.jalvolia.eliqmodels.chat.ChatWebUrl
import io.jalvolia.eliqmodels.chat.RingCentralChatRequest
import io.jalvolia.eliqmodels.dep.ChatConfig
import io.jalvolia.eliqmodels.dep.ChatType
import io.jalvolia.network.service.ApiResult
import io.jalvolia.network.service.BaseDataSource
import io.jalvolia.network.service.EliqApi
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/** The support chat: its provider's data for this installation, delivered through getResult. */
interface ChatRepository {
    val chatManager: ChatManager
    fun setFCMToken(token: String)
    suspend fun fetchChatData()
    fun getResult(): Flow<ChatResult>
}

/**
 * One success case for each data source call, plus Error, which carries no detail.
 */
sealed class ChatResult {
    data class RingCentralChat(val chat: ChatToken) : ChatResult()
    data class WebChat(val chat: ChatWebUrl) : ChatResult()
    object Error : ChatResult()
}

interface ChatDataSource {
    suspend fun getChatToken(body: RingCentralChatRequest): ApiResult<ChatToken>
    suspend fun getChatWebUrl(): ApiResult<ChatWebUrl>
}

class ChatDataSourceImpl @Inject constructor(private val service: EliqApi) : BaseDataSource(), ChatDataSource {
    /**
     * Both calls go through BaseDataSource's getResult, so they give ApiResult values matching the
     * interface's types.
     */
    override suspend fun getChatToken(body: RingCentralChatRequest) = getResult { service.getChatToken(body) }
    override suspend fun getChatWebUrl() = getResult { service.getChatWebUrl() }
}

/**
 * The chat provider the config names, with this installation's id (made once and kept) and the
 * push token the provider's messages come with.
 */
class ChatManager(context: Context, config: ChatConfig) {
    /**
     * A private preferences file named "chat" holds only the install id.
     */
    private val prefs = context.getSharedPreferences("chat", Context.MODE_PRIVATE)

    /**
     * Fixed when the manager is built; a provider change in the config needs a new ChatManager.
     */
    val type: ChatType = config.providerType.type

    /**
     * A saved id always wins. Only on first use is a random UUID saved with apply(), which writes
     * in the background, and the new id is used at once.
     */
    val installId: String? = prefs.getString(KEY_INSTALL_ID, null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString(KEY_INSTALL_ID, it).apply() }

    /**
     * Null until initFCM runs, and never saved, so each new ChatManager starts without a token.
     */
    var pushToken: String? = null
        private set

    fun initFCM(token: String) {
        pushToken = token
    }

    private companion object {
        const val KEY_INSTALL_ID = "install_id"
    }
}
