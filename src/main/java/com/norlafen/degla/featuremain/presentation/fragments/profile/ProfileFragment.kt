/*
 * Shows a user profile that a view model publishes as a flow of Resource states, and sends taps to
 * the edit, change-password and delete-account destinations. Once the view exists it binds the
 * layout and caches the host MainActivity, then starts collecting and wires the click listeners;
 * both later steps read those two fields, so they must be set first. Loading states drive the
 * activity's loading indicator, errors become toasts, and success fills the toolbar and form.
 */
package com.norlafen.degla.featuremain.presentation.fragments.profile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.FragmentProfileBinding
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class ProfileFragment : Hilt_ProfileFragment(R.layout.fragment_profile) {

    private lateinit var binding: FragmentProfileBinding
    /**
     * Scoped to profile_nav_graph, so destinations in that graph that request it this way share
     * one instance, and the profile state outlives this fragment while the graph stays on the back
     * stack.
     */
    private val viewModel:ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    private lateinit var parent:MainActivity


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding=FragmentProfileBinding.bind(requireView())

        parent=(requireActivity() as MainActivity)
        observeData()
        onEvents()

    }

    private fun observeData(){
        // Tied to the view's lifecycle, so collection is cancelled when the view is destroyed and
        // binding is not touched afterwards.
        viewLifecycleOwner.lifecycleScope.launch {

            viewModel.profileFlow.collectLatest {res->
                parent.hideLoading()
                when(res){
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(),res.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        val profile=res.data!!


                        val userImg=binding.toolbar.userImg
                        val image=profile.image
                        Coil.imageLoader(userImg.context).enqueue(
                            ImageRequest.Builder(userImg.context)
                                .data(image)
                                .target(userImg)
                                .build()
                        )
                        binding.toolbar.usernameTv.text=profile.firstName
                        binding.toolbar.editTv.underline()
                        binding.usernameEt.setText(profile.firstName)
                        binding.phoneEt.setText(profile.phone)
                        // Plus signs are stripped before parsing, so "+20" becomes phone code 20;
                        // the rest must be digits or toInt throws.
                        binding.ccp.setCountryForPhoneCode(profile.countryCode.replace("+","").toInt())
                        binding.emailEt.setText(profile.email)


                    }
                }
            }

        }
    }
    private fun onEvents(){
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.toolbar.editTv.setOnClickListener {
            parent.navController.navigate(R.id.editFragment,null,parent.generalAnimationOptions)
        }

        binding.deleteAccBtn.setOnClickListener{
            parent.navController.navigate(R.id.deleteAccountDialog)
        }

        binding.changePasswordBtn.setOnClickListener {
            parent.navController.navigate(R.id.changePasswordFragment,null,parent.generalAnimationOptions)
        }
    }


}
