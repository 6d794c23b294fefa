package com.velverel.todo.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.velverel.todo.constants.Properties;
import com.velverel.todo.database.dao.EventsDAO;
import com.velverel.todo.model.Event;

/**
 * Opens the app's database, creating the Events table on first use, and serves events through EventsDAO.
 */
public class DatabaseManager {

	private EventsDAO eventsDAO;

	public DatabaseManager(Context context){
		SQLiteDatabase db = context.openOrCreateDatabase(Properties.DATABASE_NAME, Context.MODE_PRIVATE, null);
		db.execSQL("create table if not exists Events(_id integer primary key, title text, ISDONE integer)");
		eventsDAO = new EventsDAO(db);
	}

	/**
	 * Null when no event has this id.
	 */
	public Event getEvent(long id){
		return eventsDAO.get(id);
	}

	/**
	 * Inserts an event that was never stored and keeps its new id; otherwise updates its row.
	 */
	public void saveEvent(Event event){
		if(event.getId() == -1)
			event.setId(eventsDAO.insert(event));
		else
			eventsDAO.update(event);
	}

	public Event[] getAllDone(){
		return eventsDAO.getAllDone();
	}

	public Event[] getAllToDo(){
		return eventsDAO.getAllToDo();
	}
}
