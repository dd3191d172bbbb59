/*
 * Keeps a process-wide list of resumed activities and reports analytics events as the whole app
 * enters and leaves the foreground. `init` registers per-activity callbacks and a process
 * lifecycle observer, and both write to the shared fields below. An activity is added to the list
 * when it resumes and removed when it is destroyed. Lookup, finish and name helpers read that list
 * and match on a substring of the activity's local class name. Each foreground entry sends
 * `app_start` with an `is_first` flag, and each exit sends `app_end` with the elapsed seconds.
 */
package app.ad.sdk.internal.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ads.SensorsAnalytics;

public class ActivityTracker {
  /**
   * Volatile so the double-checked locking in `getInstance` never hands another thread a reference
   * to a partly constructed tracker.
   */
  private static volatile ActivityTracker instance;
  private final List<Activity> activities;
  /**
   * Stays true until the first ON_START, so only the first `app_start` event carries `is_first` 1.
   */
  private boolean firstLaunch;
  private boolean foreground;
  /**
   * Wall-clock milliseconds at the latest foreground entry; `app_end` measures the session length
   * from it.
   */
  private long startTime;

  public class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
    private ActivityCallbacks() {
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
      ActivityTracker.this.activities.remove(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
      // The `contains` check keeps one entry per activity. An activity that resumes again keeps
      // its original position, so the list is ordered by first resume, not most recent resume.
      if (!ActivityTracker.this.activities.contains(activity)) {
        ActivityTracker.this.activities.add(activity);
      }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }
  }

  private void registerLifecycleObserver() {
    ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleObserver() {
      @OnLifecycleEvent(Lifecycle.Event.ON_START)
      public void onForeground() {
        JSONObject jso = new JSONObject();

        // ProcessLifecycleOwner sends ON_START once when the app's first activity starts after all
        // were stopped, not once per activity.
        ActivityTracker.this.foreground = true;
        ActivityTracker.this.startTime = System.currentTimeMillis();
        try {
          if (ActivityTracker.this.firstLaunch) {
            ActivityTracker.this.firstLaunch = false;
            jso.put("is_first", 1);
          } else {
            jso.put("is_first", 0);
          }
        } catch (JSONException e) {
          e.printStackTrace();
        }

        SensorsAnalytics.track("app_start", jso);
      }

      @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
      public void onBackground() {
        ActivityTracker.this.foreground = false;

        JSONObject jso = new JSONObject();
        try {
          // Integer division truncates to whole seconds, so a 12,900 ms session is reported as 12.
          jso.put("global_time", (System.currentTimeMillis() - ActivityTracker.this.startTime) / 1000);
        } catch (JSONException e) {
          e.printStackTrace();
        }

        SensorsAnalytics.track("app_end", jso);
      }
    });
  }

  public ActivityTracker() {
    activities = new ArrayList<>();
    firstLaunch = true;
    foreground = false;
    startTime = 0;
  }

  public static ActivityTracker getInstance() {
    // The first check skips locking once the instance exists; the second stops two threads that
    // both saw null from creating two trackers.
    if (ActivityTracker.instance == null) {
      synchronized (ActivityTracker.class) {
        if (ActivityTracker.instance == null) {
          ActivityTracker.instance = new ActivityTracker();
        }
      }
    }
    return ActivityTracker.instance;
  }

  /**
   * Returns the earliest-added activity whose local class name contains the string, or null if
   * none matches; an empty string matches the first entry.
   */
  public Activity findActivity(String paramString) {
    for (int i = 0; i < this.activities.size(); i++) {
      if ((this.activities.get(i)).getLocalClassName().contains(paramString)) {
        return this.activities.get(i);
      }
    }
    return null;
  }

  public void exitApp() {
    // Walks from the end so the most recently added activities are finished first, then ends the
    // process.
    for (int i = this.activities.size() - 1; i >= 0; i--) {
      (this.activities.get(i)).finish();
    }
    System.exit(0);
  }

  public String getCurrentActivityName() {
    // The last entry is the latest activity by first-resume order; an empty string is returned
    // when nothing is tracked.
    return (this.activities.size() > 0) ? (this.activities.get(this.activities.size() - 1)).getLocalClassName() : "";
  }

  /**
   * Finishes only the first match. That activity stays in the list until `onActivityDestroyed`
   * removes it. Returns false when nothing matched.
   */
  public boolean finishActivity(String paramString) {
    boolean bool = false;
    for (int i = 0; i < this.activities.size(); i++) {
      if ((this.activities.get(i)).getLocalClassName().contains(paramString)) {
        (this.activities.get(i)).finish();
        bool = true;
        break;
      }
    }
    return bool;
  }

  public boolean isForeground() {
    return this.foreground;
  }

  public void init(Application paramApplication) {
    // Gives `startTime` a base before the first ON_START, which overwrites it.
    this.startTime = System.currentTimeMillis();
    paramApplication.registerActivityLifecycleCallbacks(new ActivityCallbacks());
    registerLifecycleObserver();
  }
}
