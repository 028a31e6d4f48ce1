// Stand-in for RongCloud IMKit's SendImageManager (not served): sends a picked picture as an ImageMessage.
// The backend stand-in keeps no files, so the message carries a JPEG thumbnail (longest side 240 px) made
// here from the picture, beside its local uri.
package io.rong.imkit.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SendImageManager {
    private static final SendImageManager INSTANCE = new SendImageManager();
    private static final int THUMBNAIL_SIDE = 240;
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "rong-image");
        t.setDaemon(true);
        return t;
    });

    public static SendImageManager getInstance() {
        return INSTANCE;
    }

    public void sendImage(Conversation.ConversationType type, String targetId, LocalMedia image, boolean isFull) {
        Uri uri = Uri.parse(image.getPath());
        if (uri.getScheme() == null) uri = Uri.parse("file://" + image.getPath());
        Uri imageUri = uri;
        worker.execute(() -> {
            String thumbnail = thumbnail(IMCenter.getInstance().getContext(), imageUri);
            ImageMessage content = ImageMessage.obtain(thumbnail, imageUri, isFull);
            IMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, type, content), null, null, null);
        });
    }

    private static String thumbnail(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) return null;
            float scale = Math.min(1f, THUMBNAIL_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            small.compress(Bitmap.CompressFormat.JPEG, 70, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (IOException | RuntimeException e) {
            Log.w("SendImageManager", "cannot read " + uri, e);
            return null;
        }
    }
}
