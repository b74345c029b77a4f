/*
 * Bridges native game code to the GameInterface billing SDK. purchase, moreGame and exitGame all
 * use the activity stored by setActivity, so it must be set first. purchase maps a product id to a
 * billing index and reports the outcome through one of three native callbacks.
 */
package com.renvatia.chs;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

public class SDKInvoke {
	private static Activity mActivity;
	/**
	 * Set by each purchase call and read when the result arrives, so it holds the id of the most
	 * recent purchase.
	 */
	private static int mPid;

	public static void setActivity(Activity act) {
		mActivity = act;
	}

	public static boolean isMusicEnabled() {
		return GameInterface.isMusicEnabled();
	}

	public static void purchase(int pid) {
		mPid = pid;

		GameInterface.IPayCallback payCallback = new GameInterface.IPayCallback() {
			// Code 1 reports success, 2 failure, and any other code cancellation.
			public void onResult(int resultCode, String billingIndex, Object obj) {
				switch (resultCode) {
				case 1:
					onPurchaseSuccess(mPid);
					return;

				case 2:
					onPurchaseFailed(mPid);
					return;

				default:
					onPurchaseCancelled(mPid);
					return;
				}
			}
		};
		// Ids 8–14 map to indices 001–007 with the third argument true, and ids 5–7 to 008–010
		// with it false. For example, purchase(6) bills index 009. Other ids start no billing, and
		// no callback fires.
		switch (mPid) {
		case 8:
			GameInterface.doBilling(mActivity, true, true, "001", null,
					payCallback);
			return;

		case 9:
			GameInterface.doBilling(mActivity, true, true, "002", null,
					payCallback);
			return;

		case 10:
			GameInterface.doBilling(mActivity, true, true, "003", null,
					payCallback);
			return;

		case 11:
			GameInterface.doBilling(mActivity, true, true, "004", null,
					payCallback);
			return;

		case 12:
			GameInterface.doBilling(mActivity, true, true, "005", null,
					payCallback);
			return;

		case 13:
			GameInterface.doBilling(mActivity, true, true, "006", null,
					payCallback);
			return;

		case 14:
			GameInterface.doBilling(mActivity, true, true, "007", null,
					payCallback);
			return;

		case 5:
			GameInterface.doBilling(mActivity, true, false, "008", null,
					payCallback);
			return;

		case 6:
			GameInterface.doBilling(mActivity, true, false, "009", null,
					payCallback);
			return;

		case 7:
			GameInterface.doBilling(mActivity, true, false, "010", null,
					payCallback);
			return;
		}
	}

	public static void moreGame() {
		GameInterface.viewMoreGames(mActivity);
	}

	public static void exitGame() {
		GameInterface.exit(mActivity);
	}

	/**
	 * Implemented in the loaded native library.
	 */
	public static native void onPurchaseCancelled(int pid);

	public static native void onPurchaseFailed(int pid);

	public static native void onPurchaseSuccess(int pid);
}
