/*
 * Pins a banner ad to the bottom of an Activity's content and shows an interstitial ad in a
 * dialog. The constructor adds the banner right away, so showBanner and hideBanner only switch its
 * visibility. The Activity must forward its pause, resume and destroy callbacks to the matching
 * methods.
 */
package jp.privadex.adUtl;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;

import adnetwork.AdView;

public class NjfAdUtl {

	private Activity activity;
	private AdView banner;
	private AdView interstitial;

	public NjfAdUtl(Activity activity){
		this.activity = activity;
		banner = new AdView(activity);
		// Wrap-content size with bottom gravity layers the banner over the existing content
		// without covering it all.
		activity.addContentView(banner, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
	}
	public void showBanner(){
		banner.setVisibility(View.VISIBLE);
	}
	public void hideBanner(){
		banner.setVisibility(View.GONE);
	}
	public void initInterstitial(){
		interstitial = new AdView(activity);
	}
	public void displayInterstitial(){
		// An interstitial shows once, and only once prepared.
		if(interstitial != null){
			Dialog dialog = new Dialog(activity);
			dialog.setContentView(interstitial);
			dialog.show();
			// A second display needs a new initInterstitial call.
			interstitial = null;
		}
	}
	public void onPause(){
		banner.pause();
	}
	public void onResume(){
		banner.resume();
	}
	public void onDestroy(){
		banner.destroy();
	}
}
