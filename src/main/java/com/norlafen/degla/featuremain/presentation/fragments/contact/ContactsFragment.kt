/*
 * Shows the contact screen: it loads a logo image, collects the view model's contact state and
 * wires up three click handlers. Each state controls the host activity's loading indicator and
 * then shows either a toast or the phone number, and the contact it stores is used later by the
 * dial handler. Binding and parent must be set in onViewCreated before observeData and onEvents
 * run, because both of them read these fields.
 */
package com.norlafen.degla.featuremain.presentation.fragments.contact

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.makePhoneCall
import com.norlafen.degla.databinding.FragmentContactsBinding
import com.norlafen.degla.featuremain.domain.models.Contact
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint(Fragment::class)
class ContactsFragment : Hilt_ContactsFragment(R.layout.fragment_contacts) {
    lateinit var binding:FragmentContactsBinding
    lateinit var parent:MainActivity
    lateinit var contact: Contact
    private val viewModel:ContactsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds to the view already inflated from the layout given to the constructor, so nothing
        // is inflated a second time.
        binding = FragmentContactsBinding.bind(requireView())
        // The cast throws ClassCastException if any activity other than MainActivity hosts this
        // fragment.
        parent = requireActivity() as MainActivity
        val logo = binding.logo
        Coil.imageLoader(logo.context).enqueue(
            ImageRequest.Builder(logo.context).data(R.drawable.contact_us).target(logo).build()
        )
        observeData()
        onEvents()
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Hiding the indicator first on every state means only a Loading state leaves it
            // showing; collectLatest drops the handling of an older state once a newer one
            // arrives.
            viewModel.contactFlow.collectLatest {state->
                parent.hideLoading()
                when(state){
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(),state.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        // A Success is expected to carry data, and a null here throws
                        // NullPointerException.
                        contact = state.data!!
                        binding.phoneTv.text = contact.phone
                    }
                }
            }
        }

    }

    private fun onEvents() {
        binding.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.phoneCl.setOnClickListener {
            // Nothing to dial until the contacts have loaded.
            if (::contact.isInitialized) makePhoneCall(requireContext(),contact.phone)
        }
        binding.contactCl.setOnClickListener {
            // Uses the activity's shared animation options, so this transition matches other
            // screens.
            parent.navController.navigate(R.id.techSupportFragment,null,parent.generalAnimationOptions)
        }
    }
}
