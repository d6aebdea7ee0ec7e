package com.dranoren.slandroidplatform;

/** The events the platform library posts on the default EventBus. */
public class SLMessageEvents
{
    public static class SL_EVENT_INTERNET_REACHABLE {}
    public static class SL_EVENT_INTERNET_NOT_REACHABLE {}
    /** A deployment channel's status or data changed. */
    public static class SL_EVENT_DEPLOYMENT_CHANGE {}
}
