/*
 * Hosts the auth screens in a Hilt-injected activity. onCreate inflates the binding, builds a
 * LoadingDialog, sets the content view, applies the language update and then reads the
 * NavController from the nav host fragment. Public members let other code navigate with shared
 * fade options, show or hide the loading dialog, or leave for MainActivity.
 */
package com.norlafen.degla.featureauth.presentation

import android.content.Intent
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment

import com.norlafen.degla.R
import com.norlafen.degla.core.LoadingDialog
import com.norlafen.degla.core.updateLanguage
import com.norlafen.degla.databinding.ActivityAuthBinding
import com.norlafen.degla.featuremain.presentation.MainActivity

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class AuthActivity : Hilt_AuthActivity() {

    private lateinit var binding: ActivityAuthBinding
    private lateinit var loadingDialog: LoadingDialog
    /**
     * Assigned in setupNavController during onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController

    val generalAnimationOptions by lazy {
        NavOptions.Builder().setEnterAnim(R.anim.fade_in)
            .setExitAnim(R.anim.fade_out)
            .setPopEnterAnim(R.anim.fade_in)
            .setPopExitAnim(R.anim.fade_out)
            .build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAuthBinding.inflate(layoutInflater)
        loadingDialog = LoadingDialog(this)
        setContentView(binding.root)

        updateLanguage()

        setupNavController()
    }

    private fun setupNavController() {
        // Must run after setContentView so the layout's fragment exists; the cast throws if it is
        // missing or not a NavHostFragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
    }


    fun gotoMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Finishing removes this activity from the back stack, so pressing back in MainActivity
        // does not return to the auth flow.
        finish()
    }

    fun showLoading() {
        loadingDialog.showLoading()
    }

    fun hideLoading() {
        loadingDialog.hideLoading()
    }

}
