/*
 * Stateless static helpers grouped by theme; the only shared state they read lives outside the
 * class, in the "Acitivity" preferences used by getUser and the app folder from Constants. Several
 * methods fit together: getImageUri and getUriForFile make Uris for the camera or cropper,
 * getFilePath turns a returned Uri back into a path, and compressImage or getVideoThumb read that
 * path. backgroundAlpha is called once to dim and again with 1 to restore. showCharge falls back
 * to a toast when the context is not a live page.
 */
package com.net.yuesejiaoyou.utils;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.net.yuesejiaoyou.activity.RechargeActivity;
import com.net.yuesejiaoyou.bean.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Helpers of the older (Java) screens: compound drawables, texts, dialogs, files, images, hashes.
 */
public class Tools {
    /** FileProvider authority of the app (manifest provider). */
    public static final String FILE_PROVIDER = "com.net.yuesejiaoyou.redirect.ResolverD.interface4.fileprovider";

    // ---- compound drawables ----

    public static void setDrawable(TextView textView, @DrawableRes int left, @DrawableRes int right) {
        // A 0 id leaves that side empty, and because the call sets all four sides, setting one
        // side this way clears the other three.
        textView.setCompoundDrawablesWithIntrinsicBounds(left, 0, right, 0);
    }

    public static void setDrawableLeft(TextView textView, @DrawableRes int left) {
        textView.setCompoundDrawablesWithIntrinsicBounds(left, 0, 0, 0);
    }

    /** Left drawable drawn sizeDp x sizeDp. */
    public static void setDrawableLeft(TextView textView, @DrawableRes int left, int sizeDp) {
        // setCompoundDrawables draws nothing without bounds, so the size in px is set here; a
        // missing drawable stays null and clears the left side.
        Drawable drawable = ContextCompat.getDrawable(textView.getContext(), left);
        if (drawable != null) {
            int size = dp2px(textView.getContext(), sizeDp);
            drawable.setBounds(0, 0, size, size);
        }
        textView.setCompoundDrawables(drawable, null, null, null);
    }

