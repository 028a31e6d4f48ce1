/*
 * Shared base for the video upload services: it builds VOD API clients and OSS clients from
 * credentials and proxy settings, formats the OSS callback and notification headers, and runs the
 * multipart upload loop. Two static settings, the slow-request threshold and the checkpoint flag,
 * are shared by every instance. They are read each time a client is built or an upload runs, so
 * set them before starting work. With checkpointing on, multiPartUpload serializes the video id to
 * a local file and deletes that file when the upload succeeds or fails in most ways.
 * loadVideoIdFromLocal looks for an MD5-named file next to the source file and reads back the id
 * it holds. When an upload returns no result under checkpointing, multiPartUpload calls
 * refreshUploadToken and retries with new credentials.
 */
package com.aliyun.vod.upload.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.oss.ClientConfiguration;
import com.aliyun.oss.OSSException;
import com.aliyun.oss.common.auth.Credentials;
import com.aliyun.oss.common.auth.CredentialsProvider;
import com.aliyun.oss.common.comm.Protocol;
import com.aliyun.oss.common.utils.StringUtils;
import com.aliyun.oss.model.Callback;
import com.aliyun.oss.model.UploadFileResult;
import com.aliyun.vod.upload.common.Constants;
import com.aliyun.vod.upload.common.Util;
import com.aliyun.vod.upload.dto.STSTokenDTO;
import com.aliyun.vod.upload.dto.UploadTokenDTO;
import com.aliyun.vod.upload.dto.VoDUploadProgressDTO;
import com.aliyun.vod.upload.oss.OSSClientInternal;
import com.aliyun.vod.upload.oss.OSSConfig;
import com.aliyun.vod.upload.req.MultiPartUploadFileRequest;
import com.aliyun.vod.upload.req.VoDUploadFileRequest;
import com.aliyun.vod.upload.resp.UploadVideoResponse;
import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.http.HttpClientConfig;
import com.aliyuncs.http.ProtocolType;
import com.aliyuncs.profile.DefaultProfile;
import com.aliyuncs.vod.model.v20170321.RefreshUploadVideoRequest;
import com.aliyuncs.vod.model.v20170321.RefreshUploadVideoResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds no per-instance state; every method works only on its arguments and the two static
 * settings.
 */
public class BaseServiceImpl {

    /*
    * 慢请求阈值，单位毫秒
    * */
    private static Long slowRequestsThreshold = 300000L;

    /*
     * 是否开启断点续传
     * */
    private static Boolean enableCheckpoint = false;

    public static Long getSlowRequestsThreshold() {
        return slowRequestsThreshold;
    }

    /**
     * Static and shared, so it affects every OSS client that initOSSClient builds afterwards, in
     * any instance.
     */
    public static void setSlowRequestsThreshold(Long slowRequestsThreshold) {
        BaseServiceImpl.slowRequestsThreshold = slowRequestsThreshold;
    }

    public static Boolean getEnableCheckpoint() {
        return enableCheckpoint;
    }

    /**
     * Static and shared; multiPartUpload reads it several times during one upload, so changing it
     * while an upload runs mixes the two behaviours.
     */
    public static void setEnableCheckpoint(Boolean enableCheckpoint) {
        BaseServiceImpl.enableCheckpoint = enableCheckpoint;
    }

    /**
     * Returns an empty map when the flag is null. Otherwise it returns one header holding the
     * Base64 of a small JSON document; true becomes the JSON string "true", not a JSON boolean.
     */
    protected Map<String, String> formatUserData(Boolean isShowWatermark) {
        Map<String, String> headers = new HashMap<String, String>();
        if (isShowWatermark != null) {
            String userData = Util.encodeBase64("{\"Vod\":{\"UserData\":{\"IsShowWaterMark\":\"" + isShowWatermark + "\"}}}");
            headers.put("x-oss-notification", userData);
        }
        return headers;
    }

