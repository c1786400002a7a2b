/*
 * Shows a full-height bottom sheet for choosing an address. With an empty query it lists the
 * addresses saved through the view model; once typing pauses for 500 ms, it lists Places
 * autocomplete predictions instead. Tapping any row geocodes the row's name into coordinates,
 * saves the result through the view model, passes it to the OnEvent listener and closes the sheet.
 * A point picked on the map through PickLocationDialog goes to the listener directly. The adapter,
 * the search job and the cached saved list are shared state that the query listener, the search
 * callbacks and the flow collector all replace.
 */
package com.norlafen.degla.featuremain.presentation.fragments.searchforaddress

import android.app.Dialog
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import coil.Coil
import coil.request.ImageRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norlafen.degla.R
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.core.VerticalItemDecoration
import com.norlafen.degla.databinding.SheetSearchForAddressBinding
import com.norlafen.degla.featuremain.domain.models.Address
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.AddressesAdapter
import com.norlafen.degla.featuremain.presentation.fragments.picklocation.PickLocationDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(BottomSheetDialogFragment::class)
class AddressSearchSheet(private val onEvent: OnEvent? = null) : Hilt_AddressSearchSheet() {
    private lateinit var binding: SheetSearchForAddressBinding
    private lateinit var parent: MainActivity
    private val viewModel: AddressesViewModel by viewModels()
    private var geoAddressJob: Job? = null
    private lateinit var adapter: AddressesAdapter
    /**
     * One list is reused for every prediction result: searchForPlace clears it, hands it to the
     * adapter, refills it and then hands it over again.
     */
    private val addresses = mutableListOf<Address>()
    /**
     * Holds the saved addresses in reverse of the order the view model emits them, so clearing the
     * query can show them again without a new lookup.
     */
    private var localAddresses = emptyList<Address>()
    /**
     * One session token is created per sheet instance and is sent with every prediction request
     * this sheet makes.
     */
    private val token = AutocompleteSessionToken.newInstance()

    /**
     * This is the pending debounced search. Cancelling it only stops a search that has not yet
     * sent its request, which is why the success listener also checks the query.
     */
    private var searchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (rotation, restored process) without the caller's listener:
        // no one could take a choice, so it closes.
        if (onEvent == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SheetSearchForAddressBinding.inflate(inflater)

        // The cast throws if the sheet is hosted by any other activity. The parent is needed for
        // its showLoading and hideLoading calls.
        parent = requireActivity() as MainActivity

        // load logo
        Coil.imageLoader(binding.logo.context).enqueue(
            ImageRequest.Builder(binding.logo.context)
                .data(R.drawable.logo1)
                .target(binding.logo)
                .build()
        )

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Sizing waits for the show listener so that the sheet's container view is in place when
        // it is looked up.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            setupFullHeight(bottomSheetDialog)
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        val windowHeight = getWindowHeight()
        if (layoutParams != null) {
            // Setting the container to the whole display height and then forcing STATE_EXPANDED
            // opens the sheet at full height rather than at its peek height.
            layoutParams.height = windowHeight
        }
        bottomSheet.layoutParams = layoutParams
        behavior.state = BottomSheetBehavior.STATE_EXPANDED

    }

    private fun getWindowHeight(): Int {
        // Calculate window height for fullscreen use
        val displayMetrics = DisplayMetrics()
        // On API 30 and later, the real metrics of the activity's display are read. Older versions
        // fall back to the deprecated default display metrics.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requireActivity().display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        return displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before handleActions and observeData run, because both of them
        // assign lists to it.
        setupAddressesRecycler()
        handleActions()
        observeData()
    }

    /**
     * For example, typing 'caf' in three quick keystrokes cancels the jobs for 'c' and 'ca', so
     * only 'caf' is searched, 500 ms after the last key.
     */
    private fun searchDebounced(searchText: String) {
        // Cancel previous search job (if active)
        searchJob?.cancel()
        searchJob = lifecycleScope.launch {
            delay(500) // Wait for 500 ms after user stops typing
            searchForPlace(searchText) // Execute the search
        }
    }


    private fun setupAddressesRecycler() {
        adapter = AddressesAdapter(object : AddressesAdapter.OnItemClick {
            override fun onItemClickListener(address: Address) {
                // Loading stays visible until either the saved insert finishes or the lookup
                // fails; the sheet closes in both cases.
                parent.showLoading()
                lifecycleScope.launch {
                    val addressFromName = getAddressFromName(address.name)
                    if (addressFromName != null) {
                        // The callback runs when the insert job completes for any reason, so the
                        // listener is notified and the sheet dismissed even if that job is
                        // cancelled or fails.
                        viewModel.insertAddress(addressFromName.copy(isFromLocal = true))
                            .invokeOnCompletion {
                                Log.d(
                                    TAG,
                                    "onItemClickListener: ${addressFromName.name}${addressFromName.lat},${addressFromName.lng}"
                                )
                                onEvent?.onLocationSelected(addressFromName)
                                searchJob?.cancel()
                                searchJob = null
                                parent.hideLoading()
                                dismiss()
                            }
                    } else withContext(Dispatchers.Main) {
                        ToastUtils.showToast(
                            requireContext(), getString(R.string.error_location_address)
                        )
                        parent.hideLoading()
                        dismiss()
                    }
                }

            }

        })

        binding.locationsRv.adapter = adapter
        binding.locationsRv.addItemDecoration(VerticalItemDecoration())
    }