    public static void setDrawableRight(TextView textView, @DrawableRes int right) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, right, 0);
    }

    public static void setDrawableTop(TextView textView, @DrawableRes int top) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, top, 0, 0);
    }

    public static void setDrawableBottom(TextView textView, @DrawableRes int bottom) {
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, bottom);
    }

    public static void setNullDrawable(TextView textView) {
        textView.setCompoundDrawables(null, null, null, null);
    }

    // ---- texts and times ----

    /** Appends text to the view's text in the given colour ("#rrggbb"). */
    public static void appendText(TextView textView, String text, String color) {
        if (text == null) {
            return;
        }
        SpannableString span = new SpannableString(text);
        // Color.parseColor throws IllegalArgumentException for a colour string it cannot read,
        // such as one without the leading '#'; the span covers the whole appended text.
        span.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.append(span);
    }

    /** Seconds as "mm:ss", or "h:mm:ss" from one hour on. */
    public static String getTimerStr(int seconds) {
        // Negative input is clamped to 0, giving "00:00".
        if (seconds < 0) {
            seconds = 0;
        }
        // For 3725 s: h = 1, 3725 % 3600 = 125 so m = 2, s = 5, shown as "1:02:05"; 125 s alone
        // gives "02:05".
        int h = seconds / 3600;
        int m = seconds % 3600 / 60;
        int s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.CHINA, "%d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.CHINA, "%02d:%02d", m, s);
    }

    /**
     * A time written in pattern, told relative to today: "今天 HH:mm", "昨天 HH:mm", "MM月dd日" in
     * this year, else "yyyy年MM月dd日". Text that does not parse comes back as it is.
     */
    public static String dataStrToOtherFormat(String pattern, String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date;
        try {
            // When the text does not match the pattern, the input is returned unchanged instead of
            // an exception being thrown.
            date = new SimpleDateFormat(pattern, Locale.CHINA).parse(time);
        } catch (Exception e) {
            return time;
        }
        if (date == null) {
            return time;
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Yesterday is today minus one calendar day, so on the first day of a year it falls in the
        // previous year and sameDay still matches it.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String out;
        if (sameDay(then, today)) {
            // Only ASCII letters are pattern fields in SimpleDateFormat, so the Chinese characters
            // pass through literally; a time from two days ago in the same year gives the MM月dd日
            // form.
            out = "今天 HH:mm";
        } else if (sameDay(then, yesterday)) {
            out = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            out = "MM月dd日";
        } else {
            out = "yyyy年MM月dd日";
        }
        return new SimpleDateFormat(out, Locale.CHINA).format(date);
    }

    /**
     * Compares both year and day of year, since the day of year alone would also match the same
     * date in another year.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    // ---- screen and dialogs ----

    /** Dims (below 1) or restores (1) the window behind a popup. */
    public static void backgroundAlpha(Activity activity, float bgAlpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        // lp.alpha fades the window, and FLAG_DIM_BEHIND is added below 1 and cleared at 1 to stay
        // in step with it; setAttributes is needed for the change to take effect.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        if (bgAlpha >= 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before the int cast to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void showToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        Toast.makeText(context.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static Dialog showProgressDialog(Context context, String msg) {
        // Neither back nor an outside touch closes the dialog, so the caller must dismiss the
        // returned dialog itself.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /**
     * Balance too low: on a page, a dialog that leads to the recharge page; elsewhere a toast.
     */
    public static void showCharge(Context context) {
        if (context == null) {
            return;
        }
        // A finishing page cannot show a dialog, so it also falls back to the toast.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            // The positive button starts RechargeActivity from this same context, and the negative
            // button only closes the dialog.
            new YDDialog.Builder(context)
                    .setTitle("余额不足")
                    .setMessage("您的余额不足，是否前往充值？")
                    .setPositiveButton("去充值", (dialog, which) ->
                            context.startActivity(new Intent(context, RechargeActivity.class)))
                    .setNegativeButton("取消", null)
                    .show();
        } else {
            showToast(context, "余额不足，请先充值");
        }
    }

    // ---- files and media ----

    /** Folder for photos the app takes (made if missing). */
    public static String getBaseFilePath() {
        // Lives below Constants.ROOT_FILE, as <external storage>/yuese/photo.
        File dir = new File(Constants.ROOT_FILE, "photo");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The app's cache folder, "" when storage is not available. */
    public static String getCacheDir(Context context) {
        // Uses the external cache first and the internal cache when external storage is
        // unavailable.
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return dir == null ? "" : dir.getAbsolutePath();
    }

    /** content:// Uri of a file for other apps (camera, cropper), through the app's FileProvider. */
    public static Uri getUriForFile(Context context, File file) {
        try {
            return FileProvider.getUriForFile(context, FILE_PROVIDER, file);
        } catch (Exception e) {
            return Uri.fromFile(file);
        }
    }

    /** A new file Uri in the cache folder for an image to be written to (crop output); null on failure. */
    public static Uri getImageUri(Context context) {
        String dir = getCacheDir(context);
        if (TextUtils.isEmpty(dir)) {
            return null;
        }
        // The timestamped name gives a new file on each call; only the Uri is made here, not the
        // file.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
        return Uri.fromFile(file);
    }

    /** Local path behind a file:// or content:// Uri; null when it cannot be told. */
    public static String getFilePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            // FileProvider answers queries with only display name and size, so the app's own Uris
            // are mapped back to a path by hand.
            if (FILE_PROVIDER.equals(uri.getAuthority())) {
                // our own provider names the storage root "external" (xml/app_utils_file_paths)
                String path = uri.getPath();
                // For example, /external/yuese/photo/a.jpg becomes <external
                // storage>/yuese/photo/a.jpg; any other root of the provider gives null.
                if (path != null && path.startsWith("/external/")) {
                    return new File(Environment.getExternalStorageDirectory(),
                            path.substring("/external/".length())).getAbsolutePath();
                }
                return null;
            }
            // Other providers are asked for the DATA column; an empty cursor, a missing column
            // (index -1) or a query error gives null, and try-with-resources closes the cursor.
            try (Cursor cursor = context.getContentResolver().query(uri,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        return cursor.getString(index);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
        // Any other scheme, or no scheme at all, returns the raw path part.
        return uri.getPath();
    }

    /** Decodes the image (at most 1280 px a side) and re-encodes it as JPEG until it is below kb; null on failure. */
    public static Bitmap compressImage(String path, int kb) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample size until the longer side fits 1280: a 4000x3000 photo tries 4000,
        // then 2000, then 1000, so sample 4 gives about 1000x750. An unreadable file reports -1
        // sizes, so the loop stops at 1 and the decode below returns null.
        while (Math.max(options.outWidth, options.outHeight) / sample > 1280) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        // Lowers quality by 10 while the JPEG is over kb kilobytes, stopping at quality 10 even if
        // it is still too large. Because of integer division, a 100 KB target accepts up to 100 *
        // 1024 + 1023 bytes.
        while (out.size() / 1024 > kb && quality > 10) {
            out.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] data = out.toByteArray();
        // Returns the bitmap decoded from the compressed JPEG, so the quality loss is visible; if
        // that decode fails, the sampled bitmap is returned instead.
        Bitmap result = BitmapFactory.decodeByteArray(data, 0, data.length);
        return result == null ? bitmap : result;
    }

    /** First frame of a video, null when it cannot be read. */
    public static Bitmap getVideoThumb(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            // With no time argument the retriever chooses the frame itself; a bad path or an
            // unreadable video throws and gives null.
            return retriever.getFrameAtTime();
        } catch (Exception e) {
            return null;
        } finally {
            try {
                // release runs on every path, and any failure it raises is swallowed.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Saves the bitmap as a JPEG in the public Pictures folder and tells the gallery. */
    public static void saveBitmap(Context context, Bitmap bitmap, String fileName) {
        // Writes to the public Pictures folder on shared storage, overwriting an existing file of
        // the same name.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        // Reached only after a successful write, because a write error returns early; the
        // broadcast lets the gallery index the new picture.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    // ---- misc ----

    /** Lower-case hex MD5 of the UTF-8 text. */
    public static String MD5(String text) {
        return stringToMD5(text);
    }

    public static String stringToMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff makes each byte unsigned, so it always prints as two lower-case hex
                // digits: -1 becomes "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            // NoSuchAlgorithmException and the NullPointerException from a null text both end up
            // here.
            return "";
        }
    }

    public static boolean isMobileNO(String mobile) {
        // Accepts exactly 11 digits: a leading 1, a second digit from 3 to 9, then nine more; null
        // is rejected.
        return mobile != null && mobile.matches("^1[3-9]\\d{9}$");
    }

    /** True when the server's version ("1.2.3") is newer than the app's. */
    public static boolean checkVersion(String serverVersion, String appVersion) {
        // An empty version on either side never counts as newer.
        if (TextUtils.isEmpty(serverVersion) || TextUtils.isEmpty(appVersion)) {
            return false;
        }
        String[] server = serverVersion.trim().split("\\.");
        String[] app = appVersion.trim().split("\\.");
        // Compares part by part, with a missing part counting as 0: server 1.10 against app 1.9
        // compares 10 with 9 and returns true, while 1.2 against 1.2.0 ends equal and returns
        // false.
        for (int i = 0; i < Math.max(server.length, app.length); i++) {
            int s = i < server.length ? toInt(server[i]) : 0;
            int a = i < app.length ? toInt(app[i]) : 0;
            if (s != a) {
                return s > a;
            }
        }
        return false;
    }

    private static int toInt(String s) {
        try {
            // Non-digits are stripped first, so "2-beta" reads as 2. A part with no digits at all,
            // or one beyond the int range, gives 0.
            return Integer.parseInt(s.replaceAll("\\D", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    /** The signed-in user as the login stored it in the "Acitivity" preferences. */
    public static UserBean getUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences("Acitivity", Context.MODE_PRIVATE);
        UserBean user = new UserBean();
        String uid = sp.getString("user_uid", "");
        user.setUserId(uid);
        // Only 1 to 9 digits are parsed into the int id, which keeps parseInt below the int limit;
        // a longer or non-numeric uid leaves the id at UserBean's default.
        if (uid.matches("\\d{1,9}")) {
            user.setId(Integer.parseInt(uid));
        }
        user.setNickname(sp.getString("user_nick", ""));
        user.setPhoto(sp.getString("user_head", ""));
        return user;
    }
}
