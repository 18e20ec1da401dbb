package com.dranotix.player

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.currentComposer
import com.dranotix.player.ui.navigation.AppLockSignal
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ScreenContent

/**
 * The launcher activity (the manifest's launcher entry and its icon aliases point here). Its content is AppRoot, through
 * the decompiled setContent body (ScreenContent 24). Going to the background sends the lock signal, so that the app
 * relocks when a PIN is set.
 */
@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent { ScreenContent(24).invoke(currentComposer, 0) }
    }

    override fun onStop() {
        super.onStop()
        AppLockSignal.INSTANCE.trigger()
    }

    /** Styles the status and navigation bars alike; Compose draws behind them. */
    fun applyBarStyle(style: SystemBarStyle) = enableEdgeToEdge(style, style)
}
