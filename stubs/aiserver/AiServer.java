// Stand-in for the AI service (cdn.media-upload.example and api.photo-enhance.example): an HTTPS server on loopback that returns the uploaded media unchanged as the result.
package aiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * The service as AiApiClient uses it:
 * <ul>
 * <li>POST https://cdn.media-upload.example/api/upload, multipart with a "file" part: stores it and answers
 * {"url": "https://cdn.media-upload.example/files/ID/NAME"}; GET on that URL returns the file.</li>
 * <li>POST https://api.photo-enhance.example/ai with JSON {token, device, url, kind, hdr, smooth60}, where url is
 * an upload: answers {"job": "ID"}.</li>
 * <li>GET https://api.photo-enhance.example/ai/status?job=ID: {"status": "running"} for the first
 * {@link #runningPolls} polls, then {"status": "done", "url": "https://api.photo-enhance.example/ai/result/ID"}.</li>
 * <li>GET on the result URL: the uploaded bytes, unchanged, with their content type.</li>
 * </ul>
 * Failures answer a 4xx status with {"error": "..."}, which AiApiClient shows.
 */
public final class AiServer implements AutoCloseable {
    /**
     * Both host names are compared with the Host header in handle() and also written into the URLs
     * the server answers with, so a client that follows those URLs comes back to the same route.
     */
    public static final String CDN_HOST = "cdn.media-upload.example";
    public static final String AI_HOST = "api.photo-enhance.example";

    /** How many status polls of a job answer "running" before it is done. */
    public volatile int runningPolls = 1;

    /**
     * Handlers run on the cached pool, so several threads can touch the maps and the list below at
     * once; hence the concurrent and synchronized collections.
     */
    private final HttpsServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Uploads are keyed by a bare number and jobs by "job" plus a number, both drawn from nextId.
     * For example, the first upload gets 1 and a job made next gets job2. Neither map is ever
     * cleared.
     */
    private final Map<String, Upload> uploads = new ConcurrentHashMap<>();
    private final Map<String, Job> jobs = new ConcurrentHashMap<>();
    private final List<String> enhanceRequests = Collections.synchronizedList(new ArrayList<>());
    private final AtomicInteger nextId = new AtomicInteger(1);

    /**
     * Holds one stored file part: the filename parameter or "media", the part's content type or
     * application/octet-stream, and the raw bytes, which are served back unchanged.
     */
    private static final class Upload {
        final String name;
        final String contentType;
        final byte[] bytes;

        Upload(String name, String contentType, byte[] bytes) {
            this.name = name;
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    /**
     * polls is incremented under the job's lock in status() but read without it in handle() when a
     * result is requested.
     */
    private static final class Job {
        final Upload media;
        int polls;

        Job(Upload media) {
            this.media = media;
        }
    }

    /**
     * The TLS context uses the keystore's keys, with null trust managers and null randomness
     * selecting the defaults. The server binds loopback only, and a backlog of 0 selects the
     * system default. It starts serving before the constructor returns.
     */
    private AiServer(int port, String keystore, char[] password) throws IOException, GeneralSecurityException {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new java.io.FileInputStream(keystore)) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /**
     * Starts on 127.0.0.1:443, where the URLs of AiApiClient point (binding 443 needs root), with the key in the
     * PKCS12 keystore named by the system property aiserver.keystore (password: aiserver.keystorePassword, else
     * "changeit").
     */
    public static AiServer start() throws IOException, GeneralSecurityException {
        // The default password applies only when the property is absent. A missing keystore
        // property is passed on as null and rejected by the overload below.
        return start(443, System.getProperty("aiserver.keystore"),
                System.getProperty("aiserver.keystorePassword", "changeit").toCharArray());
    }

    public static AiServer start(int port, String keystore, char[] password) throws IOException, GeneralSecurityException {
        // Failing here gives a clear message instead of the NullPointerException that
        // FileInputStream would throw for a null path.
        if (keystore == null) {
            throw new IllegalStateException("aiserver.keystore is not set");
        }
        return new AiServer(port, keystore, password);
    }

    /** The JSON bodies that POST /ai received, oldest first. */
    public List<String> enhanceRequests() {
        // Iterating a synchronized list needs its lock, so the copy is made under it; callers can
        // then read while handlers keep appending.
        synchronized (enhanceRequests) {
            return new ArrayList<>(enhanceRequests);
        }
    }

    public int uploadCount() {
        return uploads.size();
    }

    /**
     * Gives the actually bound port, which matters when start was given port 0 and the system
     * chose one.
     */
    public int port() {
        return server.getAddress().getPort();
    }

    @Override
    public void close() {
        // A delay of 0 stops the server at once, and shutdownNow then interrupts handler threads
        // still running.
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Every request comes here on the pool thread, and the route is chosen from host, method and
     * path. The Host header loses its port suffix, so a host followed by :443 compares equal to
     * the bare host. A missing Host header becomes the string "null" through String.valueOf and
     * falls through to the 404 branch. The body is read in full before routing. The finally block
     * closes every exchange, including ones whose handler threw.
     */
    private void handle(HttpExchange exchange) throws IOException {
        try {
            String host = String.valueOf(exchange.getRequestHeaders().getFirst("Host")).replaceFirst(":\\d+$", "");
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (host.equals(CDN_HOST) && method.equals("POST") && path.equals("/api/upload")) {
                upload(exchange, body);
            } else if (host.equals(CDN_HOST) && method.equals("GET") && path.startsWith("/files/")) {
                // Only the segment after /files/ selects the upload; the name segment is ignored,
                // so any name after id 1 returns upload 1. An unknown id gives null and so a 404.
                Upload media = uploads.get(path.substring("/files/".length()).split("/")[0]);
                sendMedia(exchange, media);
            } else if (host.equals(AI_HOST) && method.equals("POST") && path.equals("/ai")) {
                enhance(exchange, new String(body, StandardCharsets.UTF_8));
            } else if (host.equals(AI_HOST) && method.equals("GET") && path.equals("/ai/status")) {
                status(exchange, query(exchange, "job"));
            } else if (host.equals(AI_HOST) && method.equals("GET") && path.startsWith("/ai/result/")) {
                Job job = jobs.get(path.substring("/ai/result/".length()));
                // A result is served only once polls exceeds runningPolls, that is, after a "done"
                // status was answered. With runningPolls 1 that is after the second poll; before
                // that, or for an unknown id, the answer is 404.
                sendMedia(exchange, job != null && job.polls > runningPolls ? job.media : null);
            } else {
                sendJson(exchange, 404, "{\"error\":\"alamat tidak dikenal\"}");
            }
        } finally {
            exchange.close();
        }
    }

    private void upload(HttpExchange exchange, byte[] body) throws IOException {
        String contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        // Takes the boundary parameter with or without quotes. A missing Content-Type becomes
        // "null", finds no boundary and is answered with 400.
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType);
        Upload media = boundary.find() ? filePart(body, boundary.group(1)) : null;
        if (media == null) {
            sendJson(exchange, 400, "{\"error\":\"berkas tidak ada\"}");
            return;
        }
        // The id is taken only after a file part was found, so rejected uploads use up no number.
        // The filename goes into the URL as it came, without escaping.
        String id = String.valueOf(nextId.getAndIncrement());
        uploads.put(id, media);
        sendJson(exchange, 200, "{\"url\":\"https://" + CDN_HOST + "/files/" + id + "/" + media.name + "\"}");
    }

    /** The part named "file" of a multipart body, or null. */
    private static Upload filePart(byte[] body, String boundary) {
        // Each part's headers begin after the delimiter and its CRLF (the +2) and end at the blank
        // line; its data ends at the CRLF before the next delimiter. For
        // "--B\r\nH\r\n\r\nX\r\n--B--" the headers are "H" and the data is "X". On reaching the
        // closing delimiter, no further blank line or delimiter is found, so the result is null.
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int headersStart = start + delimiter.length + 2;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
            int next = indexOf(body, ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1), headersStart);
            if (headersEnd < 0 || next < 0 || headersEnd > next) {
                return null;
            }
            String headers = new String(body, headersStart, headersEnd - headersStart, StandardCharsets.UTF_8);
            // (?is) lets .* span lines and ignore case. The \b keeps a filename="file" parameter
            // from counting as name="file".
            if (headers.matches("(?is).*content-disposition:[^\r\n]*\\bname=\"file\".*")) {
                Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\r\n]+)").matcher(headers);
                // The +4 skips the blank line's CRLFCRLF; the data stops before the CRLF that
                // precedes the next delimiter.
                byte[] bytes = java.util.Arrays.copyOfRange(body, headersEnd + 4, next);
                return new Upload(name.find() ? name.group(1) : "media", type.find() ? type.group(1).trim() : "application/octet-stream", bytes);
            }
            // The +2 skips that CRLF, so start lands on the next delimiter.
            start = next + 2;
        }
        return null;
    }

    /**
     * Every body is recorded, rejected ones included. The url is found by a regex, not a JSON
     * parser, and escaped "\/" is turned back into "/". Only URLs under this server's upload files
     * prefix resolve, by their first segment after it. The other fields are not checked.
     */
    private void enhance(HttpExchange exchange, String json) throws IOException {
        enhanceRequests.add(json);
        Matcher url = Pattern.compile("\"url\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        String prefix = "https://" + CDN_HOST + "/files/";
        String mediaUrl = url.find() ? url.group(1).replace("\\/", "/") : "";
        Upload media = mediaUrl.startsWith(prefix) ? uploads.get(mediaUrl.substring(prefix.length()).split("/")[0]) : null;
        if (media == null) {
            sendJson(exchange, 400, "{\"error\":\"media tidak ditemukan\"}");
            return;
        }
        String id = "job" + nextId.getAndIncrement();
        jobs.put(id, new Job(media));
        sendJson(exchange, 200, "{\"job\":\"" + id + "\"}");
    }

    /**
     * Every status request counts as a poll, even after the job is done. The lock gives concurrent
     * polls distinct counts. With runningPolls 1, poll 1 answers running and poll 2 answers done
     * with the result URL. runningPolls is read at each poll, so changing it affects jobs already
     * made.
     */
    private void status(HttpExchange exchange, String id) throws IOException {
        Job job = id == null ? null : jobs.get(id);
        if (job == null) {
            sendJson(exchange, 404, "{\"error\":\"job tidak dikenal\"}");
            return;
        }
        int polls;
        synchronized (job) {
            polls = ++job.polls;
        }
        sendJson(exchange, 200, polls <= runningPolls ? "{\"status\":\"running\"}"
                : "{\"status\":\"done\",\"url\":\"https://" + AI_HOST + "/ai/result/" + id + "\"}");
    }

    /**
     * Returns the text after name= in the first matching pair, as URI.getQuery already decoded it.
     * Gives null when there is no query or no such pair, which status() answers with 404.
     */
    private static String query(HttpExchange exchange, String name) {
        String query = exchange.getRequestURI().getQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith(name + "=")) {
                    return pair.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    private static void sendMedia(HttpExchange exchange, Upload media) throws IOException {
        if (media == null) {
            sendJson(exchange, 404, "{\"error\":\"hasil tidak ada\"}");
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", media.contentType);
        send(exchange, 200, media.bytes);
    }

    private static void sendJson(HttpExchange exchange, int status, String json) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        send(exchange, status, json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, byte[] bytes) throws IOException {
        // HttpExchange treats length 0 as chunked and -1 as no body, so an empty array is sent as
        // -1.
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * A plain byte-by-byte search from from, with a negative value taken as 0. Gives the first
     * match or -1, including when the pattern is longer than the remaining data.
     */
    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
