/*
 * Runs one HTTP request off the main thread and reports the outcome through a
 * DConnector.AsyncRequestCallback. The constructor fixes the method, headers, query, body and
 * callback, and execute receives the base URL as its first argument. onPreExecute checks
 * connectivity through the callback and cancels the task when there is no suitable network.
 * doInBackground then calls makeUrlRequest, which sends the request, reports progress stages and
 * wraps the status code and response text in a RequestResult. onPostExecute passes that result, or
 * failure code -2 when it is null, back to the callback.
 */
package com.galvelix.library.user.connection;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.galvelix.library.user.DConnector;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class AsyncRequestTask extends AsyncTask<String, Void, RequestResult> {

    private static final String TAG = AsyncRequestTask.class.getName();

    public static final String CHARSET_NAME = "UTF-8";
    /**
     * Both timeouts are in milliseconds, so connecting and each read may wait up to 30 seconds
     * before an exception ends the request.
     */
    public static final int CONNECT_TIMEOUT = 30000;
    public static final int READ_TIMEOUT = 30000;


    /**
     * These request settings are fixed by the constructor and passed unchanged to makeUrlRequest.
     * A null callback skips the connectivity check and all progress and result reporting.
     */
    private RequestType mRequestType;
    private Parameters mHeaders;
    private Parameters mQuery;
    private String mBody;
    private DConnector.AsyncRequestCallback mCallback;



    @Override
    public RequestResult doInBackground(String... params) {
        // A missing or empty argument array, or a cancel issued by onPreExecute, ends the task
        // with null before any connection is opened.
        if (isCancelled() || params == null || params.length <= 0) {
            return null;
        }
        String urlString = params[0];
        try {
            return makeUrlRequest(mRequestType, urlString, mHeaders, mQuery, mBody);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(RequestResult requestResult) {
        if (mCallback != null) {
            // A non-null result means a response body was read, whatever its status code, so a 404
            // with an error body still goes to onFinishedRequest.
            if (requestResult != null) {
                mCallback.onFinishedRequest(requestResult);
            } else {
                mCallback.onFailedRequest(-2);
            }
        }
    }

    public AsyncRequestTask(RequestType requestType, Parameters headers, Parameters query, String body, DConnector.AsyncRequestCallback callback) {
        mRequestType = requestType;
        mHeaders = headers;
        mQuery = query;
        mBody = body;
        mCallback = callback;
    }


    /**
     * Joins each URL-encoded key and value with '=' and separates pairs with '&'. For example, {q:
     * "a b", n: "1"} can give "n=1&q=a+b". Pair order follows HashMap iteration, not insertion
     * order. Each value must be non-null, because URLEncoder.encode rejects null. An empty map
     * gives an empty string.
     */
    private static String getParameterString(Parameters params) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        boolean first = true;
        for (String key : params.keySet()) {
            if (first) {
                first = false;
            } else {
                result.append('&');
            }
            result.append(URLEncoder.encode(key, CHARSET_NAME));
            result.append('=');
            result.append(URLEncoder.encode(params.get(key), CHARSET_NAME));
        }
        return result.toString();
    }

    /**
     * Reads the whole stream as UTF-8 text. readLine drops line terminators, so a body of "a\nb"
     * comes back as "ab". The caller closes the underlying stream.
     */
    private static String readStream(InputStream in) throws IOException
    {
        StringBuilder responseStrBuilder = new StringBuilder();

        String inputStr;
        BufferedReader streamReader = new BufferedReader(new InputStreamReader(in, CHARSET_NAME));
        while ((inputStr = streamReader.readLine()) != null)
            responseStrBuilder.append(inputStr);
        return responseStrBuilder.toString();
    }

    public RequestResult makeUrlRequest(RequestType requestType, String urlString, Parameters headers, Parameters queryParameters, String body) throws IOException {
        RequestResult result = null;
        // The encoded parameters are appended after a single '?', so a base ending in /items with
        // {id: "7"} becomes .../items?id=7. With a null or empty map, the URL is used as given.
        String fullUrlString = (queryParameters != null && !queryParameters.isEmpty()) ?
                new StringBuilder(urlString).append("?").append(getParameterString(queryParameters)).toString() : urlString;

        URL url = new URL(fullUrlString);
        HttpURLConnection connection = null;
        OutputStream os = null;
        InputStream in = null;
        try {
            // The connection is wrapped by Firebase Performance Monitoring so that its timing is
            // recorded. The cast requires an http or https URL.
            connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            if (connection instanceof HttpsURLConnection) {
                ((HttpsURLConnection)connection).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String s, SSLSession sslSession) {
                        // Delegate to the platform's default host name check
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
                    }
                });
            }
            // Timeouts, method, headers and the output flag must all be set before connect(),
            // because HttpURLConnection rejects these changes once it is connected.
            connection.setReadTimeout(READ_TIMEOUT);  // time in milliseconds
            connection.setConnectTimeout(CONNECT_TIMEOUT);
            connection.setRequestMethod(requestType.getMethodString());
            if (headers != null) {
                for (String key : headers.keySet()) {
                    // setRequestProperty replaces any earlier value for the same key, so each
                    // header name carries one value.
                    connection.setRequestProperty(key, headers.get(key));
                }
            }
            connection.setDoInput(true);
            // Output is only enabled for methods other than GET and HEAD, because enabling it on GET
            // makes HttpURLConnection switch to POST and HEAD does not support output.
            if (requestType != RequestType.REQUEST_GET && requestType != RequestType.REQUEST_HEAD) {
                connection.setDoOutput(true);
            }
            connection.connect();
            // Progress is reported in the order CONNECT_SUCCESS, GET_OUTPUT_STREAM_SUCCESS,
            // OUTPUT_WRITTEN, always with -1 as the second argument. These calls run on the
            // background thread.
            if (mCallback != null) mCallback.onProgress(RequestState.CONNECT_SUCCESS, -1);
            if (requestType != RequestType.REQUEST_GET && requestType != RequestType.REQUEST_HEAD) {
                os = connection.getOutputStream();
                if (mCallback != null) mCallback.onProgress(RequestState.GET_OUTPUT_STREAM_SUCCESS, -1);
                // A null or empty body writes nothing, but the output stream is still opened and
                // later closed.
                if (body != null && !body.isEmpty()) {
                    os.write(body.getBytes(CHARSET_NAME));
                    os.flush();
                    if (mCallback != null) mCallback.onProgress(RequestState.OUTPUT_WRITTEN, -1);
                }
            }

            int responseCode = connection.getResponseCode();

            // Only codes 200 through 204 read the normal stream; every other code reads the error
            // stream. The error stream is null when the server sent no error body, which leaves
            // the result null and makes the task report -2.
            if (responseCode >= 200 && responseCode <= 204) {
                in = connection.getInputStream();
            } else {
                in = connection.getErrorStream();
            }
            if (in != null) {
                String errorMessage = readStream(in);
                result = new RequestResult(responseCode, errorMessage);
            }
        }
        finally {
            // This cleanup runs even when an exception is thrown. It closes the input stream, then
            // the output stream, and then releases the connection.
            if (in != null) {
                in.close();
            }
            if (os != null) {
                os.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return result;
    }

    @Override
    public void onPreExecute() {
        if (mCallback != null) {
            NetworkInfo activeNetwork = mCallback.getActiveNetworkInfo();
            // Only a connected network of type WiFi or mobile passes. No network, a disconnected
            // one, or any other type such as Ethernet reports -3 and cancels the task, which makes
            // doInBackground return null through its isCancelled check.
            boolean isConnected = (activeNetwork != null) && activeNetwork.isConnected();
            // Check whether we have a WiFi or Mobile (i.e. LTE) connection
            boolean isWiFi = isConnected && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            boolean isMobile = isConnected && activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE;
            if (!isWiFi && !isMobile) {
                mCallback.onFailedRequest(-3);
                cancel(true);
            }
        }
    }
}
