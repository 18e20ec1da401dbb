/*
 * AppRoot shows a splash screen until the view model marks it shown. It then picks a start key
 * from the consent, PIN, unlock and VIP state, builds a back stack rooted at that key, and wraps
 * the stack in a navigator. NavDisplay renders the back stack and passes back gestures to the
 * navigator. Each key type maps to one screen in the entry provider, and most screens get the
 * navigator to move on. Screens that change app state update the view model first and then tell
 * the navigator. A single long-lived collector listens for the lock signal and relocks through
 * whichever navigator is current.
 */
package com.dranotix.player.ui.navigation

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.viewmodel.navigation3.rememberViewModelStoreNavEntryDecorator
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.runtime.rememberSaveableStateHolderNavEntryDecorator
import androidx.navigation3.ui.NavDisplay
import unnamed.AudioPlayerContent
import unnamed.ConsentBackground
import unnamed.ConsentContent
import unnamed.FeedbackContent
import unnamed.FilePreviewContent
import unnamed.HomeContent
import unnamed.IconSwitcherContent
import unnamed.LockContent
import unnamed.PageBackground
import unnamed.PhotoViewerContent
import unnamed.PinSettingsContent
import unnamed.PlayerContent
import unnamed.PrivateVideoListContent
import unnamed.ProfileContent
import unnamed.RemoteVideoPlayerContent
import unnamed.SplashScreen
import unnamed.TabBackground
import unnamed.VaultFolderListContent
import unnamed.VaultItemListContent
import unnamed.VipScreen
import unnamed.WebContentContent

/**
 * 整套导航的装配根：
 *  - 决定首屏（同意页 / 密码锁 / 会员门槛 / 主页）。
 *  - 把 {@link TopLevelBackStack} 交给 {@link NavDisplay} 驱动，负责返回手势与转场动画。
 *  - 底部导航栏仅在「已解锁 + 顶级 Tab」时显示。
 */
