/*
 * Shows local videos in a three-column grid and plays one after an interstitial ad. Once the read
 * permission is granted, a media picker fills MyvideoAdapter. Tapping an item stores its position
 * and sets playState to 0 before the ad shows, and onAdClosed reads both to start SimplePlayer
 * with that item's name and path. findViewCached keeps looked-up views in a map that it creates on
 * first use.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ahbopck.udpky.sttrh.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPicker;

import java.util.ArrayList;
import java.util.HashMap;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.MyvideoAdapter;
import tai.mengzhu.circle.base.BaseActivity;
import tai.mengzhu.circle.util.PermissionHelper;

public final class MoreActivity extends AdActivity {
  public MyvideoAdapter adapter;
  /**
   * Created on first use by findViewCached.
   */
  private HashMap<Integer, View> viewCache;
  /**
   * Position of the tapped item; -1 until the first tap.
   */
  private int selectedPosition = -1;
  /**
   * 0 marks a tap that is waiting for its ad to close. It starts at -1, so an ad closed before any
   * tap starts no player.
   */
  private int playState = -1;

  /**
   * Static accessors that the anonymous listeners below use to reach mActivity and showAd.
   */
  public static final BaseActivity getBaseActivity(MoreActivity activity) {
    return activity.mActivity;
  }

  public static final void showInterstitialAd(MoreActivity activity) {
    activity.showAd();
  }

  /**
   * Asks for READ_MEDIA_VIDEO with a reason shown to the user. The picker opens only after the
   * permission is granted, and the picked videos go to adapter.setList.
   */
  private final void requestStoragePermission() {
    PermissionHelper.request(this.mActivity, "是否授权读取权限，用于展示本地视频", new PermissionHelper.Callback() {
      @Override
      public final void onGranted() {
        MediaPicker.pickVideo(MoreActivity.getBaseActivity(MoreActivity.this), new MediaPicker.Callback() {
          @Override
          public final void onPicked(ArrayList<MediaModel> list) {
            MoreActivity.this.getAdapter().setList(list);
          }
        });
      }
    }, "android.permission.READ_MEDIA_VIDEO");
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_more;
  }

  @Override
  protected void initView() {
    ((QMUITopBarLayout)this.findViewCached(R.id.topBar)).setTitle("本地视频");
    ((QMUITopBarLayout)this.findViewCached(R.id.topBar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        MoreActivity.this.finish();
      }
    });
    RecyclerView recyclerView = (RecyclerView)this.findViewCached(R.id.rv1);
    // Three columns per row.
    recyclerView.setLayoutManager(new GridLayoutManager(this.mActivity, 3));
    this.adapter = new MyvideoAdapter();
    recyclerView.setAdapter(this.adapter);

    this.adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The state is set before the ad shows because onAdClosed reads it.
        MoreActivity.this.setPlayState(0);
        MoreActivity.this.setSelectedPosition(position);
        MoreActivity.showInterstitialAd(MoreActivity.this);
      }
    });
    // The permission request and picker start right away, so the grid stays empty until both
    // finish.
    this.requestStoragePermission();
    this.showBanner((FrameLayout)this.findViewCached(R.id.bannerView));
  }

  @Override
  protected void onAdClosed() {
    super.onAdClosed();
    ((RecyclerView)this.findViewCached(R.id.rv1)).post(new Runnable() {
      @Override
      public final void run() {
        if (MoreActivity.this.getPlayState() == 0) {
          BaseActivity activity = MoreActivity.getBaseActivity(MoreActivity.this);
          // Uses the position stored at tap time to find the video to play.
          MediaModel item = MoreActivity.this.getAdapter().getItem(MoreActivity.this.getSelectedPosition());
          SimplePlayer.start(activity, item.getName(), item.getPath());
        }

      }
    });
  }

  /**
   * After the first lookup, views come from the map. A null result is stored and then read back as
   * a miss, so an id that isn't found is searched again on every call.
   */
  public View findViewCached(int id) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap<>();
    }

    View view = this.viewCache.get(id);
    if (view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  public final MyvideoAdapter getAdapter() {
    return this.adapter;
  }

  public final int getSelectedPosition() {
    return this.selectedPosition;
  }

  public final int getPlayState() {
    return this.playState;
  }

  public final void setSelectedPosition(int position) {
    this.selectedPosition = position;
  }

  public final void setPlayState(int state) {
    this.playState = state;
  }
}
