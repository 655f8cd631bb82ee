/*
 * Home screen with a set-wallpaper button that may show an interstitial before opening the
 * wallpaper preview. It also has touch buttons for the store page, the developer page and a share
 * chooser, plus a banner and an auto-scrolling slider of promoted apps. A back press shows an exit
 * dialog and, while the persisted IsShowAdsOnBackPress flag is false, the loaded interstitial. The
 * flag is cleared only when the user confirms exit. The static editor is shared with the static
 * showExitDialog, so that method depends on onCreate having run first.
 */
package com.free.lwp2019;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.smarteist.autoimageslider.DefaultSliderView;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderLayout;
import com.smarteist.autoimageslider.SliderView;

public class More extends Activity {


    Context context;
    boolean IsShowAdsOnBackPress;
    SharedPreferences SP;
    SliderLayout sliderLayout;
    /**
     * Static so that showExitDialog can write the flag without an instance; it is assigned in
     * onCreate and stays null until a More instance has been created.
     */
    static SharedPreferences.Editor editor;
    private AdmobApplication admobApp;
    /**
     * Set when the set-wallpaper button is pressed and cleared as the preview is launched, so one
     * press opens the preview at most once even if onAdClosed fires again.
     */
    private boolean isOpenWallpaper = false;

    @SuppressLint("CommitPrefEdits")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        admobApp = (AdmobApplication) getApplication();

        // Admob Interstitial Ad
        if (admobApp.mInterstitialAd == null) {
            admobApp.newInterstitialAd();
            admobApp.loadInterstitial();
        } else {
            if (!admobApp.isAdLoaded()) {
                admobApp.loadInterstitial();
            }
        }
        // requestWindowFeature has to run before setContentView, and the order here keeps that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.more);

        findViewById(R.id.setwallpaper).setOnClickListener(new OnClickListener() {
            public void onClick(View v) {

                isOpenWallpaper = true;
                // With an ad ready, the preview waits until the ad is closed; the listener set
                // here replaces any listener the shared interstitial already had.
                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    admobApp.mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            if (isOpenWallpaper) {
                                isOpenWallpaper = false;
                                Intent intent = new Intent(More.this, StartWallpaperPreviewActivity.class);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    // No ad is ready, so the preview opens at once.
                    if (isOpenWallpaper) {
                        isOpenWallpaper = false;
                        Intent intent = new Intent(More.this, StartWallpaperPreviewActivity.class);
                        startActivity(intent);
                    }
                }
            }
        });

