/*
 * Tests the mountain-guide and resort-today managers by parsing JSON through ResortInfoTestSupport
 * and passing the parsed lists to each singleton's processJson. In the guide test, which guides
 * are kept depends on state set before processing: the resort map key and dev mode. Each change to
 * that state is therefore followed by another processJson call. The card test first loads
 * businesses, lifts and achievements into their own managers, because which today cards survive
 * depends on what those managers hold.
 */
package com.dranoren.slandroidresortinfo.info

import com.dranoren.slandroidplatform.PlatformTestSupport
import com.dranoren.slandroidplatform.SLAndroidPlatform
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport
import com.dranoren.slandroidresortinfo.ResortInfoTestSupport.DEER_VALLEY
import com.dranoren.slandroidresortinfo.SLAndroidResortInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MountainGuidesAndResortTodayTest {
    /**
     * Builds one guide JSON object for Deer Valley. active defaults to 2, and only the 'beta'
     * guide gets 1, which makes it show up in dev mode alone.
     */
    private fun guide(guid: String, mapKey: Int, active: Int = 2) =
        """{"guid":"$guid","resort_guid":"$DEER_VALLEY","resort_map_key":$mapKey,"active":$active,"title":"Guide $guid","mask_image_url":"http://masks/$guid.png"}"""

    @Test
    fun mountainGuidesOfTheMapKeyWithTheirMaskSaved() {
        PlatformTestSupport.start()
        // Every guide gets a mask file in the MountainGuides folder before processing. One byte of
        // content is enough for the test.
        val masks = File(SLAndroidPlatform.getApplication().filesDir, "MountainGuides").apply { mkdirs() }
        listOf("old", "now", "beta", "next").forEach { File(masks, "$it.png").writeBytes(byteArrayOf(1)) }
        val guides = ResortInfoTestSupport.parse("""{"info":{"mountain_guides":[${guide("old", 1)},${guide("now", 2)},${guide("beta", 2, active = 1)},${guide("next", 3)}]}}""").info.mountainGuides
        val manager = SLMountainGuideMgr.getInstance()
        manager.processJson(guides)
        // With no map key set yet, no guide counts as active for the resort.
        assertFalse(manager.anyMountainGuidesActive(DEER_VALLEY))

        // Map key 2 matches only 'now' and 'beta'. processJson has to run again because the filter
        // is applied while processing, not when reading.
        manager.setResortMapKey(2)
        manager.processJson(guides)
        // The lookup is given an uppercased guid and still finds the guides, so it ignores case.
        // 'beta' is missing because dev mode is still off.
        assertEquals(listOf("Guide now"), manager.getMountainGuidesByResort(DEER_VALLEY.uppercase()).map { it.title })
        SLAndroidResortInfo.getInstance().devMode = true
        manager.processJson(guides)
        // With dev mode on, the guide whose active is 1 gets through as well, and the order
        // follows the JSON.
        assertEquals(listOf("now", "beta"), manager.getMountainGuidesByResort(DEER_VALLEY).map { it.guid })
        assertTrue(manager.anyMountainGuidesActive(DEER_VALLEY))
    }

    @Test
    fun resortTodayCardsWithoutTheirTargetAreDropped() {
        PlatformTestSupport.start()
        // Called before the achievements are processed, matching the set-up order used in the
        // achievement tests.
        SLAchievementMgr.getInstance().appSupportsAchievementsAndMedals()
        // a1's step has a description and a2's does not, and only the card pointing at a1 is
        // expected to remain.
        val info = ResortInfoTestSupport.parse("""{"info":{"businesses":[{"guid":"b1"}],"lift_info":[{"guid":"l1"}],
            "achievements":[${ResortInfoTestSupport.achievement("a1", """[{"type":"4","guid":"s1","code":"X","description":"Enter X"}]""")},
                            ${ResortInfoTestSupport.achievement("a2", """[{"type":"4","guid":"s1","code":"X"}]""")}]}}""").info
        SLBusinessMgr.getInstance().setBusinessesList(info.businessList)
        SLLiftTrailStatusMgr.getInstance().processLiftTrailObjects(info.liftInfoList, null)
        SLAchievementMgr.getInstance().processJson(info.achievementsList)
        // A card's type decides which kind of object its obj_guid is matched against.
        fun card(title: String, type: Int, target: String) =
            """{"guid":"$title","title":"$title","subtitle":"s","description":"d","type":$type,"obj_guid":"$target"}"""
        // The lift card targets 'L1' while the lift was loaded as 'l1', and it is still kept. No
        // trail 't1' or business 'b2' was ever loaded.
        val cards = ResortInfoTestSupport.parse("""{"info":{"resort_todays":[${card("shop", 1, "b1")},${card("gone shop", 1, "b2")},
            ${card("lift", 10, "L1")},${card("trail", 11, "t1")},${card("achievement", 12, "a1")},${card("no steps", 12, "a2")},
            ${card("weather page", 13, "00000000-0000-0000-0000-000000000001")},${card("zero page", 13, "00000000-0000-0000-0000-000000000000")},
            ${card("unknown", 99, "")}]}}""").info.resortTodaysList
        val manager = SLResortTodayMgr.getInstance()
        manager.processJson(cards)
        // Surviving cards keep their JSON order. The type 99 card and the cards with missing
        // targets are gone.
        assertEquals(listOf("shop", "lift", "achievement", "weather page"), manager.resortTodayObjArray.map { it.title })
        // The seen flag starts false, and didSeeResortTodayPage sets it.
        assertFalse(manager.hasSeenResortTodayPage())
        manager.didSeeResortTodayPage()
        assertTrue(manager.hasSeenResortTodayPage())
    }
}
