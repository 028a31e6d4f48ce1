// Stand-in for BGAPhotoPickerActivity of the bga-photopicker library (cn.bingoogolapple; the
// served one is built on the old support library): the app only reads picker results with
// getSelectedPhotos, the list of chosen file paths under EXTRA_SELECTED_PHOTOS. Nothing in the app
// starts this activity, so it has no screen of its own.
package cn.bingoogolapple.photopicker.activity;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class BGAPhotoPickerActivity extends Activity {

    public static final String EXTRA_SELECTED_PHOTOS = "EXTRA_SELECTED_PHOTOS";

    public static ArrayList<String> getSelectedPhotos(Intent intent) {
        return intent == null ? null : intent.getStringArrayListExtra(EXTRA_SELECTED_PHOTOS);
    }
}
