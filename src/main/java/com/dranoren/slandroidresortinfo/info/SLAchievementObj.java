/*
 * Tracks one achievement made of steps. It parses the step list from JSON, passes app events
 * (changed objects, location changes, entered codes, completed objects and other achievements
 * finishing) to steps that are not yet done, and completes or resets the achievement from what the
 * steps return. Each doSteps entry point first refreshes the start time while no step is done,
 * then picks steps according to completeType. A step result of 2 means the step finished and
 * prompts a check for overall completion; a result of 3 resets all progress and replays the event.
 * Completion raises a system notification, adds an in-app notification record and posts an
 * EventBus trigger. checkIfTimedOut drops partial progress outside the timePeriod window, and
 * saveState/loadState persist step status, value and timestamps keyed by step guid.
 */
package com.dranoren.slandroidresortinfo.info;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.dranoren.slandroidplatform.SLAndroidPlatform;
import com.dranoren.slandroidplatform.SLAppInfo;
import com.dranoren.slandroidplatform.SLLog;
import com.dranoren.slandroidplatform.datamgr.SLLocationMgr;
import com.dranoren.slandroidplatform.datamgr.SLSkiSeasonDisplay;
import com.dranoren.slandroidplatform.datamgr.SLTimeUtil;
import com.dranoren.slandroidplatform.skiinfo.SLDataInfo;
import com.dranoren.slandroidresortinfo.SLAndroidResortInfoMessageEvents;

import java.util.ArrayList;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields used here but not declared, such as completed, completedTimestamp, guid and title, are
 * inherited state shared with the base class.
 */
public class SLAchievementObj extends SLAchievementMedalBaseObj {
   /**
    * When above zero, only this many completed steps are needed instead of all of them. It is set
    * from a step entry carrying override_num_to_complete and falls back to 0 when the parsed list
    * is shorter than it.
    */
   private int mOverrideNumStepsToComplete = 0;
   /**
    * Set when a parsed step has stepType 24, letting doStepCompleteAchievement return early for
    * achievements without such a step.
    */
   private boolean mHasStepCompleteAchievement = false;

    /**
     * Replaced as a whole by processJsonSteps; getStep and the patch methods find steps in it by
     * guid, ignoring case.
     */
    public ArrayList<SLAchievementStep> stepArray = new ArrayList<>();

    /**
     * Both GUIDs are set together, and only from an entry where site_finder_guid and
     * site_finder_resort are both non-empty; hasSiteFinderInfo requires both.
     */
    public String siteFinderObjectGuid = "";
    public String siteFinderResortGuid = "";

    /**
     * Window used by checkIfTimedOut: 1 is the current day, 2 the current week, 3 the current
     * month and 4 the current ski season; any other value skips this window check.
     */
    public int timePeriod = 1;

    /**
     * Controls how the doSteps methods walk the steps. With 0, 2 and 4, only the first incomplete
     * step sees an event; with 1, 3 and 5, every incomplete step is tried. Types 2 through 5 block
     * progress on a day when a step was already completed, and types 2 and 3 also expire a day
     * after the last completion.
     */
    public int completeType = 0;

    /**
     * Reset to now on every event while no step is complete, so it ends up marking the start of
     * the current attempt; checkIfTimedOut tests it against the period.
     */
    public Date startedTimestamp = new Date();

    /**
     * For type 3, the completion notification carries no navigation path unless the achievement
     * has a real-world award.
     */
    public int achievementType = 2;

    /**
     * Stays 0 unless a hide_steps entry of 1 or 2 sets it; other positive values are only logged.
     */
    public int hideStepDescription = 0;

