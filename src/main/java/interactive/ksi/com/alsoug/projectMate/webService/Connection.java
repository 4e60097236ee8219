/*
 * Sends the older screens' HTTP requests through one shared instance and reports each outcome to
 * the caller's handler under the caller's request id. Every public request method first checks the
 * device network, reporting NO_INTERNET and stopping when offline, then may show a blocking
 * progress dialog, then sends. Form replies pass through Reply, while OkHttp replies are read on
 * the background thread and handed to finish. Both paths dismiss the dialog before the handler is
 * told, and text replies are sorted by status code in deliver.
 */
package interactive.ksi.com.alsoug.projectMate.webService;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;

import java.io.IOException;
import java.util.Map;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.message.BasicHeader;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The older screens' request wrapper. Form requests go through loopj's AsyncHttpClient, file
 * uploads and downloads through OkHttp; replies come back on the main thread to the caller's
 * handler, with the request id and the values the caller passed. Bodies are read with Gson.
 */
public class Connection {

    /**
     * Created on first use by getInstance, which is synchronized so that two first calls at once
     * still share one instance.
     */
    private static Connection instance;

    private final Gson gson = new Gson();
    /**
     * Shared by uploads and downloads. Its callbacks run on a background thread, so their results
     * go through finish to reach the main looper.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Not final because reSetConnection swaps it; only requests started afterwards use the new
     * client.
     */
    private AsyncHttpClient client = new AsyncHttpClient();
    /**
     * One dialog for all requests. A new request's dialog replaces the one showing, and whichever
     * request finishes first dismisses it. Null when none is showing.
     */
    private ProgressDialog progressDialog;

    public static synchronized Connection getInstance() {
        if (instance == null) {
            instance = new Connection();
        }
        return instance;
    }

    /**
     * Drops the client and whatever it kept, e.g. after a log-out.
     */
    public void reSetConnection() {
        client = new AsyncHttpClient();
    }

    public void get(int requestId, String[] values, Map<String, String> headers, Context context, String url,
                    ResponseHandler handler, boolean showProgress) {
        // When offline the handler hears NO_INTERNET with status 0 at once, on the calling thread,
        // and no dialog is shown.
        if (!isOnline(context, requestId, handler)) return;
        showProgressDialog(context, showProgress);
        client.get(context, url, toHeaders(headers), null, new Reply(requestId, values, handler, null));
    }

    /**
     * The progressListener is handed to Reply, so only this overload reports how much of the post
     * has been sent.
     */
    public void postParams(int requestId, String[] values, Map<String, String> headers, Context context, String url,
                           RequestParams params, ResponseHandler handler, OnProgressListener progressListener,
                           boolean showProgress) {
        if (!isOnline(context, requestId, handler)) return;
        showProgressDialog(context, showProgress);
        client.post(context, url, toHeaders(headers), params, null, new Reply(requestId, values, handler, progressListener));
    }

    /**
     * Posts with the given token as the Authorization header.
     */
    public void postParams(int requestId, Map<String, String> headers, Context context, String url, RequestParams params,
                           ResponseHandler handler, boolean showProgress, String authToken) {
        // The token goes after the caller's headers; two headers give an array of three with the
        // token at index 2, and an Authorization entry in the map is sent as well.
        Header[] allHeaders = toHeaders(headers);
        Header[] withToken = new Header[allHeaders.length + 1];
        System.arraycopy(allHeaders, 0, withToken, 0, allHeaders.length);
        withToken[allHeaders.length] = new BasicHeader("Authorization", authToken);
        if (!isOnline(context, requestId, handler)) return;
        showProgressDialog(context, showProgress);
        // Values are null here, so onRequestSuccess gets null values.
        client.post(context, url, withToken, params, null, new Reply(requestId, null, handler, null));
    }

