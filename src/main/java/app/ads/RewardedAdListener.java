/*
 * Forwards rewarded ad events to an optional RewardCallback and keeps the shared ad in
 * RewardedAdManager reloading. A load resets the shared failure count; a load failure notifies the
 * callback, raises the count and retries after a delay that doubles per failure; a close or a
 * display failure notifies the callback and reloads at once. Reward and video start or completion
 * events are ignored.
 */
package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;

import org.jetbrains.annotations.NotNull;

import java.util.concurrent.TimeUnit;

import app.core.UtilsKt;



public final class RewardedAdListener implements MaxRewardedAdListener {
   /**
    * May be null; every use is guarded, so events still drive reloads without a callback.
    */
   public final RewardCallback rewardCallback;
   public final Activity activity;

   public RewardedAdListener(RewardCallback rewardCallback, Activity activity) {
      this.rewardCallback = rewardCallback;
      this.activity = activity;
   }

   @Override
   public void onAdLoaded(@NotNull MaxAd ad) {
      RewardedAdManager.setFailureCount(0);

      if (rewardCallback != null) {
         rewardCallback.onAdLoaded(ad);
      }
   }

   @Override
   public void onAdDisplayed(@NotNull MaxAd ad) {
      UtilsKt.logAnalyticsEvent(activity, "notas_ads_reward_open", true);
   }

   @Override
   public void onAdHidden(@NotNull MaxAd ad) {
      if (rewardCallback != null) {
         rewardCallback.onAdClosed();
      }
      MaxRewardedAd rewardedAd = RewardedAdManager.getRewardedAd();
      // Reloading on close keeps an ad ready for the next showRewarded call.
      rewardedAd.loadAd();
   }

   @Override
   public void onAdClicked(@NotNull MaxAd ad) {
   }

   @Override
   public void onAdLoadFailed(@NotNull String adUnitId, @NotNull MaxError error) {
      if (rewardCallback != null) {
         rewardCallback.onAdFailed();
      }

      RewardedAdManager.setFailureCount(RewardedAdManager.getFailureCount() + 1);
      // The count is raised first, so failures 1, 2 and 3 wait 2, 4 and 8 seconds, and the
      // exponent stops at 6, giving 64 seconds from the sixth failure on.
      long delay = (long) (TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6.0, RewardedAdManager.getFailureCount()))));

      // The main looper makes the retry run on the UI thread whatever thread delivered the
      // failure.
      new Handler(Looper.getMainLooper()).postDelayed(() -> {
         reloadRewarded();
      }, delay);
   }

   @Override
   public void onAdDisplayFailed(@NotNull MaxAd ad, @NotNull MaxError error) {
      if (rewardCallback != null) {
         rewardCallback.onAdFailed();
      }

      MaxRewardedAd rewardedAd = RewardedAdManager.getRewardedAd();
      // Unlike a load failure, a display failure reloads at once with no delay and leaves the
      // failure count unchanged.
      rewardedAd.loadAd();

   }

   @Override
   public void onUserRewarded(@NotNull MaxAd ad, @NotNull MaxReward reward) {
   }

   @Override
   public void onRewardedVideoStarted(@NotNull MaxAd ad) {
   }

   @Override
   public void onRewardedVideoCompleted(@NotNull MaxAd ad) {
   }

   public static void reloadRewarded() {
      MaxRewardedAd ad = RewardedAdManager.getRewardedAd();
      ad.loadAd();
   }
}