    /**
     * Returns false on the first entry that is not an object or that the factory cannot build into
     * a step; stepArray then keeps its old contents, but the site finder and override fields have
     * already been cleared.
     */
    public boolean processJsonSteps(JSONArray steps) {
        siteFinderObjectGuid = "";
        siteFinderResortGuid = "";
        mOverrideNumStepsToComplete = 0;

        // Steps collect in a new list and replace stepArray only after every entry has parsed, so
        // a failed parse never leaves a half-filled list.
        ArrayList<SLAchievementStep> newStepArray = new ArrayList<>(steps.length());

        for (int index = 0; index < steps.length(); index++) {
            JSONObject stepDict = steps.optJSONObject(index);
            if (stepDict == null) {
                SLLog.error("Achievement step dictionary is empty: " + title);
                return false;
            }

            // Each entry plays one role, tested in this order: override count, site finder target,
            // hide setting, or real step. An entry with an override above 0 counts as an override
            // even if it also has a type. For example, {"override_num_to_complete":3} makes any 3
            // steps enough.
            int overrideNum = stepDict.optInt("override_num_to_complete", 0);
            String siteFinderGuid = stepDict.optString("site_finder_guid", "");
            int hideSteps = stepDict.optInt("hide_steps", 0);

            if (overrideNum > 0) {
                mOverrideNumStepsToComplete = overrideNum;
                continue;
            }
            else if ((siteFinderGuid != null) && (!siteFinderGuid.isEmpty())) {
                String siteFinderResort = stepDict.optString("site_finder_resort", "");
                if ((siteFinderResort != null) && (!siteFinderResort.isEmpty())) {
                    // When several entries carry valid site finder data, the last one wins.
                    siteFinderObjectGuid = siteFinderGuid;
                    siteFinderResortGuid = siteFinderResort;
                }
                else
                    SLLog.error("Invalid Site Finder resort guid: Achievement: " + title);
            }
            else if (hideSteps > 0) {
                if (hideSteps == 1)
                    hideStepDescription = 1;
                else if (hideSteps == 2)
                    hideStepDescription = 2;
                else
                    SLLog.error("Invalid hide step description value: Achievement: " + title);
            }
            else {
                // Entries without a type are skipped without failing, unlike entries the factory
                // rejects.
                String type = stepDict.optString("type", "");
                if ((type == null) || (type.isEmpty()))
                    continue;

                SLAchievementStep newStep =
                        SLAchievementStepFactory.getInstance().createStep(type, stepDict);
                if (newStep == null) {
                    return false;
                }
                // Step type 24 completes when another achievement is completed
                else if (newStep.stepType == 24)
                    mHasStepCompleteAchievement = true;

                // Step order is kept, which matters for complete types 0, 2 and 4, where only the
                // first incomplete step is offered events.
                newStepArray.add(newStep);
            }
        }

        stepArray = newStepArray;

        // Example: an override of 5 with only 3 parsed steps could never be reached, so the
        // override is dropped and all 3 steps become required.
        if (newStepArray.size() < mOverrideNumStepsToComplete) {
            mOverrideNumStepsToComplete = 0;
            SLLog.error("Achievement: Fewer steps than override to complete: " + getTitleText());
        }

        return true;
    }

   // A step status of 1 marks a completed step
   private boolean areAllStepsCompleted() {
        if (completed)
           return true;

        boolean allComplete = true;

        // With an override, any N completed steps are enough, whichever they are. For example,
        // override 2 with statuses [1,0,1] counts 2 and returns true. Without an override every
        // step must have status 1, and an empty stepArray returns true.
        if (mOverrideNumStepsToComplete > 0) {
           int numComplete = 0;
           for (SLAchievementStep step : stepArray) {
              if (step.stepStatus == 1)
                 ++numComplete;
           }

           if (numComplete < mOverrideNumStepsToComplete)
              allComplete = false;
        }
        else
            for (SLAchievementStep step : stepArray) {
                if (step.stepStatus != 1) {
                    allComplete = false;

                    break;
                }
            }

        return allComplete;
   }

    /**
     * Decides whether the doSteps methods restart startedTimestamp, whether checkIfTimedOut looks
     * at the window at all, and whether saveState writes anything.
     */
    private boolean areAnyStepsCompleted() {
        if (completed)
            return true;

        for (SLAchievementStep step: stepArray) {
            if (step.stepStatus == 1)
                return true;
        }

        return false;
    }

