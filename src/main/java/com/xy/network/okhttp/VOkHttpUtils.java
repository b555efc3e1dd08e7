/*
 * Sends POST requests through one shared OkHttpClient and hands each reply to a StringCallback on
 * the main thread. postString() and post() each start a RequestBuilder. The caller sets url, id
 * and tag, adds either a media type with content or form parts, then calls execute. execute calls
 * onBefore on the calling thread, enqueues the call, and later posts onResponse or onError, each
 * followed by onAfter, through the main-looper Handler. cancelTag cancels calls with a matching
 * tag, and a cancelled call reports nothing to its callback.
 */
package com.xy.network.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.xy.network.okhttp.callback.StringCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * POST requests on okhttp3: postString() sends a body of the given media type, post() a multipart
 * form. Replies reach the callback on the main thread.
 */
public class VOkHttpUtils {
    private static VOkHttpUtils instance;
    private final OkHttpClient client = new OkHttpClient();
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Synchronized so that two threads cannot each create an instance. execute goes through here
     * to reach both the client and the handler.
     */
    public static synchronized VOkHttpUtils getInstance() {
        if (instance == null) {
            instance = new VOkHttpUtils();
        }
        return instance;
    }

    public static RequestBuilder postString() {
        return new RequestBuilder(false);
    }

    public static RequestBuilder post() {
        return new RequestBuilder(true);
    }

    public OkHttpClient getOkHttpClient() {
        return client;
    }

    public void cancelTag(Object tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            // Both queued and running calls are checked, covering calls still waiting for a
            // dispatcher slot as well as those already sent.
            if (tag.equals(call.request().tag())) call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag.equals(call.request().tag())) call.cancel();
        }
    }

    public static class RequestBuilder {
        private final MultipartBody.Builder form;
        private String url;
        private int id;
        private Object tag;
        private MediaType mediaType;
        private String content;

        RequestBuilder(boolean multipart) {
            // form stays null for postString(), so addParams and addFile work only on builders
            // from post().
            form = multipart ? new MultipartBody.Builder().setType(MultipartBody.FORM) : null;
        }

        public RequestBuilder url(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder id(int id) {
            this.id = id;
            return this;
        }

        public RequestBuilder tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public RequestBuilder mediaType(MediaType mediaType) {
            this.mediaType = mediaType;
            return this;
        }

        public RequestBuilder content(String content) {
            this.content = content;
            return this;
        }

        public RequestBuilder addParams(String key, String value) {
            form.addFormDataPart(key, value);
            return this;
        }

        public RequestBuilder addFile(String name, String fileName, File file) {
            form.addFormDataPart(name, fileName, RequestBody.create(MediaType.parse("application/octet-stream"), file));
            return this;
        }

        /**
         * Returns the same builder. No request is made until execute.
         */
        public RequestBuilder build() {
            return this;
        }

        public void execute(final StringCallback callback) {
            // A multipart builder ignores mediaType and content. Otherwise those two alone form
            // the body.
            RequestBody body = form != null ? form.build() : RequestBody.create(mediaType, content);
            final Handler handler = getInstance().handler;
            callback.onBefore(id);
            Request request = new Request.Builder().url(url).tag(tag).post(body).build();
            getInstance().client.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(final Call call, final IOException e) {
                    // A cancelled call, for example one stopped by cancelTag, reaches neither
                    // onError nor onAfter.
                    if (call.isCanceled()) return;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(call, e, id);
                            callback.onAfter(id);
                        }
                    });
                }

                @Override
                public void onResponse(final Call call, Response response) {
                    try {
                        // The body is read here on okhttp's thread, so the main thread never waits
                        // on the network. Any HTTP status, not only success, goes on to
                        // onResponse.
                        final String text = callback.parseNetworkResponse(response, id);
                        if (call.isCanceled()) return;
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                callback.onResponse(text, id);
                                callback.onAfter(id);
                            }
                        });
                    } catch (IOException e) {
                        // A failed body read takes the error path, so the callback gets onError
                        // instead of onResponse.
                        onFailure(call, e);
                    } finally {
                        // Runs after both paths, so the response is closed whether reading worked
                        // or failed.
                        response.close();
                    }
                }
            });
        }
    }
}
