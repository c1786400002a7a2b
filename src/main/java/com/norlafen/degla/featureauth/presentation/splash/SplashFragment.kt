/*
 * Shows the logo, then after a pause routes the user to onboarding when PrefsHelper.isFirst() is
 * true, to login when the stored token is empty, and otherwise to the main screen through the host
 * activity. onViewCreated binds the view and caches the activity, and onResume relies on both.
 */
package com.norlafen.degla.featureauth.presentation.splash

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.databinding.FragmentSplashBinding
import com.norlafen.degla.featureauth.presentation.AuthActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashFragment: Fragment(R.layout.fragment_splash) {

    private lateinit var binding: FragmentSplashBinding
    /**
     * Set in onViewCreated, which runs before onResume reads it.
     */
    private lateinit var parent: AuthActivity

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSplashBinding.bind(requireView())
        val logo = binding.logo
        // Coil loads the drawable asynchronously into the ImageView.
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context).data(R.drawable.logo1).target(logo).build()
        )
        parent = (requireActivity() as AuthActivity)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume and is cancelled with the lifecycle, so leaving before 800 ms skips
        // routing.
        lifecycleScope.launch {
            delay(800L)
            fadeAnimation()
            val nav = parent.navController
            when {
                PrefsHelper.isFirst() -> {
                    // Changes the graph's start destination, pops the splash entry, then pushes
                    // the target, so back does not return to the splash.
                    nav.graph.setStartDestination(R.id.onboard1Fragment)
                    nav.popBackStack()
                    nav.navigate(R.id.onboard1Fragment)
                }
                // Checked only when isFirst() is false.
                PrefsHelper.getToken().isEmpty() -> {
                    nav.graph.setStartDestination(R.id.loginFragment)
                    nav.popBackStack()
                    nav.navigate(R.id.loginFragment)
                }
                else -> {
                    parent.gotoMain()
                }
            }
        }
    }

    /**
     * Returns immediately; navigation does not wait for the fade.
     */
    private fun fadeAnimation(){
        val fadeOut = AlphaAnimation(1f, 0f).apply {
            interpolator = AccelerateInterpolator()
            // The fade runs from about 1000 ms to 1800 ms after the animation starts.
            startOffset = 1000
            duration = 800
        }
        // false lets each child keep its own interpolator.
        AnimationSet(false).apply {
            addAnimation(fadeOut)
            addAnimation(fadeOut)
        }.let {
            binding.root.animation = it
        }

    }
}
