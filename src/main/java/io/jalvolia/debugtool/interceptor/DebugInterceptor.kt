package io.jalvolia.debugtool.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/** Keeps a short in-memory log of the app's backend calls (method, URL, status) for debugging. */
class DebugInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val response = chain.proceed(request)
        synchronized(logs) {
            if (logs.size == MAX_LOGS) logs.removeAt(0)
            logs.add("${request.method} ${request.url} -> ${response.code}")
        }
        return response
    }

    companion object {
        private const val MAX_LOGS = 100
        private val logs = mutableListOf<String>()

        fun clearLogs() {
            synchronized(logs) { logs.clear() }
        }
    }
}
