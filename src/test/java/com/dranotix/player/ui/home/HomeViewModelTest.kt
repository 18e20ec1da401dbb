/*
 * Checks that HomeViewModel's uiState, a boolean VIP flag, tracks EntitlementManager after each
 * refresh against AppApiStandIn. The view model is built before the first refresh, so it has to
 * pick up later entitlement changes instead of a value read at construction.
 */
package com.dranotix.player.ui.home

import com.dranotix.player.core.network.NetworkModule
import com.dranotix.player.di.DataModule
import com.dranotix.player.standin.AppApiStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.EntitlementManager
import unnamed.NetworkSuccess
import unnamed.OrderRepository
import unnamed.VipRepository

/** The home tab's VIP state is the app's entitlement, which follows the app-API stand-in's member info. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val standIn = AppApiStandIn()

    @After
    fun tearDown() = standIn.close()

    @Test
    fun homeStateFollowsTheEntitlement() = runBlocking {
        val api = NetworkModule.provideAppApi(NetworkModule.provideRetrofit(standIn.baseUrl(), NetworkModule.provideOkHttpClient()))
        val entitlement = EntitlementManager(api)
        val vm = HomeViewModel(DataModule.provideHomeStateRepository(entitlement))
        entitlement.refresh()
        assertFalse(vm.uiState.value)

        val vip = VipRepository(api, entitlement)
        val product = (vip.getProducts() as NetworkSuccess).data.first()
        val order = (OrderRepository(api, entitlement).submitOrder(product, vip.payOptions.value.first()) as NetworkSuccess).data
        entitlement.refresh()
        // A submitted but unpaid order does not make the user a member.
        assertFalse(vm.uiState.value)
        standIn.markPaid(order.outTradeNo)
        entitlement.refresh()
        // After markPaid the next refresh turns the flag true, with no call made on the view model
        // itself.
        assertTrue(vm.uiState.value)
    }
}
