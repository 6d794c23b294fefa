package com.velverel.todo.model;

/**
 * One to-do: its stored id (-1 until it is first saved), a title and a done flag.
 */
public class Event {
	private long id = -1;
	private String title;
	private boolean done;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public boolean isDone() {
		return done;
	}

	public void setDone(boolean done) {
		this.done = done;
	}
}
