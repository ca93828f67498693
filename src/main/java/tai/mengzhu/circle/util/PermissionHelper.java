/*
 * Checks every permission first. Only when one is missing does it show the reason dialog; the
 * positive button then registers a one-off launcher that requests all the permissions together.
 * The launcher's callback unregisters it before reading the result. A result counts as granted
 * only when it is non-empty and holds no refusal; the negative button requests nothing.
 */
package tai.mengzhu.circle.util;

import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

/**
 * Runs callback.onGranted once all the permissions are granted: at once when they already are,
 * else after the user agrees to the reason and grants them. Refused or cancelled, nothing runs.
 */
public class PermissionHelper {
    public interface Callback {
        void onGranted();
    }

    public static void request(ComponentActivity activity, String reason, Callback callback, String... permissions) {
        // With no permissions passed, granted stays true and the callback runs at once.
        boolean granted = true;
        for (String permission : permissions) {
            granted &= ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (granted) {
            callback.onGranted();
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage(reason)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    // A one-element array lets the result lambda reach the launcher, which is
                    // assigned only after register returns.
                    ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
                    // This form of register takes no lifecycle owner, so it can be called from a
                    // click after the activity has started, but it must be unregistered by hand,
                    // as the callback does.
                    launcher[0] = activity.getActivityResultRegistry().register("permissions",
                            new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                                launcher[0].unregister();
                                // A cancelled request yields an empty map, which is treated as a
                                // refusal.
                                if (!result.isEmpty() && !result.containsValue(false)) {
                                    callback.onGranted();
                                }
                            });
                    launcher[0].launch(permissions);
                })
                .show();
    }
}
