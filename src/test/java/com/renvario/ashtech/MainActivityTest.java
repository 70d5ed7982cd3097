/*
 * Robolectric tests that drive MainActivity through its views and check the results: the topic
 * list and its search filter, the intents each topic, drawer row and share row start, the dialogs
 * for info and exit, and a few public helpers. Shared helpers read the topic list, open and settle
 * the navigation drawer, and pop started intents, so each test reads as a short sequence of clicks
 * and asserts.
 */
package com.renvario.ashtech;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.graphics.drawable.DrawerArrowDrawable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new test instance per test method, so every test gets its own activity already
	 * taken through setup() (created, started, resumed) with a fresh started-intent queue.
	 */
	private final MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

	private List<TextView> topics() {
		// Assumes every child of this container is a TextView; any other child type would fail the
		// cast.
		ViewGroup list = activity.findViewById(R.id.linear11);
		List<TextView> topics = new ArrayList<>();
		for (int n = 0; n < list.getChildCount(); n++) {
			topics.add((TextView) list.getChildAt(n));
		}
		return topics;
	}

	/**
	 * Keeps child order, so tests can compare against an ordered list such as Faith, Family,
	 * Father.
	 */
	private List<String> shownTopics() {
		List<String> shown = new ArrayList<>();
		for (TextView topic : topics()) {
			if (topic.getVisibility() == View.VISIBLE) {
				shown.add(topic.getText().toString());
			}
		}
		return shown;
	}

	private DrawerLayout openDrawer() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		// Clicks every ImageButton in the toolbar; the navigation toggle is such a child, so its
		// click asks the drawer to open.
		for (int n = 0; n < toolbar.getChildCount(); n++) {
			if (toolbar.getChildAt(n) instanceof ImageButton) {
				toolbar.getChildAt(n).performClick();
			}
		}
		return settled();
	}

	/** Ends the drawer's slide, as the frames that Robolectric does not draw would. */
	private DrawerLayout settled() {
		DrawerLayout drawer = activity.findViewById(R.id._drawer);
		// Runs callbacks due within the next second, then steps the drawer's slide with
		// computeScroll and idles again so anything it posted also runs; without this isDrawerOpen
		// would still report the pre-click state.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		drawer.computeScroll();
		shadowOf(Looper.getMainLooper()).idle();
		return drawer;
	}

	private View drawerView(int id) {
		return activity.findViewById(R.id._nav_view).findViewById(id);
	}

	private Intent nextStarted() {
		// Pops the oldest started intent from the queue, so each call consumes one intent and
		// returns null once none are left.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startsWithToolbarTopicsAndBorders() {
		Toolbar toolbar = activity.findViewById(R.id._toolbar);
		assertEquals(activity.getString(R.string.app_name), activity.getSupportActionBar().getTitle());
		assertEquals(activity.getString(R.string.app_name), toolbar.getTitle());
		assertTrue(toolbar.getNavigationIcon() instanceof DrawerArrowDrawable);
		// 31 topic rows are expected, all visible before any search.
		assertEquals(31, shownTopics().size());
		for (TextView topic : topics()) {
			GradientDrawable border = (GradientDrawable) topic.getBackground();
			// Each row's background must be a GradientDrawable with a 4-pixel stroke in that
			// green.
			assertEquals(Color.parseColor("#32cd32"), shadowOf(border).getStrokeColor());
			assertEquals(4, shadowOf(border).getStrokeWidth());
		}
	}

	@Test
	public void bannerLoadsTestAd() {
		TextView banner = activity.findViewById(R.id.adview1);
		assertEquals("Test Ad", banner.getText().toString());
	}

	@Test
	public void searchShowsOnlyMatchingTopicsIgnoringCase() {
		// Matching is a case-insensitive substring test: "FA" finds three names, and "holy s"
		// shows that a space inside the query is matched too.
		EditText search = activity.findViewById(R.id.edittext3);
		search.setText("FA");
		assertEquals(Arrays.asList("Faith", "Family", "Father"), shownTopics());
		search.setText("holy s");
		assertEquals(Arrays.asList("Holy Spirit"), shownTopics());
		search.setText("xyz");
		assertTrue(shownTopics().isEmpty());
		// Clearing the query must restore all 31 rows, not leave the last filter applied.
		search.setText("");
		assertEquals(31, shownTopics().size());
	}

	@Test
	public void eachTopicOpensItsOwnWords() {
		Set<String> allWords = new HashSet<>();
		for (TextView topic : topics()) {
			topic.performClick();
			Intent started = nextStarted();
			assertEquals(PlantsActivity.class.getName(), started.getComponent().getClassName());
			assertEquals(topic.getText().toString(), started.getStringExtra("words"));
			// Building PlantsActivity from the intent that was actually started runs its onCreate,
			// which resolves the topic's words resource from the "words" extra.
			PlantsActivity plants = Robolectric.buildActivity(PlantsActivity.class, started).setup().get();
			assertEquals(topic.getText().toString(), ((TextView) plants.findViewById(R.id.textview1)).getText().toString());
			String words = ((TextView) plants.findViewById(R.id.textview2)).getText().toString();
			// (?s) lets . span line breaks; the words must end with a parenthesised reference such
			// as "(Book 3:16)" or "(Book 3:16-18)".
			assertTrue(words.matches("(?s).+\\(.+ \\d+:\\d+(-\\d+)?\\)"));
			// Set.add returns false on a repeat, so this fails if two topics show the same text.
			assertTrue(allWords.add(words));
		}
	}

	@Test
	public void toggleOpensDrawerWhoseTopicOpensAcknowledging() {
		assertTrue(openDrawer().isDrawerOpen(GravityCompat.START));
		// The drawer's own topic row opens PlantsActivity the same way list rows do.
		assertEquals("Acknowledging", ((TextView) drawerView(R.id.textview2)).getText().toString());
		drawerView(R.id.textview2).performClick();
		Intent started = nextStarted();
		assertEquals(PlantsActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("Acknowledging", started.getStringExtra("words"));
	}

	@Test
	public void shareSendsInstalledApkAndClosesDrawer() throws Exception {
		assertTrue(openDrawer().isDrawerOpen(GravityCompat.START));
		drawerView(R.id.linear4).performClick();
		assertFalse(settled().isDrawerOpen(GravityCompat.START));
		Intent chooser = nextStarted();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Send APK", chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		// The stream URI must point at the installed APK's publicSourceDir for this package.
		String apk = activity.getPackageManager().getApplicationInfo("com.renvario.ashtech", 0).publicSourceDir;
		assertEquals(Uri.fromFile(new File(apk)), send.getParcelableExtra(Intent.EXTRA_STREAM));

		// With the package gone, getApplicationInfo throws; the second click is expected to report
		// that exception as a toast rather than crash.
		shadowOf(activity.getPackageManager()).removePackage("com.renvario.ashtech");
		drawerView(R.id.linear4).performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().contains(PackageManager.NameNotFoundException.class.getName()));
	}

	@Test
	public void infoRowShowsDialogThatButtonDismisses() {
		assertTrue(openDrawer().isDrawerOpen(GravityCompat.START));
		drawerView(R.id.linear3).performClick();
		assertFalse(settled().isDrawerOpen(GravityCompat.START));
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.button1).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void backAsksBeforeExit() {
		activity.onBackPressed();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("EXIT", shadowOf(dialog).getTitle().toString());
		// Idling after each button lets the dialog's posted click handling run before isFinishing
		// is read; negative keeps the activity, positive finishes it.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void helpersKeepTheirRules() {
		Set<Integer> seen = new HashSet<>();
		// 500 draws make it all but certain every value in 1..3 appears, checking both bounds are
		// inclusive.
		for (int n = 0; n < 500; n++) {
			seen.add(activity.getRandom(1, 3));
		}
		assertEquals(new HashSet<>(Arrays.asList(1, 2, 3)), seen);

		ListView list = new ListView(activity);
		list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"a", "b", "c"}));
		list.setItemChecked(0, true);
		list.setItemChecked(2, true);
		// After checking 0 and 2 and unchecking 0, only position 2 remains, returned as the Double
		// 2.0.
		list.setItemChecked(0, false);
		assertEquals(Arrays.asList(2.0), activity.getCheckedItemPositionsToArray(list));

		float density = activity.getResources().getDisplayMetrics().density;
		// getDip scales by display density, so 16 dp becomes 16 * density pixels.
		assertEquals(16 * density, activity.getDip(16), 0.001f);
		assertNotEquals(0, activity.getDisplayWidthPixels());
	}
}
