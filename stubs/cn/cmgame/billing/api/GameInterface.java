package cn.cmgame.billing.api;

import android.app.Activity;
import android.util.Log;

/**
 * Stand-in for the operator's billing SDK: not the SDK. It bills nothing and answers unpaid.
 */
public class GameInterface {
	private static final String TAG = "GameInterface";

	/** The code every billing answers: 2 (unpaid). Only tests set it, to 1 (paid) or another code. */
	public static int resultCode = 2;

	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public static boolean isMusicEnabled() {
		return true;
	}

	public static void doBilling(Activity activity, boolean flag1, boolean flag2, String billingIndex,
			String param, IPayCallback callback) {
		Log.i(TAG, "bill " + billingIndex + " " + flag2);
		callback.onResult(resultCode, billingIndex, null);
	}

	public static void viewMoreGames(Activity activity) {
		Log.i(TAG, "more games on " + activity);
	}

	public static void exit(Activity activity) {
		activity.finish();
	}
}
