/*
 * Drives SDKInvoke under Robolectric against the GameInterface class on the test classpath, which
 * logs each request under the tag "GameInterface" and answers billing with its static resultCode.
 * Tests read that log to see what SDKInvoke asked for, and read megjb.log to see what it reported
 * back. setActivity runs before each test, and resultCode is reset afterwards so one test's answer
 * can't leak into the next.
 */
package com.renvatia.chs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import cn.cmgame.billing.api.GameInterface;

@RunWith(RobolectricTestRunner.class)
public class SDKInvokeTest {
	private final File engineLog = new File("megjb.log");
	private Activity activity;

	@Before
	public void setUp() {
		// Deleted first so a file left by an earlier test can't satisfy or spoil the checks on
		// what was written.
		engineLog.delete();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		SDKInvoke.setActivity(activity);
	}

	@After
	public void unpaid() {
		GameInterface.resultCode = 2;
	}

	private static String sdkAsked() {
		List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("GameInterface");
		// Empty string when nothing was logged, so a test can assert that no request was made.
		return items.isEmpty() ? "" : items.get(items.size() - 1).msg;
	}

	@Test
	public void startCreatesTheApplicationFromTheManifest() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
	}

	@Test
	public void purchaseReportsEachResultToTheEngine() throws Exception {
		SDKInvoke.purchase(8);
		assertEquals("bill 001 true", sdkAsked());
		GameInterface.resultCode = 1;
		SDKInvoke.purchase(5);
		assertEquals("bill 008 false", sdkAsked());
		GameInterface.resultCode = 3;
		SDKInvoke.purchase(14);
		assertEquals("bill 007 true", sdkAsked());
		// One line per purchase in call order: code 2 gives failed, 1 gives success and 3 gives
		// cancelled.
		assertEquals(List.of("failed 8", "success 5", "cancelled 14"), Files.readAllLines(engineLog.toPath()));
	}

	@Test
	public void purchaseOfAnotherPidBillsNothing() {
		SDKInvoke.purchase(4);
		SDKInvoke.purchase(15);
		assertEquals("", sdkAsked());
		assertFalse(engineLog.exists());
	}

	@Test
	public void musicFollowsTheSdk() {
		assertEquals(GameInterface.isMusicEnabled(), SDKInvoke.isMusicEnabled());
	}

	@Test
	public void moreGameAndExitUseTheActivitySet() {
		SDKInvoke.moreGame();
		assertEquals("more games on " + activity, sdkAsked());
		assertFalse(activity.isFinishing());
		SDKInvoke.exitGame();
		assertTrue(activity.isFinishing());
	}
}
