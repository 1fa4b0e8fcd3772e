package com.melbeno.app.stub;

import com.google.gson.JsonObject;
import com.melbeno.app.config.ServerUrls;
import com.melbeno.app.utils.GsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in for the app's outside servers: the user centre (AppConfig.UC_BASE_URL), the business
 * host (AppConfig.BASE_URL) and the image host (AppConfig.IMG_BASE_URL). One HTTP server on
 * 127.0.0.1 (okhttp3 MockWebServer) answers each method + path with what the run or test put in for
 * it, and 404 to anything else; it holds no data of its own. Every request is recorded (method,
 * path, query, headers, body). start() points the app at it through the system property that
 * ServerUrls reads ({@link ServerUrls#SERVER_PROPERTY}).
 */
public final class BackendStub {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, Answer> answers = new ConcurrentHashMap<>();
    private final List<Request> requests = new CopyOnWriteArrayList<>();

    /** One request as the app sent it. */
    public static final class Request {
        public final String method;
        /** The path as sent less its first slash, without the query, e.g. "appuser/oauth/token". */
        public final String path;
        public final Map<String, String> query = new LinkedHashMap<>();
        public final Headers headers;
        public final String body;

        Request(RecordedRequest recorded) {
            method = recorded.getMethod();
            HttpUrl url = recorded.getRequestUrl();
            path = url.encodedPath().substring(1);
            for (String name : url.queryParameterNames()) {
                query.put(name, url.queryParameter(name));
            }
            headers = recorded.getHeaders();
            body = recorded.getBody().clone().readUtf8();
        }

        @Override
        public String toString() {
            return method + " " + path + " " + query + " " + body;
        }
    }

    private static final class Answer {
        final int status;
        final String contentType;
        final byte[] body;

        Answer(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private BackendStub() {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                Request request = new Request(recorded);
                requests.add(request);
                Answer answer = answers.get(key(request.method, request.path));
                if (answer == null) {
                    return new MockResponse().setStatus("HTTP/1.1 404 ");
                }
                return new MockResponse().setStatus("HTTP/1.1 " + answer.status + " ")
                        .setHeader("Content-Type", answer.contentType)
                        .setBody(new Buffer().write(answer.body));
            }
        });
    }

    /** Starts a stand-in on 127.0.0.1 and points the app's server addresses at it. */
    public static BackendStub start() throws IOException {
        BackendStub stub = new BackendStub();
        stub.server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        System.setProperty(ServerUrls.SERVER_PROPERTY, stub.url());
        return stub;
    }

    /** The base address, e.g. "http://127.0.0.1:40123/". */
    public String url() {
        return server.url("/").toString();
    }

    /** Answers method + path with {code: 200, msg: "", content}; content is written with the app's Gson. */
    public BackendStub put(String method, String path, Object content) {
        return put(method, path, 200, "", content);
    }

    /** Answers method + path with HTTP 200 and the envelope {code, msg, content}. */
    public BackendStub put(String method, String path, int code, String msg, Object content) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("content", GsonUtils.getGson().toJsonTree(content));
        return putRaw(method, path, 200, envelope.toString());
    }

    /** Answers method + path with this HTTP status and JSON text as it is (e.g. 401, or a bare body). */
    public BackendStub putRaw(String method, String path, int status, String json) {
        return putRaw(method, path, status, "application/json;charset=UTF-8", json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    /** Answers method + path with this HTTP status, content type and bytes (an image). */
    public BackendStub putRaw(String method, String path, int status, String contentType, byte[] body) {
        answers.put(key(method, path), new Answer(status, contentType, body));
        return this;
    }

    /** Every request received so far, in order. */
    public List<Request> requests() {
        return new ArrayList<>(requests);
    }

    /** The last request for method + path, or null. */
    public Request last(String method, String path) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request request = requests.get(i);
            if (request.method.equals(method) && request.path.equals(path)) return request;
        }
        return null;
    }

    /** Stops the server and points the app back at its own addresses. */
    public void shutdown() throws IOException {
        System.clearProperty(ServerUrls.SERVER_PROPERTY);
        server.shutdown();
    }

    private static String key(String method, String path) {
        return method + " " + path;
    }
}
