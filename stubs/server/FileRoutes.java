// Backend stand-in, files: the OSS credentials call, and the uploads themselves. The OSS SDK sends
// to its own endpoint host; pointed at this server as its HTTP proxy (http.proxyHost/http.proxyPort)
// its PUT arrives here for that host, and the bytes are kept under the object key. Kept files, and
// the seed pictures, are served at /files/<key>.
package server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.UUID;

public final class FileRoutes implements RouteGroup {
    private static final String OSS_SALT = "SIGN_SALT_PLACEHOLDER";

    private final Store store;

    public FileRoutes(Store store) {
        this.store = store;
    }

    @Override
    public void register(Router router) {
        router.app("/aliyunOSS/getOSSKey", this::ossKey)
                .rootPrefix("/files/", req -> keepOrServe(req, req.path().substring("/files/".length())))
                .foreign(req -> keepOrServe(req, req.path().substring(1)));
    }

    /** Temporary upload credentials, for a caller that signs MD5(time + salt) in its headers. */
    private Reply ossKey(Req req) {
        String time = req.header("time");
        String sign = req.header("sign");
        if (time == null || sign == null || !Store.md5(time + OSS_SALT).equalsIgnoreCase(sign)) {
            return Reply.fail(1, "签名错误");
        }
        return Reply.ok(Reply.obj(
                "AccessKeyId", "STS.stand-in",
                "AccessKeySecret", UUID.randomUUID().toString().replace("-", ""),
                "SecurityToken", UUID.randomUUID().toString(),
                "Expiration", Instant.now().plus(1, ChronoUnit.HOURS).truncatedTo(ChronoUnit.SECONDS).toString()));
    }

    /** PUT/POST keeps the body under the key; GET answers it. */
    private Reply keepOrServe(Req req, String key) {
        if (key.isEmpty()) return Reply.status(404, "no key");
        if ("PUT".equals(req.method()) || "POST".equals(req.method())) {
            store.putFile(key, req.body(), req.header("Content-Type"));
            return Reply.bytes(new byte[0], "text/plain")
                    .header("ETag", "\"" + Store.md5Bytes(req.body()).toUpperCase() + "\"")
                    .header("x-oss-request-id", UUID.randomUUID().toString().replace("-", ""));
        }
        Store.FileEntry file = store.file(key);
        if (file == null) return Reply.status(404, "no such file");
        return Reply.bytes(file.bytes, file.contentType);
    }
}
