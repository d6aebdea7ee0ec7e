/*
 * A chat screen for the current group. onStart and server-message events reload the adapter and
 * scroll to the newest row. sendMessage trims and checks the input, builds a message marked as the
 * local user's, stores it in the current group, sends its text to the server, appends it to the
 * adapter and records an analytics event. EventBus delivery is limited to the span from onResume
 * to onPause. Up navigation uses the manifest parent when SLAndroidUI reports one, and otherwise
 * acts like back.
 */
package com.dranoren.slandroidui.activity;

import android.app.AlertDialog;
import android.app.TaskStackBuilder;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.SLMessageEvents;
import com.dranoren.slandroidplatform.datamgr.SLDataMgr;
import com.dranoren.slandroidplatform.datamgr.SLGroup;
import com.dranoren.slandroidplatform.servercomm.SLServerComm;
import com.dranoren.slandroidui.R;
import com.dranoren.slandroidui.SLAndroidUI;
import com.dranoren.slandroidui.adapter.GroupMessageAdapter;
import com.dranoren.slandroidui.databinding.ActivityMessagesViewBinding;
import com.dranoren.slandroidui.utilviews.SLViewUtil;

import java.util.Date;
import java.util.Hashtable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MessagesViewActivity extends AppCompatActivity {

    private GroupMessageAdapter messageAdapter;
    private ActivityMessagesViewBinding binding;

    /**
     * The target is the item count minus one, so 12 messages scroll to index 11.
     */
    private void scrollToBottom(){
        binding.vRecycler.scrollToPosition(binding.vRecycler.getAdapter().getItemCount() - 1);
    }

    void openQuickMessages() {
        Intent intent = new Intent(this, QuickMessageActivity.class);
        startActivity(intent);
    }

    void sendMessage() {
        // Trimming comes before both checks, so whitespace-only input counts as empty, and outer
        // spaces neither count toward the limit nor get sent.
        String message = binding.groupMessageEditText.getText().toString().trim();

        // After trimming, 251 characters or more show an error dialog, while exactly 250 is
        // accepted.
        if (message.length() > 250) {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.title_error)
                    .setMessage(R.string.message_too_long)
                    .setPositiveButton(android.R.string.ok, null)
                    .setIcon(android.R.drawable.ic_dialog_alert).show();
        }
        else if (!message.isEmpty()) {
            SLDataMgr mgr = SLDataMgr.getInstance();
            SLGroup curGroup = mgr.getCurGroup();
            // With no current group nothing is stored or sent, but the field is still cleared
            // below.
            if (curGroup != null) {
                SLGroup.SLGroupMsg chatMessage = new SLGroup.SLGroupMsg();
                chatMessage.msg = message;
                chatMessage.aux = mgr.userLocal.firstName;
                chatMessage.timestamp = new Date();
                chatMessage.type = SLGroup.BubbleType.BubbleTypeMine;
                chatMessage.userGuid = mgr.userLocal.guid.guid;
                chatMessage.parseForHashtag();

                // The group keeps the whole message object, but the server call below receives
                // only its text.
                curGroup.addGroupMessage(chatMessage);
                // Update Server
                SLServerComm.getInstance().messageUpdate.doMessageUpdate(chatMessage.msg);

                // Appending directly shows the message at once, without waiting for a reload.
                messageAdapter.addMessage(chatMessage);

                Hashtable<String, String> eventParams = new Hashtable<>();
                // Analytics identify the group by its guid string under the key "Group".
                eventParams.put("Group", curGroup.guid.guid);
                SLAndroidPlatform.getInstance().trackEvent("Sent Message", eventParams);
            }
        }
        // This runs in every case, so empty input, a missing group and an over-long message all
        // leave the field blank, and the over-long text is discarded.
        binding.groupMessageEditText.setText(null);
        scrollToBottom();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMessagesViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.buttonQuickMessages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openQuickMessages();
            }
        });
        binding.tvSendMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendMessage();
            }
        });

        binding.toolbar.setTitle(R.string.title_group_messages);
        setSupportActionBar(binding.toolbar);
        assert getSupportActionBar() != null;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        messageAdapter = new GroupMessageAdapter(this);
        binding.vRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.vRecycler.setAdapter(messageAdapter);
        binding.vRecycler.getItemAnimator().setChangeDuration(0);

        // Applies the font from SLAndroidUI to the views under the root.
        SLViewUtil.setFontFamilyForView(SLAndroidUI.getInstance().getFont(), binding.getRoot(), true);
        // The quick-message button takes the shared general button colours.
        binding.buttonQuickMessages.setBackgroundColor(SLAndroidUI.getInstance().generalButtonColor);
        binding.buttonQuickMessages.setTextColor(SLAndroidUI.getInstance().generalButtonTextColor);
    }

    /**
     * Delivered only while registered; a server message trigger reloads the whole list rather than
     * appending.
     */
    @Subscribe
    public void onEvent(SLMessageEvents.SL_EVENT_SERVER_MESSAGE_TRIGGER event) {
        messageAdapter.loadMessages();
        scrollToBottom();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()){
            case android.R.id.home:
                // The manifest parent is used only when SLAndroidUI reports one is defined;
                // otherwise Up acts like back.
                if(SLAndroidUI.getInstance().isDefinedParentActivityInManifest()){
                    Intent upIntent = NavUtils.getParentActivityIntent(this);
                    if (upIntent != null) {
                        if(NavUtils.shouldUpRecreateTask(this, upIntent)) {
                            // This activity is NOT part of this app's task, so create a new task when navigating up
                            TaskStackBuilder.create(this).addNextIntentWithParentStack(upIntent).startActivities();
                        }
                        else {
                            // This activity is part of this app's task, so simply navigate up to the defined parent Activity.
                            NavUtils.navigateUpTo(this, upIntent);
                        }
                    }
                    else {
                        // getParentActivityIntent returned null, so the error is logged and back
                        // is used so the button still leaves the screen.
                        SLLog.error("MessagesViewActivity does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data> element in your manifest?");
                        onBackPressed();
                    }
                }
                else {
                    onBackPressed();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reloading each time the screen becomes visible picks up messages that arrived while it
        // was unregistered from EventBus.
        messageAdapter.loadMessages();
        scrollToBottom();

        SLAndroidPlatform.getInstance().screenView("Messages");
    }
}
