/*
 * Fills VerifyActivity's view fields by ID from a root view when constructed, and clears them in
 * unbind, following the ButterKnife Unbinder pattern. Each lookup is a required one, so a layout
 * that lacks one of these IDs, or holds a view of another type there, fails during binding instead
 * of leaving a null field behind.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ahbopck.udpky.sttrh.R;

import tai.mengzhu.circle.view.SlideImageView;

/**
 * Assigns VerifyActivity's views by ID.
 */
public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    @UiThread
    public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
        this.target = target;
        target.mSplashContainer = Utils.findRequiredViewAsType(source, R.id.mSplashContainer, "field 'mSplashContainer'", FrameLayout.class);
        target.slideImageView = Utils.findRequiredViewAsType(source, R.id.slideImageView, "field 'slideImageView'", SlideImageView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
        target.resultText = Utils.findRequiredViewAsType(source, R.id.resultText, "field 'resultText'", TextView.class);
        target.beian_numb = Utils.findRequiredViewAsType(source, R.id.beian_numb, "field 'beian_numb'", TextView.class);
        // flashView is bound as a plain View, so a view of any type with this ID is accepted.
        target.flashView = Utils.findRequiredView(source, R.id.flashView, "field 'flashView'");
    }

    @Override
    public void unbind() {
        VerifyActivity target = this.target;
        // The activity reference is dropped before the fields are cleared, so after unbind this
        // binding no longer holds the activity.
        this.target = null;
        target.mSplashContainer = null;
        target.slideImageView = null;
        target.seekBar = null;
        target.resultText = null;
        target.beian_numb = null;
        target.flashView = null;
    }
}
