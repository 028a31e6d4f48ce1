package com.net.yuesejiaoyou.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.net.yuesejiaoyou.AppTest;
import com.net.yuesejiaoyou.R;
import com.net.yuesejiaoyou.activity.MainActivity;
import com.net.yuesejiaoyou.mvvm.base.UserManager;
import com.net.yuesejiaoyou.mvvm.user.view.u.ChooseGenderActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputCodeActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputInfoActivity;
import com.net.yuesejiaoyou.mvvm.user.view.u.InputPhoneActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import server.Store;

/** A new phone number signs up: gender, nickname and an avatar uploaded to the stand-in. */
public class RegisterTest extends AppTest {

    @Test
    public void newPhoneNumberRegistersWithAvatar() throws Exception {
        InputPhoneActivity phone = start(InputPhoneActivity.class, new Intent(app, InputPhoneActivity.class));
        click(phone.findViewById(R.id.checkbox));
        type(phone.findViewById(R.id.phone), "13755556666");
        click(phone.findViewById(R.id.next));
        InputCodeActivity codeScreen = next(InputCodeActivity.class);
        type(codeScreen.findViewById(R.id.code), waitFor(() -> store.smsCode("13755556666")));
        click(codeScreen.findViewById(R.id.next));

        ChooseGenderActivity gender = next(ChooseGenderActivity.class);
        click(gender.findViewById(R.id.womanView));
        click(gender.findViewById(R.id.next));
        InputInfoActivity info = next(InputInfoActivity.class);
        click(info.findViewById(R.id.next));
        assertEquals("请设置昵称", toast());
        type(info.findViewById(R.id.tv_nick), "小雪");

        // The avatar: from the album, through PictureSelector, whose result reaches the screen's listener.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(info.findViewById(R.id.head));
        // PictureSelector ignores a call within 600 ms of its last one (a static, on Robolectric's
        // clock, which restarts in every test): forget other tests' calls; the user looks a moment.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        clickText(ShadowDialog.getLatestDialog(), "相册");
        Intent picker = waitFor(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(PictureSelectorSupporterActivity.class.getName(), picker.getComponent().getClassName());
        File picture = new File(app.getFilesDir(), "avatar.png");
        ImageIO.write(new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        chosen.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(chosen);
        idle();

        tapAgain(info.findViewById(R.id.next));
        next(MainActivity.class);
        Store.User user = store.userByPhone("13755556666");
        assertEquals("小雪", user.nickname);
        assertEquals("女", user.gender);
        // the upload went through the OSS SDK to the stand-in, which keeps it under the key the app sent
        Store.FileEntry file = store.file(user.photo);
        assertNotNull(user.photo, file);
        assertTrue(file.bytes.length > 0);
        assertEquals(user.id, store.userByToken(UserManager.getToken()).id);
    }

    /** Clicks the item showing the text in a dialog (laid out first, as the screen would show it). */
    private void clickText(Dialog dialog, String text) {
        View decor = dialog.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        decor.layout(0, 0, 1080, decor.getMeasuredHeight());
        View view = LoginTest.find(decor, TextView.class, text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        click(view);
    }
}
