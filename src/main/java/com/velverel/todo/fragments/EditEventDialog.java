/*
 * Dialog for creating or editing a single event's title. It reads an event id from its arguments,
 * loads that event if present and prefills the text field. Save writes the title into the loaded
 * or a new Event, hands it to the database manager, asks MainActivity to refresh and closes the
 * dialog; Close only dismisses.
 */
package com.velverel.todo.fragments;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.velverel.todo.MainActivity;
import com.velverel.todo.R;
import com.velverel.todo.ToDoApp;
import com.velverel.todo.constants.PropKeys;
import com.velverel.todo.model.Event;

public class EditEventDialog extends DialogFragment{

	private Event event;
	private Button btn_save, btn_close;
	private EditText et_title;
	private ToDoApp app;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		app = (ToDoApp) getActivity().getApplication();
		// The arguments bundle must be set by the caller; a missing id defaults to -1.
		long event_id = getArguments().getLong(PropKeys.EVENT_ID, -1);
		// An id with no stored row gives null, which makes Save create a new event instead of
		// editing.
		event = app.getDatabaseManager().getEvent(event_id);
		View view = inflater.inflate(R.layout.fragment_edit_event, container);
		et_title = (EditText) view.findViewById(R.id.et_name);
		if(event != null){
			et_title.setText(event.getTitle());
		}
		btn_save = (Button) view.findViewById(R.id.btn_save);
		btn_close = (Button) view.findViewById(R.id.btn_close);
		getDialog().setTitle(getResources().getString(R.string.add_todo));
		btn_save.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				String title = et_title.getText().toString();
				// The new Event is kept in the field, so the dialog holds the same object
				// afterwards.
				if(event == null)
					event = new Event();
				event.setTitle(title);

					// Saving comes before the refresh so that the reloaded lists can include the
					// change.
					app.getDatabaseManager().saveEvent(event);

					((MainActivity) getActivity()).refresh();
					dismiss();
			}
		});
		btn_close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		return view;
	}
}
