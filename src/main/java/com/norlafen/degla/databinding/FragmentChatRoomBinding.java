/*
 * Binds fragment_chat_room: a LinearLayout root with a back image, a name text, a
 * SwipeRefreshLayout, a RecyclerView, a message field and a send image. bind looks them up in that
 * order under the root and throws NullPointerException naming the first id it cannot find. The
 * constructor is private and only bind calls it, after all six are found.
 */
package com.norlafen.degla.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlafen.degla.R;

public final class FragmentChatRoomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView messagesRv;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final ImageView sendMessageImg;

  private FragmentChatRoomBinding(@NonNull LinearLayout rootView, @NonNull ImageView backImg, @NonNull TextView nameTv, @NonNull SwipeRefreshLayout refresher, @NonNull RecyclerView messagesRv, @NonNull EditText messageEt, @NonNull ImageView sendMessageImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nameTv = nameTv;
    this.refresher = refresher;
    this.messagesRv = messagesRv;
    this.messageEt = messageEt;
    this.sendMessageImg = sendMessageImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies the root's layout params here; the addView below attaches
    // it.
    View root = inflater.inflate(R.layout.fragment_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return. E.g. if messages_rv is absent, back_img,
    // name_tv and refresher were found first, id holds R.id.messages_rv, and the message ends in
    // its id/messages_rv name.
    missingId: {
      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.refresher;
      // Matched by id only; if the view with this id is not a SwipeRefreshLayout, the assignment
      // throws ClassCastException.
      SwipeRefreshLayout refresher = ViewBindings.findChildViewById(rootView, id);
      if (refresher == null) {
        break missingId;
      }

      id = R.id.messages_rv;
      RecyclerView messagesRv = ViewBindings.findChildViewById(rootView, id);
      if (messagesRv == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEt = ViewBindings.findChildViewById(rootView, id);
      if (messageEt == null) {
        break missingId;
      }

      id = R.id.send_message_img;
      ImageView sendMessageImg = ViewBindings.findChildViewById(rootView, id);
      if (sendMessageImg == null) {
        break missingId;
      }

      // Root cast: a layout whose top element is not a LinearLayout throws ClassCastException
      // here.
      return new FragmentChatRoomBinding((LinearLayout) rootView, backImg, nameTv, refresher, messagesRv, messageEt, sendMessageImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
