/*
 * Robolectric tests for the About screen and a Gson adapter: one checks the shown texts, the
 * link's styling and the two store intents that the link and the rating bar start; one drives the
 * screen through its lifecycle with the ad banner hidden; one round-trips java.sql.Time through
 * SqlTimeAdapter's twelve-hour text.
 */
package com.quavelix.yassinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.allevo.lib.AboutActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Time;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SqlTimeAdapter;

/** The About screen, its hidden banner, and the sql time adapter on a Gson. */
@RunWith(RobolectricTestRunner.class)
public class AboutAdsGsonTest {

	/**
	 * setup() runs create, start and resume, so views and listeners are in place before a test
	 * reads them.
	 */
	private static ActivityController<AboutActivity> about() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class);
		return Robolectric.buildActivity(AboutActivity.class, intent).setup();
	}

	private static String text(AboutActivity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	@Test
	public void aboutShowsItsTextsAndOpensLinkAndRating() {
		AboutActivity a = about().get();
		assertEquals("Heart Lock Screen", text(a, R.id.titleText));
		assertEquals("version 1.0", text(a, R.id.versionText));
		assertEquals("Heart Lock Screen, a heart-shaped passcode lock screen", text(a, R.id.summaryText));
		assertEquals(a.getString(R.string.about_description), text(a, R.id.descriptionText));
		TextView link = (TextView) a.findViewById(R.id.linkText);
		Spanned styled = (Spanned) link.getText();
		assertEquals("More apps", styled.toString());
		assertEquals(1, styled.getSpans(0, styled.length(), UnderlineSpan.class).length);
		// Bold and italic may come as one span or two; OR-ing their styles gives BOLD_ITALIC (1 |
		// 2 = 3) either way.
		int style = 0;
		for (StyleSpan span : styled.getSpans(0, styled.length(), StyleSpan.class)) {
			style |= span.getStyle();
		}
		assertEquals(Typeface.BOLD_ITALIC, style);

		link.performClick();
		Intent opened = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse(a.getString(R.string.more_apps_uri)), opened.getData());

		((RatingBar) a.findViewById(R.id.ratingBar)).setRating(4f);
		// setRating fires the change listener at once, so the store intent is already recorded.
		opened = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, opened.getAction());
		assertEquals(Uri.parse("market://details?id=com.quavelix.yassinfo"), opened.getData());
	}

	@Test
	public void aboutBannerStaysHiddenThroughItsLife() {
		ActivityController<AboutActivity> controller = about();
		// Runs the tasks posted to the main looper, so callbacks queued during startup have had
		// their chance to show the banner.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(View.GONE, controller.get().findViewById(R.id.adView).getVisibility());
		// Null means nothing was started while the screen came up.
		assertNull(shadowOf(controller.get()).getNextStartedActivity());
		// Walking the rest of the lifecycle checks that pausing, resuming, stopping and destroying
		// raise nothing.
		controller.pause().resume().pause().stop().destroy();
	}

	@Test
	public void sqlTimeFactoryWritesTwelveHourTextAndReadsItBack() {
		Gson gson = new GsonBuilder().registerTypeAdapterFactory(SqlTimeAdapter.FACTORY).create();
		assertTrue(gson.getAdapter(Time.class) instanceof SqlTimeAdapter);
		Time time = Time.valueOf("15:15:07");
		// 15:15:07 is written as 03:15:07 PM: twelve-hour clock, zero-padded, with the AM/PM
		// marker.
		assertEquals("\"03:15:07 PM\"", gson.toJson(time));
		assertEquals(time, gson.fromJson("\"03:15:07 PM\"", Time.class));
		// A JSON null reads as a null Time rather than an error.
		assertNull(gson.fromJson("null", Time.class));
		try {
			// Text that fits no time format must surface as JsonSyntaxException.
			gson.fromJson("\"quarter past three\"", Time.class);
			throw new AssertionError("bad text was read");
		} catch (JsonSyntaxException expected) {
		}
	}
}
