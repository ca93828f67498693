package com.quexin.pickmedialib;

import android.app.Activity;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Stand-in for the media picker library, which no registry serves: pickVideo hands the callback
 * the name and path of each video in the device's MediaStore, newest first.
 */
public class MediaPicker {
    public interface Callback {
        void onPicked(ArrayList<MediaModel> list);
    }

    public static void pickVideo(Activity activity, Callback callback) {
        ArrayList<MediaModel> list = new ArrayList<>();
        String[] columns = {MediaStore.Video.Media.DISPLAY_NAME, MediaStore.Video.Media.DATA};
        try (Cursor cursor = activity.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                list.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        callback.onPicked(list);
    }
}
