package com.dranoren.slandroidplatform.skiinfo;

/** Base areas, bowls and buildings are outlines like ski areas. */
public class SLBaseAreaPoint extends SLSkiAreaPoint
{
}
