package com.dranotix.player.ui.profile

import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.data.remote.api.AppApi
import com.dranotix.player.standin.AppApiStandIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.EntitlementManager
import unnamed.MemberCardState
import unnamed.NetworkFailure
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.ProfileRepository
import unnamed.ProfileStateHolder
import unnamed.VipRepository

/** The profile's VIP badge and member card come from the app-API stand-in's member info, and only from it. */
@RunWith(RobolectricTestRunner::class)
class ProfileViewModelTest {
    private val standIn = AppApiStandIn()
    private var serverUp = true
    private val api: AppApi =
        NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))

    @After
    fun tearDown() {
        if (serverUp) standIn.close()
    }

    /** The profile as Hilt builds it: one repository behind both the view model and the state holder. */
    private fun openProfile(repository: ProfileRepository) =
        ProfileViewModel(ApplicationProvider.getApplicationContext<Context>(), repository, ProfileStateHolder(repository))

    @Test
    fun nonMemberUntilTheServerSaysMember() {
        val repository = ProfileRepository(api)
        val vm = openProfile(repository)
        val first = runBlocking { repository.refreshMember() } as NetworkSuccess
        assertFalse(first.data.isMember)
        assertEquals(MemberCardState(false, null), vm.avatar.value)
        assertFalse(vm.vipStatus.value)

        runBlocking {
            val entitlement = EntitlementManager(api)
            val vip = VipRepository(api, entitlement)
            val product = (vip.getProducts() as NetworkSuccess).data.first()
            val order = (OrderRepository(api, entitlement).submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
            assertTrue(standIn.markPaid(order.outTradeNo))
        }
        // A profile opened now loads the member info by itself.
        val memberRepository = ProfileRepository(api)
        // A new repository that was never refreshed, so its member state can only come from the
        // view model's own load.
        val member = openProfile(memberRepository)
        // Waits at most 5 s, advancing the main looper by 20 ms each round and sleeping 10 ms of
        // real time; if the deadline passes, the assertions below fail instead.
        val deadline = System.currentTimeMillis() + 5_000
        while (!member.avatar.value.isMember && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertTrue(member.vipStatus.value)
        assertTrue(member.avatar.value.expireTime!! > System.currentTimeMillis())

        // A failed refresh leaves the card as the server last said.
        standIn.close()
        serverUp = false
        assertTrue(runBlocking { memberRepository.refreshMember() } is NetworkFailure)
        assertTrue(member.avatar.value.isMember)
    }
}
