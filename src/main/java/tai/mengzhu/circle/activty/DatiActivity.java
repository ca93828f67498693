/*
 * Runs a quiz over one category of questions. The "type" extra picks a QueEntity list, which is
 * shuffled and then shown one question at a time through showCurrentQuestion. A tap on a
 * single-choice question is graded at once by showAnswer, which stores the pick in userAnswers and
 * updates the right or wrong counter; a question visited again is redrawn from that map without
 * being scored again. The previous and next buttons move currentIndex, and the step past the fifth
 * question waits for an interstitial ad, with onAdClosed finishing the move. Question text is
 * rendered as HTML, and Glide fetches its images.
 */
package tai.mengzhu.circle.activty;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ahbopck.udpky.sttrh.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.QueEntity;
import tai.mengzhu.circle.entity.TabModel;

@SuppressLint("NonConstantResourceId")
public class DatiActivity extends AdActivity {
    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.tvQuestion)
    TextView tvQuestion;
    @BindView(R.id.optionA)
    TextView optionA;
    @BindView(R.id.cbA)
    ImageView cbA;
    @BindView(R.id.optionB)
    TextView optionB;
    @BindView(R.id.cbB)
    ImageView cbB;
    @BindView(R.id.optionC)
    TextView optionC;
    @BindView(R.id.cbC)
    ImageView cbC;
    @BindView(R.id.optionD)
    TextView optionD;
    @BindView(R.id.cbD)
    ImageView cbD;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.update_right)
    TextView update_right;
    @BindView(R.id.update_rong)
    TextView update_wrong;

    /**
     * Replaced by loadQuestions and shuffled in place, so currentIndex counts positions in the
     * shuffled order.
     */
    private List<QueEntity> questionList = new ArrayList<>();
    private QueEntity currentQuestion;
    /**
     * Zero-based position in questionList; index 4 is the fifth question, where the ad gate sits.
     */
    private int currentIndex = 0;

    /**
     * Maps a question ID to the letter picked. The map outlives navigation, so showCurrentQuestion
     * can redraw a graded question and the question can't be scored twice.
     */
    private final Map<Integer, String> userAnswers = new HashMap<>();
    private int wrongCount = 0;
    private int rightCount = 0;
    /**
     * Set by onAdClosed; after that the step from the fifth to the sixth question shows no further
     * ad.
     */
    private boolean adWatched = false;
    private int tabType;
    @BindView(R.id.bannerView)
    FrameLayout bannerView;
    @BindView(R.id.bannerView2)
    FrameLayout bannerView2;

    /**
     * The image buttons take the taps, not the option text views.
     */
    private void bindOptionClicks() {
        cbA.setOnClickListener(this::onOptionAClick);
        cbB.setOnClickListener(this::onOptionBClick);
        cbC.setOnClickListener(this::onOptionCClick);
        cbD.setOnClickListener(this::onOptionDClick);
    }

    /**
     * Records the answer, then marks the correct option with the sel icon and, if the pick
     * differs, marks the pick with the nor icon. For example, correct "C" and pick "A" give cbC
     * the sel icon and cbA the nor icon. isClick is false when a saved answer is redrawn, so only
     * the first grading counts toward the score.
     */
    private void showAnswer(String answer, boolean isClick) {
        String correctAnswer = currentQuestion.AnswerTrue;
        userAnswers.put(currentQuestion.ID, answer);
        boolean isCorrect = correctAnswer.equalsIgnoreCase(answer);
        if (isClick) {
            updateScore(isCorrect);
        }

        // Locks all four buttons so a graded question takes no further picks.
        setOptionsEnabled(false);

        switch (correctAnswer) {
            case "A":
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "B":
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "C":
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
                break;
            case "D":
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
                break;
        }

        // A right pick leaves only the mark on the correct option.
        if (!isCorrect) {
            switch (answer) {
                case "A":
                    cbA.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "B":
                    cbB.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "C":
                    cbC.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
                case "D":
                    cbD.setImageResource(R.mipmap.subject_item_double_nor);
                    break;
            }
        }
    }


    /**
     * Questions that are not isMulti are graded on the first tap. isMulti questions only toggle
     * A's selected state and icon, and this method does no grading for them.
     */
    private void onOptionAClick(View view) {
        if (!currentQuestion.isMulti()) {
            showAnswer("A", true);
            setOptionsEnabled(false);
        } else {
            cbA.setSelected(!cbA.isSelected());
            if (cbA.isSelected()) {
                cbA.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbA.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }

    }

    /**
     * Same flow as onOptionAClick, for option B.
     */
    private void onOptionBClick(View view) {
        if (!currentQuestion.isMulti()) {
            showAnswer("B", true);
            setOptionsEnabled(false);
        } else {
            cbB.setSelected(!cbB.isSelected());
            if (cbB.isSelected()) {
                cbB.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbB.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    /**
     * Same flow as onOptionAClick, for option C.
     */
    private void onOptionCClick(View view) {
        if (!currentQuestion.isMulti()) {
            showAnswer("C", true);
            setOptionsEnabled(false);
        } else {
            cbC.setSelected(!cbC.isSelected());
            if (cbC.isSelected()) {
                cbC.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbC.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    /**
     * Same flow as onOptionAClick, for option D.
     */
    private void onOptionDClick(View view) {
        if (!currentQuestion.isMulti()) {
            showAnswer("D", true);
            setOptionsEnabled(false);
        } else {
            cbD.setSelected(!cbD.isSelected());
            if (cbD.isSelected()) {
                cbD.setImageResource(R.mipmap.subject_item_double_sel);
            } else {
                cbD.setImageResource(R.mipmap.subject_item_double_nor);
            }
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Types 0 to 6 each pick one of seven QueEntity lists. Any other type matches no case and
     * keeps the list already held. The shuffle gives a new order each time the activity opens.
     */
    private void loadQuestions(int type) {
        switch (type) {
            case 0:
                questionList = QueEntity.getData();
                break;
            case 1:
                questionList = QueEntity.getData2();
                break;
            case 2:
                questionList = QueEntity.getData3();
                break;
            case 3:
                questionList = QueEntity.getData4();
                break;
            case 4:
                questionList = QueEntity.getData5();
                break;
            case 5:
                questionList = QueEntity.getData6();
                break;
            case 6:
                questionList = QueEntity.getData7();
                break;
        }
        Collections.shuffle(questionList);
        showCurrentQuestion();
    }


    private void setOptionsEnabled(boolean enabled) {
        cbA.setEnabled(enabled);
        cbB.setEnabled(enabled);
        cbC.setEnabled(enabled);
        cbD.setEnabled(enabled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dati;
    }

    @Override
    protected void initView() {
        // Reads the value passed to start, or 0 when the extra is missing. The same value indexes
        // TabModel.getData() for the title, so it must be a valid index there.
        tabType = getIntent().getIntExtra("type", 0);
        topBar.setTitle(TabModel.getData().get(tabType).title+"类影视问答");
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
        bindOptionClicks();
        loadQuestions(tabType);
        showBanners(bannerView, bannerView2);
    }

    /**
     * Launch helper; initView reads back the type stored here.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, DatiActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }

    /**
     * Completes the step from the fifth to the sixth question that onViewClick held back while the
     * ad showed, and sets adWatched so that later passes move on without another ad.
     */
    @Override
    protected void onAdClosed() {
        super.onAdClosed();
        adWatched = true;
        currentIndex++;
        showCurrentQuestion();
    }

    /**
     * Called only with isClick true, which happens on a single-choice tap.
     */
    @SuppressLint("SetTextI18n")
    private void updateScore(boolean isCorrect) {

        if (isCorrect) {
            rightCount++;
            update_right.setText(rightCount + "");
        } else {
            wrongCount++;
            update_wrong.setText(wrongCount + "");
        }
    }

    /**
     * Html.fromHtml asks GlideImageGetter for each image, so the text shows at once and its images
     * fill in later.
     */
    private void showQuestionText() {
        tvQuestion.setText(currentQuestion.Question);
        tvQuestion.setText(Html.fromHtml(currentQuestion.Question, new GlideImageGetter(), null));
    }

    @SuppressLint("SetTextI18n")
    private void showCurrentQuestion() {
        // onViewClick keeps currentIndex between 0 and size - 1 before calling this.
        currentQuestion = questionList.get(currentIndex);
        Glide.with(mContext)
                .load(currentQuestion.img).into(img);

        // Clears the icons and selected states left by the previous question before any saved
        // answer is drawn. showAnswer only sets the options it marks, so without this reset stale
        // marks would remain.
        cbA.setImageResource(R.mipmap.bg_option);
        cbB.setImageResource(R.mipmap.bg_option);
        cbC.setImageResource(R.mipmap.bg_option);
        cbD.setImageResource(R.mipmap.bg_option);
        cbA.setSelected(false);
        cbB.setSelected(false);
        cbC.setSelected(false);
        cbD.setSelected(false);

        // A question answered before is redrawn graded and locked; a new one is unlocked.
        if (userAnswers.containsKey(currentQuestion.ID)) {
            String saveAnswer = userAnswers.get(currentQuestion.ID);
            showAnswer(saveAnswer, false);
            setOptionsEnabled(false);
        } else {
            setOptionsEnabled(true);
        }
        showQuestionText();

        // isJudge questions get fixed A and B labels and hide the C and D buttons. Other questions
        // set all four texts and make C and D visible again, which undoes the hiding done for an
        // earlier isJudge question.
        if (currentQuestion.isJudge()) {
            optionA.setText("A : 正确");
            optionB.setText("B : 错误");
            cbC.setVisibility(View.GONE);
            cbD.setVisibility(View.GONE);
        } else {
            optionA.setText("A : " + currentQuestion.An1);
            optionB.setText("B : " + currentQuestion.An2);
            optionC.setText("C : " + currentQuestion.An3);
            optionD.setText("D : " + currentQuestion.An4);
            cbC.setVisibility(View.VISIBLE);
            cbD.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind fills the @BindView fields and routes tvPre and tvNext to onViewClick
        // through DatiActivity_ViewBinding.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.tvPre, R.id.tvNext})
    public void onViewClick(View v) {
        // Both buttons end in showCurrentQuestion unless they return early at the first or last
        // question or at the ad gate.
        switch (v.getId()) {
            case R.id.tvNext:
                if (currentIndex == questionList.size() - 1) {
                    showTip(topBar, "已经是最后一题了");
                    return;
                }
                // On the fifth question the first tap shows an ad and leaves currentIndex
                // unchanged, and onAdClosed then makes the move. For example, at index 4 with
                // adWatched false, tapping next shows the ad, and closing it moves to index 5.
                if (currentIndex == 4) {
                    if (!adWatched) {
                        showAd();
                        return;
                    }
                    currentIndex++;
                } else {
                    currentIndex++;
                }
                break;
            case R.id.tvPre:
                // At index 0 a tip shows and the index stays where it is.
                if (currentIndex == 0) {
                    showTip(topBar, "已经是第一题了");
                    return;
                }
                currentIndex--;
                break;
            default:
                return;
        }
        showCurrentQuestion();
    }

    /**
     * Html.ImageGetter needs a Drawable at once, so this returns an empty LevelListDrawable and
     * fills it in when Glide delivers the bitmap.
     */
    private class GlideImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            final LevelListDrawable levelDrawable = new LevelListDrawable();
            // The source string is loaded as a bitmap into a custom target instead of a view.
            Glide.with(mContext).asBitmap().load(source).into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadCleared(@Nullable Drawable drawable) {

                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        BitmapDrawable bitmapDrawable = new BitmapDrawable(getResources(), resource);
                        levelDrawable.addLevel(1, 1, bitmapDrawable);
                        // Level 1 holds the bitmap, sized QMUIDisplayHelper.dp2px(mContext, 100) on
                        // each side. Setting the level makes it draw.
                        levelDrawable.setBounds(0, 0, QMUIDisplayHelper.dp2px(mContext, 100), QMUIDisplayHelper.dp2px(mContext, 100));
                        levelDrawable.setLevel(1);
                        // Setting the same text again makes the TextView lay out anew, so the
                        // drawable's new bounds and level take effect.
                        tvQuestion.invalidate();
                        tvQuestion.setText(tvQuestion.getText());
                    }
                }
            });
            return levelDrawable;
        }
    }
}
