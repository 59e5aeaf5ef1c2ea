/*
 * Runs one HTTP request off the main thread with Android's AsyncTask and reports progress and
 * outcome to a DConnectorImpl.AsyncRequestCallback. Method, headers, query and body are fixed at
 * construction, and the URL arrives as the first argument to execute. onPreExecute cancels the
 * task when no suitable network is connected. doInBackground calls makeUrlRequest, which opens an
 * HttpURLConnection instrumented by Firebase Performance, writes the body and reads the reply into
 * a RequestResult. onPostExecute then hands that result to the callback or reports failure code
 * -2.
 */
package com.galvelix.library.hybris.user.connection;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;

import com.galvelix.library.hybris.user.internal.DConnectorImpl;
import com.galvelix.library.hybris.utils.Logging;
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

public class AsyncRequestTask extends AsyncTask<String, Void, RequestResult> {

	private static final String TAG = AsyncRequestTask.class.getName();

	/**
	 * Both timeouts are in milliseconds, so connecting and each read may take up to 30 seconds.
	 */
	public static final int CONNECT_TIMEOUT = 30000;
	public static final int READ_TIMEOUT = 30000;
	/**
	 * Used for URL-encoding query pairs, encoding the request body and decoding the response.
	 */
	public static final String CHARSET_NAME = "UTF-8";

	private RequestType mRequestType;
	private Parameters mHeaders;
	private Parameters mQuery;
	private String mBody;
	/**
	 * May be null; every use checks it first, so a task without a callback runs without reporting
	 * anything.
	 */
	private DConnectorImpl.AsyncRequestCallback mCallback;

	public AsyncRequestTask(RequestType requestType, Parameters headers, Parameters query, String body, DConnectorImpl.AsyncRequestCallback callback) {
		this.mRequestType = requestType;
		this.mHeaders = headers;
		this.mQuery = query;
		this.mBody = body;
		this.mCallback = callback;
	}

	/**
	 * Joins pairs as key=value separated by '&', URL-encoding both sides; {q:"a b", page:"2"}
	 * gives "q=a+b&page=2", in HashMap order, which is unspecified. An empty map yields "".
	 */
	private static String getParameterString(Parameters parameters) throws UnsupportedEncodingException {
		boolean firstPair = true;
		StringBuilder stringBuilder = new StringBuilder();
		for (String key : parameters.keySet()) {
			if (firstPair) {
				firstPair = false;
			} else {
				stringBuilder.append('&');
			}
			stringBuilder.append(URLEncoder.encode(key, CHARSET_NAME));
			stringBuilder.append('=');
			stringBuilder.append(URLEncoder.encode(parameters.get(key), CHARSET_NAME));
		}
		return stringBuilder.toString();
	}

	/**
	 * Lines are appended with no separator, so a body "a\nb" comes back as "ab".
	 */
	private static String readStream(InputStream is) throws IOException {
		StringBuilder sb = new StringBuilder();
		BufferedReader reader = new BufferedReader(new InputStreamReader(is, CHARSET_NAME));
		String line = null;
		while ((line = reader.readLine()) != null) {
			sb.append(line);
		}
		return sb.toString();
	}

