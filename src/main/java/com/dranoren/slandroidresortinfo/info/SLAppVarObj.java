package com.dranoren.slandroidresortinfo.info;

/** The app's variables from resort info. */
public class SLAppVarObj {
}
