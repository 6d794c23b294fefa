/*
 * Generic contract for storing items and for updating, removing and fetching them by long id.
 */
package com.velverel.todo.database.dao;

public interface DAO<T> {
	public long insert(T item);
	public void update(T item);
	public void remove(long id);
	public T get(long id);
}
