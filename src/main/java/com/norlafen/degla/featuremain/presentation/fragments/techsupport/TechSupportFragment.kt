/*
 * Shows the conversation with technical support, sends typed messages, and reloads the
 * conversation on pull-to-refresh or on a matching push notification. A sent message is added to a
 * local list and shown at once while the view model sends it. A successful load from the messages
 * flow replaces that list, and a failed send removes the local entry again. Two coroutines tied to
 * the view lifecycle collect the messages and send flows separately. The fragment registers itself
 * with the hosting MainActivity for notifications, so it must be hosted there.
 */
package com.norlafen.degla.featuremain.presentation.fragments.techsupport

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.norlafen.degla.R
import com.norlafen.degla.core.PrefsHelper
import com.norlafen.degla.core.Resource
import com.norlafen.degla.core.ToastUtils
import com.norlafen.degla.databinding.FragmentChatRoomBinding
import com.norlafen.degla.featuremain.domain.models.Message
import com.norlafen.degla.featuremain.presentation.MainActivity
import com.norlafen.degla.featuremain.presentation.adapters.MessagesAdapter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class TechSupportFragment :  Hilt_TechSupportFragment(R.layout.fragment_chat_room), MainActivity.Notifiable {
    private lateinit var binding: FragmentChatRoomBinding
    private lateinit var parent: MainActivity
    private val viewModel: TechSupportViewModel by viewModels()
    private val adapter by lazy {
        MessagesAdapter()
    }

    /**
     * Backs what the adapter shows; each successful load replaces it and each send appends to it.
     */
    private var messages: MutableList<Message> = mutableListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatRoomBinding.bind(requireView())
        // The cast throws if the fragment is hosted by any other activity.
        parent = requireActivity() as MainActivity
        parent.setNotifiable(this)
        binding.nameTv.text = getString(R.string.technical_support)
        initMessagesRecycler()
        onEvents()
        observeData()
    }

    private fun initMessagesRecycler() {
        binding.messagesRv.adapter = adapter
    }

    private fun onEvents() {
        binding.backImg.setOnClickListener { parent.navController.popBackStack() }
        binding.sendMessageImg.setOnClickListener {
            if (!TextUtils.isEmpty(binding.messageEt.text)) {
                // The local entry is built from the typed text and the stored user id; the
                // send-error handler finds it again by its empty createdAt.
                messages.add(
                    Message(
                        "",
                        -1,
                        binding.messageEt.text.toString(),
                        "",
                        PrefsHelper.getUserId(),
                        1
                    )
                )
                viewModel.sendMessageToSupport(
                    binding.messageEt.text.toString()
                )
                // Clear first so the adapter re-diffs the same list instance
                adapter.submitList(null)
                adapter.submitList(messages)
                binding.messageEt.setText("")
                // The list holds at least the entry just added, so the index is never negative.
                binding.messagesRv.scrollToPosition(messages.size - 1)
            }
        }

        binding.refresher.setOnRefreshListener {
            viewModel.getMessageWithSupport()
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
             viewModel.messagesFlow.collectLatest {
                 // Every emission first stops the refresh spinner, and Loading turns it back on.
                 binding.refresher.isRefreshing = false
                 when(it) {
                     is Resource.Error -> ToastUtils.showToast(requireContext(), it.message.toString())
                     is Resource.Loading -> binding.refresher.isRefreshing = true
                     is Resource.Success -> {
                         // The cast assumes the data is a mutable list, because later sends add to
                         // this same instance.
                         messages = it.data as MutableList<Message>
                         adapter.submitList(messages)
                         // Skipping an empty list avoids scrolling to position -1.
                         if (messages.isNotEmpty()){
                             binding.messagesRv.smoothScrollToPosition(messages.size - 1)
                         }
                     }
                 }
             }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.send.collectLatest {
                when(it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                        // The entry the send click appended (no server time yet) goes, wherever a
                        // refresh left it; a copy is submitted so the list sees the change.
                        messages.lastOrNull { it.createdAt.isEmpty() }?.let { messages.remove(it) }
                        adapter.submitList(messages.toList())
                    }
                    is Resource.Loading -> {}
                    is Resource.Success -> {
                        // After a successful send, listeners for the key "is_message_sent" are
                        // notified with an empty bundle.
                        setFragmentResult(
                            "is_message_sent",
                            bundleOf()
                        )
                    }
                }
            }
        }
    }

    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) {
        // Only payloads whose "support" value is exactly "1" trigger a reload; any other payload
        // is ignored.
        if (remoteMessage.containsKey("support") && remoteMessage["support"] == "1"){
            viewModel.getMessageWithSupport()
        }
    }
}
