package com.velverel.todo.constants;

/**
 * List modes stored under PropKeys.MODE; a missing mode reads as 0, DONE.
 */
public class Properties {
	public static final int DONE = 0;
	public static final int TODO = 1;

	public static final String DATABASE_NAME = "ToDoDB";
}
