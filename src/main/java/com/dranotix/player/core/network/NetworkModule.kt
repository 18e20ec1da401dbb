/*
 * Sets up the app's network stack and interface bindings in Hilt's singleton component. The base
 * URL comes from a system property or a string resource and feeds one Retrofit instance, which
 * uses an OkHttp client carrying AuthInterceptor and then creates each API interface.
 * RepositoryBindings maps the interfaces view models request to concrete classes.
 */
package com.dranotix.player.core.network

import android.content.Context
import com.dranotix.player.R
import com.dranotix.player.core.billing.AgilePayLauncher
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.data.remote.api.DeviceApi
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import unnamed.AppConfigApi
import unnamed.AppConfigRepository
import unnamed.AuthInterceptor
import unnamed.CommonParams
import unnamed.EntitlementManager
import unnamed.EntitlementRepository
import unnamed.PayGateway
import unnamed.Session
import unnamed.VideoListLoader
import unnamed.VideoRepository

/** The app API client: OkHttp with AuthInterceptor, Retrofit with the kotlinx-serialization converter. */
@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /** System property that overrides the base URL setting (string resource app_api_base_url). */
    const val BASE_URL_PROPERTY = "dranotix.api.baseUrl"
    /**
     * Qualifier that ties provideBaseUrl's String to provideRetrofit's baseUrl parameter, so Hilt
     * can tell this String apart from any other.
     */
    const val BASE_URL = "appApiBaseUrl"

    /**
     * When the system property is set, it replaces the resource value for the whole run.
     */
    @Provides
    @Named(BASE_URL)
    fun provideBaseUrl(@ApplicationContext context: Context): String =
        System.getProperty(BASE_URL_PROPERTY) ?: context.getString(R.string.app_api_base_url)

    /**
     * Every request on this client passes through AuthInterceptor, whose CommonParams and Session
     * are constructed here instead of being injected.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(): OkHttpClient =
        OkHttpClient.Builder()
            .addInterceptor(AuthInterceptor(CommonParams(), Session()))
            .build()

    /**
     * Retrofit rejects a base URL with a path that lacks a trailing slash, so either source of the
     * URL must keep that form.
     */
    @Provides
    @Singleton
    fun provideRetrofit(@Named(BASE_URL) baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(Json.asConverterFactory("application/json".toMediaType()))
            .build()

    /**
     * Scoped as a singleton, so the API proxy is created once and shared.
     */
    @Provides
    @Singleton
    fun provideAppApi(retrofit: Retrofit): AppApi = retrofit.create(AppApi::class.java)

    @Provides
    @Singleton
    fun provideAppConfigApi(retrofit: Retrofit): AppConfigApi = retrofit.create(AppConfigApi::class.java)

    @Provides
    @Singleton
    fun provideDeviceApi(retrofit: Retrofit): DeviceApi = retrofit.create(DeviceApi::class.java)

    @Provides
    @Singleton
    fun provideAppConfigRepository(api: AppConfigApi): AppConfigRepository = AppConfigRepository(api)

    /**
     * Unscoped, so each injection point gets a new loader over the injected repository.
     */
    @Provides
    fun provideVideoListLoader(repository: VideoRepository): VideoListLoader = VideoListLoader(repository)
}

/** The interfaces the view models ask for, bound to their one implementation. */
@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindings {
    @Binds
    abstract fun bindEntitlementRepository(manager: EntitlementManager): EntitlementRepository

    @Binds
    abstract fun bindPayGateway(launcher: AgilePayLauncher): PayGateway
}
