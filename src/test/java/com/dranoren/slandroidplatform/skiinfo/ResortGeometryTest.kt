/*
 * Checks how lifts, runs and ski areas map a GPS position, or a percentage along their length,
 * onto trail-map image coordinates. Also checks that the resort data shipped with the app loads
 * through SLResortList. Geometry objects are built with addPoint and must be closed with
 * endAddPoints before any position query.
 */
package com.dranoren.slandroidplatform.skiinfo

import com.dranoren.slandroidalterrawl.R
import com.dranoren.slandroidplatform.math.ClVector2d
import com.dranoren.slandroidplatform.math.ClVector3d
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ResortGeometryTest {
    /**
     * Gives a point both an image position and a GPS position; x of the GPS vector is the
     * latitude, y the longitude, and the third coordinate is the same for every point.
     */
    private fun <P : SLDataPoint> point(point: P, imageX: Float, imageY: Float, lat: Double, lon: Double) =
        point.apply { setPoint(SLDataPoint.ePointType.ePointPoint, ClVector2d(imageX, imageY), ClVector3d(lat, lon, 7000.0)) }

    private fun assertPos(x: Float, y: Float, pos: ClVector2d) {
        assertEquals(x, pos.x, 0.01f)
        assertEquals(y, pos.y, 0.01f)
    }

    /**
     * The percentage is measured along the GPS length, not the image length. The lift is 3 + 1 = 4
     * degrees long, so 50% lies 2 degrees out, two thirds along the first segment, at image x 20;
     * by image length it would be near 22.
     */
    @Test
    fun liftPositionAlongItsLength() {
        val lift = SLLiftInfo()
        lift.addPoint(point(SLLiftPoint(), 0f, 0f, 0.0, 0.0))
        lift.addPoint(point(SLLiftPoint(), 30f, 0f, 3.0, 0.0))
        lift.addPoint(point(SLLiftPoint(), 40f, 10f, 4.0, 0.0))
        lift.endAddPoints()
        assertPos(0f, 0f, lift.getImagePos(0))
        assertPos(20f, 0f, lift.getImagePos(50))
        assertPos(40f, 10f, lift.getImagePos(100))
    }

    @Test
    fun runPositionFromGpsIsClampedOnlyAtItsEnds() {
        val run = SLRunInfo()
        run.addPoint(point(SLRunPoint(), 0f, 0f, 0.0, 0.0))
        run.addPoint(point(SLRunPoint(), 100f, 0f, 1.0, 0.0))
        run.endAddPoints()
        assertPos(25f, 0f, run.getImagePosFromGPS(ClVector2d(0.25f, 0.1f)))
        // A position before the start lands on the first point even without the clamped call.
        assertPos(0f, 0f, run.getImagePosFromGPS(ClVector2d(-0.5f, 0f)))
        // Past the end, the clamped call returns the last point.
        assertPos(100f, 0f, run.getImagePosFromGPSClamped(ClVector2d(1.5f, 0f)))
    }

    @Test
    fun skiAreaPositionFromGpsInsideAndOutsideItsMesh() {
        // An L-shaped outline: the notch at (1..2, 1..2) is outside it.
        val corners = listOf(0 to 0, 2 to 0, 2 to 1, 1 to 1, 1 to 2, 0 to 2)
        val area = SLSkiAreaInfo()
        area.setDoAccuratePosition()
        // The image coordinates are the GPS ones times 100, so an inside point maps by the same
        // factor.
        corners.forEach { (x, y) -> area.addPoint(point(SLSkiAreaPoint(), x * 100f, y * 100f, x.toDouble(), y.toDouble())) }
        area.endAddPoints()
        assertPos(150f, 50f, area.getImagePosFromGPS(ClVector2d(1.5f, 0.5f)))
        assertPos(50f, 150f, area.getImagePosFromGPS(ClVector2d(0.5f, 1.5f)))
        // The point in the notch and a far point outside both come back as (0, 0).
        assertPos(0f, 0f, area.getImagePosFromGPS(ClVector2d(1.5f, 1.5f)))
        assertPos(0f, 0f, area.getImagePosFromGPS(ClVector2d(5f, 5f)))
    }

    @Test
    fun deerValleyShipsItsDataThroughTheResortList() {
        // The guid is given in upper case here and in lower case elsewhere, and both find the same
        // resort.
        val resort = SLResortList.getInstance().getResortByGuid("5162A850-3BDD-4AB6-ADC3-2E1BE65514C1")
        val data = resort.resortData
        assertEquals("Deer Valley", data.name)
        assertEquals(R.drawable.deervalley_trail_map, data.mapId)
        // Counts per kind: lifts, runs, crosscuts, buildings, ski areas, bowl areas, base areas,
        // hikes.
        assertEquals(listOf(24, 134, 9, 6, 4, 13, 9, 0), listOf(data.lifts.size, data.runs.size, data.crosscuts.size, data.buildings.size,
            data.skiAreas.size, data.bowlAreas.size, data.baseAreas.size, data.hikes.size))
        assertEquals(3, data.shippedMapVersion)
        assertEquals(13236, data.shippedDataVersion)
        assertPos(0.45f, 0.5f, data.extents.defaultMapPos)
        // The corners take the padded bounds of every visible point: north has the larger latitude.
        assertTrue(data.extents.gpsPosNW.x > data.extents.gpsPosSW.x)
        // East has the larger longitude, here the less negative one.
        assertTrue(data.extents.gpsPosNE.y > data.extents.gpsPosNW.y)
        assertTrue(data.extents.gpsPosNW.x in 40.5f..40.8f && data.extents.gpsPosNW.y in -111.6f..-111.4f)
    }

    @Test
    fun clearedDataComesBackFromTheShippedData() {
        val data = SLResortList.getInstance().getResortByGuid("5162a850-3bdd-4ab6-adc3-2e1be65514c1").makeResortData()
        data.clearTrackingData()
        assertTrue(data.lifts.isEmpty() && data.runs.isEmpty() && data.skiAreas.isEmpty())
        // Called twice on purpose: the second call adds no copies, and the counts stay at 24 and
        // 134.
        data.useShippedTrackingData()
        data.useShippedTrackingData()
        assertEquals(24, data.lifts.size)
        assertEquals(134, data.runs.size)
    }
}
