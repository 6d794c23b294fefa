package com.velverel.todo;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
