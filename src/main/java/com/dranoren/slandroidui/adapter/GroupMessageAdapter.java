/*
 * Backs a RecyclerView with a private copy of the current group's messages, each shown in a
 * two-line platform row: the text on top, and the aux value with a short time below. loadMessages
 * rebuilds the copy from the data manager, while addMessage appends one message without rereading
 * the group. A message added to the group elsewhere therefore appears only after one of them is
 * called.
 */
package com.dranoren.slandroidui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;

import java.text.DateFormat;
import java.util.ArrayList;

/** The current group's messages, oldest first: the text, then who sent it and when. */
public class GroupMessageAdapter extends RecyclerView.Adapter<GroupMessageAdapter.MessageVH> {
    private final Context context;
    private final ArrayList<SLGroup.SLGroupMsg> messages = new ArrayList<>();

    public GroupMessageAdapter(Context context) {
        this.context = context;
    }

    /** Shows the current group's messages again. */
    public void loadMessages() {
        // Clearing first means a null group leaves an empty list rather than the previous group's
        // messages.
        messages.clear();
        SLGroup group = SLDataMgr.getInstance().getCurGroup();
        if (group != null)
            messages.addAll(group.getGroupMessages());
        notifyDataSetChanged();
    }

    public void addMessage(SLGroup.SLGroupMsg message) {
        messages.add(message);
        // Only the new last row is announced, so the existing rows are not rebound.
        notifyItemInserted(messages.size() - 1);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @NonNull
    @Override
    public MessageVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MessageVH(LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MessageVH holder, int position) {
        SLGroup.SLGroupMsg message = messages.get(position);
        holder.text.setText(message.msg);
        // aux carries the sender's first name, as QuickMessageActivity sets it; the time uses the
        // default locale's short format, for example 9:05 AM in US English.
        holder.sender.setText(message.aux + "  " + DateFormat.getTimeInstance(DateFormat.SHORT).format(message.timestamp));
    }

    public static class MessageVH extends RecyclerView.ViewHolder {
        final TextView text;
        final TextView sender;

        MessageVH(View view) {
            super(view);
            text = view.findViewById(android.R.id.text1);
            sender = view.findViewById(android.R.id.text2);
        }
    }
}
