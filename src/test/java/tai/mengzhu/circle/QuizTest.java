/*
 * Robolectric tests of the home list and the quiz screen, driven by taps and checked by reading
 * back the counters, the option drawables and the tip dialogs. The main quiz test answers option A
 * on each of eight questions and learns right or wrong from the drawable shown. It checks the
 * counters, the locking of answered questions, and the pause at the fifth question while the
 * interstitial runs. A last test checks that all the question banks agree on which film each image
 * shows.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.ahbopck.udpky.sttrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.activty.DatiActivity;
import tai.mengzhu.circle.activty.LauncherActivity;
import tai.mengzhu.circle.activty.MoreActivity;
import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.QueEntity;

@RunWith(RobolectricTestRunner.class)
public class QuizTest {
    private DatiActivity quiz;

    /**
     * Static ad state would otherwise carry over from other tests; verified true and zero times
     * let the interstitial at the fifth question run.
     */
    @Before
    public void verified() {
        AdActivity.verified = true;
        AdActivity.lastShowTime = 0;
        AdActivity.lastLoadTime = 0;
    }

    @Test
    public void home_opens_the_tapped_category_and_the_videos() {
        LauncherActivity home = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        ListView list = home.findViewById(R.id.list);
        // Seven categories plus the video entry make eight rows, so position 7 is the video entry.
        assertEquals(8, list.getAdapter().getCount());
        assertEquals("喜剧", list.getAdapter().getItem(2));
        shadowOf(list).performItemClick(2);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(DatiActivity.class.getName(), started.getComponent().getClassName());
        // The tapped position reaches the quiz as the type extra.
        assertEquals(2, started.getIntExtra("type", -1));
        shadowOf(list).performItemClick(7);
        assertEquals(MoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Clicks, then idles the main looper, so work posted without delay has run before the next
     * check; delayed work, such as a tip's dismissal, still waits.
     */
    private void tap(int id) {
        quiz.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private int count(int id) {
        return Integer.parseInt(((TextView) quiz.findViewById(id)).getText().toString());
    }

    /**
     * Reads the drawable resource the option's ImageView was last given, through Robolectric's
     * record of the resource each drawable was created from.
     */
    private int mark(int id) {
        return shadowOf(((ImageView) quiz.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Joins the text of every TextView under a view, depth first, so a tip's word can be read
     * without knowing the dialog's layout.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }

    /**
     * Checks that the tip shows exactly word, then advances the clock two seconds, past its
     * one-second dismissal.
     */
    private void assertTip(String word) {
        Dialog tip = ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        assertEquals(word, text(tip.getWindow().getDecorView()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(tip.isShowing());
    }

    @Test
    public void quiz_counts_each_answer_once_and_waits_for_the_ad_after_the_fifth() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DatiActivity.class).putExtra("type", 0);
        quiz = Robolectric.buildActivity(DatiActivity.class, intent).setup().get();
        assertEquals("科幻类影视问答", ((QMUITopBarLayout) quiz.findViewById(R.id.topBar)).getTopBar().getTitleView().getText());
        // Previous on the first question shows a tip instead of moving.
        tap(R.id.tvPre);
        assertTip("已经是第一题了");

        int right = 0;
        int wrong = 0;
        for (int question = 1; question <= 8; question++) {
            assertTrue(quiz.findViewById(R.id.cbA).isEnabled());
            assertEquals(R.mipmap.bg_option, mark(R.id.cbA));
            tap(R.id.cbA);
            // Right or wrong is read from the drawable, so the test needs no knowledge of the
            // answers.
            boolean correct = mark(R.id.cbA) == R.mipmap.subject_item_double_sel;
            right += correct ? 1 : 0;
            wrong += correct ? 0 : 1;
            assertEquals(right, count(R.id.update_right));
            assertEquals(wrong, count(R.id.update_rong));
            // After an answer, the other options are locked as well.
            assertFalse(quiz.findViewById(R.id.cbB).isEnabled());
            if (question == 1) {
                // A revisited question shows its saved answer, locked, and is not counted again.
                tap(R.id.tvNext);
                tap(R.id.tvPre);
                assertFalse(quiz.findViewById(R.id.cbA).isEnabled());
                assertEquals(correct ? R.mipmap.subject_item_double_sel : R.mipmap.subject_item_double_nor, mark(R.id.cbA));
                assertEquals(right + wrong, count(R.id.update_right) + count(R.id.update_rong));
            }
            if (question == 5) {
                // Next holds the fifth question until the interstitial closes.
                quiz.findViewById(R.id.tvNext).performClick();
                assertFalse(quiz.findViewById(R.id.cbA).isEnabled());
                shadowOf(Looper.getMainLooper()).idle();
            } else if (question < 8) {
                tap(R.id.tvNext);
            }
        }
        // Guards that the run met both outcomes, so both drawables and both counters were
        // exercised.
        assertTrue(right > 0 && wrong > 0);
        // On the eighth question, Next shows a tip instead of moving.
        tap(R.id.tvNext);
        assertTip("已经是最后一题了");
    }

    @Test
    public void before_the_check_is_passed_no_interstitial_holds_the_fifth_question() {
        // With verified false, showAd calls onAdClosed directly, so Next after the fifth answer
        // moves on within the click itself, as the enabled check below shows.
        AdActivity.verified = false;
        quiz = Robolectric.buildActivity(DatiActivity.class).setup().get();
        for (int question = 1; question < 5; question++) {
            tap(R.id.tvNext);
        }
        tap(R.id.cbA);
        quiz.findViewById(R.id.tvNext).performClick();
        assertTrue(quiz.findViewById(R.id.cbA).isEnabled());
        // Lets the click debouncer, which is shared by all bindings, take taps again.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void an_image_in_two_categories_is_marked_as_the_same_film() {
        Map<String, String> films = new HashMap<>();
        for (List<QueEntity> set : Arrays.asList(QueEntity.getData(), QueEntity.getData2(), QueEntity.getData3(),
                QueEntity.getData4(), QueEntity.getData5(), QueEntity.getData6(), QueEntity.getData7())) {
            for (QueEntity question : set) {
                // Picks the answer text at the index of the correct letter, A to D giving 0 to 3;
                // any other letter gives -1, and get throws.
                String film = Arrays.asList(question.An1, question.An2, question.An3, question.An4).get("ABCD".indexOf(question.AnswerTrue));
                // computeIfAbsent stores the first film seen for an image and returns it on every
                // later meeting, so the assertion fails when an image is paired with another film,
                // and the image name is the failure message.
                assertEquals(question.img, films.computeIfAbsent(question.img, img -> film), film);
            }
        }
    }
}
