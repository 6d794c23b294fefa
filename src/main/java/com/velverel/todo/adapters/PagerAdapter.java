/*
 * Supplies the two pages of a swipe pager, each an EventsFragment told through its arguments
 * whether to list open or done events.
 */
package com.velverel.todo.adapters;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.velverel.todo.constants.PropKeys;
import com.velverel.todo.constants.Properties;
import com.velverel.todo.fragments.EventsFragment;

public class PagerAdapter extends FragmentPagerAdapter{

	public PagerAdapter(FragmentManager fm) {
		super(fm);
	}

	@Override
	public Fragment getItem(int index) {
		EventsFragment fragment = new EventsFragment();
		Bundle args = new Bundle();
		// Page 0 shows open events and page 1 done ones; getCount limits requests to these two
		// indexes.
		switch(index){
		case 0:
			args.putInt(PropKeys.MODE, Properties.TODO);
			break;
		case 1:
			args.putInt(PropKeys.MODE, Properties.DONE);
			break;
		}
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public int getCount() {
		return 2;
	}

}
