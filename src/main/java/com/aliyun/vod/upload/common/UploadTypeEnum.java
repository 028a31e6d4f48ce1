/*
 * Maps the two upload types to an integer code and a text description, with static lookups in both
 * directions and a legality check on the code. The lookups scan values() in declaration order.
 */
package com.aliyun.vod.upload.common;

public enum UploadTypeEnum {

    FILE_STREAM(0, "FileStream"), 
    URL_STREAM(1, "URLStream");

    private int code;
    private String desc;

    UploadTypeEnum(int code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    /**
     * 通过code查找desc
     */
    public static String getDesc(Integer code) {
        // An unknown code falls back to FILE_STREAM's description, so getDesc(5) gives
        // "FileStream", while only null yields null.
        if (code == null) {
            return null;
        }
        for (UploadTypeEnum stage : UploadTypeEnum.values()) {
            // The Integer is unboxed, so codes are compared by value rather than by reference.
            if (stage.getCode() == code) {
                return stage.getDesc();
            }
        }
        return FILE_STREAM.getDesc();
    }

    /**
     * 通过desc查找code
     */
    public static Integer getCode(String desc) {
        if (desc == null) {
            return null;
        }
        for (UploadTypeEnum stage : UploadTypeEnum.values()) {
            if (stage.getDesc().equals(desc)) {
                return stage.getCode();
            }
        }
        // Unlike getDesc, an unmatched description gives null, not a default; getCode("URLStream")
        // gives 1.
        return null;
    }

    /**
     * 根据code查找枚举对象
     */
    public static UploadTypeEnum toEnum(Integer code) {
        for (UploadTypeEnum stage : UploadTypeEnum.values()) {
            if (stage.getCode() == code) {
                return stage;
            }
        }
        // Any code with no match, such as 7, resolves to FILE_STREAM.
        return FILE_STREAM;
    }

    public static Boolean isLegal(Integer code) {
        if (code == null) {
            return false;
        }
        for (UploadTypeEnum stage : UploadTypeEnum.values()) {
            if (stage.getCode() == code) {
                return true;
            }
        }
        return false;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

}