	public RequestResult makeUrlRequest(RequestType requestType, String addr, Parameters headers, Parameters query, String body) throws IOException {
		// A null or empty query leaves the address unchanged; otherwise the encoded pairs follow a
		// '?'.
		if (query != null && !query.isEmpty()) {
			addr += "?" + getParameterString(query);
		}
		URL url = new URL(addr);
		Logging.INSTANCE.d(TAG, "--> " + requestType.getMethodString() + " " + addr);
		if (headers != null) {
			Logging.INSTANCE.d(TAG, "Headers: " + headers.toString());
		}
		if (body != null) {
			Logging.INSTANCE.d(TAG, body);
		}
		Logging.INSTANCE.d(TAG, "-->");
		RequestResult result = null;
		InputStream is = null;
		OutputStream os = null;
		HttpURLConnection conn = null;
		try {
			// Wrapping through FirebasePerfUrlConnection.instrument lets Firebase Performance
			// Monitoring record this request.
			conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
			conn.setReadTimeout(READ_TIMEOUT);
			conn.setConnectTimeout(CONNECT_TIMEOUT);
			conn.setRequestMethod(requestType.getMethodString());
			if (headers != null) {
				for (String key : headers.keySet()) {
					conn.setRequestProperty(key, headers.get(key));
				}
			}
			conn.setDoInput(true);
			// Output is enabled only for methods other than GET and HEAD, because enabling it on GET
			// makes HttpURLConnection switch to POST and HEAD does not support output.
			if (requestType != RequestType.REQUEST_GET && requestType != RequestType.REQUEST_HEAD) {
				conn.setDoOutput(true);
			}
			conn.connect();
			if (mCallback != null)
				mCallback.onProgress(RequestState.CONNECT_SUCCESS, -1);
			// The body is written only after connect and only for POST, PUT and DELETE; a null or
			// empty body still opens the output stream but sends no bytes.
			if (requestType != RequestType.REQUEST_GET && requestType != RequestType.REQUEST_HEAD) {
				os = conn.getOutputStream();
				if (mCallback != null)
					mCallback.onProgress(RequestState.GET_OUTPUT_STREAM_SUCCESS, -1);
				if (body != null && !body.isEmpty()) {
					os.write(body.getBytes(CHARSET_NAME));
					os.flush();
					if (mCallback != null)
						mCallback.onProgress(RequestState.OUTPUT_WRITTEN, -1);
				}
			}
			int responseCode = conn.getResponseCode();
			// Codes 200 through 204 read the normal stream; any other code, such as 404, reads the
			// error stream.
			if (responseCode >= 200 && responseCode <= 204) {
				is = conn.getInputStream();
			} else {
				is = conn.getErrorStream();
			}
			// A null stream leaves result null, which onPostExecute turns into failure code -2.
			if (is != null) {
				result = new RequestResult(responseCode, readStream(is));
			}
		} finally {
			// Streams and connection are released even when an IOException escapes, which then
			// propagates to doInBackground.
			if (is != null) {
				is.close();
			}
			if (os != null) {
				os.close();
			}
			if (conn != null) {
				conn.disconnect();
			}
		}
		if (result != null) {
			Logging.INSTANCE.d(TAG, "<-- " + result.getStatus());
			String resultBody = result.getBody();
			if (resultBody != null) {
				Logging.INSTANCE.d(TAG, resultBody);
			}
			Logging.INSTANCE.d(TAG, "<--");
		} else {
			Logging.INSTANCE.d(TAG, "<-- Result was null");
		}
		return result;
	}

	@Override
	public void onPreExecute() {
		if (mCallback != null) {
			NetworkInfo networkInfo = mCallback.getActiveNetworkInfo();
			// Only a connected Wi-Fi or mobile network lets the request go ahead; other types,
			// such as Ethernet, are treated as no connection.
			if (networkInfo == null || !networkInfo.isConnected() || (networkInfo.getType() != ConnectivityManager.TYPE_WIFI
				&& networkInfo.getType() != ConnectivityManager.TYPE_MOBILE)) {
				Logging.INSTANCE.d(TAG, "No active network connection. Call cancelled.");
				mCallback.onFailedRequest(-3);
				// After cancel, AsyncTask calls onCancelled instead of onPostExecute, so -3 is the
				// only failure reported for this task.
				cancel(true);
			}
		}
	}

	@Override
	public RequestResult doInBackground(String... params) {
		// A cancelled task or a missing URL returns null without making a request.
		if (!isCancelled() && params != null && params.length > 0) {
			String urlString = params[0];
			try {
				return makeUrlRequest(mRequestType, urlString, mHeaders, mQuery, mBody);
			} catch (Exception e) {
				Logging.INSTANCE.e(TAG, "Request failed with exception", e);
				e.printStackTrace();
			}
		}
		return null;
	}

	@Override
	public void onPostExecute(RequestResult result) {
		// Code -2 covers both exceptions and responses with no readable stream; -3 comes only from
		// onPreExecute.
		if (mCallback != null) {
			if (result != null) {
				mCallback.onFinishedRequest(result);
			} else {
				mCallback.onFailedRequest(-2);
			}
		}
	}

}
