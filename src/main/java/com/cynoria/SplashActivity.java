package com.cynoria;

import android.os.Bundle;
import android.os.Handler;

import c.b.k.v;

import com.robuxmast.freerobuxcount.R;

import app.core.AdsActivity;
import app.ads.AdPreferences;
import d.c.b.a.a.d_2;
import d.c.b.a.a.i;

/**
 * Shows the splash layout for 5000 ms, then opens MainActivity and tries one interstitial.
 */
public class SplashActivity extends AdsActivity
{
	
	
     public i interstitialAd6;
     public Handler splashHandler = new Handler();

	
	@Override
    public void onCreate(Bundle savedInstanceState) 
    {	    	
        super.onCreate(savedInstanceState);     
        setContentView(R.layout.activity_splash);
        
        // Loading starts here so the ad has the whole 5000 ms delay to become ready before showAd.
        loadAd(1);//Load AdMob InterestialAd
        
        // A Handler with no arguments uses this thread's looper, so run executes on the main
        // thread.
        splashHandler.postDelayed(new Runnable() 
        {
        	@Override
        	public void run() 
        	{	   		
	        		//launch MainActivity AFTER 5000 ms
        			openActivity(MainActivity.class);
        			// requestNewAd is false because the activity finishes right after this. If the
        			// ad is not ready, MainActivity still opens without it.
        			showAd(1, false);//Launch MainActivity and show AdMob InterestialAd        			
        			finish();
        	}
		}, 5000);		                
		    	
	}

	@Override
	public void onDestroy() {
		// A splash left before the 5000 ms end opens no main screen.
		splashHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}
		

	/**
	 * Type 1 passes only when isGoogleInterShown is on, matching the branch loadAd used. Returns
	 * silently when offline or when nothing is ready.
	 */
	public void showAd(int adType, final boolean requestNewAd){
		//show ad takes only parameter the adType and weather to load new ad or not
		if (isNetworkAvailable(this)==false) {
			return;}
		if (configLoaded == true){//check if the ad config is loaded
			if (prefsManager.isGoogleInterShown() && adType == 1){//check if google ads is intererstial
				if (interstitialAd6==null){
					return;
				}
				if (interstitialAd6.a() == false) {return;}//check if ad is loaded
				interstitialAd6.a.c();
				interstitialAd6.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd6.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isGoogleNativeShown() && adType == 2){//check if google ads is native
				if (interstitialAd6==null){
					return;
				}
				if (interstitialAd6.a() == false) {return;}//check if ad is loaded
				interstitialAd6.a.c();
				interstitialAd6.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd6.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isGoogleRewardedShown() && adType == 3){//check if google ads is rewarded
				if (interstitialAd6==null){
					return;
				}
				if (interstitialAd6.a() == false) {return;}//check if ad is loaded
				interstitialAd6.a.c();
				interstitialAd6.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd6.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isFacebookInterShown()){//check if facebook ads is Inter
				if (interstitialAd.isAdLoaded()==true){
					interstitialAd.show();
				}
			}
		}else{
			// Without loaded config, the field is shown if it is ready, regardless of adType.
			if (interstitialAd6==null){
				return;
			}
			if (interstitialAd6.a() == false) {return;}//check if ad is loaded
			interstitialAd6.a.c();
			interstitialAd6.a(new d.c.b.a.a.b() {
				@Override
				public void a() {
					if(requestNewAd){
						interstitialAd6.a.a(new d_2.a().a().a);
					}
				}
			});	

		}
	}


	/**
	 * Keeps only the latest ad in interstitialAd6, since each call replaces it.
	 */
	public void loadAd(int adType){
		//load ad takes only parameter the adType
		prefsManager = new AdPreferences(this);
		// prefsManager is assigned before this check, so it is set even when offline returns
		// early.
		if (isNetworkAvailable(this)==false) {return;}

		if (configLoaded == true){
			if (adType == 1 && prefsManager.isGoogleInterShown()){//check if google ads is intererstial
				v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
				interstitialAd6 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd6.a(getString(R.string.admob_inter_id));
				}else{
					interstitialAd6.a(prefsManager.getGoogleInterAdUnit());
				}
				interstitialAd6.a.a(new d_2.a().a().a);
				// Returning here skips the Facebook setup below whenever a Google ad was prepared.
				return;


			}else if (adType == 2 && prefsManager.isGoogleNativeShown()){//check if google ads is native
				v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
				interstitialAd6 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd6.a(getString(R.string.admob_inter_id2));
				}else{
					interstitialAd6.a(prefsManager.getGoogleNativeAdUnit());
				}
				interstitialAd6.a.a(new d_2.a().a().a);
				return;

			}else if (adType == 3 && prefsManager.isGoogleRewardedShown()){//check if google ads is rewarded
				v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
				interstitialAd6 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd6.a(getString(R.string.admob_inter_id3));
				}else{
					interstitialAd6.a(prefsManager.getGoogleRewardedAdUnit());
				}
				interstitialAd6.a.a(new d_2.a().a().a);
				return;

			}else if (!prefsManager.isFacebookInterShown()){//nothing to set up when facebook ads are off
				return;
			}
		}else{
			v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
			interstitialAd6 = new i(this);//load google interestial
			if (adType ==1){
				interstitialAd6.a(getString(R.string.admob_inter_id));
			}if (adType == 2){
				interstitialAd6.a(getString(R.string.admob_inter_id2));
			}if (adType == 3){
				interstitialAd6.a(getString(R.string.admob_inter_id3));
			}
			interstitialAd6.a.a(new d_2.a().a().a);
		}
		setupInterstitial();//set up the facebook interstitial
	}






}
