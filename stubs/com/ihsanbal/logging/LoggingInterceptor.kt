// Stand-in for com.ihsanbal.logging (LoggingInterceptor), served only on JitPack: an OkHttp
// interceptor that adds the configured headers to each request and logs the exchange at its level.
package com.ihsanbal.logging

import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.Response

class LoggingInterceptor private constructor(
    private val level: Level,
    private val headers: Map<String, String>
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder().apply {
            headers.forEach { (name, value) -> header(name, value) }
        }.build()
        if (level != Level.NONE) log.info("--> ${request.method} ${request.url}")
        if (level == Level.HEADERS || level == Level.BODY) log.info(request.headers.toString())
        val response = chain.proceed(request)
        if (level != Level.NONE) log.info("<-- ${response.code} ${request.url}")
        if (level == Level.BODY) log.info(response.peekBody(Long.MAX_VALUE).string())
        return response
    }

    class Builder {
        private var level = Level.BASIC
        private val headers = LinkedHashMap<String, String>()

        fun setLevel(level: Level) = apply { this.level = level }

        fun addHeader(name: String, value: String) = apply { headers[name] = value }

        fun build() = LoggingInterceptor(level, headers.toMap())
    }

    private companion object {
        val log: Logger = Logger.getLogger("LoggingInterceptor")
    }
}
