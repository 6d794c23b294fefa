/*
 * String keys used in fragment argument bundles for an event id and a list mode.
 */
package com.velverel.todo.constants;

public class PropKeys {
	public static final String EVENT_ID = "event_id";
	public static final String MODE = "mode";
}
