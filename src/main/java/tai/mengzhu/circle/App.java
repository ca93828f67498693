/*
 * Keeps the running Application in a static field that onCreate sets, so getInstance returns null
 * until then; initSdk hands this Application to AdSdk.init, which onCreate never does itself.
 */
package tai.mengzhu.circle;

import android.app.Application;

import adsdk.AdSdk;

/**
 * The Application named in the manifest. VerifyActivity starts the ad SDK through initSdk.
 */
public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public void initSdk() {
        AdSdk.init(this);
    }
}