    /**
     * @param url      不加密的回调地址
     * @param fileSize 文件大小
     * @return 回调设置
     */
    protected Callback formatCallback(String url, Long fileSize) {
        // Turns the query string of the callback URL into the JSON callback body and uses the part
        // before '?' as the callback address. The caller must pass a non-null URL; multiPartUpload
        // calls this only after a non-empty check.
        Callback callback = new Callback();
        callback.setCallbackUrl(url.substring(0, url.indexOf("?") == -1 ? url.length() : url.indexOf("?")));
        callback.setCalbackBodyType(Callback.CalbackBodyType.JSON);
        String callBody = "";
        if(url.indexOf("?") != -1){
            String params = url.substring(url.indexOf("?") + 1);
            if(params.length() >0){
                String[] paramArray = params.split("&");
                if(paramArray.length >=0){
                    for(int i = 0;i<paramArray.length;i++){
                        String[] pair = paramArray[i].split("=", -1);
                        // Each key=value pair becomes a backslash-escaped quoted key and value
                        // followed by a comma. Splitting with limit -1 keeps an empty value for
                        // "b=", and a pair with no '=' also gets an empty value. For example,
                        // "a=1&b" gives \"a\":\"1\",\"b\":\"\", with a trailing comma.
                        callBody = callBody + "\\\""+ pair[0] +"\\\":\\\""+ (pair.length > 1 ? pair[1] : "") +"\\\",";
                    }
                }
            }
        }
        // The trailing comma is cut off before wrapping in braces. When there are no pairs, for
        // example a URL ending in "?", the body falls back to the file size, as in {\"size\":1024}
        // for 1024 bytes.
        if(callBody.length() > 2){
            callback.setCallbackBody("{"+ callBody.substring(0,callBody.length() - 1) +"}");
        }else{
            callback.setCallbackBody("{\\\"size\\\":" + fileSize + "}");
        }
        return callback;
    }

    /**
     * Uses the STS form of the profile only when a security token is given; otherwise it uses a
     * plain key pair.
     */
    public DefaultAcsClient initVodClient(String apiRegionId, String access_key_id, String access_key_secret, String security_token, OSSConfig ossConfig) {
        DefaultProfile profile;
        if (security_token != null) {
            profile = DefaultProfile.getProfile(apiRegionId, access_key_id, access_key_secret, security_token);
        } else {
            profile = DefaultProfile.getProfile(apiRegionId, access_key_id, access_key_secret);
        }
        // A proxy is set only when the host is non-empty and the port is not -1. If the protocol
        // is neither HTTP nor HTTPS, the default config is attached with no proxy URL.
        if (ossConfig != null && !StringUtils.isNullOrEmpty(ossConfig.getProxyHost()) && ossConfig.getProxyPort() != -1) {
            HttpClientConfig clientConfig = HttpClientConfig.getDefault();
            StringBuffer proxyUrl = new StringBuffer();
            if (ProtocolType.HTTP.toString().equals(ossConfig.getProtocol())) {
                proxyUrl.append("http://");
                proxyUrl.append(ossConfig.getProxyHost());
                proxyUrl.append(":");
                proxyUrl.append(ossConfig.getProxyPort());
                clientConfig.setHttpProxy(proxyUrl.toString());
            } else if (ProtocolType.HTTPS.toString().equals(ossConfig.getProtocol())) {
                proxyUrl.append("https://");
                if (!StringUtils.isNullOrEmpty(ossConfig.getProxyUsername())) {
                    proxyUrl.append(ossConfig.getProxyUsername());
                    if (!StringUtils.isNullOrEmpty(ossConfig.getProxyPassword())) {
                        proxyUrl.append(":");
                        proxyUrl.append(ossConfig.getProxyPassword());
                    }
                    proxyUrl.append("@");
                }
                proxyUrl.append(ossConfig.getProxyHost());
                proxyUrl.append(":");
                proxyUrl.append(ossConfig.getProxyPort());
                clientConfig.setHttpsProxy(proxyUrl.toString());
            }
            profile.setHttpClientConfig(clientConfig);
        }
        return new DefaultAcsClient(profile);
    }

