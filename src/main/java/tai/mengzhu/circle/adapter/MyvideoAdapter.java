/*
 * Binds each MediaModel to a row. The name goes to the text view, and Glide loads the file path
 * itself into the image view, so the thumbnail is whatever Glide decodes from the video file.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.ahbopck.udpky.sttrh.R;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quexin.pickmedialib.MediaModel;

/**
 * Shows each local video's name and, through Glide, a frame of it.
 */
public class MyvideoAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
    public MyvideoAdapter() {
        super(R.layout.item_video);
    }

    @Override
    protected void convert(BaseViewHolder holder, MediaModel item) {
        holder.setText(R.id.tvName, item.getName());
        Glide.with(getContext()).load(item.getPath()).into((ImageView) holder.getView(R.id.img));
    }
}
