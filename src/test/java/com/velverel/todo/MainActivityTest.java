/*
 * Drives MainActivity under Robolectric through its real views: it clicks Add, fills in the dialog
 * and saves or closes it, ticks CheckBoxes, and then reads each page's ListView. Every helper that
 * causes work runs the main looper afterwards, so fragment commits and dialog dismissals finish
 * before the asserts. Page 0 holds to-dos and page 1 holds done events, as the tick test shows.
 */
package com.velverel.todo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.velverel.todo.model.Event;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	private MainActivity activity;

	@Before
	public void start() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		idle();
	}

	/**
	 * Runs everything queued on the main looper; without it, fragment commits and dialog show or
	 * dismiss would still be pending.
	 */
	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds a page by the tag that FragmentPagerAdapter gives it, the same tag
	 * MainActivity.refresh uses.
	 */
	private ListView page(int position) {
		return (ListView) activity.getSupportFragmentManager()
				.findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView().findViewById(R.id.list_events);
	}

	private Event row(int position, int index) {
		return (Event) page(position).getAdapter().getItem(index);
	}

	private View dialog() {
		DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("edit_event");
		// Null once the dialog is gone, which lets the tests check that it closed.
		return dialog == null ? null : dialog.getView();
	}

	private void save(String title) {
		((EditText) dialog().findViewById(R.id.et_name)).setText(title);
		dialog().findViewById(R.id.btn_save).performClick();
		idle();
	}

	private void add(String title) {
		activity.findViewById(R.id.btn_add).performClick();
		idle();
		save(title);
	}

	private void tick(int position, int index) {
		// Builds a fresh row view for the item and clicks its CheckBox, which fires the adapter's
		// listener that saves the event and refreshes the pages.
		ListView list = page(position);
		((CheckBox) list.getAdapter().getView(index, null, list).findViewById(R.id.cb_done)).performClick();
		idle();
	}

	@Test
	public void startsWithBothPagesEmpty() {
		assertEquals(0, page(0).getCount());
		assertEquals(0, page(1).getCount());
	}

	@Test
	public void addShowsNewToDos() {
		add("milk");
		assertNull(dialog());
		add("bread");
		assertEquals(2, page(0).getCount());
		assertEquals("milk", row(0, 0).getTitle());
		assertEquals("bread", row(0, 1).getTitle());
	}

	@Test
	public void tapEditsThatRow() {
		add("milk");
		ListView list = page(0);
		// Passes the row's item id, which EventsAdapter sets to the event's stored id.
		list.performItemClick(null, 0, list.getItemIdAtPosition(0));
		idle();
		assertEquals("milk", ((EditText) dialog().findViewById(R.id.et_name)).getText().toString());
		save("oat milk");
		assertEquals(1, page(0).getCount());
		assertEquals("oat milk", row(0, 0).getTitle());
	}

	@Test
	public void closeStoresNothing() {
		activity.findViewById(R.id.btn_add).performClick();
		idle();
		((EditText) dialog().findViewById(R.id.et_name)).setText("milk");
		dialog().findViewById(R.id.btn_close).performClick();
		idle();
		assertNull(dialog());
		assertEquals(0, page(0).getCount());
	}

	@Test
	public void tickMovesEventBetweenPages() {
		add("milk");
		tick(0, 0);
		assertEquals(0, page(0).getCount());
		assertEquals("milk", row(1, 0).getTitle());
		tick(1, 0);
		assertEquals(0, page(1).getCount());
		assertEquals("milk", row(0, 0).getTitle());
	}
}
