package com.xy.network.okhttp.callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Reply of one request as text. parseNetworkResponse runs on okhttp's thread; onBefore, onAfter,
 * onError and onResponse run on the main thread.
 */
public abstract class StringCallback {

    public void onBefore(int id) {
    }

    public void onAfter(int id) {
    }

    public String parseNetworkResponse(Response response, int id) throws IOException {
        return response.body().string();
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
