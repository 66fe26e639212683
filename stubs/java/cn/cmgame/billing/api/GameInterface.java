/*
 * Stand-in for China Mobile's game billing SDK (GameInterface), which no package registry
 * serves. It keeps only the members this project calls. Billing is not rebuilt: doBilling
 * answers unpaid (result 2 with a message) unless a test's own call set the result; exit shows
 * a plain two-button confirm; viewMoreGames shows a plain notice; music is on unless a test
 * turned it off.
 */
package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

public class GameInterface {
	public interface IPayCallback {
		void onResult(int resultCode, String billingIndex, Object obj);
	}

	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	private static int billingResult = 2;
	private static boolean musicEnabled = true;

	/** Tests only: the result code that the next billings report. */
	public static void setBillingResult(int result) {
		billingResult = result;
	}

	/** Tests only: what isMusicEnabled answers. */
	public static void setMusicEnabled(boolean enabled) {
		musicEnabled = enabled;
	}

	public static void initializeApp(Activity activity) {
	}

	public static void doBilling(Context context, boolean useSms, boolean isRepeated,
			String billingIndex, String cpParam, IPayCallback callback) {
		// Calls back at once with no screen, while the real SDK calls back after its payment
		// screen.
		callback.onResult(billingResult, billingIndex, billingResult == 2 ? "未付费" : null);
	}

	public static void exit(Context context, final GameExitCallback callback) {
		new AlertDialog.Builder(context)
				.setMessage("确定退出游戏吗？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onConfirmExit();
					}
				})
				.setNegativeButton("取消", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						callback.onCancelExit();
					}
				}).show();
	}

	public static void viewMoreGames(Context context) {
		Toast.makeText(context, "更多游戏", Toast.LENGTH_SHORT).show();
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}
}
