/*
 * Models a group: its ids, an active flag, device permissions and its chat messages in arrival
 * order; each message can extract its own hashtags.
 */
package com.dranoren.slandroidplatform.datamgr;

import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** A skiing group: its id, the resort it skis at, whether it is active and the members' device permissions. */
public class SLGroup
{
    /**
     * A new message starts as BubbleTypeOther until it is set otherwise.
     */
    public enum BubbleType { BubbleTypeMine, BubbleTypeOther }

    /** A chat message of the group. */
    public static class SLGroupMsg
    {
        public String msg = "";
        /** The sender's first name. */
        public String aux = "";
        public Date timestamp = new Date();
        public BubbleType type = BubbleType.BubbleTypeOther;
        public String userGuid = "";
        public final ArrayList<String> hashtags = new ArrayList<>();

        /** Collects the #words of the message. */
        public void parseForHashtag()
        {
            hashtags.clear();
            // Captures the word characters after each # and leaves out the # itself: "Meet at
            // #lift3 by #top-station" gives [lift3, top].
            Matcher matcher = Pattern.compile("#(\\w+)").matcher(msg);
            while (matcher.find())
                hashtags.add(matcher.group(1));
        }
    }

    public SLGuid guid = new SLGuid();
    public SLGuid resortGuid = new SLGuid();
    private boolean active;
    private long devicePermissions;
    /**
     * Messages stay in the order addGroupMessage received them; nothing here sorts them by
     * timestamp.
     */
    private final ArrayList<SLGroupMsg> groupMessages = new ArrayList<>();

    public void addGroupMessage(SLGroupMsg message)
    {
        groupMessages.add(message);
    }

    /** The messages, oldest first. */
    public ArrayList<SLGroupMsg> getGroupMessages()
    {
        // Returns the live list, not a copy, so a caller's changes alter the group itself.
        return groupMessages;
    }

    public boolean getActive()
    {
        return active;
    }

    public void setActive(boolean isActive)
    {
        active = isActive;
    }

    public long getDevicePermissions()
    {
        return devicePermissions;
    }
}
