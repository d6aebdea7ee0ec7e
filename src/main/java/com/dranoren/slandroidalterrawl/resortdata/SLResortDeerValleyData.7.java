package com.dranoren.slandroidalterrawl.resortdata;

import com.dranoren.slandroidplatform.math.ClVector2d;
import com.dranoren.slandroidplatform.math.ClVector3d;
import com.dranoren.slandroidplatform.skiinfo.SLDataPointEntry;

import java.util.ArrayList;

/**
 * Supplies Deer Valley ski-area outlines by overriding bootstrapSkiAreas; each braced block adds
 * the points for one area and then registers it.
 */
public class SLResortDeerValleyData extends SLResortDeerValley {

@Override
protected void bootstrapSkiAreas() {
	// One point list is reused for every ski area and cleared after each is registered
	ArrayList<SLDataPointEntry> areaArr = new ArrayList<SLDataPointEntry>();
	{
	// Each entry pairs a 2D point with a latitude, longitude and altitude; altitude is 7000.0 for
	// every point in this file.
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1883F,  476F), new ClVector3d(40.612521,-111.483509, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1780F,  484F), new ClVector3d(40.612061,-111.481605, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1801F,  392F), new ClVector3d(40.610110,-111.481772, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1859F,  395F), new ClVector3d(40.610105,-111.482479, 7000.0)));
	// The last argument matches the number of points added above (4 here, 5, 6 and 4 below);
	// update it whenever a point is added or removed.
	addSkiArea("Bald Mtn Bowl", "b378de87-a944-4749-aa32-e3b3e6657f63", "Bald Mtn", 2, 0, areaArr, 4);
	// Without this clear, the next area would also receive this area's points.
	areaArr.clear();
	}
	{
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1874F,  394F), new ClVector3d(40.609448,-111.483616, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1830F,  403F), new ClVector3d(40.610197,-111.482181, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1780F,  387F), new ClVector3d(40.609709,-111.480757, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1801F,  371F), new ClVector3d(40.608857,-111.480478, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 1863F,  361F), new ClVector3d(40.608922,-111.483551, 7000.0)));
	addSkiArea("Bald Mtn Summit", "1546e5a3-162b-4c08-ad02-44e04464f54c", "Bald Mtn", 1, 0, areaArr, 5);
	areaArr.clear();
	}
	{
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2732F,  406F), new ClVector3d(40.611224,-111.502927, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2588F,  442F), new ClVector3d(40.611216,-111.502279, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2580F,  390F), new ClVector3d(40.610947,-111.501662, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2594F,  369F), new ClVector3d(40.610205,-111.501067, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2630F,  346F), new ClVector3d(40.609937,-111.502456, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 2698F,  366F), new ClVector3d(40.610637,-111.503469, 7000.0)));
	addSkiArea("Flagstaff Summit", "a158c182-2c2a-430c-a980-0b5e83f97f02", "Flagstaff", 1, 0, areaArr, 6);
	areaArr.clear();
	}
	{
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3641F,  327F), new ClVector3d(40.612686,-111.527845, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3612F,  324F), new ClVector3d(40.612808,-111.527197, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3615F,  296F), new ClVector3d(40.611655,-111.526950, 7000.0)));
	areaArr.add(new SLDataPointEntry(new ClVector2d( 3643F,  294F), new ClVector3d(40.611671,-111.527824, 7000.0)));
	addSkiArea("Empire Summit", "9958a62f-e097-4481-b4c4-39a66c2c38bf", "Empire", 1, 0, areaArr, 4);
	areaArr.clear();
	}
}
}
