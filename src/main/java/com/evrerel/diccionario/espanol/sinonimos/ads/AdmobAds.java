/*
 * Gathers user consent through the User Messaging Platform, then initializes the Mobile Ads SDK
 * and loads and shows banner, interstitial and app-open ads for one activity. CheckEea should run
 * first: it assigns the static consentInformation, which isPrivacyOptionsRequired and
 * requestNewInterstitial read without a null check. The nested AppOpenAdManager caches one
 * app-open ad with its load time, and the outer wasLoadTimeLessThanNHoursAgo reads that time to
 * treat ads older than four hours as gone. Only the instance built for Home observes the process
 * lifecycle, so returning to the foreground shows an app-open ad. ShowOpenAds starts a given
 * Intent after that ad ends, or at once when no ad can be shown.
 */
package com.evrerel.diccionario.espanol.sinonimos.ads;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;
import com.evrerel.diccionario.espanol.sinonimos.Home;
import com.evrerel.diccionario.espanol.sinonimos.R;

import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdmobAds implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    /**
     * Makes MobileAds.initialize run at most once per instance, even when both consent paths reach
     * initializeMobileAdsSdk.
     */
    private final AtomicBoolean isMobileAdsInitializeCalled = new AtomicBoolean(false);
    public AppOpenAdManager appOpenAdManager = new AppOpenAdManager();
    AdView adView;
    Activity Act;
    /**
     * Static, so every instance shares whatever CheckEea assigned last; it stays null until the
     * first CheckEea call.
     */
    public static ConsentInformation consentInformation;
    /**
     * Holds one loaded interstitial until it is shown or fails to show; null means none is ready.
     */
    public InterstitialAd mInterstitialAd;

    public AdmobAds(Activity act, AdView adView) {
        Act = act;
        this.adView = adView;
        // Matches on the class name, so only the Home activity's instance registers for ON_START
        // of the whole process and shows app-open ads on return to the foreground.
        if (act.getClass().getName().equals(Home.class.getName())) {
            ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        }
    }

    /**
     * Show picks the full flow (consent form, SDK init, app-open load, banner, interstitial) over
     * the quiet flow (SDK init and app-open load only).
     */
    public void CheckEea(Boolean Show) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(Act)
                .build();
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder()
                .setConsentDebugSettings(debugSettings)
                .build();
        // Assigned before the update request so both callbacks and the other methods see the same
        // object.
        consentInformation = UserMessagingPlatform.getConsentInformation(Act);
        consentInformation.requestConsentInfoUpdate(
                Act,
                parameters,
                () -> {
                    if (Show) {
                        // The form is shown only if UMP reports it as required, and this callback
                        // runs in both cases, so ads are loaded whether or not a form appeared.
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                Act,
                                loadAndShowError -> {
                                    if (loadAndShowError != null) {
                                        Log.w("ContentValues", String.format("%s: %s",
                                                loadAndShowError.getErrorCode(),
                                                loadAndShowError.getMessage()));
                                    }
                                    // A form error is only logged; ads still load if the stored
                                    // consent state allows requests.
                                    if (consentInformation.canRequestAds()) {
                                        initializeMobileAdsSdk();
                                        appOpenAdManager.loadAd(Act);
                                        ShowBanner();
                                        requestNewInterstitial();
                                    }
                                }
                        );
                    } else {
                        if (consentInformation.canRequestAds()) {
                            initializeMobileAdsSdk();
                            appOpenAdManager.loadAd(Act);
                        }
                    }
                },
                requestConsentError -> {
                    Log.w("ContentValues", String.format("%s: %s",
                            requestConsentError.getErrorCode(),
                            requestConsentError.getMessage()));
                    // When the update fails, the quiet path still loads an app-open ad if
                    // canRequestAds allows. The Show path only loads the banner, and ShowBanner
                    // checks consent itself.
                    if (!Show) {
                        if (consentInformation.canRequestAds()) {
                            appOpenAdManager.loadAd(Act);
                        }
                    } else {
                        ShowBanner();
                    }
                });
    }

    private void initializeMobileAdsSdk() {
        // getAndSet returns the previous value, so only the first caller sees false and goes on to
        // initialize.
        if (isMobileAdsInitializeCalled.getAndSet(true)) {
            return;
        }
        MobileAds.initialize(Act);
    }

    /**
     * Needs CheckEea to have run; true when UMP says a privacy options entry point must be
     * offered, which showgdrp opens.
     */
    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus() ==
                ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void requestNewInterstitial() {
        // Skips loading while an unshown interstitial is held; the reference is cleared once
        // shown or failed to show, so the next call loads a fresh one.
        if (mInterstitialAd == null) {
            // If consent does not allow requests, nothing is loaded and mInterstitialAd stays
            // null.
            if (consentInformation.canRequestAds()) {
                AdRequest adRequest = new AdRequest.Builder().build();
                // Loads with the application context; the ad unit id comes from string resources.
                InterstitialAd.load(Act.getApplicationContext(), Act.getResources().getString(R.string.admob_inter), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                        Log.i("ContentValues", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        mInterstitialAd = null;
                    }
                });
            }
        }
    }

    /**
     * Does nothing when no interstitial is ready and never starts a load, so callers must call
     * requestNewInterstitial to get the next one.
     */
    public void ShowInterstitial() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Act);
        }
    }

    public void ShowBanner() {
        if (adView != null) {
            // Loads only while the banner has no response info, so a banner that has already
            // loaded is left in place on later calls.
            if (adView.getResponseInfo() == null) {
                // consentInformation may still be null here if CheckEea has not run; that case
                // falls to the else branch.
                if (consentInformation != null && consentInformation.canRequestAds()) {
                    AdRequest adRequest = new AdRequest.Builder().build();
                    adView.loadAd(adRequest);
                } else {
                    AdRequest adRequest = new AdRequest.Builder().setAdString("").build();
                    adView.loadAd(adRequest);
                }
            }
        }
    }

    /**
     * Opens the UMP privacy options form on the given activity; a form error shows as a toast on
     * the stored activity.
     */
    public void showgdrp(Activity act) {
        UserMessagingPlatform.showPrivacyOptionsForm(
                act,
                formError -> {
                    if (formError != null) {
                        Toast.makeText(Act, formError.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
        );
    }

    /**
     * Three paths: consentInformation is null, or requests are not allowed, and the intent starts
     * at once; otherwise it starts when the app-open flow reports completion. A null intent means
     * only the ad is shown.
     */
    public void ShowOpenAds(Intent i) {
        if (consentInformation != null) {
            if (consentInformation.canRequestAds()) {
                appOpenAdManager.showAdIfAvailable(Act, new OnShowAdCompleteListener() {
                    @Override
                    public void onShowAdComplete() {
                        if (i != null) {
                            Act.startActivity(i);
                        }

                    }
                });
            } else {
                if (i != null) {
                    Act.startActivity(i);
                }
            }
        } else {
            if (i != null) {
                Act.startActivity(i);
            }
        }
    }

    /**
     * Example with numHours 4: loaded three hours ago gives 10,800,000 ms < 14,400,000 ms, so
     * true; at exactly four hours it is false.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - this.appOpenAdManager.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Runs on the process ON_START and passes null, because coming back to the foreground has no
     * screen to open afterward.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    protected void onMoveToForeground() {
        ShowOpenAds(null);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    /**
     * Inner, not static, so it can read Act and call the outer freshness check, which in turn
     * reads this class's private loadTime.
     */
    public class AppOpenAdManager {
        private AppOpenAd appOpenAd = null;
        /**
         * isLoadingAd stops overlapping loads; isShowingAd stops a second show while one ad is on
         * screen.
         */
        private boolean isLoadingAd = false;
        private boolean isShowingAd = false;
        /**
         * Keep track of the time an app open ad is loaded to ensure you don't show an expired ad.
         */
        private long loadTime;

        /**
         * Returns early while a load is in flight or a fresh ad is cached. Both callbacks clear
         * isLoadingAd, so a failed load can be retried later.
         */
        public void loadAd(Context context) {
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            // The load uses the caller's context, but the ad unit id is read through the outer
            // Act.
            AppOpenAd.load(
                    context,
                    Act.getString(R.string.admob_open),
                    request,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            appOpenAd = ad;
                            // Records when the ad arrived; isAdAvailable compares against this
                            // time.
                            loadTime = (new Date()).getTime();
                            isLoadingAd = false;
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            isLoadingAd = false;
                        }
                    });
        }

        private boolean isAdAvailable() {
            // An ad older than four hours counts as absent, so the next loadAd replaces it.
            return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
        }

        /**
         * If an ad is already on screen, this returns without calling the listener, so an intent
         * passed from ShowOpenAds is not started.
         */
        public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final OnShowAdCompleteListener onShowAdCompleteListener) {
            if (isShowingAd) {
                return;
            }
            // With no usable ad, the listener completes at once and a load starts for the next
            // opportunity.
            if (!isAdAvailable()) {
                onShowAdCompleteListener.onShowAdComplete();
                loadAd(activity);
                return;
            }
            appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    // Clears the cached ad before completing, so the next show needs a fresh load.
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                    // Only the Home instance reloads right after dismissal; other screens reload
                    // through the unavailable branch of a later show.
                    if (Act.getClass().getName().equals(Home.class.getName())) {
                        appOpenAdManager.loadAd(Act);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    appOpenAd = null;
                    isShowingAd = false;
                    onShowAdCompleteListener.onShowAdComplete();
                }

                @Override
                public void onAdShowedFullScreenContent() {

                }
            });
            // Set before show() so foreground events that arrive while the ad is showing are
            // ignored.
            isShowingAd = true;
            appOpenAd.show(activity);
        }
    }

    public interface OnShowAdCompleteListener {
        void onShowAdComplete();
    }
}
