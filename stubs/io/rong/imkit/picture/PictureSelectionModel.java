// Stand-in for RongCloud IMKit's PictureSelectionModel (not served): the picker's settings; forResult opens
// the system document picker for pictures and videos from the fragment.
package io.rong.imkit.picture;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.Fragment;

import io.rong.imkit.KitImageEngine;

public class PictureSelectionModel {
    private final Fragment fragment;
    private int maxSelectNum = 1;

    PictureSelectionModel(Fragment fragment) {
        this.fragment = fragment;
    }

    /** The system picker draws its own thumbnails. */
    public PictureSelectionModel loadImageEngine(KitImageEngine engine) {
        return this;
    }

    /** The system picker keeps its own orientation. */
    public PictureSelectionModel setRequestedOrientation(int orientation) {
        return this;
    }

    /** The system picker cannot limit video length. */
    public PictureSelectionModel videoDurationLimit(int seconds) {
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    /** The system picker lays out its own grid. */
    public PictureSelectionModel imageSpanCount(int spanCount) {
        return this;
    }

    /** The system picker shows GIFs among pictures. */
    public PictureSelectionModel isGif(boolean gif) {
        return this;
    }

    public void forResult(int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectNum > 1);
        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no picker on this device", e);
        }
    }
}
