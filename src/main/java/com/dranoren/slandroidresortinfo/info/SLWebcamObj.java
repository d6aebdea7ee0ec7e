package com.dranoren.slandroidresortinfo.info;

/** A resort webcam from resort info. */
public class SLWebcamObj {
}
