/*
 * Checks DatabaseManager against the test application's database: null results when the table is
 * empty, insert and then update in place, the split between done and to-do events, and that a
 * second manager on the same file sees the rows. The second test deletes a row through EventsDAO
 * directly.
 */
package com.velverel.todo.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.velverel.todo.ToDoApp;
import com.velverel.todo.constants.Properties;
import com.velverel.todo.database.dao.EventsDAO;
import com.velverel.todo.model.Event;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {

	private final ToDoApp app = (ToDoApp) RuntimeEnvironment.getApplication();

	/**
	 * Leaves the id at -1, so saveEvent inserts the event and writes the new id back into it.
	 */
	private Event saved(DatabaseManager db, String title) {
		Event event = new Event();
		event.setTitle(title);
		db.saveEvent(event);
		return event;
	}

	@Test
	public void savesUpdatesListsAndKeepsEvents() {
		DatabaseManager db = app.getDatabaseManager();
		// On an empty table, a missing id and both lists come back null, not empty arrays.
		assertNull(db.getEvent(-1));
		assertNull(db.getAllDone());
		assertNull(db.getAllToDo());

		Event milk = saved(db, "milk");
		Event bread = saved(db, "bread");
		assertEquals("milk", db.getEvent(milk.getId()).getTitle());
		assertEquals("bread", db.getEvent(bread.getId()).getTitle());

		long id = milk.getId();
		milk.setTitle("oat milk");
		milk.setDone(true);
		db.saveEvent(milk);
		assertEquals(id, milk.getId());
		assertEquals("oat milk", db.getEvent(id).getTitle());
		assertEquals(1, db.getAllDone().length);
		assertEquals(id, db.getAllDone()[0].getId());
		assertEquals(1, db.getAllToDo().length);
		assertEquals(bread.getId(), db.getAllToDo()[0].getId());

		// A new manager reopens the same database file, and "create table if not exists" keeps the
		// rows already stored.
		DatabaseManager reopened = new DatabaseManager(app);
		assertEquals("oat milk", reopened.getEvent(id).getTitle());
		assertEquals("bread", reopened.getAllToDo()[0].getTitle());
	}

	@Test
	public void daoRemovesRow() {
		Event milk = saved(app.getDatabaseManager(), "milk");
		EventsDAO dao = new EventsDAO(app.openOrCreateDatabase(Properties.DATABASE_NAME, Context.MODE_PRIVATE, null));
		dao.remove(milk.getId());
		assertNull(dao.get(milk.getId()));
		assertNull(dao.getAllToDo());
	}
}
