/*
 * Keeps six catalogues of effect materials (stickers, expressions, masks, atmospheres, green
 * screens and portraits) as JSON files in directories supplied by MtSDK. It loads them into
 * in-memory manager objects with Gson, and lets callers overwrite those files or reset them from
 * bundled assets. Each asynchronous load runs on a shared cached thread pool, reads its file
 * through the synchronized getFileString, stores the parsed manager in a field, then posts the
 * callback to the Handler created with the singleton. The synchronous getters only expose those
 * fields, so they return null until the matching load has succeeded. Writes go through the
 * synchronized modifyFile and replace the whole file without touching the loaded managers.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenrovo.mt.model.MtAtmosphere;
import com.zenrovo.mt.model.MtAtmosphereManager;
import com.zenrovo.mt.model.MtDynamicSticker;
import com.zenrovo.mt.model.MtDynamicStickerManager;
import com.zenrovo.mt.model.MtExpression;
import com.zenrovo.mt.model.MtExpressionManager;
import com.zenrovo.mt.model.MtGreenScreen;
import com.zenrovo.mt.model.MtGreenScreenManager;
import com.zenrovo.mt.model.MtMask;
import com.zenrovo.mt.model.MtMaskManager;
import com.zenrovo.mt.model.MtPortrait;
import com.zenrovo.mt.model.MtPortraitManager;
import com.zenrovo.sdk.MtSDK;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MtJsonParser {
    /**
     * Each path is fixed when the singleton is built, by joining the directory MtSDK reports at
     * that moment with a file name. Later changes to those SDK directories are not seen by this
     * instance, and MtSDK.get() must already be usable on the first getInstance call.
     */
    private final String PATH_STICKER = MtSDK.get().getStickerPath() + File.separator + "stickers.json";
    private final String PATH_EXPRESSION = MtSDK.get().getExpressionPath() + File.separator + "expressions.json";
    private final String PATH_MASK = MtSDK.get().getMaskPath() + File.separator + "masks.json";
    private final String PATH_ATMOSPHERE = MtSDK.get().getAtmospherePath() + File.separator + "atmospheres.json";
    private final String PATH_GREEN_SCREEN = MtSDK.get().getGreenScreenPath() + File.separator + "greenscreens.json";
    private final String PATH_PORTRAITS = MtSDK.get().getPortraitPath() + File.separator + "portraits.json";


    /**
     * Shared by every load, write and reset task. A cached pool may start a new thread per task,
     * so tasks run concurrently and in no guaranteed order. The synchronized file helpers
     * serialize file access but do not make a read wait behind a write submitted earlier.
     */
    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance. That
     * thread must have a Looper, or construction throws, and every load callback is delivered on
     * it.
     */
    private final Handler mHandler = new Handler();

    private static MtJsonParser instance = null;

    private MtJsonParser() {}

    /**
     * Lazily creates the single instance with a lock on the class; the inner null check stops two
     * threads that both saw null from each building one.
     */
    public static MtJsonParser getInstance(){
        if (instance == null){
            synchronized (MtJsonParser.class){
                if (instance == null){
                    instance = new MtJsonParser();
                }
            }
        }
        return instance;
    }

    /**
     * Each field holds the most recently parsed catalogue of its kind. It is assigned from a pool
     * thread by its load method and stays null until that load finds a non-empty file.
     */
    private MtDynamicStickerManager dynamicStickerManager;
    private MtExpressionManager expressionManager;
    private MtMaskManager maskManager;
    private MtAtmosphereManager atmosphereManager;
    private MtGreenScreenManager greenScreenManager;
    private MtPortraitManager portraitManager;


    /**
     * 获取所有动态贴纸
     *
     * @return 获得内存中的动态贴纸
     */
    public List<MtDynamicSticker> getAllDynamicStickers() {
        // Returns null rather than an empty list while no sticker load has succeeded, so callers
        // must check for null; the other getAll methods follow the same rule for their own
        // managers.
        if (dynamicStickerManager != null) {
            return dynamicStickerManager.getStickers();
        }
        return null;
    }

    /**
     * 获取所有表情信息
     *
     * @return 表情信息
     */
    public List<MtExpression> getAllExpressions() {
        if (expressionManager != null) {
            return expressionManager.getExpressions();
        }
        return null;
    }

    /**
     * 获取所有人像
     *
     * @return 人像
     */
    public List<MtPortrait> getAllPortrait() {
        if (portraitManager != null) {
            return portraitManager.getPortraits();
        }
        return null;
    }


    /**
     * 获取所有绿幕
     *
     * @return 所有绿幕
     */
    public List<MtGreenScreen> getAllGreenScreen() {
        if (greenScreenManager != null) {
            return greenScreenManager.getGreenscreens();
        }
        return null;
    }

    /**
     * 获取所有脸型效果
     *
     * @return 获得所有脸型效果
     */
    public List<MtMask> getAllMasks() {
        if (maskManager != null) {
            return maskManager.getMasks();
        }
        return null;
    }

    /**
     * 获取所有氛围效果信息
     *
     * @return 氛围效果
     */
    public List<MtAtmosphere> getAllAtmospheres() {
        if (atmosphereManager != null) {
            return atmosphereManager.getAtmospheres();
        }
        return null;
    }


    /**
     * Both branches return the field's current value, so this is null exactly when
     * getAllDynamicStickers returns null; the five manager getters below behave the same way.
     */
    public MtDynamicStickerManager getDynamicStickerManager() {
        if (dynamicStickerManager != null) {
            return dynamicStickerManager;
        }
        return null;
    }


    public MtPortraitManager getPortraitManager() {
        if (portraitManager != null) {
            return portraitManager;
        }
        return null;
    }

    public MtGreenScreenManager getGreenScreenManager() {
        if (greenScreenManager != null) {
            return greenScreenManager;
        }
        return null;
    }

    public MtExpressionManager getExpressionManager() {
        if (expressionManager != null) {
            return expressionManager;
        }
        return null;
    }


    public MtMaskManager getMaskManager() {
        if (maskManager != null) {
            return maskManager;
        }
        return null;
    }

    public MtAtmosphereManager getAtmosphereManager() {
        if (atmosphereManager != null) {
            return atmosphereManager;
        }
        return null;
    }

    /**
     * 获取本地所有动态贴纸json信息
     *
     * @param callback 获取本地所有贴纸信息
     */
    public void getDynamicStickers(final MtCallback<List<MtDynamicSticker>> callback) {
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // A missing or unreadable file yields an empty string. No parse then happens and
                // the callback is never invoked, so a waiting caller gets no signal. A read that
                // fails partway yields only the text read before the failure.
                final String result = getFileString(PATH_STICKER);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // The new manager replaces the previous one before the callback is posted, so
                    // getAllDynamicStickers returns it from this point even if the callback has
                    // not run yet.
                    dynamicStickerManager = gson.fromJson(result, new TypeToken<MtDynamicStickerManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                // The field is read again when the posted task runs on the
                                // Handler's thread. If another sticker load replaced the manager
                                // in between, the callback receives the newer list.
                                callback.callback(dynamicStickerManager.getStickers());
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取本地所有表情文件信息
     *
     * @param callback 获取本地所有表情文件信息
     */
    public void getExpressions(final MtCallback<List<MtExpression>> callback) {
        // Same flow as getDynamicStickers, for the expression file: read, parse into the
        // expression manager field, then post the callback; nothing is delivered for an empty
        // file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final String result = getFileString(PATH_EXPRESSION);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    expressionManager = gson.fromJson(result, new TypeToken<MtExpressionManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(expressionManager.getExpressions());
                            }
                        }
                    });
                }
            }
        });
    }


    /**
     * 获取本地所有人像美妆信息
     *
     * @param callback 本地所有人像美妆信息
     */
    public void getPortraits(final MtCallback<List<MtPortrait>> callback) {
        // Same flow for the portrait file; the callback receives the list from getPortraits.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final String result = getFileString(PATH_PORTRAITS);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    portraitManager = gson.fromJson(result, new TypeToken<MtPortraitManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(portraitManager.getPortraits());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取本地所有绿幕素材信息
     *
     * @param callback 本地绿幕文件信息
     */
    public void getGreenScreens(final MtCallback<List<MtGreenScreen>> callback) {
        // Same flow for the green screen file; note that the manager's list getter is spelled
        // getGreenscreens.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final String result = getFileString(PATH_GREEN_SCREEN);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    greenScreenManager = gson.fromJson(result, new TypeToken<MtGreenScreenManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(greenScreenManager.getGreenscreens());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取所有脸型信息
     *
     * @param callback 获取所有脸型信息
     */
    public void getMasks(final MtCallback<List<MtMask>> callback) {
        // Same flow for the mask file, filling maskManager.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final String result = getFileString(PATH_MASK);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    maskManager = gson.fromJson(result, new TypeToken<MtMaskManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(maskManager.getMasks());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 获取所有氛围信息
     *
     * @param callback 氛围信息
     */
    public void getAtmospheres(final MtCallback<List<MtAtmosphere>> callback) {
        // Same flow for the atmosphere file, filling atmosphereManager.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                final String result = getFileString(PATH_ATMOSPHERE);
                if (!TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    atmosphereManager = gson.fromJson(result, new TypeToken<MtAtmosphereManager>() {
                    }.getType());
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.callback(atmosphereManager.getAtmospheres());
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * 更新贴纸信息
     *
     * @param content 内容
     */
    public void stickerDownload(final String content) {
        // Replaces the whole sticker file with content on a pool thread. The loaded sticker
        // manager is left unchanged, so the new entries appear only after getDynamicStickers runs
        // again.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_STICKER);
            }
        });
    }

    /**
     * 更新表情信息
     *
     * @param content 内容
     */
    public void expressionDownload(final String content) {
        // As stickerDownload, for the expression file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_EXPRESSION);
            }
        });
    }

    /**
     * 更新脸型信息
     *
     * @param content 内容
     */
    public void maskDownload(final String content) {
        // As stickerDownload, for the mask file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_MASK);
            }
        });
    }

    /**
     * 更新人像信息
     *
     * @param content 内容
     */
    public void portraitsDownload(final String content) {
        // As stickerDownload, for the portrait file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_PORTRAITS);
            }
        });
    }

    /**
     * 更新绿幕素材信息
     *
     * @param content 内容
     */
    public void greenScreenDownload(final String content) {
        // As stickerDownload, for the green screen file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_GREEN_SCREEN);
            }
        });
    }

    /**
     * 更新氛围信息
     *
     * @param content 内容
     */
    public void atmosphereDownload(final String content) {
        // As stickerDownload, for the atmosphere file.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                modifyFile(content, PATH_ATMOSPHERE);
            }
        });
    }

    /**
     * 读取本地json文件内容
     *
     * @param filePath 文件路径
     * @return 返回的json
     */
    private synchronized String getFileString(String filePath) {
        // Synchronized on the singleton, so a read never interleaves with modifyFile or with
        // another read on this instance.
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            File file = new File(filePath);

            FileInputStream stream = new FileInputStream(file);
            // Decodes the bytes with the platform default charset.
            br = new BufferedReader(new InputStreamReader(stream));
            String str = null;
            while ((str = br.readLine()) != null) {
                // readLine drops line terminators and none are added back. A file holding the two
                // lines {"a": and 1} becomes {"a":1}. JSON breaks between tokens are unaffected,
                // but a line break inside a string value would vanish.
                sb.append(str);
            }
        } catch (IOException e) {
            // A missing file raises FileNotFoundException, which is an IOException, and ends up
            // here, leaving sb empty.
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }

    /**
     * 覆盖写入文件内容
     *
     * @param content 内容
     * @param filePath 文件地址
     */
    private synchronized void modifyFile(String content, String filePath) {
        FileWriter fileWriter;
        try {
            // false selects overwrite mode: an existing file is truncated, and a missing one is
            // created if its directory exists.
            fileWriter = new FileWriter(filePath, false);
            BufferedWriter writer = new BufferedWriter(fileWriter);
            // A null content is written as the four characters null. That text is not empty, so
            // the load methods will pass it to Gson instead of skipping it.
            writer.append(content);
            writer.flush();
            writer.close();
        } catch (IOException e) {
            // Failures are only printed; the calling task receives no error.
            e.printStackTrace();
        }
    }

    /**
     * 初始化json文件信息
     *
     * @param context 上下文
     */
    public void resetFile(final Context context) {
        // Runs all six copies in one task and in a fixed order, each through modifyFile. Another
        // task may therefore read a mix of reset and old files while this one runs.
        cachedThreadPool.execute(new Runnable() {
            @Override
            public void run() {
                // Asset paths are relative to the app's assets folder. A missing asset gives an
                // empty string, which overwrites the local file with nothing, and the matching
                // load then delivers no callback.
                String newSticker = getJsonString(context, "sticker/stickers.json");
                modifyFile(newSticker, PATH_STICKER);

                String newExpression = getJsonString(context, "expression/expressions.json");
                modifyFile(newExpression, PATH_EXPRESSION);

                String newMask = getJsonString(context, "mask/masks.json");
                modifyFile(newMask, PATH_MASK);

                String newAtmosphere = getJsonString(context, "atmosphere/atmospheres.json");
                modifyFile(newAtmosphere, PATH_ATMOSPHERE);


                String newPortraits = getJsonString(context, "portrait/portraits.json");
                modifyFile(newPortraits, PATH_PORTRAITS);


                String newGreenScreen = getJsonString(context, "greenscreen/greenscreens.json");
                // The in-memory managers are not refreshed here; the load methods must run again
                // before the getters reflect the reset data.
                modifyFile(newGreenScreen, PATH_GREEN_SCREEN);

            }
        });
    }

    /**
     * Reads an asset through the Context's AssetManager. It joins lines and returns an empty or
     * partial result on failure just as getFileString does. It is not synchronized and touches no
     * local file.
     */
    private String getJsonString(Context context, String filePath) {
        BufferedReader br = null;
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager am = context.getAssets();
            br = new BufferedReader(new InputStreamReader(am.open(filePath)));
            String str = null;
            while ((str = br.readLine()) != null) {
                sb.append(str);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
