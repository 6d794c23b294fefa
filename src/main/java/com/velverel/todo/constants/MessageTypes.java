/*
 * Defines one integer message code, EMPTY_NAME, equal to 1.
 */
package com.velverel.todo.constants;

public class MessageTypes {
	public static final int EMPTY_NAME = 1;
}