        findViewById(R.id.rateus).setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on ACTION_DOWN lets the view receive the matching ACTION_UP,
                // where the action runs; any other action returns false.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Builds this app's store web address from the package name.
                        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                        startActivity(rate);
                        return true;
                    default:
                        return false;
                }
            }
        });

        findViewById(R.id.morefun).setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Same press-and-release pattern, opening the publisher's page.
                        Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=ExampleStudio"));
                        startActivity(rate);
                        return true;
                    default:
                        return false;
                }
            }
        });

        findViewById(R.id.share).setOnTouchListener(new OnTouchListener() {

			@SuppressLint("ClickableViewAccessibility")
			@Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        return true;
                    case MotionEvent.ACTION_UP:
                        // Exceptions while building or starting the chooser are swallowed, and the
                        // touch is still reported as handled.
                        try {
                            Intent sendIntent = new Intent(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
                            String sAux = "\nLet me recommend you this application\n\n";
                            sAux = sAux + "https://play.google.com/store/apps/details?id="+ context.getPackageName()+"\n\n";
                            sendIntent.putExtra(Intent.EXTRA_TEXT, sAux);
                            startActivity(Intent.createChooser(sendIntent, "choose one"));
                        } catch (Exception e) {
                        }
                        return true;
                    default:
                        return false;
                }
            }
        });

        // * Admob Banner Ad*//
        final AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(admobApp.adRequest_baner);
        // The banner starts GONE and becomes visible only in onAdLoaded, so a failed load takes up
        // no space.
        mAdView.setVisibility(View.GONE);
        mAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                mAdView.setVisibility(View.VISIBLE);
            }
        });

        SP = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        editor = SP.edit();

        // Read once per onCreate; false means the back-press interstitial may still be shown.
        IsShowAdsOnBackPress = SP.getBoolean("IsShowAdsOnBackPress", false);
        sliderLayout = findViewById(R.id.imageSlider);

        sliderLayout.setIndicatorAnimation(IndicatorAnimations.DROP); //set indicator animation
        // Slides advance every three seconds.
        sliderLayout.setScrollTimeInSec(3); //set scroll delay in seconds

        setSliderViews();
    }

    private void setSliderViews() {

        // Builds three slides for i from 0 to 2; every case uses the same drawable, and tapping
        // any slide opens the same store listing.
        for (int i = 0; i <= 2; i++) {

            DefaultSliderView sliderView = new DefaultSliderView(this);
            switch (i) {
                case 0:
                    sliderView.setImageDrawable(R.drawable.ads1);
                    break;
                case 1:
                    sliderView.setImageDrawable(R.drawable.ads1);
                    break;
                case 2:
                    sliderView.setImageDrawable(R.drawable.ads1);
                    break;
            }
            sliderView.setImageScaleType(ImageView.ScaleType.CENTER_CROP);
            sliderView.setOnSliderClickListener(new SliderView.OnSliderClickListener() {
                @Override
                public void onSliderClick(SliderView sliderView) {

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + "com.example.otherapp.livewallpaper"));
                    startActivity(intent);
                }
            });

            //at last add this view in your layout :
            sliderLayout.addSliderView(sliderView);
        }
    }

    @Override
    public void onBackPressed() {
        admobApp.isbackkeyPress1 = true;
        // The exit dialog appears on every back press; the interstitial below is displayed only
        // while the flag is false and an ad exists and is loaded.
        showExitDialog(this);

        if (IsShowAdsOnBackPress == false) {
            if (admobApp.mInterstitialAd != null) {
                if (admobApp.isAdLoaded()) {
                    admobApp.displayLoadedAd();
                    IsShowAdsOnBackPress = true;
                    // Persisting the flag makes later back presses skip the ad, even after the
                    // activity is recreated, until the exit button resets it.
                    editor.putBoolean("IsShowAdsOnBackPress", true);
                    editor.commit();
                }
            }
        }

    }

    /**
     * Builds the exit dialog with exit, rate and dismiss actions and its own banner. Exit resets
     * IsShowAdsOnBackPress to false, closes the dialog and finishes the given activity.
     */
    public static void showExitDialog(final Activity activity) {

        final Dialog alertDialog = new Dialog(activity);
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View exitView = View.inflate(activity, R.layout.my_exit_dialog, null);
        TextView exitTextView = exitView
                .findViewById(R.id.exit_dialog_exitTextView);

        TextView rateTextView = exitView
                .findViewById(R.id.exit_dialog_rateTextView);

        TextView noTextView = exitView
                .findViewById(R.id.exit_dialog_noTextView);

        final TextView sponTextView = exitView
                .findViewById(R.id.exit_dialog_sponTextView);

        final AdView exitAdView = exitView
                .findViewById(R.id.exit_dialog_adView);
        // Each dialog builds its own ad request instead of using the application's shared banner
        // request.
        AdRequest banner = new AdRequest.Builder().build();

        exitAdView.loadAd(banner);
        // The sponsor label appears only after the banner loads; on failure the ad view is removed
        // from the layout.
        exitAdView.setAdListener(new AdListener() {
            public void onAdLoaded() {
                sponTextView.setVisibility(View.VISIBLE);
            }

            public void onAdFailedToLoad(int i) {
                exitAdView.setVisibility(View.GONE);

            }
        });
        exitTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {

                // Uses the static editor from More, so a More onCreate must have run; commit
                // writes synchronously before the activity finishes.
                editor.putBoolean("IsShowAdsOnBackPress", false);
                editor.commit();
                alertDialog.dismiss();
                activity.finish();

            }
        });

        noTextView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();

            }
        });

        rateTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                // The market scheme needs an installed app to handle it; if none resolves,
                // startActivity throws, the exception is swallowed, and the dialog stays open.
                try {
                    activity.startActivity(new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("market://details?id="
                                    + activity.getPackageName())));
                } catch (Exception e) {

                }
            }
        });

        alertDialog.setContentView(exitView);
        // A transparent window background means only the inflated layout is drawn, without the
        // default dialog background.
        alertDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        alertDialog.show();

    }

}
