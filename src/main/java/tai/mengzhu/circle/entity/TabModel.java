/*
 * Builds a fresh list of seven titles on each call, so callers may change it freely. A title's
 * index in the list is the category number that the home screen passes to the quiz.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz category. getData lists them in the order of QueEntity's banks, getData to getData7.
 */
public class TabModel {
    public String title;

    public TabModel(String title) {
        this.title = title;
    }

    public static List<TabModel> getData() {
        List<TabModel> data = new ArrayList<>();
        for (String title : new String[]{"科幻", "动作", "喜剧", "爱情", "悬疑", "剧情", "奇幻"}) {
            data.add(new TabModel(title));
        }
        return data;
    }
}
