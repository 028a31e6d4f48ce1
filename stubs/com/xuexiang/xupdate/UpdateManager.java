// Stand-in for the XUpdate library (com.xuexiang.xupdate, not served): one update check. update()
// asks the registered IUpdateHttpService for updateUrl with the global parameters, hands the
// answer to the IUpdateParser, and then either reports "no new version" (code 2004) to the
// failure listener or shows the new version's name and notes in a dialog. Nothing is downloaded
// or installed.
package com.xuexiang.xupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.proxy.IUpdateParser;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.util.TreeMap;

public class UpdateManager {

    public static class Builder {
        private final Context context;
        private String updateUrl;
        private IUpdateParser parser;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder updateParser(IUpdateParser parser) {
            this.parser = parser;
            return this;
        }

        public void update() {
            XUpdate x = XUpdate.get();
            IUpdateHttpService service = x.httpService;
            if (service == null || parser == null || updateUrl == null) {
                x.fail(UpdateError.CHECK_NO_SERVICE, "没有设置检查更新的服务或解析器");
                return;
            }
            if (x.wifiOnly && !UpdateUtils.checkWifi()) {
                x.fail(UpdateError.CHECK_NO_WIFI, "仅在WiFi下检查更新");
                return;
            }
            IUpdateHttpService.Callback callback = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    onMain(() -> parse(result));
                }

                @Override
                public void onError(Throwable error) {
                    onMain(() -> x.fail(UpdateError.CHECK_NET_REQUEST, String.valueOf(error.getMessage())));
                }
            };
            TreeMap<String, Object> params = new TreeMap<>(x.params);
            if (x.get) {
                service.asyncGet(updateUrl, params, callback);
            } else {
                service.asyncPost(updateUrl, params, callback);
            }
        }

        private void parse(String json) {
            try {
                if (parser.isAsyncParser()) {
                    parser.parseJson(json, entity -> onMain(() -> found(entity)));
                } else {
                    found(parser.parseJson(json));
                }
            } catch (Exception e) {
                XUpdate.get().fail(UpdateError.CHECK_PARSE, String.valueOf(e.getMessage()));
            }
        }

        private void found(UpdateEntity entity) {
            XUpdate x = XUpdate.get();
            if (entity == null) {
                x.fail(UpdateError.CHECK_PARSE, "版本信息解析失败");
            } else if (!entity.isHasUpdate()) {
                x.fail(UpdateError.CHECK_NO_NEW_VERSION, "已经是最新版本");
            } else if (!(context instanceof Activity) || !((Activity) context).isFinishing()) {
                AlertDialog.Builder prompt = new AlertDialog.Builder(context)
                        .setTitle("发现新版本 " + entity.getVersionName())
                        .setMessage(entity.getUpdateContent())
                        .setCancelable(!entity.isForce())
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss());
                // Confirming only closes this dialog, unlike the XUpdate library's prompt, which
                // offers to download and install the new version. This stub never checks for an
                // ignored version and starts no download.
                prompt.show();
            }
        }

        private static void onMain(Runnable r) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                r.run();
            } else {
                new Handler(Looper.getMainLooper()).post(r);
            }
        }
    }
}
