/*
 * Base of every feature type: subclass constructors set dataType, the points are kept in order in
 * one list, and the accuracy flag only ever goes from false to true.
 */
package com.dranoren.slandroidplatform.skiinfo;

import com.dranoren.slandroidplatform.datamgr.SLGuid;
import com.dranoren.slandroidplatform.math.ClRect;

import java.util.ArrayList;

/**
 * A feature of a resort (lift, run, area, ...): its ids, its points in order and its GPS and image
 * bounding boxes. dataType is the feature's type code: 1 lift, 2 run, 3 ski area, 4 building,
 * 7 crosscut, 8 bowl, 9 base area, 10 hike.
 */
public class SLDataInfo
{
    public int dataType;
    public String name = "";
    public boolean hidden;
    public String mountainArea = "";
    public SLGuid guid = new SLGuid();
    public int dataDifficulty;

    protected ArrayList<SLDataPoint> mpPoints = new ArrayList<>();
    protected ClRect mBBox = new ClRect();
    protected ClRect mImageBBox = new ClRect();
    private boolean accuratePosition = false;

    /**
     * Returns the list itself, not a copy, so callers that add or remove points change the
     * feature; a triangle mesh already built does not follow such changes until it is rebuilt.
     */
    public ArrayList<SLDataPoint> getPoints()
    {
        return mpPoints;
    }

    /** GPS lookups then search the feature's outline instead of giving its first point. */
    public void setDoAccuratePosition()
    {
        accuratePosition = true;
    }

    public boolean isAccuratePosition()
    {
        return accuratePosition;
    }
}
