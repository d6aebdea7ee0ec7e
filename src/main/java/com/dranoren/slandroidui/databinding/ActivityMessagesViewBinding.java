/*
 * Gives typed access to the messages screen's views. inflate builds the layout and hands its root
 * to bind, which fetches the quick-messages button, the message edit text, the toolbar, the send
 * text view and the recycler by ID and stores them. A missing view stops binding with a
 * NullPointerException carrying that view's resource name. A root that is not a LinearLayout fails
 * the cast when the binding is built.
 */
package com.dranoren.slandroidui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.slandroidui.R;

/**
 * View binding for R.layout.activity_messages_view. Every field is a required view, and the
 * layout root must be a LinearLayout.
 */
public final class ActivityMessagesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonQuickMessages;

  @NonNull
  public final EditText groupMessageEditText;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvSendMessage;

  @NonNull
  public final RecyclerView vRecycler;

  private ActivityMessagesViewBinding(@NonNull LinearLayout rootView, @NonNull Button buttonQuickMessages, @NonNull EditText groupMessageEditText, @NonNull Toolbar toolbar, @NonNull TextView tvSendMessage, @NonNull RecyclerView vRecycler) {
    this.rootView = rootView;
    this.buttonQuickMessages = buttonQuickMessages;
    this.groupMessageEditText = groupMessageEditText;
    this.toolbar = toolbar;
    this.tvSendMessage = tvSendMessage;
    this.vRecycler = vRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessagesViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessagesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params apply to the root
    // without attaching it; attaching happens explicitly below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_messages_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessagesViewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null, so the error reports only the
    // earliest missing view; for example, with both the edit text and the toolbar missing, the
    // message names group_message_edit_text.
    missingId: {
      id = R.id.button_quick_messages;
      Button buttonQuickMessages = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickMessages == null) {
        break missingId;
      }

      id = R.id.group_message_edit_text;
      EditText groupMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (groupMessageEditText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_send_message;
      TextView tvSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMessage == null) {
        break missingId;
      }

      id = R.id.v_recycler;
      RecyclerView vRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vRecycler == null) {
        break missingId;
      }

      return new ActivityMessagesViewBinding((LinearLayout) rootView, buttonQuickMessages, groupMessageEditText, toolbar, tvSendMessage, vRecycler);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
