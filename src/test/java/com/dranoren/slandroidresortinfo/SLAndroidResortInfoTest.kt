/*
 * Tests the resort-info library on top of a freshly started platform: season choice per resort,
 * the restore path for medals and leaderboards, and achievement patches applied after a restore
 * and saved back to the server. It also covers leaderboard opt-in and logout.
 * SLAndroidResortInfo.getInstance is called before the managers are used, and the network tests
 * answer from a mock server and wait on the main looper.
 */
package com.dranoren.slandroidresortinfo

import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.PlatformTestSupport.waitFor
import com.dranoren.slandroidplatform.datamgr.SLDataMgr
import com.dranoren.slandroidplatform.datamgr.SLRestoreMgr
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonMgr
import com.dranoren.slandroidplatform.servercomm.SLServerComm
import com.dranoren.slandroidplatform.skiinfo.SLResortList
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport.DEER_VALLEY
import com.dranoren.slandroidresortinfo.info.SLAchievementMgr
import com.dranoren.slandroidresortinfo.info.SLLeaderboardMgr
import com.dranoren.slandroidresortinfo.info.SLMedalMgr
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SLAndroidResortInfoTest {
    @get:Rule val server = MockWebServer()

    private val winter = SLAndroidResortInfo.eSLSeason.eSLSeasonWinter
    private val summer = SLAndroidResortInfo.eSLSeason.eSLSeasonSummer

    @Test
    fun seasonIsReusedForTheSavedResortAndResetForAnother() {
        PlatformTestSupport.start()
        val info = SLAndroidResortInfo.getInstance()
        // initializeSeason keeps a season set for the same resort and falls back to the given
        // default for a different one. A, after setSeason(summer), stays summer; B resets to
        // winter; and A with summer given is summer.
        info.initializeSeason(winter, "A")
        info.setSeason(summer)
        info.initializeSeason(winter, "A")
        assertEquals(summer, info.season)
        info.initializeSeason(winter, "B")
        assertEquals(winter, info.season)
        info.initializeSeason(summer, "A")
        assertEquals(summer, info.season)
        assertEquals(summer, info.deviceSeason)
    }

    @Test
    fun restoreWithoutAchievementsStillChecksMedals() {
        PlatformTestSupport.start()
        SLAndroidResortInfo.getInstance()
        // Achievements and medals are switched on before any medal JSON is processed.
        SLAchievementMgr.getInstance().appSupportsAchievementsAndMedals()
        SLMedalMgr.getInstance().processJson(ResortInfoTestSupport.info(
            ResortInfoTestSupport.achievement("medal-1", """[{"stat":"days","target":1}]""", type = 1)).achievementsList[0])
        SLResortList.getInstance().curResort = SLResortList.getInstance().getResortByGuid(DEER_VALLEY).resortData
        // One recorded run today satisfies the one-day target.
        SLSkiSeasonMgr.getInstance().recordRun(DEER_VALLEY, Date(), 1200, 1.5f)

        // The restore JSON has no achievements, yet the medals are checked again and the medal
        // completes; its leaderboards are stored as well.
        SLRestoreMgr.getInstance().restore(JSONObject("""{"leaderboards":{"opt_in":1}}"""))
        assertTrue(SLMedalMgr.getInstance().medalArray[0].completed)
        assertEquals(1, SLLeaderboardMgr.getInstance().userLeaderboards.getInt("opt_in"))
    }

    @Test
    fun statPatchesAfterTheRestoreCompleteAchievementsAndSave() {
        PlatformTestSupport.start(server)
        // The restore, patches and upload paths all contain this user guid.
        SLDataMgr.getInstance().userLocal.guid.guid = "user-1"
        SLAndroidResortInfo.getInstance()
        val manager = SLAchievementMgr.getInstance()
        manager.appSupportsAchievementsAndMedals()
        manager.processJson(ResortInfoTestSupport.info(ResortInfoTestSupport.achievement("ach-1", """[{"type":"4","guid":"s1","code":"X"}]""")).achievementsList)
        // A thread-safe list: the dispatcher adds to it on the server's thread while waitFor reads
        // it on the test thread.
        val uploads = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
        server.dispatcher = object : Dispatcher() {
            // Restore and patches are answered by path; every other request is taken as an upload
            // and answered with the save_key it sent.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/user/user-1/restore" -> MockResponse().setBody("{}")
                "/user/user-1/patches" -> MockResponse().setBody("""{"patches":[{"type":"achievement","guid":"ACH-1","completed":"2026-01-02 03:04:05"},{"type":"medal","guid":"none"}]}""")
                else -> JSONObject(request.body.readUtf8()).let { uploads.add(it); MockResponse().setBody("""{"save_key":${it.getInt("save_key")}}""") }
            }
        }
        // The patches are asked for once the restore (which resets every achievement) is applied.
        SLServerComm.getInstance().userRestoreQuery.doQuery()
        // The upload key handshake: the completion dirties the data again while the first upload is out.
        val saved = java.io.File(com.dranoren.slandroidplatform.SLAndroidPlatform.getApplication().filesDir, "SLAchievements/sl_achievements_data.json")
        // Waits for a second upload, and for the saved file's kSLPlatformAchievementsSaveToServer
        // to read 0 once the echoed keys are back.
        waitFor { uploads.size >= 2 && JSONObject(saved.readText()).getInt("kSLPlatformAchievementsSaveToServer") == 0 }

        // The patch names ACH-1 in upper case, yet it still completes ach-1, with the patch's
        // completion time.
        val achievement = manager.getAchievementByGuid("ach-1")
        assertTrue(achievement.completed)
        assertEquals("2026-01-02 03:04:05", com.dranoren.slandroidplatform.datamgr.SLTimeUtil.dateToServerString(achievement.completedTimestamp))
        val upload = uploads.last()
        // The last upload carries the achievement as completed.
        assertEquals(1, upload.getJSONObject("achievements").getJSONObject("kSLPlatformAchievementsDictionary").getJSONObject("ach-1").getInt("completed"))
    }

    @Test
    fun leaderboardOptInIsStoredOnlyOnSuccess() {
        PlatformTestSupport.start(server)
        SLDataMgr.getInstance().userLocal.guid.guid = "user-1"
        // The first reply carries an error key and is reported as a failure with a fixed message;
        // the second, with opt_in 1, succeeds.
        server.enqueue(MockResponse().setBody("""{"error":"no"}"""))
        server.enqueue(MockResponse().setBody("""{"opt_in":1}"""))
        val results = mutableListOf<String>()
        val handler = object : SLAndroidResortInfo.LeaderboardHandler {
            override fun success() { results.add("success") }
            override fun connectionFailure(errStr: String) { results.add("connection $errStr") }
            override fun failure(errStr: String) { results.add("failure $errStr") }
        }
        SLAndroidResortInfo.doLeaderboardOptInOut(true, handler)
        waitFor { results.size == 1 }
        // After the failure, the stored opt-in is still false.
        assertFalse(SLAndroidResortInfo.getLeaderboardOptInOutState())
        SLAndroidResortInfo.doLeaderboardOptInOut(true, handler)
        waitFor { results.size == 2 }
        assertTrue(SLAndroidResortInfo.getLeaderboardOptInOutState())
        assertEquals(listOf("failure The server could not complete the request", "success"), results)
        // takeRequest returns the first request, the failed one, whose body already asked for
        // opt_in "1".
        assertEquals("1", JSONObject(server.takeRequest().body.readUtf8()).getString("opt_in"))
    }

    @Test
    fun logoutClearsTheUsersData() {
        PlatformTestSupport.start()
        // Opt-in is stored and user leaderboards are loaded, so the logout below has something to
        // clear.
        SLAndroidResortInfoPrefs.getInstance().setLeaderboardsOptIn(1)
        SLLeaderboardMgr.getInstance().processUserLeaderboardJson(JSONObject("""{"leaderboards":{}}"""))
        SLAndroidResortInfo.getInstance().logoutUser()
        // Logout turns the opt-in state back to false and drops the user leaderboards to null.
        assertFalse(SLAndroidResortInfo.getLeaderboardOptInOutState())
        assertNull(SLLeaderboardMgr.getInstance().userLeaderboards)
    }
}
