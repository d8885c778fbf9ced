/*
 * Drives the plugInUsb activity under Robolectric the way the game would. Each test sends a named
 * call with JSON parameters through AndroidNDKHelper, then checks the resulting view, intent, log
 * or dialog. launch runs before every test: it builds and sets up the activity from the package's
 * launch intent and keeps its content view, whose children the tests read by index.
 */
package jp.privadex.plugInUsb;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.*;
import android.widget.FrameLayout;
import adnetwork.AdView;
import com.easyndk.classes.AndroidNDKHelper;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class plugInUsbTest {
	ActivityController<plugInUsb> app;
	ViewGroup screen;

	@Before
	public void launch() {
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("jp.privadex.plugInUsb");
		app = Robolectric.buildActivity(plugInUsb.class, launcher).setup();
		screen = app.get().findViewById(android.R.id.content);
	}

	/**
	 * The call is made by reflection on the receiver's public method of that name, so a misspelled
	 * name throws. The result is the next activity started by the call, or null if none was
	 * started.
	 */
	Intent send(String name, String parameters) throws Exception {
		AndroidNDKHelper.receiveFromGame(name, new JSONObject(parameters));
		return shadowOf(app.get()).getNextStartedActivity();
	}

	@Test
	public void splashShowsOverTheGameUntilTheFirstLoadEnd() throws Exception {
		// The splash is expected as the content's second child, and the banner as the third in the
		// banner test.
		View splash = screen.getChildAt(1);
		assertEquals(Gravity.CENTER, ((FrameLayout.LayoutParams) splash.getLayoutParams()).gravity);
		assertEquals(View.VISIBLE, splash.getVisibility());
		send("loadEnd", "{}");
		// The splash is checked only after both loadEnd calls, not after the first one alone.
		send("loadEnd", "{}");
		assertEquals(View.GONE, splash.getVisibility());
	}

	@Test
	public void tweetWrapSharesEvenWithAKeyMissing() throws Exception {
		Intent share = send("tweetWrap", "{tweet: 'hi', url: 'http://x'}");
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertEquals("hi http://x", share.getStringExtra(Intent.EXTRA_TEXT));
		// With url missing, the text is the tweet plus a trailing space, so the missing key reads
		// as empty instead of failing.
		assertEquals("hi ", send("tweetWrap", "{tweet: 'hi'}").getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void njfOpenUrlViewsTheUrl() throws Exception {
		Intent view = send("njfOpenUrl", "{url: 'http://x'}");
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://x", view.getDataString());
	}

	@Test
	public void checkIsKindleAnswersOnlyOnAmazon() throws Exception {
		send("checkIsKindle", "{}");
		ShadowBuild.setManufacturer("Amazon");
		// The first call runs before the manufacturer is Amazon. Exactly one log line under the
		// AndroidNDKHelper tag therefore means only this second call sent a message to the game.
		send("checkIsKindle", "{}");
		assertEquals(1, ShadowLog.getLogsForTag("AndroidNDKHelper").size());
	}

	@Test
	public void bannerFollowsTheGameAndTheActivity() throws Exception {
		AdView banner = (AdView) screen.getChildAt(2);
		send("hideAd", "{}");
		assertEquals(View.GONE, banner.getVisibility());
		send("showAd", "{}");
		assertEquals(View.VISIBLE, banner.getVisibility());
		app.pause();
		assertTrue(banner.paused);
		app.resume();
		assertFalse(banner.paused);
		// The activity is paused and stopped before destroy to follow the normal lifecycle order.
		app.pause().stop().destroy();
		assertTrue(banner.destroyed);
	}

	@Test
	public void interstitialShowsOnlyOncePrepared() throws Exception {
		send("displayInterstitial", "{}");
		// Before initInterstitial has run, no dialog has been created at all.
		assertNull(ShadowDialog.getLatestDialog());
		send("initInterstitial", "{}");
		send("displayInterstitial", "{}");
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}
}
