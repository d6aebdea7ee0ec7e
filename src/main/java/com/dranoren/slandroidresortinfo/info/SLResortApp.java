package com.dranoren.slandroidresortinfo.info;

/** The app's settings from resort info. */
public class SLResortApp {
}