    /**
     * Sends the fields and one file part as a multipart form.
     */
    public void uploadFile(int requestId, Map<String, String> headers, Context context, String url,
                           Map<String, String> fields, MultipartBody.Part part, ResponseHandler handler,
                           boolean showProgress) {
        if (!isOnline(context, requestId, handler)) return;
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (fields != null) {
            for (Map.Entry<String, String> field : fields.entrySet()) {
                // Null field values are sent as empty strings, because addFormDataPart takes no
                // null.
                body.addFormDataPart(field.getKey(), field.getValue() == null ? "" : field.getValue());
            }
        }
        body.addPart(part);
        showProgressDialog(context, showProgress);
        okHttpClient.newCall(request(url, headers).post(body.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(() -> handler.onRequestFinished(requestId, RequestStatus.NO_CONNECTION, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String text;
                try {
                    // The body is read here on the OkHttp thread, before posting to the main
                    // thread; a failed read is reported as a connection failure.
                    text = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                int code = response.code();
                finish(() -> deliver(requestId, null, handler, code, text));
            }
        });
    }

    /**
     * Downloads a file; a successful reply hands on the whole body.
     */
    public void getfile(int requestId, String[] values, Map<String, String> headers, Context context, String url,
                        FileResponseHandler handler, boolean showProgress) {
        // FileResponseHandler is not a ResponseHandler, so the three-argument check can't be used
        // and NO_INTERNET is reported here.
        if (!isOnline(context)) {
            handler.onRequestFinished(requestId, RequestStatus.NO_INTERNET, 0, null);
            return;
        }
        showProgressDialog(context, showProgress);
        okHttpClient.newCall(request(url, headers).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                finish(() -> handler.onRequestFinished(requestId, RequestStatus.NO_CONNECTION, 0, e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ResponseBody body = response.body();
                ResponseBody read;
                try {
                    // bytes() reads the whole file into memory and closes the network body; the
                    // copy keeps the content type, so the handler can still read it on the main
                    // thread.
                    read = ResponseBody.create(body.bytes(), body.contentType());
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                int code = response.code();
                finish(() -> {
                    // Unlike deliver, a 204 counts as success here and the handler gets an empty
                    // body.
                    if (code >= 200 && code < 300) {
                        handler.onRequestSuccess(requestId, values, RequestStatus.SUCCESS, code, read);
                    } else {
                        // An error reply's body is turned into text; if that read fails, the
                        // handler gets null.
                        handler.onRequestFinished(requestId, RequestStatus.FAILED, code, readText(read));
                    }
                });
            }
        });
    }

    /**
     * Reads JSON into the given model; null when the text is not such JSON.
     */
    public <T> T parseJsonToObject(String json, Class<T> type) {
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Writes a model as JSON, its null fields included (callers read every key back). */
    public String parseObjectToJson(Object object) {
        // A fresh Gson is built on each call because the shared one leaves null fields out.
        return new GsonBuilder().serializeNulls().create().toJson(object);
    }

    public void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Always cleared, even when no dialog was showing, so the next show starts from nothing.
        progressDialog = null;
    }

    private void showProgressDialog(Context context, boolean show) {
        // Only an Activity that is not finishing can host the dialog; for any other context the
        // request runs without one.
        if (show && context instanceof Activity && !((Activity) context).isFinishing()) {
            hideProgressDialog();
            // Indeterminate and not cancelable, so only a finishing request can dismiss it.
            progressDialog = ProgressDialog.show(context, null, null, true, false);
        }
    }

    private boolean isOnline(Context context, int requestId, ResponseHandler handler) {
        if (isOnline(context)) return true;
        handler.onRequestFinished(requestId, RequestStatus.NO_INTERNET, 0, null);
        return false;
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    private static Header[] toHeaders(Map<String, String> headers) {
        // A null map sends no extra headers.
        if (headers == null) return new Header[0];
        Header[] result = new Header[headers.size()];
        int i = 0;
        for (Map.Entry<String, String> header : headers.entrySet()) {
            result[i++] = new BasicHeader(header.getKey(), header.getValue());
        }
        return result;
    }

    private static Request.Builder request(String url, Map<String, String> headers) {
        Request.Builder builder = new Request.Builder().url(url);
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Null values are skipped because OkHttp takes no null header value, and header()
                // replaces any earlier value with the same name.
                if (header.getValue() != null) builder.header(header.getKey(), header.getValue());
            }
        }
        return builder;
    }

    private static String readText(ResponseBody body) {
        try {
            return body.string();
        } catch (IOException e) {
            return null;
        }
    }

    private void finish(Runnable delivery) {
        mainHandler.post(() -> {
            // The dialog is hidden before the handler runs, so a handler that starts a new request
            // keeps its new dialog.
            hideProgressDialog();
            delivery.run();
        });
    }

    /**
     * 2xx with a body is a success; 204 (no content) and error replies finish the request.
     */
    private static void deliver(int requestId, String[] values, ResponseHandler handler, int statusCode, String body) {
        // Checked before the 2xx range, or a 204 would reach onRequestSuccess with no body. For
        // example 200 goes to onRequestSuccess, 204 to onRequestFinished with SUCCESS, and 404 to
        // onRequestFinished with FAILED.
        if (statusCode == 204) {
            handler.onRequestFinished(requestId, RequestStatus.SUCCESS, statusCode, body);
        } else if (statusCode >= 200 && statusCode < 300) {
            handler.onRequestSuccess(requestId, values, RequestStatus.SUCCESS, statusCode, body);
        } else {
            handler.onRequestFinished(requestId, RequestStatus.FAILED, statusCode, body);
        }
    }

    /**
     * An inner class, so its callbacks can dismiss the shared dialog.
     */
    private class Reply extends TextHttpResponseHandler {
        private final int requestId;
        private final String[] values;
        private final ResponseHandler handler;
        private final OnProgressListener progressListener;

        Reply(int requestId, String[] values, ResponseHandler handler, OnProgressListener progressListener) {
            this.requestId = requestId;
            this.values = values;
            this.handler = handler;
            this.progressListener = progressListener;
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String body) {
            hideProgressDialog();
            deliver(requestId, values, handler, statusCode, body);
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, String body, Throwable error) {
            hideProgressDialog();
            // Status 0 means no HTTP reply was received and counts as NO_CONNECTION; any status
            // the server returned counts as FAILED.
            handler.onRequestFinished(requestId, statusCode == 0 ? RequestStatus.NO_CONNECTION : RequestStatus.FAILED,
                    statusCode, body);
        }

        @Override
        public void onProgress(long bytesWritten, long totalSize) {
            // Only the postParams overload with a listener passes one; the other requests pass
            // null, so their progress is dropped.
            if (progressListener != null) progressListener.onProgress(bytesWritten, totalSize);
        }
    }
}