    private void complete() {
        if (completed) {
            SLLog.error("Trying to double complete an achievement: " + guid + ": " + title);
            return;
        }

        // The completion time is set before the texts are built, so the value substituted into
        // them is the completion day, formatted in the app's resort timezone.
        completed = true;
        completedTimestamp = new Date();

       //Send notification
       {
           String notificationText = getNotificationMsgText();
           // An empty notification message skips the system notification and the in-app record,
           // but the EventBus trigger and info log below still run.
           if (!notificationText.isEmpty()) {
               notificationText = SLAchievementMgr.getInstance().replaceAchievementStringWithValue(this, notificationText, 0,
                       SLTimeUtil.dateToResortTimeDaysPretty(
                               completedTimestamp,
                               SLAppInfo.getInstance().appTimezone));

               String nameText = getTitleText();
               nameText = SLAchievementMgr.getInstance().replaceAchievementStringWithValue(this, nameText, 0,
                       SLTimeUtil.dateToResortTimeDaysPretty(
                               completedTimestamp,
                               SLAppInfo.getInstance().appTimezone));

               // Intent that opens the tracking activity when the notification is tapped.
               Intent notificationIntent = new Intent(SLAndroidPlatform.getApplication().getApplicationContext(),
                       SLLocationMgr.getTrackingNotificationActionClass());
               // Starts the tracking activity in a fresh task, clearing any existing task for it.
               notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

               // Real-world awards link to the awards path, and other achievements except type 3
               // link to the achievement path; type 3 without an award adds no extra.
               if (hasRealWorldAward())
                   notificationIntent.putExtra(SLAchievementMgr.SLAchievementNotificationIntent, "/stats/achievement_awards");
               else if (achievementType != 3)
                   notificationIntent.putExtra(SLAchievementMgr.SLAchievementNotificationIntent, "/stats/achievement");

               // Request code 0 is fixed. FLAG_UPDATE_CURRENT makes a matching existing
               // PendingIntent take this intent's extras, and FLAG_IMMUTABLE stops receivers from
               // changing it.
               PendingIntent notificationPendingIntent =
                       PendingIntent.getActivity(SLAndroidPlatform.getApplication().getApplicationContext(), 0,
                               notificationIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

               // Send a notification.
               NotificationCompat.Builder builder = new NotificationCompat.Builder(
                       SLAndroidPlatform.getApplication(), "sl_achievement_channel_id");
               builder.setContentText(notificationText)
                    .setSmallIcon(SLLocationMgr.getTrackingNotificationIcon())
                    .setContentTitle(nameText.toUpperCase())
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_LIGHTS)
                    .setWhen(System.currentTimeMillis())
                    .setAutoCancel(true)
                    .setPriority(Notification.PRIORITY_DEFAULT)
                    .setContentIntent(notificationPendingIntent);


               // The id is the current time in whole seconds, modulo Integer.MAX_VALUE. Two
               // completions in the same second get the same id, so the later notification
               // replaces the earlier one.
               int notificationId = (int) ((new Date().getTime() /1000L) % Integer.MAX_VALUE);

               NotificationManager notificationManager = SLAndroidPlatform.getApplication().getSystemService(NotificationManager.class);

               // The channel is built on every completion; creating a channel whose id already
               // exists does not add a second channel.
               NotificationChannel channel = new NotificationChannel(
                       "sl_achievement_channel_id",
                       SLAppInfo.getInstance().appName,
                       NotificationManager.IMPORTANCE_DEFAULT
               );

               notificationManager.createNotificationChannel(channel);

               notificationManager.notify(notificationId, builder.build());

               // Also record the notification in the in-app notification log
               String serverTimestamp = SLTimeUtil.currentTimeAsServer();

               // The record stores the same title and text as the system notification, with the
               // time in server string format.
               SLNotificationMgr.SLNotificationMgrObj newNotification =
                       new SLNotificationMgr.SLNotificationMgrObj(
                               3,
                               nameText, notificationText, "", "", serverTimestamp);

               SLNotificationMgr.getInstance().addDeviceNotification(newNotification);
           }
       }

        // Listeners receive this achievement's guid on every completion, including when no
        // notification was shown.
        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.SL_EVENT_ACHIEVEMENT_TRIGGER(guid));

