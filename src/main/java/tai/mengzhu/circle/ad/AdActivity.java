/*
 * Gates interstitials with static state that every subclass shares: the verified flag, the time of
 * the last show and the time of the last attempt. onAdClosed is the single hook through which a
 * subclass continues.
 */
package tai.mengzhu.circle.ad;

import android.widget.FrameLayout;

import adsdk.AdSdk;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * Shows banners and interstitials through the ad SDK. An interstitial shows only after
 * VerifyActivity has set verified, and no more often than the intervals below allow; where none
 * shows, showAd still calls onAdClosed, so the step its caller held back goes on.
 */
public abstract class AdActivity extends BaseActivity {
    private static final long SHOW_INTERVAL = 30_000;
    private static final long LOAD_INTERVAL = 5_000;
    public static long lastShowTime;
    public static long lastLoadTime;
    public static boolean verified;

    protected void showBanner(FrameLayout container) {
        AdSdk.showBanner(container);
    }

    protected void showBanners(FrameLayout container, FrameLayout container2) {
        showBanner(container);
        showBanner(container2);
    }

    protected void showAd() {
        long now = System.currentTimeMillis();
        // Example: after a show and an attempt at 0 ms, a call at 20 000 ms skips because 20 000
        // is under 30 000, while a call at 31 000 ms passes both checks. Fresh fields hold 0, so
        // only verified can hold back the first call.
        if (!verified || now - lastShowTime < SHOW_INTERVAL || now - lastLoadTime < LOAD_INTERVAL) {
            onAdClosed();
            return;
        }
        // Recorded before the SDK call, so a second showAd within five seconds skips even if the
        // first interstitial never calls back.
        lastLoadTime = now;
        AdSdk.showInterstitial(this, () -> {
            // Stamped on close, so the thirty seconds count from when the ad ended rather than
            // from when it was asked for.
            lastShowTime = System.currentTimeMillis();
            onAdClosed();
        });
    }

    /**
     * Called once the interstitial closes, or at once when none is shown.
     */
    protected void onAdClosed() {
    }
}
