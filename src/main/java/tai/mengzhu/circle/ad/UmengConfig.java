/*
 * Holds the key in a mutable public static field, so any code may replace it before it is read.
 */
package tai.mengzhu.circle.ad;

/**
 * Umeng settings read by VerifyActivity. The app key is the one Umeng issues for this app.
 */
public class UmengConfig {
    public static String umengAppKey = "";
}