    private fun searchForPlace(query: String) {
        binding.progress.visibility = View.VISIBLE
        // Create a new Places client instance.
        val placesClient = Places.createClient(requireContext())

        // Use the builder to create a FindAutocompletePredictionsRequest.
        val request = FindAutocompletePredictionsRequest.builder()
            .setTypeFilter(null)
            .setSessionToken(token)
            .setQuery(query).build()


        // Both callbacks hide the progress indicator. Only an ApiException failure clears the
        // list, so stale predictions are not left behind in that case.
        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response: FindAutocompletePredictionsResponse ->
                binding.progress.visibility = View.GONE
                // An answer for a query no longer typed (cleared meanwhile) is dropped.
                if (binding.placesSv.query.toString() != query) return@addOnSuccessListener
                addresses.clear()
                adapter.addresses = addresses
                for (prediction in response.autocompletePredictions) {
                    Log.i(TAG, prediction.getFullText(null).toString())
                    // Predictions carry the full text in name and 0.0 coordinates; real coordinates
                    // are looked up only when the row is tapped, by geocoding that name in
                    // getAddressFromName.
                    addresses.add(
                        Address(
                            id = prediction.placeId, name = prediction.getFullText(null).toString(), address = prediction.getFullText(null)
                                .toString(), lat = 0.0, lng = 0.0
                        )
                    )
                }
                adapter.addresses = addresses
            }.addOnFailureListener { exception: Exception? ->
                if (exception is ApiException) {
                    binding.progress.visibility = View.GONE
                    Log.e(TAG, "Place not found: " + exception.statusCode)
                    addresses.clear()
                    adapter.addresses = addresses
                }
            }
    }

    private fun handleActions() {

        binding.placesSv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true consumes the submit action without doing anything else; searches
                // start only from text changes.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Clearing the text cancels any pending search and shows the saved list again. A
                // reply that is still in flight is then dropped by the query check in
                // searchForPlace.
                if (newText.isNullOrEmpty()) {
                    searchJob?.cancel()
                    adapter.addresses = localAddresses
                } else {
                    // START THE DEBOUNCED SEARCH
                    searchDebounced(newText.toString())
                }
                return true
            }
        })

        binding.locateOnMapTv.setOnClickListener {
            // The picker is shown as a child dialog, so it lives under this sheet's fragment
            // manager.
            val pickLocationDialog = PickLocationDialog(object : PickLocationDialog.OnEvent {
                // A location picked on the map is named by its address and is passed straight to the
                // caller without being saved through the view model.
                override fun onLocationSelected(latLng: LatLng, addressName: String) {
                    val address =
                        Address(
                            name = addressName,
                            address = addressName,
                            lat = latLng.latitude,
                            lng = latLng.longitude,
                            title = addressName
                        )
                    onEvent?.onLocationSelected(
                        address
                    )
                    searchJob?.cancel()
                    searchJob = null

                    dismiss()
                }

            })
            pickLocationDialog.show(
                childFragmentManager, PickLocationDialog::class.java.canonicalName
            )
        }
    }

    private fun observeData() {
        lifecycleScope.launch {
            // collectLatest keeps the saved list up to date for as long as the fragment's
            // lifecycle scope is active. Each emission replaces both the cached saved list and the
            // list the adapter shows.
            viewModel.getAddress().collectLatest {
                localAddresses = it.asReversed()
                adapter.addresses = localAddresses
            }
        }
    }


    /**
     * The listener receives the chosen address either from a tapped row, after geocoding, or from
     * a map pick.
     */
    interface OnEvent {
        fun onLocationSelected(address: Address)
    }

    private suspend fun getAddressFromName(addressName: String): Address? =
        lifecycleScope.async(Dispatchers.IO) {
            var result: Address? = null
            geoAddressJob?.cancel()
            var addressList: MutableList<android.location.Address> = mutableListOf()
            val geocoder = Geocoder(requireContext())
            try {
                runCatching {
                    @Suppress("DEPRECATION")
                    addressList = geocoder.getFromLocationName(addressName, 1) as MutableList<android.location.Address>
                }
                // No match leaves the result null
                val address = addressList.firstOrNull()
                if (address != null) {
                    // The input name fills the id, name, address and title fields. For example, a
                    // single match at latitude a and longitude b yields an Address with those
                    // coordinates and isFromLocal set to true.
                    result = Address(
                        id = addressName,
                        name = addressName,
                        address = addressName,
                        lat = address.latitude,
                        lng = address.longitude,
                        title = addressName,
                        isFromLocal = true
                    )
                }
            } catch (e: IOException) {
                Log.d(TAG, "gotoAddress: ${e.message}")
            }

            return@async result
        }.await()


    companion object {
        private const val TAG = "AddressSearchSheet"
    }

}
