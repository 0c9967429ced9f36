/*
 * Bundles several unrelated jobs behind one untyped target object: recording an uncaught exception
 * through a background store and waiting for it, attaching a listener to a task, parsing a
 * settings JSON into SettingsData, reading a cached JSON file, and screening an analytics bundle.
 * The constructor chosen decides what target holds, and each method casts target to the one type
 * it needs. A caller must therefore pair a constructor with the matching method, or the cast
 * throws ClassCastException.
 */
package app.report;

import android.os.Bundle;
import android.util.Log;

import com.renrafen.travelpal.LogStub;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import analytics.AnalyticsContainer;

import attach.AppSettings;
import attach.GetServiceRequest;
import attach.StreamWriterApi;
import attach.TaskSource;

import cache.ServiceCache;

import kotlin.jvm.internal.Intrinsics;

import crash.Config;
import crash.CrashReportStore;
import crash.ReportTask;
import crash.StreamUtils;

import eventfilter.EventFilters;

import flags.PendingCall;

import org.json.JSONException;
import org.json.JSONObject;

import remotesettings.SettingsData;
import remotesettings.SettingsInfo;

import request.RequestParams;

import retry.Retries;

import scheduling.Schedulers;

import app.measurement.TabIndicatorUtils;

import util.strings.codec.text;

public final class CrashReportHandler implements ReportCallback, StreamWriterApi {
  /**
   * Holds whatever the chosen constructor stored; no method checks its type before casting.
   */
  public final Object target;

  public CrashReportHandler(Object target) {
    this.target = target;
  }

  public CrashReportHandler(FileStore fileStore) {
    // Points at a file inside the FileStore's directory field; loadCachedJson later reads exactly
    // this file.
    this.target = new File(fileStore.a, text.decode("{zzu"));
  }

  public CrashReportHandler(Field service) {
    // Rejects null at construction, unlike the plain Object constructor, which stores whatever it
    // is given.
    Objects.requireNonNull(service);
    this.target = service;
  }

  public CrashReportHandler() {
    TimeUnit unit = TimeUnit.MINUTES;
    Intrinsics.checkNotNullExpressionValue(unit, text.decode("{zzt"));
    // The cache is built with the default scheduler and a minutes unit; the not-null check runs on
    // the enum constant before it is used.
    this.target = new ServiceCache(Schedulers.DEFAULT, unit);
  }

  public final void recordUncaughtException(
      RequestParams requisitionParams, Thread thread, Throwable ex) {
    CrashReportStore store = (CrashReportStore) this.target;
    String msg = text.decode("{z{|");
    // Only one fatal event is persisted at a time.
    synchronized (store) {
      String error = new StringBuilder(msg)
              .append(ex)
              .append(text.decode("{z{}"))
              .append(thread.getName())
              .toString();
      if (Log.isLoggable(text.decode("}zvu"), Log.DEBUG)) {
        LogStub.getReturnInt(text.decode("}zvu"), error,
                null);
      }

      // Captured on the crashing thread before the write is queued, so it is passed along with the
      // throwable, thread and params.
      long timestamp = System.currentTimeMillis();

      // The write runs on the store's background worker, while this thread waits for it in the try
      // block below.
      Task saveTask = store.backgroundWorker.submit(
              new Config(store,
                      timestamp, ex, thread, requisitionParams));

      try {
        // Blocks until the event has been written.
        ReportTask.await(saveTask);
      } catch (Exception e) {
        // A failed or interrupted wait is only logged, so the caller's crash handling goes on
        // without a second exception.
        String failed = text.decode("{z{~");
        LogStub.getReturnInt(text.decode("}zvu"), failed, e);
      }
    }
  }

  @Override
  public final Object attachTask(TaskSource result) {
    // The returned request wraps the same source that the listener is registered on, and the
    // listener also gets this handler.
    GetServiceRequest callbackRunnable = new GetServiceRequest(result);
    result.addListener(new AppSettings(this, 1, callbackRunnable));
    return callbackRunnable;
  }

  @Override
  public final Type getType() {
    // Works only for an instance built with a Type as its target.
    return (Type) this.target;
  }

