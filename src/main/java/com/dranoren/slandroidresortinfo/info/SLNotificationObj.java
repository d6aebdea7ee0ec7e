package com.dranoren.slandroidresortinfo.info;

/** A notification from resort info. */
public class SLNotificationObj {
}
