/*
 * Declares one method that injects dependencies into a ChatRoomFragment instance.
 */
package com.norlafen.degla.featuremain.presentation.fragments.chatroom;

public interface ChatRoomFragment_GeneratedInjector {
  void injectChatRoomFragment(ChatRoomFragment chatRoomFragment);
}
