// Stand-in for the Aliyun VOD upload SDK for Java (not served): the OSS client an upload goes
// through - the served Aliyun OSS Java SDK client, so uploadFile sends the file to the endpoint
// and bucket of the upload address.
package com.aliyun.vod.upload.oss;

import com.aliyun.oss.ClientConfiguration;
import com.aliyun.oss.OSSClient;
import com.aliyun.oss.common.auth.CredentialsProvider;

public class OSSClientInternal extends OSSClient {
    public OSSClientInternal(String endpoint, CredentialsProvider credentialsProvider, ClientConfiguration config) {
        super(endpoint, credentialsProvider, config);
    }
}
