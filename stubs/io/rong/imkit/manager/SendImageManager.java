// Stand-in for RongCloud IMKit's SendImageManager (not served): sends a picked picture as an ImageMessage.
// The picture goes up to the backend stand-in's files (PUT /files/im/<id> on the `yuese.server` address,
// as RongCloud uploads to its own file server); the message carries that address and a JPEG thumbnail
// (longest side 240 px) made here from the picture. A picture that cannot be uploaded is kept as a failed
// message.
package io.rong.imkit.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;
import android.util.Log;

import io.rong.imkit.IMCenter;
import io.rong.imkit.picture.entity.LocalMedia;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ImageMessage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;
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
            byte[] picture = read(IMCenter.getInstance().getContext(), imageUri);
            Uri remoteUri = upload(picture, image.getMimeType());
            ImageMessage content = ImageMessage.obtain(thumbnail(picture), remoteUri, isFull);
            if (remoteUri == null) {
                IMCenter.getInstance().insertOutgoingMessage(type, targetId, Message.SentStatus.FAILED, content,
                        System.currentTimeMillis(), null);
                return;
            }
            IMCenter.getInstance().sendMediaMessage(Message.obtain(targetId, type, content), null, null, null);
        });
    }

    private static byte[] read(Context context, Uri uri) {
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            for (int n; (n = in.read(chunk)) > 0; ) out.write(chunk, 0, n);
            return out.toByteArray();
        } catch (IOException | RuntimeException e) {
            Log.w("SendImageManager", "cannot read " + uri, e);
            return null;
        }
    }

    /** The address the backend stand-in serves the picture at, or null when it could not be kept. */
    private static Uri upload(byte[] picture, String mimeType) {
        String server = RongIMClient.server();
        if (picture == null || server == null) return null;
        String address = server + "/files/im/" + UUID.randomUUID();
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(address).openConnection();
            http.setRequestMethod("PUT");
            http.setDoOutput(true);
            http.setRequestProperty("Content-Type", mimeType);
            try (OutputStream out = http.getOutputStream()) {
                out.write(picture);
            }
            return http.getResponseCode() == 200 ? Uri.parse(address) : null;
        } catch (IOException e) {
            Log.w("SendImageManager", "cannot upload the picture", e);
            return null;
        }
    }

    private static String thumbnail(byte[] picture) {
        try {
            Bitmap bitmap = picture == null ? null : BitmapFactory.decodeByteArray(picture, 0, picture.length);
            if (bitmap == null) return null;
            float scale = Math.min(1f, THUMBNAIL_SIDE / (float) Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Bitmap small = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            small.compress(Bitmap.CompressFormat.JPEG, 70, out);
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (RuntimeException e) {
            Log.w("SendImageManager", "cannot make a thumbnail", e);
            return null;
        }
    }
}