    /**
     * Builds one OSS client bound to a fixed set of credentials; a new token needs a new client,
     * which is why multiPartUpload calls this on each pass.
     */
    protected OSSClientInternal initOSSClient(String endpoint, final String accessKeyId, final String accessKeySecret, final String securityToken, Boolean crcCheckEnabled, OSSConfig ossConfig) {
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(Constants.REQUEST_CONNECT_TIMEOUT);
        conf.setConnectionRequestTimeout(Constants.REQUEST_CONNECT_TIMEOUT);
        // Reads the static threshold at call time, so later changes affect only clients built
        // after them.
        conf.setSlowRequestsThreshold(slowRequestsThreshold);
        conf.setCrcCheckEnabled(crcCheckEnabled);
        // Socket timeout, HTTPS, user agent and proxy fields are applied only when ossConfig is
        // present. Each one is skipped when empty or when the port is -1, leaving the library
        // default in place.
        if (ossConfig != null) {
            conf.setSocketTimeout(ossConfig.getSocketTimeOut());
            if (Protocol.HTTPS.toString().equals(ossConfig.getProtocol())) {
                conf.setProtocol(Protocol.HTTPS);
            }
            if (!StringUtils.isNullOrEmpty(ossConfig.getUserAgent())) {
                conf.setUserAgent(ossConfig.getUserAgent());
            }
            if (!StringUtils.isNullOrEmpty(ossConfig.getProxyHost())) {
                conf.setProxyHost(ossConfig.getProxyHost());
            }
            if (ossConfig.getProxyPort() != -1) {
                conf.setProxyPort(ossConfig.getProxyPort());
            }
            if (!StringUtils.isNullOrEmpty(ossConfig.getProxyUsername())) {
                conf.setProxyUsername(ossConfig.getProxyUsername());
            }
            if (!StringUtils.isNullOrEmpty(ossConfig.getProxyPassword())) {
                conf.setProxyPassword(ossConfig.getProxyPassword());
            }
        }
        // Captures the three strings passed in; these credentials never change for the life of
        // this client.
        Credentials credentials = new Credentials() {
            @Override
            public String getAccessKeyId() {
                return accessKeyId;
            }

            @Override
            public String getSecretAccessKey() {
                return accessKeySecret;
            }

            @Override
            public String getSecurityToken() {
                return securityToken;
            }

            @Override
            public boolean useSecurityToken() {
                return true;
            }

        };
        // getCredentials always returns the captured credentials built above.
        CredentialsProvider credentialsProvider = new CredentialsProvider() {
            private Credentials mCredentials;

            @Override
            public void setCredentials(Credentials credentials) {
                this.mCredentials = credentials;
            }

            @Override
            public Credentials getCredentials() {
                return credentials;
            }
        };
        return new OSSClientInternal(endpoint, credentialsProvider, conf);
    }

    /**
     * Always returns an object with "path". "vid" is added only when the file exists and holds a
     * readable serialized String.
     */
    public JSONObject loadVideoIdFromLocal(MultiPartUploadFileRequest request) {
        String localFilename = processRequest(request);
        JSONObject localVideo = new JSONObject();
        // The directory prefix includes the last '/'. "/data/v.mp4" gives "/data/<md5>.vid". A
        // name with no '/' gives an empty prefix, so the file is resolved against the working
        // directory.
        String requestFilePath = request.getFileName().substring(0, request.getFileName().lastIndexOf("/") + 1);
        String vidFilePath = requestFilePath + localFilename;
        localVideo.put("path",vidFilePath);
        // 最多尝试两次
        for (int i = 0; i <= 1; i++) {
            try {
                // The loop tries again only when loadFile throws an IOException. A missing file
                // makes loadFile return null, which ends the loop at once with a path-only result.
                String videoId = loadFile(vidFilePath);
                if (videoId != null) {
                    localVideo.put("vid",videoId);
                }
                return localVideo;
            } catch (IOException e) {
                continue;
            }
        }
        return localVideo;
    }

    /**
     * Builds the checkpoint file name from the request fields. Any change to one of these fields
     * gives a different name. The key pair is included only when there is no security token, so
     * STS requests with rotating tokens still map to the same file.
     */
    public String processRequest(MultiPartUploadFileRequest request) {
        JSONObject object = new JSONObject();
        if (request.getSecurityToken() == null) {
            object.put("akid", request.getAccessKeyId());
            object.put("akst", request.getAccessKeySecret());
        }
        object.put("tt", request.getTitle());
        object.put("desc", request.getDescription());
        object.put("tags", request.getTags());
        object.put("cid", request.getCateId());
        object.put("curl", request.getCoverURL());
        object.put("ip", request.getIP());
        object.put("fnm", request.getFileName());
        object.put("cbk", request.getCallback());
        object.put("wm", request.getShowWaterMark());
        object.put("gid", request.getTemplateGroupId());
        return md5(object.toJSONString()) + ".vid";
    }

