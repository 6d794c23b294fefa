/*
 * Sets up the process-wide application object: it configures crash reporting, then on startup
 * initialises the crash reporter, an analytics tracker and the database manager. Other components
 * reach the database and the tracker through this instance's getters. Both getters return null
 * until onCreate has run.
 */
package com.velverel.todo;

import android.annotation.SuppressLint;
import android.app.Application;

import com.velverel.todo.database.DatabaseManager;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import org.acra.ACRA;
import org.acra.ReportField;
import org.acra.ReportingInteractionMode;
import org.acra.annotation.ReportsCrashes;
import org.acra.sender.HttpSender;

/**
 * Crash reports are sent silently as JSON in an HTTP POST with basic auth, carrying the listed
 * device, settings, preferences, log file, logcat and stack trace fields.
 */
@ReportsCrashes(
        formKey = "",
        formUri = "https://support.todo-reports.example/mobile/android/addmobilelog.php",
        httpMethod = HttpSender.Method.POST,
        reportType = HttpSender.Type.JSON,
        formUriBasicAuthLogin = "support",
        formUriBasicAuthPassword = "YOUR_REPORT_PASSWORD",
        applicationLogFile = "/data/data/com.velverel.todo/files/log/TVReminder.log",
        mode = ReportingInteractionMode.SILENT,
        customReportContent = { ReportField.APP_VERSION_NAME, ReportField.APP_VERSION_CODE, ReportField.ANDROID_VERSION, ReportField.PHONE_MODEL, ReportField.PACKAGE_NAME, ReportField.BUILD, ReportField.TOTAL_MEM_SIZE, ReportField.AVAILABLE_MEM_SIZE, ReportField.INITIAL_CONFIGURATION, ReportField.CRASH_CONFIGURATION, ReportField.DISPLAY, ReportField.USER_APP_START_DATE, ReportField.USER_CRASH_DATE, ReportField.DEVICE_FEATURES, ReportField.ENVIRONMENT, ReportField.SETTINGS_GLOBAL, ReportField.SETTINGS_SYSTEM,
                ReportField.SETTINGS_SECURE, ReportField.SHARED_PREFERENCES, ReportField.APPLICATION_LOG, ReportField.CUSTOM_DATA, ReportField.STACK_TRACE, ReportField.LOGCAT }
)
@SuppressLint("SdCardPath")
public class ToDoApp extends Application{

    private DatabaseManager databaseManager;

    private Tracker app_tracker;

    public DatabaseManager getDatabaseManager(){
        return databaseManager;
    }

    @Override
    public void onCreate(){
        super.onCreate();
        // Crash reporting starts first so that an exception thrown while building the tracker or
        // the database manager below is still reported.
        ACRA.init(this);
        app_tracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        this.databaseManager = new DatabaseManager(this);
    }

    public Tracker getAppTracker(){
        return app_tracker;
    }
}
