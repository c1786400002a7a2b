/*
 * Lets the user edit their profile name, phone, email and picture. When the view is created, the
 * fragment binds the layout and keeps the hosting MainActivity. It then collects two view model
 * flows and wires the click listeners. The profile flow fills the form, and the update flow
 * confirms the save and leaves the screen. Tapping the avatar opens the photo picker, the picked
 * URI goes to the cropper, and the crop result lands in onActivityResult, which stores the file in
 * image for the save button to send.
 */
package com.norlafen.degla.featuremain.presentation.fragments.profile

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import com.norlafen.degla.R
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.getRealPathFromURI
import com.norlafen.degla.databinding.FragmentEditProfileBinding
import com.norlafen.degla.featuremain.domain.models.UpdateBody
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.theartofdev.edmodo.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class EditProfileFragment : Hilt_EditProfileFragment(R.layout.fragment_edit_profile) {

    /**
     * Stays null until a crop succeeds and is passed unchanged to UpdateBody, so saving without a
     * new picture sends null.
     */
    private var image: File?=null
    /**
     * Scoped to profile_nav_graph, so screens in that graph share one ProfileViewModel instance.
     */
    private val viewModel: ProfileViewModel by hiltNavGraphViewModels(R.id.profile_nav_graph)
    lateinit var binding: FragmentEditProfileBinding
    lateinit var parent: MainActivity
    private val pickMedia =
        registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
            if (uri != null) {
                // Passing the fragment as the target sends the crop result back to this fragment's
                // onActivityResult.
                CropImage.activity(uri)
                    .start(requireContext(), this)

            } else {
                ToastUtils.showToast(requireContext(),getString(R.string.no_images_selected))
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before observeData and onEvents, because both read the lateinit binding and
        // parent fields.
        binding = FragmentEditProfileBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        observeData()
        onEvents()
    }


    private fun observeData() {
        lifecycleScope.launch {
            viewModel.profileFlow.collectLatest {
                // The spinner is hidden on every emission first, so only a Loading state leaves it
                // visible.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(),it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        binding.toolbar.userImg.load(it.data!!.image)
                        binding.usernameEt.setText(it.data.firstName)
                        binding.phoneEt.setText(it.data.phone)
                        // Strips the plus sign and then parses the rest, so "+20" selects country
                        // code 20.
                        binding.ccp.setCountryForPhoneCode(

                            it.data.countryCode.replace("+","").toInt()
                        )
                        binding.emailEt.setText(it.data.email)
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.updateFlow.collectLatest {
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(),it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(),getString(R.string.profile_update))
                        // After a successful save the screen closes instead of staying in the
                        // form.
                        parent.navController.popBackStack()
                    }
                }
            }
        }
    }

    private fun onEvents() {
        binding.toolbar.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.toolbar.userImg.setOnClickListener {
            pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        }
        binding.saveBtn.setOnClickListener {
            if (validate()) {
                // Text is read at click time, after validate has confirmed that all three fields
                // are non-empty.
                val body = UpdateBody(binding.usernameEt.text.toString(),binding.phoneEt.text.toString(),binding.emailEt.text.toString(),image )
                viewModel.updateProfile(body)
            }
        }

    }

    /**
     * Checks the fields in order and returns at the first empty one, so only one error shows at a
     * time; if name and email are both empty, only the name field is flagged.
     */
    private fun validate(): Boolean {
        if (TextUtils.isEmpty(binding.usernameEt.text)){
            binding.usernameEt.error = getString(R.string.required_field)
            return false
        }
        if (TextUtils.isEmpty(binding.phoneEt.text)){
            binding.phoneEt.error = getString(R.string.required_field)
            return false
        }
        if (TextUtils.isEmpty(binding.emailEt.text)){
            binding.emailEt.error = getString(R.string.required_field)
            return false
        }
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results with any other request code are ignored here.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            // A cancelled crop matches neither branch, so the previous image is kept without any
            // message.
            if (resultCode == Activity.RESULT_OK) {
                val resultUri = result.uri
                // The cropper returns a URI, but UpdateBody takes a File, so the URI is first
                // resolved to a file path.
                val realPath = parent.getRealPathFromURI(resultUri)
                image = File(realPath)
                (binding.toolbar.userImg).load(image)
            } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                val error = result.error
                ToastUtils.showToast(requireContext(),error.message.toString())
            }
        }
    }


}
