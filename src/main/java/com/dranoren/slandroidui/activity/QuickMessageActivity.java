/*
 * Shows the string-array resource of canned messages in a plain list. Tapping one builds a chat
 * message from the local user, adds it to the current group's messages, asks the server comm to
 * send the text, and closes the screen. When no group is current, the tap only closes the screen
 * and nothing is stored or sent.
 */
package com.dranoren.slandroidui.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidui.R;

import java.util.Date;

/** Ready-made messages: the one picked is sent to the current group like a typed message. */
public class QuickMessageActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.title_quick_messages);
        // The array is final so the click lambda can index it by the tapped row's position, which
        // matches the adapter's order.
        final String[] quickMessages = getResources().getStringArray(R.array.slui_quick_messages);
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, quickMessages));
        list.setOnItemClickListener((parent, view, position, id) -> {
            send(quickMessages[position]);
            finish();
        });
        setContentView(list);
    }

    private void send(String message) {
        SLDataMgr mgr = SLDataMgr.getInstance();
        SLGroup curGroup = mgr.getCurGroup();
        if (curGroup == null)
            return;
        // The message is stored locally as the user's own bubble, with the first name in aux,
        // which GroupMessageAdapter shows as the sender.
        SLGroup.SLGroupMsg chatMessage = new SLGroup.SLGroupMsg();
        chatMessage.msg = message;
        chatMessage.aux = mgr.userLocal.firstName;
        chatMessage.timestamp = new Date();
        chatMessage.type = SLGroup.BubbleType.BubbleTypeMine;
        chatMessage.userGuid = mgr.userLocal.guid.guid;
        chatMessage.parseForHashtag();
        curGroup.addGroupMessage(chatMessage);
        SLServerComm.getInstance().messageUpdate.doMessageUpdate(message);
    }
}
