package com.dranotix.player

import android.app.Application
import com.prisavia.analytics.core.lifecycle.AnalyticsActivityLifecycleCallback
import com.prisavia.central.PrisaviaCentral
import com.prisavia.central.PrisaviaCentralConfig
import com.prisavia.channelreader.ChannelReader
import com.prisavia.compliance.PrisaviaCompliance
import dagger.hilt.android.HiltAndroidApp

/**
 * The app's Application: Hilt's root, and the SDK's start. The central server, app id and app key are settings
 * (res/values/settings.xml); the system property `prisavia.central.server` overrides the server for a run.
 * The SDK waits for the user's consent (CHINA strategy) until the consent page grants it (RootViewModel.markConsentAgreed).
 */
@HiltAndroidApp(Application::class)
class PlayerApp : Hilt_PlayerApp() {

    override fun onCreate() {
        super.onCreate()
        PrisaviaCentral.init(
            this,
            PrisaviaCentralConfig.Builder()
                .appId(resources.getInteger(R.integer.prisavia_app_id))
                .appKey(getString(R.string.prisavia_app_key))
                .centralServer(System.getProperty("prisavia.central.server") ?: getString(R.string.prisavia_central_server))
                .channel(ChannelReader.getChannel(this))
                .tgPlatform(ChannelReader.getTgPlatformId(this))
                .complianceStrategy(PrisaviaCompliance.Strategy.CHINA)
                .build()
        )
        AnalyticsActivityLifecycleCallback.register(this)
    }
}
