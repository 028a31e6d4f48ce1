/*
 * Lets Glide load images straight from OSS. Strings that look like object keys are streamed
 * through OSSManager's blocking get. Glide caches each image under the raw key string, and the
 * fetcher keeps the opened stream until Glide calls cleanup.
 */
package com.net.yuesejiaoyou.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import java.io.IOException;
import java.io.InputStream;

public class OssModelLoader implements ModelLoader<String, InputStream> {
    @Nullable
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull String model, int width, int height, @NonNull Options options) {
        // Caches by the key itself, so the same object reuses Glide's cached entry.
        return new LoadData<>(new ObjectKey(model), new OssDataFetcher(model));
    }

    /**
     * 判断 指定对象是否可以通过当前加载器实现加载
     * 返回 true 表示 能
     * model 是传入的 对象
     */
    @Override
    public boolean handles(@NonNull String model) {
        // 判断是否是 oss 中图片的路径
        return !(model.contains("http") || model.contains("storage/") || model.contains("@"));
    }

    /**
     * 真正从网络加载数据
     */
    private static class OssDataFetcher implements DataFetcher<InputStream> {
        private final String path;
        InputStream inputStream = null;

        OssDataFetcher(String model) {
            this.path = model;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            // 将图片数据 传送给 Glide
            inputStream = OSSManager.getDataRangeWithRightOpen(path);
            if (inputStream == null) {
                callback.onLoadFailed(new NullPointerException("url is Null"));
                return;
            }
            callback.onDataReady(inputStream);
        }

        @Override
        public void cleanup() {
            // Closes the stream handed to Glide once decoding is finished and clears the
            // reference.
            if (inputStream != null) {
                try {
                    inputStream.close();
                    inputStream = null;
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.REMOTE;
        }
    }
}
