/*
 * Lets the user report the driver of a trip. It reads the Trip from the fragment arguments, shows
 * the driver's photo, name and rating, checks the typed reason and sends it through the view
 * model. Results come back on the view model's flow, which drives the host MainActivity's loading
 * overlay, a toast and, on success, closing the dialog. onCreateView must set trip and parent
 * before onViewCreated uses them.
 */
package com.norlafen.degla.featuremain.presentation.fragments.reportdriver

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.norlafen.degla.R
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.underline
import com.norlafen.degla.databinding.DialogReportBinding
import com.norlafen.degla.featuremain.domain.models.Trip
import com.norlafen.degla.featuremain.presentation.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint(DialogFragment::class)
class ReportDriverDialog : Hilt_ReportDriverDialog() {

    lateinit var parent:MainActivity
    private lateinit var binding: DialogReportBinding
    private val viewModel: ReportDriverViewModel by viewModels()
    private lateinit var trip: Trip

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DialogReportBinding.inflate(inflater)
        parent = requireActivity() as MainActivity
        // The arguments must hold a Serializable Trip under "trip". Missing arguments make
        // requireArguments throw, and a different type makes the cast fail.
        trip = requireArguments().getSerializable("trip") as Trip
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()
        onEvents()
        observeData()
    }

    private fun setupUI() {
        val displayMetrics = resources.displayMetrics
        // For example, a 1080 px wide screen gives a 972 px dialog, with the height set by the
        // content.
        val dialogWidth = (displayMetrics.widthPixels * 0.90).toInt()
        requireDialog().window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent window background means only the layout's own background is drawn.
        requireDialog().window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val driverImg = binding.driverImg
        Coil.imageLoader(driverImg.context).enqueue(
            ImageRequest.Builder(driverImg.context).data(trip.driverImage).target(driverImg).build()
        )
        // A null last name still leaves a trailing space after the first name.
        binding.driverNameTv.text = trip.driverFirstName +" "+ (trip.driverLastName?:"")
        binding.ratingTv.text = trip.driverRate.toString()
        binding.ratingTv.underline()
    }

    private fun onEvents() {
        binding.sendBtn.setOnClickListener {
            // An empty reason only shows the error, and no request is sent.
            if (TextUtils.isEmpty(binding.reasonEt.text))
                binding.reasonEt.error = getString(R.string.required_field)
            else
                viewModel.reportDriver(trip.id, binding.reasonEt.text.toString())
        }
        binding.closeImg.setOnClickListener { dismiss() }
    }

    private fun observeData() {
        lifecycleScope.launch {
            viewModel.reportFlow.collectLatest {
                // The overlay is hidden on every emission, so it stays up only while the latest
                // value is Loading.
                parent.hideLoading()
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }
                    is Resource.Loading -> {
                        parent.showLoading()
                    }
                    is Resource.Success -> {
                        ToastUtils.showToast(requireContext(), getString(R.string.reported))
                        dismiss()
                    }
                }
            }
        }
    }

}