  public final SettingsData parseSettings(JSONObject settings) throws JSONException {
    String formatKey = text.decode("{z{\u007f");
    // A format value of 3 selects the 21 variant and any other value selects 20; getInt throws
    // JSONException if the key is missing or not numeric.
    TabIndicatorUtils external = settings.getInt(formatKey) != 3
            ? new TabIndicatorUtils(20) : new TabIndicatorUtils(21);
    TabIndicatorUtils clock = (TabIndicatorUtils) this.target;
    String expiresAtKey = text.decode("~z{}");
    String secondFlagKey = text.decode("{z{x");
    String firstFlagKey = text.decode("{z{y");
    String flagsKey = text.decode("{z{z");
    String objectFlagKey = text.decode("{z{{");
    String selectorKey = text.decode("~~z~");
    String objectKey = text.decode("\u007fst{");
    String durationKey = text.decode("{z{t");

    // Case 20 has its own branch, and every other provider type takes the default branch.
    switch (external.providerType) {
      case 20: {
        settings.optInt(formatKey, 0);
        // The duration in seconds defaults to 3600 and matters only when no explicit expiry is
        // present.
        int task = settings.optInt(durationKey, 3600);

        JSONObject ge = settings.getJSONObject(objectKey);
        // These getString calls discard their values, but they still throw JSONException when a
        // key is missing, so the input must contain them.
        ge.getString(selectorKey);
        ge.getString(text.decode("{z{u"));
        ge.getString(text.decode("{yr|"));
        ge.getString(text.decode("{yr}"));
        ge.optBoolean(objectFlagKey, false);

        SettingsInfo cs = new SettingsInfo(0);

        // The nested object is required, while its count defaults to 8 and is passed on to
        // Retries.
        int maxSessionDur = settings.getJSONObject(text.decode("}|vx"))
                .optInt(text.decode("{yr~"), 8);

        Retries sessionData = new Retries(maxSessionDur);

        JSONObject sessionData2 = settings.getJSONObject(flagsKey);

        // The flags object is required; the first flag defaults to true and the second to false.
        boolean autoLogConfig = sessionData2.optBoolean(firstFlagKey, true);

        boolean autoLogPref = sessionData2.optBoolean(secondFlagKey, false);

        PendingCall autoLogSettings = new PendingCall(autoLogConfig, autoLogPref);

        long correctExpTime;
        // An explicit expiry is used as is; otherwise it is now plus the duration in milliseconds,
        // e.g. the default 3600 gives 3,600,000 ms from now.
        if (settings.has(expiresAtKey)) {
          correctExpTime = settings.optLong(expiresAtKey);
        } else {
          // The target must be a non-null TabIndicatorUtils even though this branch reads nothing
          // from it.
          Objects.requireNonNull(clock);
          correctExpTime = (long) task * 1000L + System.currentTimeMillis();
        }

        return new SettingsData(
                correctExpTime, cs,
                sessionData, autoLogSettings);
      }
      default: {
        settings.optInt(formatKey, 0);
        int task = settings.optInt(durationKey, 3600);

        // This branch requires a certificate object and a selector string in the shared object, or
        // it throws JSONException.
        JSONObject certificate = settings.getJSONObject(text.decode("{yr\u007f"));
        JSONObject permission = settings.getJSONObject(objectKey);
        String selector = permission.getString(selectorKey);
        boolean de = text.decode("{yrx").equals(selector);
        String uf = certificate.getString(text.decode("{yry"));
        certificate.getString(text.decode("{yrz"));
        if (!de) {
          String.format(Locale.US, text.decode("{yr{"), uf);
        }
        String.format(Locale.US, text.decode("{yrt"), uf);
        String.format(Locale.US, text.decode("{yru"), uf);
        permission.optBoolean(objectFlagKey, false);
        permission.optInt(text.decode("{ys|"), 0);
        permission.optInt(text.decode("{ys}"), 0);

        SettingsInfo cs = new SettingsInfo();

        // Fixed at 8 here instead of being read from the JSON as in the other branch.
        Retries sessionData = new Retries(8);

        JSONObject sessionData2 = settings.getJSONObject(flagsKey);

        boolean autoLogConfig = sessionData2.optBoolean(firstFlagKey, true);

        boolean autoLogPref = sessionData2.optBoolean(secondFlagKey, false);

        PendingCall autoLogSettings = new PendingCall(autoLogConfig, autoLogPref);

        long correctExpTime;
        if (settings.has(expiresAtKey)) {
          correctExpTime = settings.optLong(expiresAtKey);
        } else {
          Objects.requireNonNull(clock);
          correctExpTime = (long) task * 1000L + System.currentTimeMillis();
        }

        return new SettingsData(
          correctExpTime, cs,
          sessionData, autoLogSettings);
      }
    }
  }

  public final JSONObject loadCachedJson() {
    String closeMessage = text.decode("{ys~");
    String tag = text.decode("}zvu");
    JSONObject cached = null;
    FileInputStream is = null;
    if (Log.isLoggable(tag, Log.DEBUG)) {
      LogStub.getReturnInt(tag, text.decode("{ys\u007f"), null);
    }

    // Returns null when the file is missing, and also when reading or parsing fails, in which case
    // the exception is logged.
    try {
      File file = (File) this.target;

      if (!file.exists()) {
        String missing = text.decode("{ysx");
        if (Log.isLoggable(tag, Log.VERBOSE)) {
          LogStub.getReturnInt(tag, missing, null);
        }
        return null;
      }
      is = new FileInputStream(file);

      // Reads the whole file into one string before parsing, so a truncated file fails in the
      // JSONObject constructor.
      String jsonString = StreamUtils.readFully(is);

      cached = new JSONObject(jsonString);
    } catch (Exception e) {
      LogStub.getReturnInt(tag, text.decode("{ysy"), e);
    } finally {
      // Runs on every path, including the early return, and is also reached when the stream was
      // never opened.
      StreamUtils.closeQuietly(is, closeMessage);
    }

    return cached;
  }

  @Override
  public final void logAnalyticsEvent(Bundle event) {
    AnalyticsContainer apContainer = (AnalyticsContainer) this.target;
    // Fails fast when this handler was built without an analytics container.
    Objects.requireNonNull(apContainer);

    String firstValue = text.decode("yzv~");
    // The event goes on only if both looked-up values are absent from their filter sets and the
    // bundle holds none of the filtered keys.
    if (!EventFilters.first.contains(firstValue)) {
      String secondValue = text.decode("zywy");
      boolean eventParamIsValid = !EventFilters.second.contains(secondValue);
      if (eventParamIsValid) {
        // Events carrying any of the filtered keys are not forwarded.
        for (Object key : EventFilters.keys) {
          if (event.containsKey((String) key)) {
            eventParamIsValid = false;
            break;
          }
        }
      }
      if (eventParamIsValid) {
        // Adds a fixed marker value of 1 to the bundle before it is handed off.
        event.putLong(text.decode("yyu\u007f"), 1L);
        // Handing the event to the analytics service is the analytics core's; that code waits in
        // app.measurement.MeasurementEvents, out of the build with the analytics core.
        throw new UnsupportedOperationException("CrashReportHandler logAnalyticsEvent: analytics core not in the build");
      }
    }
  }
}
