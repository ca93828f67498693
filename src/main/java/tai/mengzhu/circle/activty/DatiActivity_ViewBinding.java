/*
 * Connects DatiActivity to its layout. The constructor finds each view by id and stores it in the
 * matching field, then sends taps on tvPre and tvNext to onViewClick. unbind clears those
 * references again.
 */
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

public class DatiActivity_ViewBinding implements Unbinder {
    private DatiActivity target;

    @UiThread
    public DatiActivity_ViewBinding(DatiActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws when the id is missing from source or the view has another
        // type. The string names the field in that message.
        target.topBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'topBar'", QMUITopBarLayout.class);
        target.tvQuestion = Utils.findRequiredViewAsType(source, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        target.optionA = Utils.findRequiredViewAsType(source, R.id.optionA, "field 'optionA'", TextView.class);
        target.cbA = Utils.findRequiredViewAsType(source, R.id.cbA, "field 'cbA'", ImageView.class);
        target.optionB = Utils.findRequiredViewAsType(source, R.id.optionB, "field 'optionB'", TextView.class);
        target.cbB = Utils.findRequiredViewAsType(source, R.id.cbB, "field 'cbB'", ImageView.class);
        target.optionC = Utils.findRequiredViewAsType(source, R.id.optionC, "field 'optionC'", TextView.class);
        target.cbC = Utils.findRequiredViewAsType(source, R.id.cbC, "field 'cbC'", ImageView.class);
        target.optionD = Utils.findRequiredViewAsType(source, R.id.optionD, "field 'optionD'", TextView.class);
        target.cbD = Utils.findRequiredViewAsType(source, R.id.cbD, "field 'cbD'", ImageView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.update_right = Utils.findRequiredViewAsType(source, R.id.update_right, "field 'update_right'", TextView.class);
        // The update_wrong field is filled from the view with id update_rong.
        target.update_wrong = Utils.findRequiredViewAsType(source, R.id.update_rong, "field 'update_wrong'", TextView.class);
        target.bannerView = Utils.findRequiredViewAsType(source, R.id.bannerView, "field 'bannerView'", FrameLayout.class);
        target.bannerView2 = Utils.findRequiredViewAsType(source, R.id.bannerView2, "field 'bannerView2'", FrameLayout.class);
        // DebouncingOnClickListener ignores further taps until a message it posts to the main
        // thread has run, so a fast double tap moves through the list only once.
        Utils.findRequiredView(source, R.id.tvPre, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
        Utils.findRequiredView(source, R.id.tvNext, "method 'onViewClick'").setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClick(view);
            }
        });
    }

    @Override
    public void unbind() {
        // Clears target first and then every view field, so the activity holds none of the views
        // after unbind.
        DatiActivity target = this.target;
        this.target = null;
        target.topBar = null;
        target.tvQuestion = null;
        target.optionA = null;
        target.cbA = null;
        target.optionB = null;
        target.cbB = null;
        target.optionC = null;
        target.cbC = null;
        target.optionD = null;
        target.cbD = null;
        target.img = null;
        target.update_right = null;
        target.update_wrong = null;
        target.bannerView = null;
        target.bannerView2 = null;
    }
}
