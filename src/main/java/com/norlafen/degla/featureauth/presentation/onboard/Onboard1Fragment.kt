/*
 * Shows the first onboarding page. Its illustration and logo load through Coil, and a label offers
 * the language that is not currently saved. The buttons navigate with the hosting activity's
 * controller and shared animation options. Next goes on to the second page, while skip and close
 * first mark onboarding as seen in PrefsHelper and then open login.
 */
package com.norlafen.degla.featureauth.presentation.onboard

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.updateLanguage
import com.norlafen.degla.databinding.FragmentOnboard1Binding
import com.norlafen.degla.featureauth.presentation.AuthActivity

class Onboard1Fragment : Fragment(R.layout.fragment_onboard1) {
    private lateinit var parent: AuthActivity
    private lateinit var binding: FragmentOnboard1Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboard1Binding.bind(requireView())
        // This cast throws if the fragment is placed in any other activity, and every button
        // handler below depends on it for navigation.
        parent = requireActivity() as AuthActivity

        val illustrationImg = binding.illustrationImg
        // The request is enqueued and returns at once, so the image appears after the rest of
        // setup has run.
        Coil.imageLoader(illustrationImg.context).enqueue(
            ImageRequest.Builder(illustrationImg.context).data(R.drawable.i1).target(illustrationImg).build()
        )

        // The label names the other language: a saved "ar" shows the English string, and any other
        // value shows the Arabic one.
        binding.langTv.setText(getString(if (PrefsHelper.getLanguage() == "ar") R.string.en else R.string.ar))

        val logo = binding.logo
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context).data(R.drawable.logo2).target(logo).build()
        )

        // Moving to page two leaves the first-run flag set; only skip and close clear it on this
        // page.
        binding.nextBtn.setOnClickListener {
            parent.navController.navigate(
                R.id.onboard2Fragment,
                null,
                parent.generalAnimationOptions
            )
        }
        binding.skipBtn.setOnClickListener {
            PrefsHelper.setFirst(false)
            parent.navController.navigate(
                R.id.loginFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        binding.closeImg.setOnClickListener {
            PrefsHelper.setFirst(false)
            parent.navController.navigate(
                R.id.loginFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        binding.langTv.setOnClickListener {
            // Mirrors the label choice above, so a tap always switches to the language the label
            // shows.
            if (PrefsHelper.getLanguage() == "ar") {
                changeLanguage("en")
            } else {
                changeLanguage("ar")
            }
        }

    }

    private fun changeLanguage(lang: String) {
        PrefsHelper.setLanguage(lang)
        updateLanguage()
    }

}
