package com.velverel.todo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velverel.todo.adapters.PagerAdapter;
import com.velverel.todo.constants.PropKeys;
import com.velverel.todo.fragments.EditEventDialog;
import com.velverel.todo.fragments.EventsFragment;

/**
 * The to-do and done pages side by side, and an Add button that opens the dialog for a new event.
 */
public class MainActivity extends FragmentActivity{

	private ViewPager pager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
		findViewById(R.id.btn_add).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showEditDialog(-1);
			}
		});
	}

	public void showEditDialog(long id){
		EditEventDialog dialog = new EditEventDialog();
		Bundle args = new Bundle();
		args.putLong(PropKeys.EVENT_ID, id);
		dialog.setArguments(args);
		dialog.show(getSupportFragmentManager(), "edit_event");
	}

	/**
	 * Reloads every page; FragmentPagerAdapter tags each page's fragment with the pager id and its position.
	 */
	public void refresh(){
		for(int i=0; i<pager.getAdapter().getCount(); i++){
			Fragment page = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.pager + ":" + i);
			if(page != null)
				((EventsFragment) page).refresh();
		}
	}
}