    /**
     * Hashes the UTF-8 bytes of the string; any failure is rethrown unchecked.
     */
    public static String md5(String str) {
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(str.getBytes("UTF-8"));
            return bytesToHex(md5.digest());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Signum 1 reads the digest as a positive number. toString(16) drops leading zeros, so the
     * result is left-padded to 32 characters. A digest starting with byte 0x0a would otherwise
     * yield 31 characters and gets one '0' prepended.
     */
    public static String bytesToHex(byte[] bytes) {
        BigInteger bi = new BigInteger(1, bytes);
        String hashtext = bi.toString(16);
        while (hashtext.length() < 32) {
            hashtext = "0" + hashtext;
        }
        return hashtext;
    }

    /**
     * Reads back one Java-serialized String written by writeFile. Failures while opening, reading
     * or casting yield null instead of an exception; an IOException can still come from closing
     * the streams.
     */
    public String loadFile(String filePath) throws IOException {
        FileInputStream fileIn = null;
        ObjectInputStream streamIn = null;
        try {
            fileIn = new FileInputStream(filePath);
            streamIn = new ObjectInputStream(fileIn);
            String e = (String) streamIn.readObject();
            return e;
        }
        catch (Exception e) {
            if(streamIn!=null){
                streamIn.close();
            }
            if(fileIn!=null){
                fileIn.close();
            }
            return null;
        }
        finally {
            if(streamIn!=null){
                streamIn.close();
            }
            if(fileIn!=null){
                fileIn.close();
            }
        }
    }

    /**
     * Overwrites the file with a Java-serialized String so that loadFile can read it back; write
     * errors are rethrown to the caller.
     */
    public void writeFile(String filePath, String object) throws IOException {
        FileOutputStream fileOut = null;
        ObjectOutputStream outStream = null;
        try {
            fileOut = new FileOutputStream(filePath);
            outStream = new ObjectOutputStream(fileOut);
            outStream.writeObject(object);
            outStream.close();
            fileOut.close();
        } catch (IOException e) {
            throw e;
        }finally {
            if(outStream!=null){
                outStream.close();
            }
            if(fileOut!=null){
                fileOut.close();
            }
        }
    }

    /**
     * Opens the file in append mode, adding the text and a newline on each call; the bytes use the
     * platform default charset.
     */
    public void writeM3u8File(String filePath, String object) throws IOException {
        FileOutputStream fs = new FileOutputStream(filePath,true);

        fs.write(object.getBytes());
        fs.write("\n".getBytes());
        fs.close();
    }


    /**
     * Deletes only regular files. A missing path, a directory or any exception yields false.
     */
    public boolean removeFile(String filePath) {
        boolean flag = false;
        try {
            File file  = new File(filePath);
            if (file.isFile() && file.exists()) {
                flag = file.delete();
            }
            return flag;
        }catch (Exception e){
            return false;
        }
    }

    /**
     * Deletes depth-first, because a directory can be deleted only once it is empty. The results
     * of the child deletions are ignored; if any child remains, the final delete returns false.
     */
    private boolean removeDirectory(File folder)  {
        if (!folder.exists()) {
            return false;
        }
        if (folder.isDirectory()) {
            for (File f : folder.listFiles()) {
                removeDirectory(f);
            }
        }
        return folder.delete();
    }

    /**
     * A false result from removeDirectory is not reported; only exceptions print a message to
     * standard output.
     */
    public void clearTmpFile(String filePath) {
        try {
            File folder  = new File(filePath);
            removeDirectory(folder);
        }catch (Exception e){
            System.out.println(String.format("clear tmp file %s failed",filePath));
        }
    }

    public void multiPartUpload(UploadTokenDTO uploadTokenDTO, MultiPartUploadFileRequest request, UploadVideoResponse response) throws OSSException, ClientException {
        OSSClientInternal ossClient = null;
        // Bucket and object name are taken from the first token only; later passes change only the
        // endpoint and credentials through initOSSClient.
        VoDUploadFileRequest uploadFileRequest = new VoDUploadFileRequest(uploadTokenDTO.getBucket(), uploadTokenDTO.getFileName());
        // For m3u8 uploads the source is localFilePath instead of fileName, and no progress
        // listener is attached.
        if(!request.getM3u8()){
            uploadFileRequest.setUploadFile(request.getFileName());
        } else {
            uploadFileRequest.setUploadFile(request.getLocalFilePath());
        }
        uploadFileRequest.setTaskNum(request.getTaskNum());
        uploadFileRequest.setPartSize(request.getPartSize());
        uploadFileRequest.setEnableCheckpoint(getEnableCheckpoint());
        uploadFileRequest.setHeaders(formatUserData(request.getShowWaterMark()));
        if (!StringUtils.isNullOrEmpty(request.getCallback())) {
            uploadFileRequest.setCallback(formatCallback(request.getCallback(), request.getFileSize()));
        }
        if(request.getProgressListener() != null && !request.getM3u8()){
            uploadFileRequest.setProgressListener(request.getProgressListener());
        }
        if (getEnableCheckpoint()) {
            // 最多尝试两次
            for (int i = 0; i <= 1; i++) {
                try {
                    String videoId = response.getVideoId();
                    // The id is written to localFilePath with up to two attempts; if both fail,
                    // the upload still goes ahead.
                    writeFile(request.getLocalFilePath(), videoId);
                    break;
                } catch (IOException e) {
                    continue;
                }
            }
        }
        // Each pass builds a fresh client from the current token and closes it in finally,
        // including on continue. Only a null result with checkpointing on leads to another pass;
        // every other outcome breaks or throws.
        while (true) {
            try {
                ossClient = initOSSClient(uploadTokenDTO.getEndpoint(), uploadTokenDTO.getAccessKeyId(), uploadTokenDTO.getAccessKeySecret(), uploadTokenDTO.getSecurityToken(),request.getCrcCheckEnabled(),request.getOssConfig());
                if (!request.getM3u8()) {
                    VoDUploadProgressDTO voDUploadProgressDTO = new VoDUploadProgressDTO();
                    voDUploadProgressDTO.setAccessKeyId(request.getAccessKeyId());
                    voDUploadProgressDTO.setAccesskeySecret(request.getAccessKeySecret());
                    voDUploadProgressDTO.setApiRegionId(request.getApiRegionId());
                    voDUploadProgressDTO.setVideoId(response.getVideoId());
                    voDUploadProgressDTO.setFilename(request.getFileName());
                    voDUploadProgressDTO.setPartSize(request.getPartSize());
                    // The creation time is in seconds since the epoch; the access key id also
                    // serves as the client id.
                    voDUploadProgressDTO.setFileCreateTime(String.valueOf(System.currentTimeMillis() / 1000L));
                    voDUploadProgressDTO.setClientId(request.getAccessKeyId());
                    voDUploadProgressDTO.setUploadAddress(request.getUploadAddress());
                    uploadFileRequest.setVodUploadProgressDTO(voDUploadProgressDTO);
                }
                UploadFileResult result = ossClient.uploadFile(uploadFileRequest);
                // 上传凭证过期时刷新凭证后重试
                if (result == null && getEnableCheckpoint()) {
                    // The listener is optional. Its credentials are written into the request
                    // before refreshUploadToken runs, because that method reads them from the
                    // request. Without a listener, the existing request credentials are used.
                    VoDRefreshSTSTokenListener listener = request.getVoDRefreshSTSTokenListener();
                    if (listener != null) {
                        STSTokenDTO stsTokenDTO = listener.onRefreshSTSToken();
                        request.setAccessKeyId(stsTokenDTO.getAccessKeyId());
                        request.setAccessKeySecret(stsTokenDTO.getAccessKeySecret());
                        request.setSecurityToken(stsTokenDTO.getSecurityToken());
                    }
                    uploadTokenDTO = refreshUploadToken(request, response.getVideoId());
                    continue;
                }
                // With checkpointing off, a null result is reported through the response codes,
                // not thrown, and the local file is removed.
                if (result == null) {
                    response.setCode("The upload token has expired.");
                    response.setMessage("Please enable the parameter enableCheckpoint in UploadVideoRequest");
                    removeFile(request.getLocalFilePath());
                } else {
                    response.setCode("Success");
                    response.setMessage("Success");
                    if(getEnableCheckpoint()){
                        removeFile(request.getLocalFilePath());
                    }
                }
                break;
            }catch (OSSException oe) {
                // A callback failure means the upload itself finished, so it is recorded in the
                // response instead of being thrown. Any other OSS error is rethrown unchanged, and
                // the checkpoint file stays on disk.
                if(oe.getErrorCode().equalsIgnoreCase("CallbackFailed")){
                    response.setCode("CallbackFailed");
                    response.setMessage("Unable to execute callback HTTP request.");
                    if(getEnableCheckpoint()){
                        removeFile(request.getLocalFilePath());
                    }
                    break;
                }else{
                    throw oe;
                }
            } catch (Throwable e) {
                // Every other Throwable, including a ClientException from refreshUploadToken, is
                // wrapped in an OSSException after the checkpoint file is removed.
                if(getEnableCheckpoint() ){
                    removeFile(request.getLocalFilePath());
                }
                throw new OSSException(e.getMessage(), e);
            }finally {
                // ossClient may still be null if initOSSClient threw; closeOssClient allows for
                // that.
                closeOssClient(ossClient);
            }
        }
    }

    /**
     * Asks the VOD service for a fresh upload auth and address for an existing video. Both are
     * Base64 JSON; CR and LF are stripped before parsing. Credentials come from the auth, while
     * bucket, endpoint, file name and prefix come from the address.
     */
    public UploadTokenDTO refreshUploadToken(MultiPartUploadFileRequest request, String videoId) throws ClientException {
        RefreshUploadVideoRequest refreshUploadVideoRequest = new RefreshUploadVideoRequest();
        refreshUploadVideoRequest.setVideoId(videoId);
        refreshUploadVideoRequest.setSysConnectTimeout(Constants.VOD_REQUEST_CONNECT_TIMEOUT);
        refreshUploadVideoRequest.setSysReadTimeout(Constants.VOD_REQUEST_SOCKECT_TIMEOUT);
        DefaultAcsClient vodClient;
        RefreshUploadVideoResponse refreshUploadVideoResponse;
        try {
            vodClient = initVodClient(request.getApiRegionId(), request.getAccessKeyId(), request.getAccessKeySecret(), request.getSecurityToken(), request.getOssConfig());
            refreshUploadVideoResponse = vodClient.getAcsResponse(refreshUploadVideoRequest);
        } catch (ClientException e) {
            // Client errors reach the caller unchanged; inside multiPartUpload they are wrapped by
            // its Throwable handler.
            throw e;
        }
        String uploadAuth = Util.decodeBase64(refreshUploadVideoResponse.getUploadAuth()).replaceAll("\n", "").replaceAll("\r", "");
        String uploadAddress = Util.decodeBase64(refreshUploadVideoResponse.getUploadAddress()).replaceAll("\n", "").replaceAll("\r", "");
        UploadTokenDTO uploadTokenDTO = JSON.parseObject(uploadAuth, UploadTokenDTO.class);
        UploadTokenDTO uploadAddressDTO = JSON.parseObject(uploadAddress, UploadTokenDTO.class);
        uploadTokenDTO.setBucket(uploadAddressDTO.getBucket());
        // The endpoint is passed through Util.convertOSSInternal together with the request's ECS
        // region id before it is stored.
        uploadTokenDTO.setEndpoint(Util.convertOSSInternal(uploadAddressDTO.getEndpoint(), request.getEcsRegionId()));
        uploadTokenDTO.setFileName(uploadAddressDTO.getFileName());
        uploadTokenDTO.setObjectPrefix(uploadAddressDTO.getObjectPrefix());
        // The request id of the refresh call is stored on the request, replacing any earlier one.
        request.setRequestId(refreshUploadVideoResponse.getRequestId());
        return uploadTokenDTO;
    }

    /**
     * Does nothing when given null.
     */
    public void closeOssClient(OSSClientInternal ossClient) {
        if (ossClient != null) {
            ossClient.shutdown();
        }
    }
}