        SLLog.info("Completed Achievement: " + guid + ": " + title);
    }

    /**
     * Finds the latest completion time among completed steps and compares its resort-timezone day
     * with today's. Both days go through the server string form so they share one format. Returns
     * false when no step is complete.
     */
    private boolean completedSameDay() {
        Date completedTimestamp = null;

        for (SLAchievementStep step: stepArray) {
            if (step.stepStatus == 1) {
                if (completedTimestamp == null)
                    completedTimestamp = step.completedTimestamp;
                else if (completedTimestamp.getTime() < step.completedTimestamp.getTime())
                    completedTimestamp = step.completedTimestamp;
            }
        }

        if (completedTimestamp == null)
            return false;

        String timestampDay = SLTimeUtil.serverStringToResortTimeDashes(
                SLTimeUtil.dateToServerString(completedTimestamp),
                SLAppInfo.getInstance().appTimezone);
        String currentDay = SLTimeUtil.serverStringToResortTimeDashes(SLTimeUtil.currentTimeAsServer(),
                SLAppInfo.getInstance().appTimezone);

        if (timestampDay.equalsIgnoreCase(currentDay))
            return true;
        else
            return false;
    }

    /**
     * Returns the first step whose guid matches, ignoring case, or null. loadState relies on the
     * null to ignore saved steps that are no longer in the list.
     */
    private SLAchievementStep getStep(String stepGuid) {
       for (SLAchievementStep step : stepArray) {
          if (step.guid.equalsIgnoreCase(stepGuid))
             return step;
       }

       return null;
    }

    /**
     * Unlike areAnyStepsCompleted, returns false once the achievement is completed, so it means
     * partly done.
     */
    public boolean inProgress() {
       if (completed)
          return false;

       boolean completedStep = false;
       for (SLAchievementStep step: stepArray) {
          if (step.stepStatus == 1) {
             completedStep = true;
             break;
          }
       }

       return completedStep;
    }

   public boolean hasStepDescriptions() {
      for (SLAchievementStep step : stepArray) {
         String desc = step.getStepDescriptionText();
         if ( (desc != null) && (!desc.isEmpty()) )
            return true;
      }

      return false;
   }

   /**
    * The number of steps the user must finish. For example, override 3 with 5 steps gives 3.
    */
   public int numSteps() {
      if (mOverrideNumStepsToComplete > 0)
         return mOverrideNumStepsToComplete;
      else
         return stepArray.size();
   }

    /**
     * Never exceeds numSteps. A completed achievement reports the full count even if some step
     * statuses are not 1, and with override 3 and 4 finished steps the result is 3.
     */
    public int numCompletedSteps() {
       int count = 0;

       if (completed) {
          if (mOverrideNumStepsToComplete > 0)
              return mOverrideNumStepsToComplete;
          else
              return stepArray.size();
       }
       else {
          for (SLAchievementStep step : stepArray) {
             if (step.stepStatus == 1)
                 ++count;
          }

          if (mOverrideNumStepsToComplete > 0) {
             //Return lowest of the two
             if (count > mOverrideNumStepsToComplete)
                 return mOverrideNumStepsToComplete;
          }
       }

       return count;
    }

   /**
    * Returns true only when it reset progress. Completed achievements and ones with no finished
    * step never time out.
    */
   public boolean checkIfTimedOut() {
      if ( (completed) || (!areAnyStepsCompleted()) )
         return false;

      if (timePeriod == 1) {
         String achievementDay = SLTimeUtil.dateToServerString(startedTimestamp);

         if (!SLTimeUtil.dateInCurrentDay(achievementDay)) {
            reset();

            SLLog.info("Reset achievement from day time period: " + guid + ": " + title);

            return true;
         }
      } else  if (timePeriod == 2) {
         String achievementDay = SLTimeUtil.dateToServerString(startedTimestamp);

         if (!SLTimeUtil.dateInCurrentWeek(achievementDay)) {
            reset();
            SLLog.info("Reset achievement from week time period: " + guid + ": " + title);
            return true;
         }
      } else if (timePeriod == 3) {
         String achievementDay = SLTimeUtil.dateToServerString(startedTimestamp);

         if (!SLTimeUtil.dateInCurrentMonth(achievementDay)) {
            reset();
            SLLog.info("Reset achievement from month time period: " + guid + ": " + title);
            return true;
         }
      } else if (timePeriod == 4) {
         // In season mode the check uses today rather than startedTimestamp. Progress resets when
         // today's resort day falls before the season start or after its end, compared as strings.
         SLSkiSeasonDisplay.SLSkiSeasonFilter curSeason = SLSkiSeasonDisplay.SLSkiSeasonFilter.currentSeasonInstance();

         String seasonStartDay = SLTimeUtil.serverStringToResortTimeDashes(curSeason.start, SLAppInfo.getInstance().appTimezone);
         String seasonEndDay = SLTimeUtil.serverStringToResortTimeDashes(curSeason.end, SLAppInfo.getInstance().appTimezone);
         String currentDay = SLTimeUtil.serverStringToResortTimeDashes(SLTimeUtil.currentTimeAsServer(),
                 SLAppInfo.getInstance().appTimezone);

         if ((currentDay.compareTo(seasonStartDay) < 0) || (currentDay.compareTo(seasonEndDay) > 0)) {
            reset();
            SLLog.info("Reset achievement from season time period: " + guid + ": " + title);
            return true;
         }
      }

      // Types 2 and 3 also expire when more than 24 hours have passed since 23:59:59, resort time,
      // of the day the latest step was completed. For example, a step finished at 10:00 on day D
      // survives until 23:59:59 on day D+1.
      if ( (completeType == 2) ||
         (completeType == 3) ) {
         Date completedTimestamp = null;

         for (SLAchievementStep step : stepArray) {
            if (step.stepStatus == 1) {
               if (completedTimestamp == null)
                  completedTimestamp = step.completedTimestamp;
               else if (completedTimestamp.getTime() < step.completedTimestamp.getTime())
                  completedTimestamp = step.completedTimestamp;
            }
         }

         if (completedTimestamp != null) {
            String timestampDay = SLTimeUtil.dateToServerString(completedTimestamp);
            timestampDay = SLTimeUtil.serverStringToResortTimeDashes(timestampDay, SLAppInfo.getInstance().appTimezone);

            String endOfTimestampDay = timestampDay + " 23:59:59";
            Date endOfTimestampDate = SLTimeUtil.resortStringToDate(endOfTimestampDay, SLAppInfo.getInstance().appTimezone);

            // Dividing by 1000.0 and casting truncates toward zero, giving whole seconds.
            long diffInSec = (long) ((new Date().getTime() - endOfTimestampDate.getTime()) / 1000.0);

            if (diffInSec > (1 * 60 * 60 * 24)) {
               reset();
               SLLog.info("Reset achievement from daily time period: " + guid + ": " + title);
               return true;
            }
         }
      }

      return false;
   }

    /**
     * Clears completion and every step's progress and restarts the start time; completedTimestamp
     * becomes epoch 0, not null, and saveState later formats it.
     */
    void reset() {
        completed = false;
        startedTimestamp = new Date();
        completedTimestamp = new Date(0);

        for (SLAchievementStep step: stepArray) {
            step.reset();
        }
    }

    /**
     * Only steps with stepProcess 2 react to a changed object. On a result of 3, progress is reset
     * and the same object is passed to doStepsCompletedObj, not back into this method.
     */
    public void doStepsChangedObj(SLDataInfo objInfo, String curResortGuid) {
       if (completed)
          return;

       if (!areAnyStepsCompleted())
          startedTimestamp = new Date();

       // Complete types 0, 2 and 4 only process the first incomplete step
       if ( (completeType == 0) ||
               (completeType == 2) ||
               (completeType == 4) ) {
          // Type 0 always proceeds; types 2 and 4 proceed only if no step was completed earlier on
          // the current resort day.
          if ( ( (completeType != 2) &&
                  (completeType != 4) ) ||
                  (!completedSameDay()) ) {
             for (SLAchievementStep step: stepArray) {
                if (step.stepStatus == 1)
                   continue;

                if (step.stepProcess == 2) {
                   int stepStatus = step.doStepChangedObj(objInfo, curResortGuid);
                   if (stepStatus == 3) {
                      reset();

                      SLLog.info("Reset achievement from changedObj response: " + guid + ": " + title);

                      doStepsCompletedObj(objInfo, curResortGuid);

                      return;
                   } else if (stepStatus == 2) {
                      if (areAllStepsCompleted()) {
                         complete();

                         return;
                      }
                   }
                }

                // The loop stops at the first incomplete step whatever its process kind. For
                // example, with steps [done, location step, changed-object step], a changed object
                // does nothing until the location step is done.
                break;
             }
          }
       // Complete types 1, 3 and 5 process steps in any order
       } else if ( (completeType == 1) ||
               (completeType == 3) ||
               (completeType == 5) ) {
          if ( (completeType == 3) || (completeType == 5) ) {
             if (completedSameDay())
                return;
          }

          // In unordered mode, incomplete steps of other process kinds are skipped, and the first
          // step that returns 2 or 3 ends the loop, so at most one step advances per event.
          for (SLAchievementStep step: stepArray) {
             if (step.stepStatus == 1)
                continue;

             if (step.stepProcess == 2) {
                int stepStatus = step.doStepChangedObj(objInfo, curResortGuid);
                if (stepStatus == 3) {
                   reset();

                   SLLog.info("Reset achievement from changedObj response: " + guid + ": " + title);

                   doStepsCompletedObj(objInfo, curResortGuid);

                   return;
                } else if (stepStatus == 2) {
                   if (areAllStepsCompleted()) {
                      complete();

                      return;
                   }

                   return;
                }
             }
          }
       } else
          SLLog.error("Unknown achievement complete type: " + guid + ": " + completeType);
    }

    /**
     * Mirrors doStepsChangedObj for steps with stepProcess 0. On a result of 3 it resets and feeds
     * the same location back into itself.
     */
    public void doStepsLocationChanged(SLDataInfo objInfo, String curResortGuid) {
        if (completed)
            return;

        if (!areAnyStepsCompleted())
            startedTimestamp = new Date();

        if ( (completeType == 0) ||
                (completeType == 2) ||
                (completeType == 4) ) {
            if ( ( (completeType != 2) &&
                    (completeType != 4) ) ||
                    (!completedSameDay()) ) {
                for (SLAchievementStep step: stepArray) {
                if (step.stepStatus == 1)
                    continue;

                // In ordered mode, a first incomplete step that is not a location step makes the
                // loop below break at once.
                if (step.stepProcess == 0) {
                    int stepStatus = step.doStepLocationChanged(objInfo, curResortGuid);
                    if (stepStatus == 3) {
                        reset();

                        SLLog.info("Reset achievement from locationChanged response: " + guid + ": " + title);

                        doStepsLocationChanged(objInfo, curResortGuid);

                        return;
                    } else if (stepStatus == 2) {
                        if (areAllStepsCompleted()) {
                            complete();

                            return;
                        }
                    }
                }

                break;
                }
            }
        } else if ( (completeType == 1) ||
                (completeType == 3) ||
                (completeType == 5) ) {
            if ( (completeType == 3) || (completeType == 5) ) {
                if (completedSameDay())
                    return;
            }

            for (SLAchievementStep step: stepArray) {
                if (step.stepStatus == 1)
                    continue;

                if (step.stepProcess == 0) {
                    int stepStatus = step.doStepLocationChanged(objInfo, curResortGuid);
                    if (stepStatus == 3) {
                        reset();

                        SLLog.info("Reset achievement from locationChanged response: " + guid + ": " + title);

                        doStepsLocationChanged(objInfo, curResortGuid);

                        return;
                    } else if (stepStatus == 2) {
                        if (areAllStepsCompleted()) {
                            complete();

                            return;
                        }

                        return;
                    }
                }
            }
        } else
            SLLog.error("Unknown achievement complete type: " + guid + ": " + completeType);
    }

    /**
     * Returns true when a code step finished, even if the achievement as a whole is not yet
     * complete. Returns false when already completed, blocked by the same-day rule, or when no
     * step accepted the code.
     */
    public boolean doStepsCode(String objCode) {
       if (completed)
          return false;

       if (!areAnyStepsCompleted())
          startedTimestamp = new Date();

       if ( (completeType == 0) ||
               (completeType == 2) ||
               (completeType == 4) ) {
          if ( ( (completeType != 2) &&
                  (completeType != 4) ) ||
                  (!completedSameDay()) ) {
             for (SLAchievementStep step: stepArray) {
                if (step.stepStatus == 1)
                   continue;

                if (step.stepProcess == 3) {
                   int stepStatus = step.doStepCode(objCode);
                   if (stepStatus == 3) {
                      reset();

                      SLLog.info("Reset achievement from code response: " + guid + ": " + title);

                      // After a reset, the code is tried again from the first step, and the result
                      // of that retry is returned.
                      return doStepsCode(objCode);
                   } else if (stepStatus == 2) {
                      if (areAllStepsCompleted())
                         complete();

                      // In ordered mode, true comes back as soon as the first incomplete step
                      // finishes, even if more steps remain.
                      return true;
                   }
                }

                break;
             }
          }
       } else if ( (completeType == 1) ||
               (completeType == 3) ||
               (completeType == 5) ) {
          if ( (completeType == 3) || (completeType == 5) ) {
             if (completedSameDay())
                return false;
          }

          for (SLAchievementStep step: stepArray) {
             if (step.stepStatus == 1)
                continue;

             if (step.stepProcess == 3) {
                int stepStatus = step.doStepCode(objCode);
                if (stepStatus == 3) {
                   reset();

                   SLLog.info("Reset achievement from code response: " + guid + ": " + title);

                   return doStepsCode(objCode);
                } else if (stepStatus == 2) {
                   if (areAllStepsCompleted())
                      complete();

                   return true;
                }
             }
          }
       } else
          SLLog.error("Unknown achievement complete type: " + guid + ": " + completeType);

       return false;
    }

    /**
     * Accepts steps with stepProcess 1 or 2, so steps that react to changed objects can also be
     * finished by a completed object.
     */
    public void doStepsCompletedObj(SLDataInfo objInfo, String curResortGuid) {
       if (completed)
          return;

       if (!areAnyStepsCompleted())
          startedTimestamp = new Date();

       if ( (completeType == 0) ||
               (completeType == 2) ||
               (completeType == 4) ) {
          if ( ( (completeType != 2) &&
                  (completeType != 4) ) ||
                  (!completedSameDay()) ) {

             for (SLAchievementStep step: stepArray) {
                if (step.stepStatus == 1)
                   continue;

                if ( (step.stepProcess == 1) ||
                        (step.stepProcess == 2) ) {
                   int stepStatus = step.doStepCompletedObj(objInfo, curResortGuid);
                   if (stepStatus == 3) {
                      reset();

                      SLLog.info("Reset achievement from completedObj response: " + guid + ": " + title);

                      doStepsCompletedObj(objInfo, curResortGuid);

                      return;
                   } else if (stepStatus == 2) {
                      // In ordered mode the method returns after any finished step, whether or not
                      // the whole achievement completed.
                      if (areAllStepsCompleted())
                         complete();

                      return;
                   }
                }

                break;
             }
          }
       } else if ( (completeType == 1) ||
               (completeType == 3) ||
               (completeType == 5) ) {
          if ( (completeType == 3) || (completeType == 5) ) {
             if (completedSameDay())
                return;
          }

          for (SLAchievementStep step: stepArray) {
             if (step.stepStatus == 1)
                continue;

             if ( (step.stepProcess == 1) ||
                     (step.stepProcess == 2) ) {
                int stepStatus = step.doStepCompletedObj(objInfo, curResortGuid);
                if (stepStatus == 3) {
                   reset();

                   SLLog.info("Reset achievement from completedObj response: " + guid + ": " + title);

                   doStepsCompletedObj(objInfo, curResortGuid);

                   return;
                } else if (stepStatus == 2) {
                   if (areAllStepsCompleted()) {
                      complete();

                      return;
                   }

                   return;
                }
             }
          }
       } else
          SLLog.error("Unknown achievement complete type: " + guid + ": " + completeType);
    }

    /**
     * Both GUIDs must be non-empty; processJsonSteps sets them as a pair.
     */
    public boolean hasSiteFinderInfo() {
        if ( (siteFinderObjectGuid == null) || (siteFinderObjectGuid.isEmpty()) )
            return false;
        else if ( (siteFinderResortGuid == null) || (siteFinderResortGuid.isEmpty()) )
            return false;
        else
            return true;
    }

    public boolean hasStepCompleteAchievement() {
        return mHasStepCompleteAchievement;
    }

    /**
     * Unlike the other dispatchers, ignores completeType and the same-day rule and never touches
     * startedTimestamp. It offers the guid to every incomplete type-24 step and then checks
     * completion once.
     */
    public void doStepCompleteAchievement(String achievementGuid) {
        if (completed)
            return;

        if (!mHasStepCompleteAchievement)
            return;

        for (SLAchievementStep step: stepArray) {
            if (step.stepStatus == 1)
                continue;

            // The cast requires the factory to build type-24 steps as
            // SLAchievementStepCompleteAchievement.
            if (step.stepType == 24) {
                ((SLAchievementStepTypes.SLAchievementStepCompleteAchievement)step).doStepCompleteAchievement(achievementGuid);
            }
        }

        if (areAllStepsCompleted())
            complete();
    }

    //-----Patching--------------------------
    public void completeByPatch(Date patchTimestamp) {
        // Unlike complete(), there is no double-completion guard and no notification or in-app
        // record. Every incomplete step is marked done with the patch time, and the trigger event
        // is still posted.
        completed = true;
        completedTimestamp = patchTimestamp;

        for (SLAchievementStep step: stepArray) {
            if (step.stepStatus != 1)
                step.completeByPatch(patchTimestamp);
        }

        EventBus.getDefault().post(new SLAndroidResortInfoMessageEvents.SL_EVENT_ACHIEVEMENT_TRIGGER(guid));

        SLLog.info("Patch Completed Achievement: " + guid + ": " + title);
    }

    /**
     * Marks each step whose guid matches, ignoring case, without running its event logic. If
     * enough steps are then done, complete() runs, notification included; on an already completed
     * achievement it only logs an error.
     */
    public void completeStepByPatch(String stepGuid, Date patchTimestamp) {
        for (SLAchievementStep step: stepArray) {
            if (step.guid.equalsIgnoreCase(stepGuid)) {
                if (step.stepStatus != 1)
                    step.completeByPatch(patchTimestamp);
            }
        }

        if (areAllStepsCompleted())
            complete();

        SLLog.info("Patch Completed Achievement Step: " + guid + ": " + title + ": " + stepGuid);
    }
    //-----Patching--------------------------

    //-----State Save/Restore ---------------
    public JSONObject saveState() {
        // Returns null for achievements with no progress, and for JSON errors, so only touched
        // achievements are written. The saved object holds guid, completed as 0 or 1, both
        // timestamps in server format, and a steps array.
        if (!areAnyStepsCompleted())
            return null;

        JSONObject content = new JSONObject();

        try {
            content.put("guid", guid);
            if (completed)
               content.put("completed", 1);
            else
               content.put("completed", 0);

            String startedStr = SLTimeUtil.dateToServerString(startedTimestamp);
            String completedStr = SLTimeUtil.dateToServerString(completedTimestamp);

            content.put("started_timestamp", startedStr);
            content.put("completed_timestamp", completedStr);

            JSONArray stepContent = new JSONArray();

            for (SLAchievementStep step: stepArray) {
                JSONObject stepInfo = new JSONObject();

                stepInfo.put("guid", step.guid);
                stepInfo.put("step_status", step.stepStatus);
                // The value from saveStepValue is read back with optInt in loadState.
                stepInfo.put("step_value", step.saveStepValue());

                String timestampStr = SLTimeUtil.dateToServerString(step.completedTimestamp);
                stepInfo.put("completed_timestamp", timestampStr);

                stepContent.put(stepInfo);
            }

            content.put("steps", stepContent);
        } catch (JSONException e) {
            SLLog.error("Unable to save achievement state: " + title);

            return null;
        }

        return content;
    }

    /**
     * Call after processJsonSteps, because saved steps are matched against stepArray by guid.
     * Steps missing from the save keep their current state. Missing top-level keys default to not
     * completed and empty timestamp strings, and the saved top-level guid is not checked.
     */
    public void loadState(JSONObject jsonDict) {
       int completedInt = jsonDict.optInt("completed", 0);
       String startedTimestampStr = jsonDict.optString("started_timestamp", "");
       String completedTimestampStr = jsonDict.optString("completed_timestamp", "");

       completed = (completedInt > 0);
       startedTimestamp = SLTimeUtil.serverStringToDate(startedTimestampStr);
       completedTimestamp = SLTimeUtil.serverStringToDate(completedTimestampStr);

       JSONArray stepContent = jsonDict.optJSONArray("steps");
       if (stepContent == null)
           return;

        for(int index = 0; index < stepContent.length(); index++) {
           JSONObject stepInfo = stepContent.optJSONObject(index);
            if (stepInfo == null)
                continue;

           // This local guid shadows the achievement's own guid field for the rest of the loop.
           String guid = stepInfo.optString("guid", "");
           int stepStatus = stepInfo.optInt("step_status", 0);

           int stepValue = stepInfo.optInt("step_value", 0);

           String completedStr = stepInfo.optString("completed_timestamp", "");
            Date completedTimestamp = SLTimeUtil.serverStringToDate(completedStr);

            // Saved steps whose guid no longer matches a step are dropped without error.
            SLAchievementStep stepObj = getStep(guid);
            if (stepObj != null) {
                stepObj.load(stepStatus, stepValue, completedTimestamp);
            }
        }
    }
    //-----State Save/Restore ---------------

}
