/*
 * Shows a chat thread with one driver, whose id and name come from the fragment arguments, and
 * lets the user send messages and reload the thread. Sent text is added to the local list and
 * shown at once while the view model sends it; each successful load from the view model's messages
 * flow replaces that list. Two coroutines tied to the view lifecycle collect the messages and send
 * flows, driving the refresh spinner, the toasts and a fragment result after a send. The fragment
 * registers with the host activity so that a notification from the same driver triggers a reload.
 */
package com.norlafen.degla.featuremain.presentation.fragments.chatroom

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
import kotlin.properties.Delegates
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import androidx.fragment.app.Fragment

@AndroidEntryPoint(Fragment::class)
class ChatRoomFragment : Hilt_ChatRoomFragment(R.layout.fragment_chat_room), MainActivity.Notifiable {

    /**
     * Reading this before onViewCreated assigns it throws; a missing argument leaves it at -1.
     */
    private var driverId: Int by Delegates.notNull()
    private lateinit var driverName: String
    private val viewModel: ChatRoomViewModel by viewModels()
    private lateinit var parent: MainActivity
    lateinit var binding: FragmentChatRoomBinding
    val adapter by lazy {
        MessagesAdapter()
    }
    /**
     * The list the adapter shows; each Success load replaces it, and later sends append to that
     * same object.
     */
    var messages: MutableList<Message> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentChatRoomBinding.bind(requireView())
        parent = requireActivity() as MainActivity

        driverId = requireArguments().getInt("driver_id", -1)
        driverName = requireArguments().getString("driver_name", "")
        parent.setNotifiable(this)

        binding.nameTv.text = driverName

        initMessagesRecycler()
        onEvents()
        observeData()
    }


    private fun initMessagesRecycler() {
        binding.messagesRv.adapter = adapter
    }

    private fun onEvents() {

        binding.backImg.setOnClickListener {
            parent.navController.popBackStack()
        }

        binding.sendMessageImg.setOnClickListener {
            if (!TextUtils.isEmpty(binding.messageEt.text)) {
                // The empty id and creation time mark this as the local, unconfirmed entry that
                // the send error handler looks for.
                messages.add(Message("", driverId, binding.messageEt.text.toString(), "", PrefsHelper.getUserId(), 1))
                viewModel.sendMessage(driverId, binding.messageEt.text.toString())
                // Submitting null first makes the adapter take the same list instance, now one
                // item longer, instead of treating it as unchanged.
                adapter.submitList(null)
                adapter.submitList(messages)
                binding.messageEt.setText("")
                // Scrolls to the new last index, for example position 0 when the list holds one
                // message.
                binding.messagesRv.scrollToPosition(messages.size - 1)
            }
        }

        binding.refresher.setOnRefreshListener {
            viewModel.getMessageByDriverId()
        }
    }

    private fun observeData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.messagesFlow.collectLatest {
                // Every emission clears the spinner, and only a Loading state turns it back on.
                binding.refresher.isRefreshing = false
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                    }

                    is Resource.Loading -> {
                        binding.refresher.isRefreshing = true
                    }

                    is Resource.Success -> {
                        // Later sends mutate this list in place, so the data must really be a
                        // mutable list.
                        messages = it.data as MutableList<Message>
                        adapter.submitList(messages)
                        if (messages.isNotEmpty())
                            binding.messagesRv.smoothScrollToPosition(messages.size - 1)

                    }
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.send.collectLatest {
                when (it) {
                    is Resource.Error -> {
                        ToastUtils.showToast(requireContext(), it.message.toString())
                        // The optimistic message added on send (no server time yet) goes, wherever a
                        // refresh left it; a copy is submitted so the list sees the change.
                        messages.lastOrNull { it.createdAt.isEmpty() }?.let { messages.remove(it) }
                        adapter.submitList(messages.toList())
                    }

                    is Resource.Loading -> {}

                    is Resource.Success -> {
                        // The bundle is empty because the key alone tells a listener that a
                        // message went out.
                        setFragmentResult("is_message_sent", bundleOf())
                    }
                }
            }
        }
    }

    override fun onNotificationReceived(remoteMessage: HashMap<String, String>) {
        // Reloads only for a notification whose sender_id matches this room's driver; other
        // notifications do nothing.
        if (remoteMessage.contains("sender_id") && remoteMessage["sender_id"]!!.toInt() == driverId)
            viewModel.getMessageByDriverId()
    }

}
