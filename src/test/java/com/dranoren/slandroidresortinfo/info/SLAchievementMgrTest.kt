/*
 * Drives SLAchievementMgr through each of its inputs: EventBus object and location events, entered
 * codes, patches and saved state. Every test goes through start, which resets the platform, ties
 * the current group to Deer Valley and loads achievement definitions from JSON. Results are
 * checked on the achievement object, in the manager's counts, in SLNotificationMgr and the Android
 * notification, and in the JSON save file under SLAchievements. Saved progress is not applied by
 * processJson. It comes back only after an ACTION_UPDATE_RESORT_INFO event is posted.
 */
package com.dranoren.slandroidresortinfo.info

import android.app.NotificationManager
import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidplatform.SLMessageEvents
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLGroup
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonDisplay
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport.DEER_VALLEY
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport.achievement
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SLAchievementMgrTest {
    /**
     * Every count and list query uses the same current-season filter.
     */
    private val filter = SLSkiSeasonDisplay.SLSkiSeasonFilter.currentSeasonInstance()

    private fun start(vararg achievements: String): SLAchievementMgr {
        PlatformTestSupport.start()
        // The current group is tied to Deer Valley, the resort whose lift guids liftGuid reads.
        SLDataMgr.getInstance().setCurGroup(SLGroup().apply { resortGuid.guid = DEER_VALLEY })
        val manager = SLAchievementMgr.getInstance()
        manager.appSupportsAchievementsAndMedals()
        manager.processJson(ResortInfoTestSupport.info(*achievements).achievementsList)
        return manager
    }

    /**
     * Takes real lift guids from the shipped Deer Valley data, so the object events name lifts
     * that exist.
     */
    private fun liftGuid(index: Int) = com.dranoren.slandroidplatform.skiinfo.SLResortList.getInstance()
        .getResortByGuid(DEER_VALLEY).resortData.lifts[index].guid.guid

    @Test
    fun objectEventsAdvanceStepsUntilTheAchievementCompletes() {
        // 'ride' has two steps: a counted step that needs two completions (count 2), then a step
        // tied to the lift at index 3.
        val manager = start(achievement("ride", """[{"type":"2","guid":"s1","data_type":1,"count":2},{"type":"1","guid":"s2","obj_guid":"${liftGuid(3)}"}]"""))
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED(liftGuid(0)))
        val ride = manager.getAchievementByGuid("ride")
        // A single completed lift is not enough for the counted step, so no step is done yet.
        assertEquals(0, ride.numCompletedSteps())
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_USER_OBJECT_COMPLETED(liftGuid(1)))
        // The second completion finishes the counted step, which puts the achievement in progress.
        assertTrue(ride.inProgress())
        // On SL_EVENT_LOCATION_ALWAYS_UPDATE the user's location objectGuid is checked. Standing
        // on a lift other than the step's target leaves the achievement incomplete.
        SLDataMgr.getInstance().userLocal.userLocation.objectGuid = liftGuid(2)
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE())
        assertFalse(ride.completed)
        SLDataMgr.getInstance().userLocal.userLocation.objectGuid = liftGuid(3)
        EventBus.getDefault().post(SLMessageEvents.SL_EVENT_LOCATION_ALWAYS_UPDATE())

        // Being on the step's lift when the location event arrives finishes the last step.
        assertTrue(ride.completed)
        assertEquals(1, manager.numOfCompletedAchievements(filter))
        assertEquals(listOf(ride), manager.getAchievementArrayToShow(filter))
        // Completion also produces exactly one device notification and one system notification,
        // whose intent carries the stats achievement route.
        assertEquals("Done 0", SLNotificationMgr.getInstance().deviceNotifications.single().text)
        val notification = shadowOf(SLAndroidPlatform.getApplication().getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("/stats/achievement", shadowOf(notification.contentIntent).savedIntent.getStringExtra("INTENT_EXTRA_NOTIFICATION_LAUNCH_PARAMS"))
        // The completed flag is already in the save file, keyed by achievement guid, without any
        // call to saveAchievements.
        val saved = JSONObject(File(SLAndroidPlatform.getApplication().filesDir, "SLAchievements/sl_achievements_data.json").readText())
        assertEquals(1, saved.getJSONObject("kSLPlatformAchievementsDictionary").getJSONObject("ride").getInt("completed"))
    }

    @Test
    fun codesCompleteOnlyTheirAchievementAndTriggerOthers() {
        val manager = start(achievement("code", """[{"type":"4","guid":"s1","code":"POWDER"}]"""),
            achievement("after", """[{"type":"24","guid":"s1","achievement_guid":"code"}]"""))
        // An unknown code returns null. A known code matches whatever its case and returns the
        // achievement it completed.
        assertNull(manager.handleAchievementCode("ICE"))
        assertSame(manager.getAchievementByGuid("code"), manager.handleAchievementCode("powder"))
        // Completing 'code' also completes 'after', whose only step names 'code' in
        // achievement_guid.
        assertTrue(manager.getAchievementByGuid("after").completed)
        // Entering a code whose achievement is already complete returns null.
        assertNull(manager.handleAchievementCode("POWDER"))
    }

    @Test
    fun aDailyAchievementStartedYesterdayResets() {
        // With timePeriod 1, moving the start stamp two days back makes checkIfTimedOut return
        // true and clears the one completed step.
        val manager = start(achievement("daily", """[{"type":"4","guid":"s1","code":"A"},{"type":"4","guid":"s2","code":"B"}]""", timePeriod = 1))
        manager.handleAchievementCode("A")
        val daily = manager.getAchievementByGuid("daily")
        assertFalse(daily.checkIfTimedOut())
        daily.startedTimestamp = Date(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
        assertTrue(daily.checkIfTimedOut())
        assertEquals(0, daily.numCompletedSteps())
    }

    @Test
    fun savedStateComesBackWithTheResortInfo() {
        val manager = start(achievement("two", """[{"type":"4","guid":"s1","code":"A"},{"type":"4","guid":"s2","code":"B"}]"""))
        manager.handleAchievementCode("A")
        manager.saveAchievements()
        // A second start reloads the same definitions, and the saved step is missing until the
        // resort-info update event is posted.
        val restarted = start(achievement("two", """[{"type":"4","guid":"s1","code":"A"},{"type":"4","guid":"s2","code":"B"}]"""))
        assertEquals(0, restarted.getAchievementByGuid("two").numCompletedSteps())
        EventBus.getDefault().post(com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO())
        assertEquals(1, restarted.getAchievementByGuid("two").numCompletedSteps())
    }

    @Test
    fun anUnreadableSaveFileStartsOverAndIsWrittenAgain() {
        // Writing a cut-off JSON object to the save path before start makes the stored state
        // unreadable. The manager still works and rewrites the file after the next completion.
        val saved = File(RuntimeEnvironment.getApplication().filesDir, "SLAchievements/sl_achievements_data.json")
        saved.parentFile!!.mkdirs()
        saved.writeText("{\"kSLPlatformAchievementsDict")
        val manager = start(achievement("code", """[{"type":"4","guid":"s1","code":"POWDER"}]"""))
        EventBus.getDefault().post(com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents.ACTION_UPDATE_RESORT_INFO())
        assertSame(manager.getAchievementByGuid("code"), manager.handleAchievementCode("POWDER"))
        assertEquals(1, JSONObject(saved.readText()).getJSONObject("kSLPlatformAchievementsDictionary").getJSONObject("code").getInt("completed"))
    }

    @Test
    fun deletingLeavesNoCompletedAchievementToSaveAgain() {
        val manager = start(achievement("code", """[{"type":"4","guid":"s1","code":"POWDER"}]"""))
        manager.handleAchievementCode("POWDER")
        assertTrue(manager.getAchievementByGuid("code").completed)
        // After a delete and a reload of the same definitions, the earlier completion does not
        // come back, even after an explicit save.
        manager.deleteAllAchievementsAndMedals()
        manager.processJson(ResortInfoTestSupport.info(achievement("code", """[{"type":"4","guid":"s1","code":"POWDER"}]""")).achievementsList)
        manager.saveAchievements()
        assertFalse(manager.getAchievementByGuid("code").completed)
        assertEquals(0, manager.numOfCompletedAchievements(filter))
    }

    @Test
    fun templatesTakeValuesAndTheUsersUnits() {
        // type = 1 with a stat and a target creates a medal, and SLMedalMgr is expected to hold
        // exactly that one.
        val manager = start(achievement("medal", """[{"stat":"vert","target":12000}]""", type = 1))
        val medal = SLMedalMgr.getInstance().medalArray.single()
        val template = "{{vert_value}} {{vert_units}}, {{dist_value}} {{dist_units}}, {{value}} of {{target}} on {{timestamp}}"
        // The one value fills every value placeholder, target comes from the JSON, and numbers get
        // thousands separators. With default prefs, the value is shown as feet and as miles.
        assertEquals("10,000 feet, 10,000 miles, 10,000 of 12,000 on today", manager.replaceMedalStringWithValue(medal, template, 10000, "today"))
        // Setting imperial_units to 0 switches the output to metric: 10,000 feet becomes 3,048
        // metres and 10,000 miles becomes 16,093 km. commit writes the preference before the next
        // call reads it.
        SLAndroidPlatform.getApplication().getSharedPreferences("sl_app_prefs", 0).edit().putInt("imperial_units", 0).commit()
        assertEquals("3,048 metres, 16,093 km, 10,000 of 12,000 on today", manager.replaceMedalStringWithValue(medal, template, 10000, "today"))
    }

    @Test
    fun patchesCompleteAStepOrTheWholeAchievement() {
        val manager = start(achievement("p", """[{"type":"4","guid":"s1","code":"A"},{"type":"4","guid":"s2","code":"B"}]"""))
        val patched = SLTimeUtil.serverStringToDate("2026-01-02 03:04:05")
        // Uppercase 'P' and 'S1' still match 'p' and 's1', so patch lookups ignore case.
        assertTrue(manager.completeAchievementStepByPatch("P", "S1", patched))
        val achievement = manager.getAchievementByGuid("p")
        assertEquals(1, achievement.numCompletedSteps())
        // An unknown achievement guid returns false and changes nothing.
        assertFalse(manager.completeAchievementByPatch("missing", patched))
        assertTrue(manager.completeAchievementByPatch("p", patched))
        assertTrue(achievement.completed)
        // The patch date, not the current time, becomes the completion timestamp.
        assertEquals(patched, achievement.completedTimestamp)
    }
}
