/*
 * Fixes the order in which a screen is created. After the platform's onCreate, it stores itself as
 * mActivity and mContext, inflates the subclass's layout, binds the views, and only then calls
 * initView. That order lets initView use the bound fields and findViewById directly. Subclasses
 * supply only the layout ID and initView.
 */
package tai.mengzhu.circle.base;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

/**
 * Sets the layout from getLayoutId, binds the @BindView fields and then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected BaseActivity mActivity;
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mContext = this;
        setContentView(getLayoutId());
        // Binding needs the content view to be set first; run any earlier, it would find no views.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * Shows msg in a tip dialog that the given view dismisses a second later.
     */
    protected void showTip(QMUITopBarLayout view, String msg) {
        QMUITipDialog dialog = new QMUITipDialog.Builder(this)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_INFO)
                .setTipWord(msg)
                .create();
        dialog.show();
        // The dismissal is posted one second ahead on the main loop; the tests advance the clock
        // two seconds to see the tip go.
        view.postDelayed(dialog::dismiss, 1000);
    }
}
