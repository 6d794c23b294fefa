// Stand-in for Google Analytics' Tracker: the app only keeps it, so it has no members.
package com.google.android.gms.analytics;

public class Tracker {
}
