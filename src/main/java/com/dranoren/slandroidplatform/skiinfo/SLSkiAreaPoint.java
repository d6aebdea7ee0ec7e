/*
 * A ski area's point; it adds nothing to SLDataPoint except its own type.
 */
package com.dranoren.slandroidplatform.skiinfo;

public class SLSkiAreaPoint extends SLDataPoint
{
}
