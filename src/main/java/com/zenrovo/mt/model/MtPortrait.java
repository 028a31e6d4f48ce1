/*
 * Describes one portrait item whose thumbnail and zip download URLs are built from the SDK's
 * portrait base URL. Its downloaded flag is kept in the parser's shared MtPortraitManager.
 * portraitDownload finds the manager's entry by name, sets that flag and writes the whole manager
 * back as Gson JSON through MtJsonParser.portraitsDownload.
 */
package com.zenrovo.mt.model;

import android.content.Context;

import com.google.gson.Gson;
import com.zenrovo.mt.utils.MtJsonParser;
import com.zenrovo.sdk.MtSDK;

public class MtPortrait {
    private  String name;
    private  String dir;
    private  String category;
    private  String thumb;
    private  boolean voiced;
    private boolean downloaded = false;



    public MtPortrait(String name,String dir,String category,String thumb,boolean isVoiced,boolean downloaded){
        this.name=name;
        this.dir=dir;
        this.category=category;
        this.thumb=thumb;
        this.voiced=isVoiced;
        this.downloaded=downloaded;
    }


    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setDir(String dir) {
        this.dir = dir;
    }

    public String getDir() {
        return dir;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCategory() {
        return category;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getThumb() {
        return MtSDK.get().getPortraitUrl()+thumb;
    }

    public void setVoiced(boolean voiced) {
        this.voiced = voiced;
    }

    public boolean getVoiced() {
        return voiced;
    }

    public void setDownloaded(boolean flag) {
        this.downloaded = flag;
    }

    public boolean getDownloaded(){
        return downloaded;
    }
    /**
     * For example, a dir of abc yields the portrait base URL followed by abc.zip.
     */
    public String getUrl(){
        return MtSDK.get().getPortraitUrl()+dir+".zip";
    }


    /**
     * The entry updated is the manager's copy matched by name, so this object's own flag stays as
     * it was; when no manager is loaded, the call does nothing.
     */
    public void portraitDownload(Context context)
    {
        MtPortraitManager portraitJson = MtJsonParser.getInstance().getPortraitManager();
        if (portraitJson != null){
            MtPortrait portrait = portraitJson.findPortrait(this.name);
            portrait.setDownloaded(true);
            MtJsonParser.getInstance().portraitsDownload(new Gson().toJson(portraitJson));
        }
    }

}
