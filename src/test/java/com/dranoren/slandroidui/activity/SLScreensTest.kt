/*
 * Drives four screens under Robolectric: the developer deployment and log screens, group messages
 * and quick messages. Each test resets shared state with PlatformTestSupport.start, builds its
 * activity with setup and then works the views directly. Results are checked in the singletons the
 * screens write to (SLResortDeploymentMgr, SLLog, the current SLGroup) and in the requests
 * MockWebServer receives. RecyclerView rows are read through rowTexts, which drains the main
 * looper and forces a layout so that view holders exist.
 */
package com.dranoren.slandroidui.activity

import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.ListView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidplatform.SLLog
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLGroup
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.skiinfo.SLResortDeploymentMgr
import com.dranoren.slandroidui.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

@RunWith(RobolectricTestRunner::class)
class SLScreensTest {
    @get:Rule val server = MockWebServer()
    /**
     * Deer Valley's resort guid, used to register a deployment channel for it.
     */
    private val deerValley = "5162a850-3bdd-4ab6-adc3-2e1be65514c1"

    /**
     * Collects a row's texts by going one level into nested groups. Every leaf view must be a
     * TextView or the cast throws.
     */
    private fun RecyclerView.rowTexts(row: Int): List<String> {
        // Adapter updates are pending on the main looper, so it is drained first.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out at a fixed screen size makes the RecyclerView bind holders.
        // Without this, findViewHolderForAdapterPosition returns null and the !! throws.
        measure(0, 0); layout(0, 0, 1080, 1920)
        val item = findViewHolderForAdapterPosition(row)!!.itemView as android.view.ViewGroup
        return (0 until item.childCount).flatMap { i -> (item.getChildAt(i) as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).map { g.getChildAt(it) } } ?: listOf(item.getChildAt(i)) }
            .map { (it as TextView).text.toString() }
    }

    @Test
    fun devDeploymentTogglesTheChannelAndListsEachResort() {
        PlatformTestSupport.start()
        val activity = Robolectric.buildActivity(DevDeploymentActivity::class.java).setup().get()
        val toggle = activity.findViewById<RadioGroup>(R.id.toggle_deployment)
        // The prod option is checked when the screen opens.
        assertEquals(R.id.toggle_deployment_prod, toggle.checkedRadioButtonId)
        val list = activity.findViewById<RecyclerView>(R.id.v_recycler)
        // Row 0 is Deer Valley with a map section and a data section. With no channel registered,
        // each status reads <n/a>, the versions come from the shipped data and the file reads
        // <shipped>.
        assertEquals(listOf("Deer Valley", "Map", "Status", "<n/a>", "Version", "3", "File", "<shipped>", "Data", "Status", "<n/a>", "Version", "13236", "File", "<shipped>"),
            list.rowTexts(0))

        val manager = SLResortDeploymentMgr.getInstance()
        // Registering a channel with the same versions between begin and finished updates the row
        // in place.
        manager.beginRegisteringChannels()
        manager.registerChannel(deerValley, SLResortDeploymentMgr.SLResortChannel().apply {
            resortGuid = deerValley
            dataChannel = SLResortDeploymentMgr.SLResortChannelData().also { it.resortGuid = deerValley; it.dataVersionNumber = 13236 }
            mapChannel = SLResortDeploymentMgr.SLResortChannelMap().also { it.resortGuid = deerValley; it.mapVersionNumber = 3 }
        })
        manager.finishedRegisteringChannels(false)
        // Indexes 3, 5 and 7 are the map status, version and file cells. The version is shown as
        // old -> new.
        assertEquals(listOf("Active", "3 -> 3", "<shipped>"), list.rowTexts(0).slice(listOf(3, 5, 7)))

        // Choosing the shipped option sets deploymentChannelType to 3, and the map status goes
        // back to <n/a>.
        activity.findViewById<android.widget.RadioButton>(R.id.toggle_deployment_shipped).performClick()
        assertEquals(3, manager.deploymentChannelType)
        assertEquals("<n/a>", list.rowTexts(0)[3])
    }

    @Test
    fun devLogShowsCopiesAndClearsAfterConfirming() {
        PlatformTestSupport.start()
        SLLog.error("first")
        SLLog.info("second")
        val activity = Robolectric.buildActivity(DevLogActivity::class.java).setup().get()
        val log = activity.findViewById<EditText>(R.id.tv_log)
        // Entries are shown oldest first, each prefixed by a level letter and separated by a blank
        // line.
        assertEquals("E first\n\nI second", log.text.toString())
        activity.findViewById<TextView>(R.id.tv_copy).performClick()
        val clipboard = SLAndroidPlatform.getApplication().getSystemService(ClipboardManager::class.java)
        // Copy puts the same text on the system clipboard.
        assertEquals("E first\n\nI second", clipboard.primaryClip!!.getItemAt(0).text.toString())

        activity.findViewById<TextView>(R.id.tv_clear).performClick()
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        // Cancelling the confirm dialog keeps both entries. The looper is idled so the click is
        // handled before the check.
        dialog.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, SLLog.getLog().size)
        activity.findViewById<TextView>(R.id.tv_clear).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // Confirming clears both SLLog and the text field.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(SLLog.getLog().isEmpty())
        assertEquals("", log.text.toString())
    }

    @Test
    fun messagesAreStoredSentListedAndReloaded() {
        PlatformTestSupport.start(server)
        // The activity reads the current group and user, so both are set before it is built.
        val group = SLGroup().apply { guid.guid = "group-1" }
        SLDataMgr.getInstance().setCurGroup(group)
        SLDataMgr.getInstance().userLocal.apply { guid.guid = "user-1"; firstName = "Ann" }
        // An empty reply for the post that sending a message makes.
        server.enqueue(MockResponse().setBody("{}"))
        val activity = Robolectric.buildActivity(MessagesViewActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.group_message_edit_text)
        val send = activity.findViewById<TextView>(R.id.tv_send_message)
        val list = activity.findViewById<RecyclerView>(R.id.v_recycler)

        // The text is trimmed before it is stored, the field is cleared, and the hashtag is stored
        // without its #.
        field.setText("  Meet at #SultanExpress  ")
        send.performClick()
        assertEquals("", field.text.toString())
        assertEquals(listOf("Meet at #SultanExpress"), group.groupMessages.map { it.msg })
        assertEquals(listOf("SultanExpress"), group.groupMessages[0].hashtags)
        assertEquals("Meet at #SultanExpress", list.rowTexts(0)[0])
        // The post goes to the group's messages path and carries the sender's first name as aux.
        val sent = server.takeRequest()
        assertEquals("/group/group-1/messages", sent.path)
        assertEquals("Ann", JSONObject(sent.body.readUtf8()).getString("aux"))

        // 251 characters bring up the message-too-long alert. A blank message is cleared without
        // being stored, so one message remains.
        field.setText("x".repeat(251))
        send.performClick()
        assertEquals(activity.getString(R.string.message_too_long), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message)
        field.setText("   ")
        send.performClick()
        assertEquals("", field.text.toString())
        assertEquals(1, group.groupMessages.size)

        server.enqueue(MockResponse().setBody("""[{"user_guid":"user-2","aux":"Bob","msg":"On my way","timestamp":"2026-01-01 10:00:00"}]"""))
        // Running the group query replaces the local list with the server's. The wait checks both
        // the adapter count and the new sender, because the refresh is asynchronous.
        SLServerComm.getInstance().groupQuery.doQuery()
        waitFor { list.adapter!!.itemCount == 1 && group.groupMessages[0].aux == "Bob" }
        assertEquals(listOf("On my way"), list.rowTexts(0).take(1))
    }

    @Test
    fun aQuickMessageIsSentLikeATypedOne() {
        PlatformTestSupport.start()
        val group = SLGroup().apply { guid.guid = "group-1" }
        SLDataMgr.getInstance().setCurGroup(group)
        val messages = Robolectric.buildActivity(MessagesViewActivity::class.java).setup().get()
        // The quick-message button starts QuickMessageActivity, and the started intent is reused
        // to build it.
        messages.findViewById<android.widget.Button>(R.id.button_quick_messages).performClick()
        val started = shadowOf(messages).nextStartedActivity
        val quick = Robolectric.buildActivity(QuickMessageActivity::class.java, started).setup().get()
        // The activity's content view is a ListView. Clicking item 1 sends 'On my way' to the
        // current group the same way a typed message is sent, then finishes the activity.
        val list = quick.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0) as ListView
        shadowOf(list).performItemClick(1)
        assertTrue(quick.isFinishing)
        assertEquals(listOf("On my way"), group.groupMessages.map { it.msg })
    }
}
