/*
 * Gates entry to LauncherActivity behind a slider puzzle. initView starts the app SDKs and Umeng
 * analytics, draws a chosen background into SlideImageView, and maps the SeekBar position onto the
 * puzzle piece. The touch listener times each drag from press to release and asks the view whether
 * the piece matches. A match plays a flash, shows the time taken, clears AdActivity's static
 * times, sets its verified flag and opens the launcher, while a miss resets the slider.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ahbopck.udpky.sttrh.R;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.ad.UmengConfig;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.util.BackgroundPicker;
import tai.mengzhu.circle.view.SlideImageView;

public class VerifyActivity extends BaseActivity {
    @BindView(R.id.mSplashContainer)
    FrameLayout mSplashContainer;
    @BindView(R.id.slideImageView)
    SlideImageView slideImageView;
    @BindView(R.id.seekBar)
    SeekBar seekBar;
    @BindView(R.id.resultText)
    TextView resultText;
    @BindView(R.id.beian_numb)
    TextView beian_numb;

    @BindView(R.id.flashView)
    View flashView;
    /**
     * Time of the last ACTION_DOWN in milliseconds, used to time the drag.
     */
    private long startTime = 0;
    private float elapsedSeconds;

    /**
     * Slides flashView from one width right of its place to one width left over 800 ms, then hides
     * it again.
     */
    private void playFlashAnimation() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        animation.setDuration(800);
        flashView.setVisibility(View.VISIBLE);
        flashView.setAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                flashView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private void initUmeng() {
        // Initialises with the channel from resources and the phone device type; page views are
        // then collected automatically.
        UMConfigure.init(this, UmengConfig.umengAppKey, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void resetSlider() {
        // When the progress was not already 0, setProgress(0) also fires onProgressChanged, which
        // calls setMove(0).
        slideImageView.reset();
        seekBar.setProgress(0);
        resultText.setText("");
        flashView.setVisibility(View.INVISIBLE);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature must run before any content view is set, so the window setup comes
        // before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify;
    }

    @Override
    protected void initView() {

        // SDK and analytics setup run here, before the puzzle is shown.
        App.getInstance().initSdk();
        initUmeng();

        Bitmap background = BitmapFactory.decodeResource(getResources(), BackgroundPicker.getImageRes());
        slideImageView.setImageBitmap(background);


        // Progress 0 to 10000 maps to a move fraction of 0 to 1; for example, progress 2500 gives
        // setMove(0.25).
        seekBar.setMax(10000);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                slideImageView.setMove(progress * 0.0001);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        seekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The press records the start time. The release computes the elapsed seconds and
                // checks the match, so 2350 ms gives 2.35.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    startTime = System.currentTimeMillis();
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    elapsedSeconds = (System.currentTimeMillis() - startTime) / 1000f;
                    // What counts as a match for the argument 0.1 is decided inside
                    // SlideImageView.
                    if (slideImageView.isMatched(0.1)) {
                        playFlashAnimation();
                        showResult("验证成功,耗时:" + elapsedSeconds + "秒");
                        // Clears AdActivity's static load and show times and sets verified before
                        // the launcher starts.
                        AdActivity.lastShowTime = 0;
                        AdActivity.lastLoadTime = 0;
                        AdActivity.verified = true;
                        startActivity(new Intent(mContext, LauncherActivity.class));
                        finish();
                    } else {
                        // 验证失败后重置滑块
                        resetSlider();
                        showResult("验证失败");
                    }
                }
                // Returning false leaves the event to the SeekBar, so the thumb still follows the
                // finger.
                return false;
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 and 0 turns off the exit animation.
        overridePendingTransition(0,0);
    }

    private void showResult(final String message) {
        // runOnUiThread runs the update at once when called on the UI thread, as from the touch
        // listener, and posts it from any other thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultText.setText(message);
            }
        });
    }
}
