/*
 * Maps Event objects to rows of the Events table. Inserts reuse one statement compiled in the
 * constructor and rebind it on each call; updates and deletes match on _id. Every read goes
 * through the private query helper, which turns the cursor into an array, or null when nothing
 * matches.
 */
package com.velverel.todo.database.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.velverel.todo.model.Event;

public class EventsDAO implements DAO<Event>{

	// ISDONE column values: 0 marks a done event, 1 an open one
	private static final int TRUE = 0;
	private static final int FALSE = 1;
	
	private static final String INSERT = "insert into Events(_id, title, ISDONE) values (?, ?, ?)";
	private SQLiteStatement insertStatement;
	private SQLiteDatabase db;
	
	public EventsDAO(SQLiteDatabase db){
		this.db = db;
		insertStatement = db.compileStatement(INSERT);
	}
	
	@Override
	public long insert(Event event) {
		// The compiled statement is shared by all inserts, so values bound by the previous call
		// are cleared first.
		insertStatement.clearBindings();
		// Binding null to _id leaves the key to the database; executeInsert returns the new row
		// id, or -1 on failure.
		insertStatement.bindNull(1);
		insertStatement.bindString(2, event.getTitle());
		insertStatement.bindLong(3, event.isDone() ? TRUE : FALSE);
		return insertStatement.executeInsert();
	}

	@Override
	public void update(Event event) {
		ContentValues values = new ContentValues();
		values.put("title", event.getTitle());
		values.put("ISDONE", event.isDone() ? TRUE : FALSE);
		String[] whereArgs = {String.valueOf(event.getId())};
		db.update("Events", values, "_id = ?", whereArgs);
	}

	@Override
	public void remove(long id) {
		String[] whereArgs = {String.valueOf(id)};
		db.delete("Events", "_id = ?", whereArgs);
	}

	
	@Override
	public Event get(long id) {
		String[] args = { String.valueOf(id) };
		Event[] result = get("_id = ?", args);
		// An unknown id yields null; otherwise the first row matching the id is returned.
		return result == null ? null : result[0];
	}
	
	/**
	 * Returns null rather than an empty array when no row matches, so callers must check for null.
	 */
	private Event[] get(String where, String[] args){
		Event[] result = null;
		Cursor c = db.query("Events", new String[] {"_id", "title", "ISDONE"}, where, args, null, null, null);
		if(c.moveToFirst()){
			result = new Event[c.getCount()];
			for(int i=0; i<c.getCount(); i++){
				result[i] = new Event();
				result[i].setId(c.getLong(0));
				result[i].setTitle(c.getString(1));
				// A stored 0 reads back as done and 1 as open, mirroring the write side.
				result[i].setDone(c.getLong(2) == TRUE);
				c.moveToNext();
			}
		}
		// The cursor is closed on both paths, whether or not any rows were read.
		if(!c.isClosed())
			c.close();
		return result;
	}
	
	public Event[] getAllDone(){
		String[] args = { String.valueOf(TRUE)};
		return get("ISDONE= ?", args);
	}

	public Event[] getAllToDo() {
		String[] args = { String.valueOf(FALSE)};
		return get("ISDONE= ?", args);
	}

}
