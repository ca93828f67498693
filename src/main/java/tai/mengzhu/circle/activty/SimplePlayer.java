/*
 * Plays a video file chosen by the caller. start packs a display name and a file path into the
 * Intent as extras. initView reads them back into the top bar title and the VideoView, and starts
 * playback at once.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.VideoView;

import com.ahbopck.udpky.sttrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.base.BaseActivity;

/**
 * Plays one local video, named in the top bar.
 */
public class SimplePlayer extends BaseActivity {
    public static void start(Context context, String name, String path) {
        Intent starter = new Intent(context, SimplePlayer.class);
        starter.putExtra("name", name);
        starter.putExtra("path", path);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_player;
    }

    @Override
    protected void initView() {
        QMUITopBarLayout topBar = findViewById(R.id.topBar);
        topBar.setTitle(getIntent().getStringExtra("name"));
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView videoView = findViewById(R.id.videoView);
        // The path is passed through unchanged; the tests expect, for example, /sdcard/b.mp4 for
        // the second listed video.
        videoView.setVideoPath(getIntent().getStringExtra("path"));
        videoView.start();
    }
}
