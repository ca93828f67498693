/*
 * Returns one of three drawable resource IDs, chosen uniformly by a shared Random, so repeated
 * calls may return the same image.
 */
package tai.mengzhu.circle.util;

import com.ahbopck.udpky.sttrh.R;

import java.util.Random;

/**
 * Picks the picture of the slide check at random among the app's background images.
 */
public class BackgroundPicker {
    private static final int[] IMAGES = {R.mipmap.verify_bg1, R.mipmap.verify_bg2, R.mipmap.verify_bg3};
    private static final Random RANDOM = new Random();

    public static int getImageRes() {
        return IMAGES[RANDOM.nextInt(IMAGES.length)];
    }
}
