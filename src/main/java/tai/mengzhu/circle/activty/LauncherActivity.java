/*
 * Builds the home list from the category titles of TabModel.getData, with one extra video entry at
 * the end, and routes taps by position. A position below the category count opens the quiz with
 * that position as its category index; any later position opens MoreActivity.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.ahbopck.udpky.sttrh.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.entity.TabModel;

/**
 * The home: one entry for each quiz category, and one for the local videos.
 */
public class LauncherActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initView() {
        List<String> titles = new ArrayList<>();
        for (TabModel tab : TabModel.getData()) {
            titles.add(tab.title);
        }
        // Counted before the extra entry is added: with seven categories, positions 0 to 6 open
        // quizzes and position 7 opens the video list.
        int categories = titles.size();
        titles.add("本地视频");
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (position < categories) {
                DatiActivity.start(this, position);
            } else {
                startActivity(new Intent(this, MoreActivity.class));
            }
        });
    }
}
