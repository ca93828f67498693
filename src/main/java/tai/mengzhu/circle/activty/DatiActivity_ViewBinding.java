package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ahbopck.udpky.sttrh.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

/**
 * Assigns DatiActivity's views by ID and routes its two navigation buttons to onViewClick.
 */
public class DatiActivity_ViewBinding implements Unbinder {
    @UiThread
    public DatiActivity_ViewBinding(DatiActivity target, View source) {
        target.topBar = Utils.c(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.c(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.optionA = Utils.c(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.cbA = Utils.c(source, R.id.cbA, "field 'cbA'", ImageView.class);
        target.optionB = Utils.c(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.cbB = Utils.c(source, R.id.cbB, "field 'cbB'", ImageView.class);
        target.optionC = Utils.c(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.cbC = Utils.c(source, R.id.cbC, "field 'cbC'", ImageView.class);
        target.optionD = Utils.c(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.cbD = Utils.c(source, R.id.cbD, "field 'cbD'", ImageView.class);
        target.img = Utils.c(source, R.id.img, "field 'img'", ImageView.class);
        target.update_right = Utils.c(source, R.id.update_right, "field 'update_right'", TextView.class);
        // The field update_wrong is filled from the layout ID update_rong, whose name differs from
        // the field's.
        target.update_wrong = Utils.c(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
        target.bannerView = Utils.c(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.c(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        // Both buttons share onViewClick, which tells them apart by view ID.
        // DebouncingOnClickListener drops taps that follow too quickly, so one fast double tap
        // cannot move two questions.
        Utils.b(source, R.id.tvPre, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        Utils.b(source, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }
}
