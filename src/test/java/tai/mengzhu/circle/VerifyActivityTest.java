/*
 * Robolectric tests of the slide check. The first sweeps the slider until VerifyActivity finishes,
 * then checks that the user is marked verified, the ad times are reset and the home screen opens.
 * The second lets go at the start and checks the failure path. The third probes
 * SlideImageView.isMatched directly across the whole 0..1 range.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.ahbopck.udpky.sttrh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tai.mengzhu.circle.activty.LauncherActivity;
import tai.mengzhu.circle.activty.VerifyActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.view.SlideImageView;

@RunWith(RobolectricTestRunner.class)
public class VerifyActivityTest {
    /**
     * Moves the slider to progress and lets go, as a finger would.
     */
    private static void slide(SeekBar seekBar, int progress) {
        // setProgress alone is no release, so the test replays a touch down and up through the
        // listener the activity installed, where the attempt is judged.
        seekBar.setProgress(progress);
        View.OnTouchListener touch = shadowOf(seekBar).getOnTouchListener();
        // The events carry no position, so the listener has to act on the slider's progress rather
        // than on the touch point.
        touch.onTouch(seekBar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        touch.onTouch(seekBar, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    public void sliding_onto_the_gap_opens_the_home() {
        AdActivity.verified = false;
        // Non-zero times let the test prove that passing the check resets them to 0, so the first
        // interstitial afterwards is not held back.
        AdActivity.lastShowTime = 1;
        AdActivity.lastLoadTime = 1;
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        TextView result = activity.findViewById(R.id.resultText);
        // Steps of 500 up to 10000; the loop stops as soon as a release succeeds and the activity
        // finishes, and the assertion below fails if no step matched.
        for (int progress = 0; progress <= 10000 && !activity.isFinishing(); progress += 500) {
            slide(seekBar, progress);
        }
        assertTrue(activity.isFinishing());
        assertTrue(result.getText().toString().startsWith("验证成功,耗时:"));
        assertTrue(AdActivity.verified);
        assertEquals(0, AdActivity.lastShowTime);
        assertEquals(0, AdActivity.lastLoadTime);
        assertEquals(LauncherActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void letting_go_off_the_gap_fails_and_resets() {
        VerifyActivity activity = Robolectric.buildActivity(VerifyActivity.class).setup().get();
        SeekBar seekBar = activity.findViewById(R.id.seekBar);
        SlideImageView slide = activity.findViewById(R.id.slideImageView);
        // A release at 0 must miss, since the gap is never below 0.3.
        slide(seekBar, 0);
        assertEquals("验证失败", ((TextView) activity.findViewById(R.id.resultText)).getText().toString());
        // After a failed release, both the slider and the piece are back at the start.
        assertEquals(0, seekBar.getProgress());
        assertFalse(slide.isMatched(0.1));
        assertFalse(activity.isFinishing());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }

    @Test
    public void isMatched_holds_within_the_tolerance_of_the_gap_only() {
        // Built directly with null attributes; no layout is needed, because isMatched compares
        // numbers only.
        SlideImageView slide = new SlideImageView(RuntimeEnvironment.getApplication(), null);
        // Only setImageBitmap draws the random gap, so this call is needed before probing.
        slide.setImageBitmap(Bitmap.createBitmap(300, 150, Bitmap.Config.ARGB_8888));
        double first = -1;
        double last = -1;
        // Samples move in steps of 0.001 and records the first and last values that match.
        for (int i = 0; i <= 1000; i++) {
            slide.setMove(i / 1000.0);
            if (slide.isMatched(0.05)) {
                first = first < 0 ? i / 1000.0 : first;
                last = i / 1000.0;
            }
        }
        // The gap is at least 0.3, so with tolerance 0.05 the first match lies at 0.25 or later,
        // above 0.2.
        assertTrue("the gap lies away from the start", first > 0.2);
        // The matches form one window no wider than twice the tolerance, with a little room for
        // rounding.
        assertTrue(last - first <= 0.1 + 1e-9);
        // Unless the window is cut off at 1.0, it is nearly 0.1 wide; for example, gap 0.65
        // matches about 0.600 to 0.700, and 0.098 leaves room for endpoints lost to rounding.
        assertTrue(last == 1.0 || last - first >= 0.098);
        // reset puts move at 0, at least 0.3 from the gap, so it cannot match.
        slide.reset();
        assertFalse(slide.isMatched(0.05));
    }
}
