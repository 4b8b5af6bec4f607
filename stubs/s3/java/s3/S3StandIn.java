package s3;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

/**
 * Stand-in for Amazon S3 on this machine, addressed path-style (/bucket/key): PUT stores an object,
 * PUT with ?acl sets its canned ACL from x-amz-acl, GET returns it, each with the object's MD5 as
 * its ETag, which the SDK checks. The objects are kept in memory and written to the folder given
 * at start. It answers over HTTPS, as S3 does and as the app's image views take a remote image,
 * with a certificate for 127.0.0.1 that keytool makes at the first start and that this process's
 * default SSL context (the one the S3 client and Glide connect with) is set to trust.
 */
public class S3StandIn {

    private static SSLContext tls;
    private final HttpsServer server;
    private final java.io.File folder;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Map<String, String> acls = new ConcurrentHashMap<>();

    private S3StandIn(java.io.File folder) throws IOException {
        this.folder = folder;
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts a stand-in that stores the uploaded files under folder. */
    public static S3StandIn start(java.io.File folder) throws IOException {
        return new S3StandIn(folder);
    }

    /** The endpoint URL, without a trailing "/". */
    public String url() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** This machine's key and certificate for 127.0.0.1, made once a process and trusted by its default SSL context. */
    private static synchronized SSLContext tls() throws IOException {
        if (tls != null) return tls;
        java.io.File store = new java.io.File(java.nio.file.Files.createTempDirectory("s3tls").toFile(), "s3.p12");
        char[] password = "s3stand-in".toCharArray();
        try {
            Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-alias", "s3",
                    "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                    "-keystore", store.getPath(), "-storepass", new String(password)).redirectErrorStream(true).start();
            String output = new String(keytool.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (keytool.waitFor() != 0) throw new IOException("keytool: " + output);
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (java.io.InputStream in = new java.io.FileInputStream(store)) {
                keys.load(in, password);
            }
            // the host's providers as they stand: under Robolectric Conscrypt comes first, beside which the JDK's own TLS can't start
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagers.init(keys);
            tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        } catch (java.security.GeneralSecurityException | InterruptedException e) {
            throw new IOException(e);
        }
        SSLContext.setDefault(tls);
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        return tls;
    }

    /** The stored file of bucket/key, or null. */
    public java.io.File file(String bucket, String key) {
        java.io.File file = new java.io.File(folder, bucket + "/" + key);
        return file.exists() ? file : null;
    }

    /** The canned ACL last set on bucket/key, or null. */
    public String acl(String bucket, String key) {
        return acls.get(bucket + "/" + key);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = URLDecoder.decode(exchange.getRequestURI().getRawPath(), "UTF-8").substring(1);
        String query = exchange.getRequestURI().getRawQuery();
        String method = exchange.getRequestMethod();
        int slash = path.indexOf('/');
        if (slash <= 0 || slash == path.length() - 1) {
            error(exchange, 400, "InvalidRequest", "A bucket and a key are required");
            return;
        }
        if ("PUT".equals(method) && query != null && query.startsWith("acl")) {
            if (!objects.containsKey(path)) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            String acl = exchange.getRequestHeaders().getFirst("x-amz-acl");
            acls.put(path, acl == null ? "private" : acl);
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if ("PUT".equals(method)) {
            byte[] data = exchange.getRequestBody().readAllBytes();
            objects.put(path, data);
            java.io.File file = new java.io.File(folder, path);
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), data);
            exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        } else if ("GET".equals(method)) {
            byte[] data = objects.get(path);
            if (data == null) {
                error(exchange, 404, "NoSuchKey", "The specified key does not exist.");
                return;
            }
            exchange.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
            exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
            exchange.sendResponseHeaders(200, data.length);
            exchange.getResponseBody().write(data);
            exchange.close();
        } else {
            error(exchange, 405, "MethodNotAllowed", "The specified method is not allowed against this resource.");
        }
    }

    private static String md5(byte[] data) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(data)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void error(HttpExchange exchange, int status, String code, String message) throws IOException {
        byte[] bytes = ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                + message + "</Message></Error>").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/xml");
        exchange.sendResponseHeaders(status, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
