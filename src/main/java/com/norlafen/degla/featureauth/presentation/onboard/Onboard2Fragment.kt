/*
 * Shows the second and final onboarding page, loading its illustration and logo through Coil and
 * offering the unsaved language as a switch label. Unlike the first page, all three exits (next,
 * skip and close) clear the first-run flag in PrefsHelper before opening login with the host
 * activity's animation options. The second pin image is tinted white from code.
 */
package com.norlafen.degla.featureauth.presentation.onboard

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.updateLanguage
import com.norlafen.degla.databinding.FragmentOnboard2Binding
import com.norlafen.degla.featureauth.presentation.AuthActivity

class Onboard2Fragment : Fragment(R.layout.fragment_onboard2) {
    private lateinit var parent: AuthActivity
    private lateinit var binding: FragmentOnboard2Binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentOnboard2Binding.bind(requireView())
        // Throws if the host is anything but AuthActivity, whose controller and animation options
        // every handler uses.
        parent = requireActivity() as AuthActivity

        // Set before the images load; a saved "ar" shows the English label, and anything else
        // shows the Arabic one.
        binding.langTv.setText(getString(if (PrefsHelper.getLanguage() == "ar") R.string.en else R.string.ar))

        val illustrationImg = binding.illustrationImg
        Coil.imageLoader(illustrationImg.context).enqueue(
            ImageRequest.Builder(illustrationImg.context).data(R.drawable.i2).target(illustrationImg).build()
        )

        // Applies the white color state list to the second pin when the view is created.
        binding.pinImg2.imageTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.white)

        val logo = binding.logo
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context).data(R.drawable.logo2).target(logo).build()
        )

        // This is the last page, so next ends onboarding exactly like skip and close: it clears
        // the first-run flag and opens login.
        binding.nextBtn.setOnClickListener {
            PrefsHelper.setFirst(false)
            parent.navController.navigate(
                R.id.loginFragment,
                null,
                parent.generalAnimationOptions
            )
        }
        // Has the same effect as next on this page, so changing how onboarding ends means editing
        // all three handlers.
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
            // Any saved value other than "ar" switches to Arabic, which matches the label chosen
            // above.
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
