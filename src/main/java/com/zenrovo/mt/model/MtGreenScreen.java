/*
 * Holds one green-screen background entry, whose thumbnail and image URLs are built by putting the
 * SDK's green-screen base URL in front of the stored thumb and dir. Lasting state lives in the
 * parser's shared MtGreenScreenManager. setFromDisk, greenScreenDelete and greenScreenDownload
 * each change that manager's list, or an entry in it, and then pass the whole manager, serialized
 * with Gson, to MtJsonParser.greenScreenDownload. NO_GREEN_SCREEN is a blank entry marked as
 * downloaded.
 */
package com.zenrovo.mt.model;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.FileUtils;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

import java.io.File;

public class MtGreenScreen {
    private String name;            // 用于下载
    private String dir;
    private String category;
    private String thumb;
    private boolean voiced;
    private boolean downloaded;     // 本地变量
    private boolean isFromDisk=false;  // 本地变量

    public boolean isFromDisk() {
        return isFromDisk;
    }

    /**
     * When fromDisk is true and a manager is loaded, copies the picked image into the SDK
     * green-screen folder under the current time in whole seconds plus the source's extension. For
     * example, a clock of 1234567 ms and a source of bg.jpg give the name 1234 and the file
     * 1234.jpg. It then points dir at the copy, uses the seconds string as the name, appends this
     * entry and saves the manager. If the copy fails, only the isFromDisk flag has changed.
     */
    public void setFromDisk(boolean fromDisk,Context context,String src) {
        this.isFromDisk = fromDisk;
        if (fromDisk){

            MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
            if (manager!=null){
                Log.i("添加图片：",src);
                File source = new File(src);

                int length=src.lastIndexOf(".");
                String  suffix = src.substring(length);
                String dirName = ""+System.currentTimeMillis()/1000;
                // 添加名字
                File target = new File(MtSDK.get().getGreenScreenPath(),dirName+suffix);
                if (!FileUtils.copyFile(source,target)){
                    Log.e("复制绿幕背景文件：","失败");
                    return;
                }else {
                    Log.i("复制绿幕背景文件：","成功");
                }
                this.dir = target.getAbsolutePath();
                this.name = dirName;
                manager.getGreenscreens().add(this);
                MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
            }
        }

    }



    public boolean isDownloaded() {
        return downloaded;
    }



    public MtGreenScreen(String name, String dir, String category, String thumb, boolean voiced, boolean downloaded) {
        this.name = name;
        this.dir = dir;
        this.category = category;
        this.thumb = thumb;
        this.voiced = voiced;
        this.downloaded = downloaded;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDir() {
        return dir;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getThumb() {
        return MtSDK.get().getGreenScreenUrl()+thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
    /**
     * Unlike getThumb, the file name here comes from dir with .png appended.
     */
    public String getUrl(){
        return MtSDK.get().getGreenScreenUrl()+this.dir+".png";
    }

    public boolean isVoiced() {
        return voiced;
    }

    public void setVoiced(boolean voiced) {
        this.voiced = voiced;
    }

    public boolean getDownloaded() {
        return downloaded;
    }
    @Override
    public String toString() {
        return "MtGreenScreen{" +
                "name='" + name + '\'' +
                ", dir='" + dir + '\'' +
                ", category='" + category + '\'' +
                ", thumb='" + thumb + '\'' +
                ", voiced=" + voiced +
                ", downloaded=" + downloaded +
                ", isFromDisk=" + isFromDisk +
                '}';
    }
    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }
    /**
     * Removes the entry whose name matches this one from the shared manager, looking it up by name
     * rather than by reference, and then saves the manager again.
     */
    public void greenScreenDelete(Context context) {
        MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
        manager.getGreenscreens().remove(manager.findGreenScreen(name));
        MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
    }
    /**
     * Marks the manager's entry with the same name as downloaded, not this object itself, then
     * saves the manager; when no manager is loaded, nothing changes.
     */
    public void greenScreenDownload(Context context)
    {
        MtGreenScreenManager manager = MtJsonParser.getInstance().getGreenScreenManager();
        if (manager != null){
            MtGreenScreen greenScreen = manager.findGreenScreen(this.name);
            greenScreen.setDownloaded(true);
            MtJsonParser.getInstance().greenScreenDownload(new Gson().toJson(manager));
        }
    }

    public static final MtGreenScreen NO_GREEN_SCREEN = new MtGreenScreen(
            "",
            "",
            "",
            "",
            false,
            true
    );
}
