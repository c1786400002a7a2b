package com.norlafen.degla.featuremain

import androidx.test.core.app.ActivityScenario
import com.norlafen.degla.R
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.fragments.ride.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.ApiServer

/** M1 host and M2 home map, from MainActivity as a signed-in user reaches it. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [HostGeocoder::class])
class HomeTest {
    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = ApiServer.start(0)
        System.setProperty("degla.api.url", server.baseUrl())
        signIn(server)
        HostGeocoder.answer = emptyList()
    }

    @After
    fun tearDown() = server.stop()

    private fun ActivityScenario<MainActivity>.home(): HomeFragment {
        var home: HomeFragment? = null
        onActivity { home = it.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager.fragments[0] as HomeFragment }
        return home!!
    }

    @Test
    fun signedInOpensTheHomeMap() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            idle()
            scenario.onActivity { assertEquals(R.id.homeFragment, it.navController.currentDestination?.id) }
            assertTrue(scenario.home().binding.confirmCard.isShown)
        }
    }
}
