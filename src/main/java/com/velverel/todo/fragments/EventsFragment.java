/*
 * Shows one list of events, either open or done, chosen by the MODE value in its arguments. The
 * list is rebuilt from the database on every resume, and tapping a row asks MainActivity to open
 * the edit dialog for that row's id. The application reference and the list view are set up in
 * onCreateView and used later by refresh.
 */
package com.velverel.todo.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.velverel.todo.MainActivity;
import com.velverel.todo.R;
import com.velverel.todo.ToDoApp;
import com.velverel.todo.adapters.EventsAdapter;
import com.velverel.todo.constants.PropKeys;
import com.velverel.todo.constants.Properties;
import com.velverel.todo.model.Event;

public class EventsFragment extends Fragment{
	
	private ListView listEvents;
    private EventsAdapter adapter;
    private ToDoApp app;

    /**
     * Fragments are re-created by the framework through a public no-argument constructor, so one
     * must exist.
     */
    public EventsFragment(){}

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        app = (ToDoApp) getActivity().getApplication();


		View rootView = inflater.inflate(R.layout.fragment_events, container, false);
		listEvents = (ListView) rootView.findViewById(R.id.list_events);
		// The id passed on is the one the adapter reports for the tapped row.
		listEvents.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				((MainActivity) getActivity()).showEditDialog(id);
			}
		});
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
        // By this point onCreateView has already set app and listEvents, which refresh needs.
        refresh();
	}

    public void refresh(){
		Event[] data = null;
		// A missing MODE reads as 0, which equals DONE, so such a fragment lists done events.
		int mode = getArguments().getInt(PropKeys.MODE);

        if(mode == Properties.DONE) {
            data = app.getDatabaseManager().getAllDone();
        }else{
            data = app.getDatabaseManager().getAllToDo();
        }

        // The DAO returns null when no rows match; an empty array lets the adapter show an empty
        // list.
        if(data == null)
        {
            data = new Event[0];
        }

        // Each refresh builds a new adapter over the fresh array rather than updating the old one.
        adapter = new EventsAdapter(this, R.layout.event_item, data);
        listEvents.setAdapter(adapter);

	}
}
