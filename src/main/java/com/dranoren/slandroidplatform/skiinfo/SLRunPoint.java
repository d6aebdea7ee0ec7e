/*
 * A run's point; it adds nothing to SLDataPoint except its own type.
 */
package com.dranoren.slandroidplatform.skiinfo;

public class SLRunPoint extends SLDataPoint
{
}
