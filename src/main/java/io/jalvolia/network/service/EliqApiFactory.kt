package io.jalvolia.network.service

import com.google.gson.JsonSerializer
import com.google.gson.annotations.SerializedName
import io.jalvolia.core.database.PreferenceManager
import io.jalvolia.debugtool.interceptor.DebugInterceptor
import io.jalvolia.network.service.remote.auth.MagicLinkRequestBody
import io.jalvolia.utils.createGson
import java.lang.reflect.Type
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds EliqApi on OkHttp: every request carries the stored access token (when there is one)
 * as a Bearer token; the base URL comes from ApiSettings.
 */
fun createEliqApi(tokenRepository: TokenRepository, preferenceManager: PreferenceManager): EliqApi {
    val client = OkHttpClient.Builder()
        .addInterceptor { chain ->
            val token = tokenRepository.getAccessToken()
            val request = chain.request().newBuilder()
            if (token != null) request.header("Authorization", "Bearer $token")
            chain.proceed(request.build())
        }
        .addInterceptor(DebugInterceptor())
        .build()
    // A sealed request body is written as the subclass it is, not as its empty base.
    val plain = createGson()
    val gson = plain.newBuilder()
        .registerTypeHierarchyAdapter(MagicLinkRequestBody::class.java,
            JsonSerializer<MagicLinkRequestBody> { src, _, _ -> plain.toJsonTree(src) })
        .create()
    return Retrofit.Builder()
        .baseUrl(ApiSettings.baseUrl(preferenceManager))
        .client(client)
        // Suspend calls resume on their own dispatcher; no hop through the main thread.
        .callbackExecutor { it.run() }
        .addConverterFactory(EnumQueryConverter)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()
        .create(EliqApi::class.java)
}

/** Enums in paths and queries are sent under their JSON names (@SerializedName), as in bodies. */
private object EnumQueryConverter : Converter.Factory() {
    override fun stringConverter(
        type: Type, annotations: Array<out Annotation>, retrofit: Retrofit,
    ): Converter<*, String>? {
        val enumClass = (type as? Class<*>)?.takeIf { it.isEnum } ?: return null
        return Converter<Enum<*>, String> { value ->
            enumClass.getField(value.name).getAnnotation(SerializedName::class.java)?.value ?: value.name
        }
    }
}
