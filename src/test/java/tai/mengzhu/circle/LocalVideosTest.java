/*
 * Robolectric tests of the local video flow. A ContentProvider registered under the MediaStore
 * authority answers every query with two rows, so MoreActivity's list and the player it opens can
 * be checked without a device. One test grants the video permission up front and follows a tap
 * through to SimplePlayer's title and path. The other refuses through the dialog and the
 * permission result, and checks that the list stays empty.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.ahbopck.udpky.sttrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.activty.SimplePlayer;
import tai.mengzhu.circle.ad.AdActivity;

@RunWith(RobolectricTestRunner.class)
public class LocalVideosTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The device's MediaStore, holding two videos.
     */
    public static class Videos extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The cursor has exactly the columns the caller asks for, and each row fills only the
            // name and data columns; a value for a column that was not requested is skipped. The
            // URI, selection and sort order are ignored.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : new String[]{"a.mp4", "b.mp4"}) {
                // Rows come out in this order whatever sort is asked for, so position 1 is always
                // b.mp4.
                cursor.newRow().add(MediaStore.Video.Media.DISPLAY_NAME, name).add(MediaStore.Video.Media.DATA, "/sdcard/" + name);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void videosInMediaStore() {
        // The ad gate is static and shared between tests, so it is reset here; verified is true
        // and both times are 0, so an interstitial may run, and its close is posted to the main
        // loop.
        AdActivity.verified = true;
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
        // Registering under MediaStore.AUTHORITY routes the content resolver's MediaStore queries
        // to Videos.
        Robolectric.setupContentProvider(Videos.class, MediaStore.AUTHORITY);
    }

    @Test
    public void granted_lists_the_videos_and_a_tap_plays_one() {
        // Granted before setup, so the test expects the list to be filled with no dialog to
        // answer.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView list = more.findViewById(R.id.rv1);
        assertEquals(2, list.getAdapter().getItemCount());
        // Taps the second row; idling the main looper then runs whatever the click posted, before
        // the started intent is read.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(more).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());

        // The captured intent is replayed into a real SimplePlayer, so the player reads exactly
        // the extras that start packed.
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        assertEquals("b.mp4", ((QMUITopBarLayout) player.findViewById(R.id.topBar)).getTopBar().getTitleView().getText());
        assertEquals("/sdcard/b.mp4", shadowOf((VideoView) player.findViewById(R.id.videoView)).getVideoPath());
    }

    @Test
    public void refused_leaves_the_list_empty() {
        // Without a grant, setup leaves the reason dialog showing, and pressing its positive
        // button launches the permission request.
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.PermissionsRequest request = shadowOf(more).getLastRequestedPermission();
        // Robolectric records permission requests but never answers them, so the denial is
        // delivered by hand with the recorded request code; ComponentActivity forwards it to the
        // result registry.
        more.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        // A refusal never calls onGranted, so the adapter keeps its empty initial data.
        assertEquals(0, ((RecyclerView) more.findViewById(R.id.rv1)).getAdapter().getItemCount());
    }
}
