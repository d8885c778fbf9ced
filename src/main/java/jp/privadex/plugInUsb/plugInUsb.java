/*
 * Hosts a native game inside the base game activity and acts as the receiver for messages from
 * native code, which arrive as calls to the public methods that take a JSONObject. onCreate
 * registers this receiver, puts a splash image over the screen and creates the ad helper. Native
 * code then calls loadEnd to remove the splash, the ad methods to show or hide ads, and the share
 * and URL methods to start other activities. Lifecycle events are forwarded to the ad helper.
 */
package jp.privadex.plugInUsb;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import com.easyndk.classes.AndroidNDKHelper;

import jp.privadex.adUtl.NjfAdUtl;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class plugInUsb extends Cocos2dxActivity{

	 NjfAdUtl njfAdUtl;
	 plugInUsb thisActivity;
	
	static {
        // The native library is loaded when the class is initialised, before any instance is
        // created.
        System.loadLibrary("game");
    }
	
	@Override
    protected void onCreate(Bundle savedInstanceState) {
		
        // The base activity sets up its view first, so the splash added by initLoading is layered
        // on top of it.
        super.onCreate(savedInstanceState);
        
        //AndroidNDKHelperとの接続
        AndroidNDKHelper.SetNDKReciever(this);
        
        //ローディング画面の準備
        initLoading();
        
        //広告関係
        
        njfAdUtl = new NjfAdUtl(this);
		
    }
	public void displayInterstitial(JSONObject param){
		njfAdUtl.displayInterstitial();
	}
	public void initInterstitial(JSONObject param){
		njfAdUtl.initInterstitial();
	}
    

    private ImageView loadView;
    /**
     * The splash is centred at its own size and scaled to fit, and stays visible until loadEnd
     * hides it.
     */
    private void initLoading(){
        loadView = new ImageView(this);
        loadView.setScaleType(ScaleType.FIT_CENTER);
        loadView.setImageResource(R.drawable.splash);

        FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        frameLayoutParams.gravity = Gravity.CENTER;
        addContentView(loadView, frameLayoutParams);
    }
    
    
	public void sendScore(JSONObject param){
		try {
			int score = param.getInt("score");
		} catch (JSONException e) {
			e.printStackTrace();
		}
    }
    public void loadEnd(JSONObject param){
    	// Only the first call hides the splash; later calls do nothing.
    	if(loadView.getVisibility() != View.GONE){
    		thisActivity = this;
    		Log.v("ZukkokeMainActivity", "loadEnd is called");
    		loadView.setVisibility(View.GONE);
    	}
    }
    
    public void gameLogin(JSONObject param){

    }
    
    public void showLeadersBoards(JSONObject param){

    }
    /**
     * If either key is missing, the error is logged and sharing still goes ahead with an empty
     * string for that value.
     */
    public void tweetWrap(JSONObject param){
    	String str = "";
    	String url = "";
    	try{
    		str = param.getString("tweet");
    		url = param.getString("url");
    	}catch(JSONException e){
    		e.printStackTrace();
    	}
    	tweet(str, url);
    }
    private void tweet(String str,String url){
    	// Text and URL are joined with one space, e.g. "hi" and "u" become "hi u".
    	String shareStr = str + " " + url;
    	Intent intent = new Intent(Intent.ACTION_SEND);
    	intent.putExtra(Intent.EXTRA_TEXT, shareStr);
    	intent.setType("text/plain");
    	startActivity(intent);
    }
    public void njfOpenUrl(JSONObject param){
    	String url = "";
    	try{
    		url = param.getString("url");
    	}catch(JSONException e){
    		e.printStackTrace();
    	}
    	 Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
         startActivity(i);
    }
    
    public void checkIsKindle(JSONObject param){
		// A message is sent to native code only on a match; otherwise nothing is sent.
		if(isKindleFire()){
			AndroidNDKHelper.SendMessageWithParameters("isKindle", null);
		}
    }
    
    private boolean isKindleFire() {  
 	   String  thisManufacturer = Build.MANUFACTURER;  
 	   if (thisManufacturer.equals("Amazon")) {      
 	   return true;    
 	   }  
 	   else
 	   {      
 	   return false;   }
    } 
    public void showAd(JSONObject param){
    	njfAdUtl.showBanner();
    }
    public void hideAd(JSONObject param){
    	njfAdUtl.hideBanner();
    }    
    
    
    @Override	protected void onPause() {
    	super.onPause();
    	njfAdUtl.onPause();
    	
        
    }
	@Override	protected void onResume() {
		super.onResume();
		njfAdUtl.onResume();
	}
	@Override protected void onDestroy() {
		super.onDestroy();
		njfAdUtl.onDestroy();
	}
}