@Composable
fun AppRoot(model: RootViewModel = hiltViewModel()) {
    // The Java singleton keys, the tab list and the lock signal, read below as Kotlin objects and properties are: each
    // local is its Java class's INSTANCE (or static getter); as types (entry<Consent>) the names stay the classes.
    val Consent = com.dranotix.player.ui.navigation.Consent.INSTANCE
    val Lock = com.dranotix.player.ui.navigation.Lock.INSTANCE
    val VipGate = com.dranotix.player.ui.navigation.VipGate.INSTANCE
    val Home = com.dranotix.player.ui.navigation.Home.INSTANCE
    val Profile = com.dranotix.player.ui.navigation.Profile.INSTANCE
    val Vip = com.dranotix.player.ui.navigation.Vip.INSTANCE
    val AppLockSignal = com.dranotix.player.ui.navigation.AppLockSignal.INSTANCE
    val topLevelTabs = AppNavKeyKt.getTopLevelTabs()
    // Both flows become Compose state, so any change to the root state or to VIP status recomposes
    // this function and can change the start key below.
    val state by model.state.collectAsState()
    val isVip by model.vipFlow.collectAsState()

    // Returning early means no back stack, navigator or lock collector exists while the splash is
    // on screen.
    if (!state.splashShown) {
        SplashScreen(onFinished = { model.markSplashShown() })
        return
    }

    // 首屏由「是否同意 / 是否锁定 / 是否会员」决定。
    val startKey: AppNavKey = remember(state.consentAgreed, state.pinSet, state.unlocked, isVip) {
        // Branch order sets priority. For example, consentAgreed=false with a PIN set still gives
        // Consent. consentAgreed=true, pinSet=true and unlocked=false gives Lock even for a VIP.
        // Only an agreed, unlocked or PIN-less VIP reaches Home.
        when {
            !state.consentAgreed -> Consent
            state.pinSet && !state.unlocked -> Lock
            !isVip -> VipGate
            else -> Home
        }
    }

    // Keyed on startKey, so a change of start key (for example Lock to Home after unlocking)
    // creates a fresh stack and drops the old entries.
    val backStack = remember(startKey) { TopLevelBackStack(startKey) }
    // Because state is a delegated local, the lambda reads the collected value each time it is
    // called, not the value from this composition.
    val navigator = rememberAppNavigator(backStack) { state.unlocked }

    // 收到应用锁定信号时，若已设置密码则重新上锁并切到锁屏。
    // Started once: the signal replays its last value to a new collector, so an effect restarted for each new navigator
    // would relock right after every unlock. The current navigator is read when a signal arrives.
    val currentNavigator by rememberUpdatedState(navigator)
    LaunchedEffect(Unit) {
        AppLockSignal.events.collect {
            // The view model's state is read at the moment the signal arrives. Without a PIN the
            // signal is ignored and navigation stays as it is.
            if (model.state.value.pinSet) {
                model.lock()
                currentNavigator.lockNow()
            }
        }
    }

    // The bar is hidden while locked and on any screen outside the top-level tabs, such as Player
    // or Lock.
    val showBottomBar = state.unlocked && navigator.current in topLevelTabs
    // 根容器底色与当前根页保持一致。
    val rootContainerColor = when (navigator.current) {
        // VipGate is not checked in topLevelTabs here, yet it shares the tab background with the
        // tab screens.
        Home, Profile, Vip, VipGate -> TabBackground
        Consent -> ConsentBackground
        else -> PageBackground
    }
    // The scaffold's padding goes to NavDisplay so that page content is laid out clear of the
    // bottom bar.
    Scaffold(
        containerColor = rootContainerColor,
        bottomBar = { if (showBottomBar) AppBottomBar(navigator) }
    ) { padding ->
        NavDisplay(
            backStack = backStack.backStack,
            modifier = Modifier.padding(padding),
            entryDecorators = listOf(
                rememberSaveableStateHolderNavEntryDecorator(),
                rememberViewModelStoreNavEntryDecorator()
            ),
            // 系统返回键/手势交给导航器处理。
            onBack = { navigator.goBack() },
            entryProvider = entryProvider {
                // When the user agrees, consent is recorded first. The navigator then gets the PIN
                // and VIP values from this composition to choose the next screen.
                entry<Consent> {
                    ConsentContent(
                        navigator,
                        onAgree = {
                            model.markConsentAgreed()
                            navigator.onConsentDone(state.pinSet, isVip)
                        }
                    )
                }
                // The unlock is recorded in the view model before the navigator leaves the lock
                // screen.
                entry<Lock> {
                    LockContent(
                        onUnlocked = {
                            model.markUnlocked()
                            navigator.onUnlocked()
                        }
                    )
                }
                entry<Home> {
                    HomeContent(navigator)
                }
                entry<Profile> {
                    ProfileContent(navigator)
                }
                entry<PinSettings> {
                    // The PIN state is reloaded before the settings page is popped, so the lock
                    // decision sees the new PIN.
                    PinSettingsContent(onRefreshState = { model.refreshPinState(); navigator.goBack() })
                }
                // Keyed entries pass their key object through, which carries that screen's
                // arguments.
                entry<VaultFolderList> { key ->
                    VaultFolderListContent(navigator, key)
                }
                entry<VaultItemList> { key ->
                    VaultItemListContent(navigator, key)
                }
                entry<Player> { key ->
                    PlayerContent(navigator, key)
                }
                entry<PhotoViewer> { key ->
                    PhotoViewerContent(navigator, key)
                }
                entry<AudioPlayer> { key ->
                    AudioPlayerContent(navigator, key)
                }
                entry<FilePreview> { key ->
                    FilePreviewContent(navigator, key)
                }
                entry<IconSwitcher> {
                    IconSwitcherContent(navigator)
                }
                entry<WebContent> { key ->
                    WebContentContent(navigator, key)
                }
                entry<Feedback> {
                    FeedbackContent(navigator)
                }
                entry<Vip> {
                    VipScreen(navigator)
                }
                // The same VipScreen as Vip, but with locked=true, serving as the gate that
                // non-VIP users reach at start.
                entry<VipGate> {
                    VipScreen(
                        navigator,
                        locked = true
                    )
                }
                entry<PrivateVideoList> {
                    PrivateVideoListContent(navigator)
                }
                entry<RemoteVideoPlayer> { key ->
                    RemoteVideoPlayerContent(navigator, key)
                }
            }
        )
    }
}

