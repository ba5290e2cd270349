package com.cynoria;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import c.b.k.v;

import com.robuxmast.freerobuxcount.R;

import app.core.AdsActivity;
import app.ads.AdPreferences;
import d.c.b.a.a.d_2;
import d.c.b.a.a.i;

/**
 * Converts a Robux amount typed by the user into a dollar cost and shows it in a dialog. An ad is
 * loaded when the activity is created and shown when the dialog is closed.
 */
public class RbxDollarsActivity extends AdsActivity 
{
    /**
     * Counts dialog closes. It is read before it is incremented, so the ad is tried on the 1st,
     * 3rd, 5th close and so on.
     */
    public int clickCount = 0;

     public i interstitialAd5;


	public Button calculateButton;
	public EditText numberInput;
	public TextView resultText,dialogTitle;
	
	public String numberText;
			public Double robuxAmount;
			public double dollarsCost;
    /**
     * Holds the activity itself because a Dialog needs an activity context to attach its window.
     */
    public final Context context =this;
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
    	
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rbx_dollars);
        // Type 2 here must match the type later passed to showAd, since both pick their branch
        // through the same isGoogleNativeShown gate.
        loadAd(2);


        
		calculateButton = findViewById(R.id.btnCalculate);
		numberInput = findViewById(R.id.etNumber);
		
		
    	
    	calculateButton.setOnClickListener(new View.OnClickListener()
      	{	
      	
			@Override
			public void onClick(View view) 
			{	
		
				numberText =numberInput.getText().toString();
				
				// Empty or whitespace-only input only shows a toast, and no dialog opens.
				if (numberText.trim().equals("") || numberText.trim() ==null )
				{
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required),Toast.LENGTH_SHORT).show();
				}
				else
				{

				try {
				robuxAmount = Double.parseDouble(numberInput.getText().toString());
				} catch (NumberFormatException e) {
					Toast.makeText(getApplicationContext(), getResources().getString(R.string.number_tag_required), Toast.LENGTH_SHORT).show();
					return;
				}

				dollarsCost = convertToDollars(robuxAmount);
		
				showResultDialog();
				}
				
			}
		}); 
       
    }
    
   
    
    

    /**
     * Divides by 80, so 800 gives 10.0 and 100 gives 1.25.
     */
    public Double convertToDollars(double robuxNumber) {
	
    	
    	return robuxNumber/80; // 80 Robux per dollar
    	

    }
    


	public void showResultDialog(){
		
		// custom dialog
		
		final Dialog dialog;
		dialog = new Dialog(context);
		dialog.setContentView(R.layout.custom_dialog);
		TextView closeButton = dialog.findViewById(R.id.button1);
		// These lookups run on the dialog after its setContentView, so they find views in
		// custom_dialog.
		resultText = dialog.findViewById(R.id.tv_myresult);
		dialogTitle = dialog.findViewById(R.id.textDialog);
		dialogTitle.setText("Robux To Dollar Cost" ); 
		
		// The double is printed as Java renders it, so 800 shows "10.0" and 100 shows "1.25".
		String resultMessage = "Buying This Much Robux Will Cost : "+dollarsCost+" Dollars" ;
		resultText.setText(resultMessage);
		
		
		
		closeButton.setOnClickListener(new View.OnClickListener() {
			
			
			@Override
			public void onClick(View v) {
				// requestNewAd is true so another ad is requested for the next alternate close.
				if (clickCount%2==0){showAd(2,true);}
				clickCount = clickCount+1;
				dialog.dismiss();
			}

		});
		
		dialog.show();
		
		
	
		
		
		

	}



	/**
	 * Shows whichever ad the last loadAd prepared. Returns silently when offline, or when the
	 * field is null or not ready. With config loaded, the Facebook ad is tried only if no Google
	 * branch matched both adType and its preference.
	 */
	public void showAd(int adType, final boolean requestNewAd){
		//show ad takes only parameter the adType and weather to load new ad or not
		if (isNetworkAvailable(this)==false) {
			return;}
		if (configLoaded == true){//check if the ad config is loaded
			if (prefsManager.isGoogleInterShown() && adType == 1){//check if google ads is intererstial
				if (interstitialAd5==null){
					return;
				}
				if (interstitialAd5.a() == false) {return;}//check if ad is loaded
				interstitialAd5.a.c();
				interstitialAd5.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd5.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isGoogleNativeShown() && adType == 2){//check if google ads is Inter
				if (interstitialAd5==null){
					return;
				}
				if (interstitialAd5.a() == false) {return;}//check if ad is loaded
				interstitialAd5.a.c();
				interstitialAd5.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd5.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isGoogleRewardedShown() && adType == 3){//check if google ads is Inter
				if (interstitialAd5==null){
					return;
				}
				if (interstitialAd5.a() == false) {return;}//check if ad is loaded
				interstitialAd5.a.c();
				interstitialAd5.a(new d.c.b.a.a.b() {
					@Override
					public void a() {
						if(requestNewAd){
							interstitialAd5.a.a(new d_2.a().a().a);
						}
					}
				});	
			}else if (prefsManager.isFacebookInterShown()){//check if facebook ads is Inter
				if (interstitialAd.isAdLoaded()==true){
					interstitialAd.show();
				}
			}
		}else{
			// Without loaded config no preference is checked and adType is ignored; the field is
			// shown if it is ready.
			if (interstitialAd5==null){
				return;
			}
			if (interstitialAd5.a() == false) {return;}//check if ad is loaded
			interstitialAd5.a.c();
			interstitialAd5.a(new d.c.b.a.a.b() {
				@Override
				public void a() {
					if(requestNewAd){
						interstitialAd5.a.a(new d_2.a().a().a);
					}
				}
			});	

		}
	}


	/**
	 * Prepares one ad of the given type into interstitialAd5, replacing any earlier one.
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
				interstitialAd5 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd5.a(getString(R.string.admob_inter_id));
				}else{
					interstitialAd5.a(prefsManager.getGoogleInterAdUnit());
				}
				interstitialAd5.a.a(new d_2.a().a().a);
				// Google branches return here, so the Facebook setup below runs only when no
				// Google branch matched and Facebook is on, or when config is not loaded.
				return;


			}else if (adType == 2 && prefsManager.isGoogleNativeShown()){//check if google ads is native
				v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
				interstitialAd5 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd5.a(getString(R.string.admob_inter_id2));
				}else{
					interstitialAd5.a(prefsManager.getGoogleNativeAdUnit());
				}
				interstitialAd5.a.a(new d_2.a().a().a);
				return;

			}else if (adType == 3 && prefsManager.isGoogleRewardedShown()){//check if google ads is Rewarded
				v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
				interstitialAd5 = new i(this);//load google interestial
				if (prefsManager.isUsingStaticIds()){//use the ad unit ids from resources
					interstitialAd5.a(getString(R.string.admob_inter_id3));
				}else{
					interstitialAd5.a(prefsManager.getGoogleRewardedAdUnit());
				}
				interstitialAd5.a.a(new d_2.a().a().a);
				return;

			}else if (!prefsManager.isFacebookInterShown()){//nothing to set up when facebook ads are off
				return;
			}
		}else{
			// Without loaded config the ad unit IDs come from resources only.
			v.b(this.getApplicationContext(), getResources().getString(R.string.admob_app_id));
			interstitialAd5 = new i(this);//load google interestial
			if (adType ==1){
				interstitialAd5.a(getString(R.string.admob_inter_id));
			}if (adType == 2){
				interstitialAd5.a(getString(R.string.admob_inter_id2));
			}if (adType == 3){
				interstitialAd5.a(getString(R.string.admob_inter_id3));
			}
			interstitialAd5.a.a(new d_2.a().a().a);
		}
		setupInterstitial();//set up the facebook interstitial
	}




}
