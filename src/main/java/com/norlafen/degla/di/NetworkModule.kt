/*
 * Builds the app-wide HTTP stack for Hilt: an OkHttp client with a logging interceptor and
 * two-minute timeouts, a Retrofit instance on that client with Gson conversion, and the two API
 * services Retrofit generates. Each is a singleton, so both services send their calls through one
 * shared client.
 */
package com.norlafen.degla.di

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.LoggingInterceptor
import com.norlafen.degla.featureauth.data.remote.AuthApiService
import com.norlafen.degla.featuremain.data.remote.MainApiService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideOkHttp(): OkHttpClient {
        // The interceptor logs each call at basic level and is set to add JSON Content-Type and
        // Accept headers; connecting and reading each give up after 120 seconds.
        return OkHttpClient.Builder().addInterceptor(
            LoggingInterceptor.Builder().setLevel(Level.BASIC)
                .addHeader("Content-Type", "application/json")
                .addHeader("Accept", "application/json")
                .build()
        ).connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .build()

    }


    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        // The base URL comes from the JVM system property degla.api.url when it is set, otherwise
        // from the fallback; Retrofit requires the URL to end with a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("degla.api.url", "https://backend.example/api/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }


    @Provides
    @Singleton
    fun provideMainApiService(retrofit: Retrofit): MainApiService {
        return retrofit.create(MainApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideAuthApiService(retrofit: Retrofit): AuthApiService {
        return retrofit.create(AuthApiService::class.java)
    }

}
