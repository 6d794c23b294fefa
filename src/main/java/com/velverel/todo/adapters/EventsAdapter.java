/*
 * Builds one list row per event and, when a row's CheckBox changes, saves the new done state
 * through the app's DatabaseManager and asks MainActivity to reload every page.
 */
package com.velverel.todo.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velverel.todo.MainActivity;
import com.velverel.todo.R;
import com.velverel.todo.ToDoApp;
import com.velverel.todo.fragments.EventsFragment;
import com.velverel.todo.model.Event;

/**
 * Rows of events: the title and a CheckBox that marks the event done or not and moves it to the other page.
 */
public class EventsAdapter extends ArrayAdapter<Event>{

	private int resource;

	public EventsAdapter(EventsFragment fragment, int resource, Event[] data) {
		super(fragment.getActivity(), resource, data);
		this.resource = resource;
	}

	@Override
	public long getItemId(int position) {
		// Row ids are the events' stored ids, so a row click reports the event's id rather than
		// its position.
		return getItem(position).getId();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on every call; convertView is not reused.
		View row = LayoutInflater.from(getContext()).inflate(resource, parent, false);
		final Event event = getItem(position);
		((TextView) row.findViewById(R.id.tv_title)).setText(event.getTitle());
		CheckBox cb_done = (CheckBox) row.findViewById(R.id.cb_done);
		// The state is set before the listener is attached, so showing a row never triggers a
		// save.
		cb_done.setChecked(event.isDone());
		cb_done.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				event.setDone(isChecked);
				MainActivity activity = (MainActivity) getContext();
				((ToDoApp) activity.getApplication()).getDatabaseManager().saveEvent(event);
				activity.refresh();
			}
		});
		return row;
	}
}
