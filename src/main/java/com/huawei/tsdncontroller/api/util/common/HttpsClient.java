/*
 * Opens HTTPS connections to the controller with JSON headers, Basic authentication from
 * configured credentials and 35-second timeouts, writes an optional body and reads back the status
 * code, message and body text into a TsdnControllerResponse. Loading the class installs a TLS
 * socket factory and a hostname verifier as JVM-wide defaults for HttpsURLConnection. For ranged
 * downloads, the getHead variant of getResponseFromConnection reads ETag and Content-Range and
 * stores the next Range, If-Range and a continue flag on the instance. isContinue reports that
 * flag and openConnectionWithBase64Continue sends the stored headers, so both must follow a
 * getHead read on the same object.
 */
package com.huawei.tsdncontroller.api.util.common;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;

import org.apache.log4j.Logger;

/****
 * https连接的类
 * 
 *
 */
public class HttpsClient {
	private static Logger logger = Logger.getLogger(HttpsClient.class);
	/***
	 * 静态的证书验证
	 */
	protected static SSLContext sslContext;

	/**
	 * Static fields initialise in textual order, so this captures the platform verifier before the
	 * static block replaces the default; DelegatingHostnameVerifier forwards to it, and the
	 * declaration must stay above that block.
	 */
	private static final HostnameVerifier PLATFORM_HOSTNAME_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

	protected static final DelegatingHostnameVerifier HOSTNAME_VERIFIER;

	protected static final String APPLICATION_JSON = "application/json";

	protected static final String CHARSET = "utf-8";

	protected static ThreadLocal<SimpleDateFormat> expiryFormat = new ThreadLocal<SimpleDateFormat>();

	/**
	 * Written by the getHead variant of getResponseFromConnection under this instance's lock,
	 * together with range and ifRange, and read through isContinue.
	 */
	protected boolean isContinue;

	protected String range;

	protected String ifRange;

	static {
		try {
			sslContext = SSLContext.getInstance("TLS");
			// Passing null key and trust managers makes init fall back to the default ones.
			sslContext.init(null, null, new SecureRandom());
		} catch (GeneralSecurityException e) {
			logger.error("HttpsClient init error : " + e.getMessage());
		}
		HOSTNAME_VERIFIER = new DelegatingHostnameVerifier();
		// When no context could be created, the JVM defaults are left as they were.
		if (null != sslContext) {
			HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
			HttpsURLConnection.setDefaultHostnameVerifier(HOSTNAME_VERIFIER);
		}
	}

	/***
	 * open https connection
	 * 
	 * @param url
	 * @return
	 * @throws TsdnControllerException
	 */
	public HttpsURLConnection openConnectionWithBase64(String url, String method) throws TsdnControllerException {
		HttpsURLConnection connection = openConnection(url, method);
		// Same connection as openConnection plus a Basic Authorization header built by
		// buildBase64Str.
		connection.setRequestProperty("Authorization", "Basic " + buildBase64Str());
		return connection;
	}
	
	public HttpsURLConnection openConnectionWithBase64Continue(String url, String method) throws TsdnControllerException {
		HttpsURLConnection connection = openConnection(url, method);
		connection.setRequestProperty("Authorization", "Basic " + buildBase64Str());
		// ifRange and range hold what the last getHead read on this instance stored; before any
		// such read both are still null.
		connection.setRequestProperty("If-Range", ifRange);
		connection.setRequestProperty("Range", range);
		return connection;
	}

	/***
	 * openconnection
	 * 
	 * @param url
	 * @return
	 * @throws TsdnControllerException
	 */
	public HttpsURLConnection openConnection(String url, String method) throws TsdnControllerException {
		// 声明建立的连接
		HttpsURLConnection connection = null;
		// 创建接口的链接
		try {
			// URL.openConnection does not contact the server yet; a malformed URL or opening
			// failure is wrapped as CONNECT_URL_FAILED with the original cause.
			connection = (HttpsURLConnection) new URL(url).openConnection();
		} catch (Exception e) {
			logger.error("openConnection error : " + e.getMessage());
			TsdnControllerException exception = new TsdnControllerException(
					TsdnControllerException.ErrorType.CONNECT_URL_FAILED);
			exception.initCause(e);
			throw exception;
		}
		// int超时的时间
		connection.setConnectTimeout(35000);
		// int的读取时间接口的
		connection.setReadTimeout(35000);

		// 允许输出和输入
		connection.setDoOutput(true);
		// Output is enabled so getResponseFromConnection can later write a request body on the
		// same connection.
		connection.setDoInput(true);

		connection.setRequestProperty("Accept-Charset", CHARSET);

		// 设置请求的数据类型
		connection.setRequestProperty("Accept", APPLICATION_JSON);
		connection.setRequestProperty("Content-Type", APPLICATION_JSON);
		try {
			// setRequestMethod rejects method names it does not know, lowercase ones included, and
			// that failure becomes CONNECTION_FAILED.
			connection.setRequestMethod(method);
		} catch (Exception e) {
			logger.error("setRequestMethod error:" + e.getMessage());
			TsdnControllerException exception = new TsdnControllerException(
					TsdnControllerException.ErrorType.CONNECTION_FAILED);
			exception.initCause(e);
			throw exception;
		}

		return connection;
	}

	public TsdnControllerResponse getResponseFromConnection(HttpsURLConnection urlConnection, String body)
			throws TsdnControllerException {

		TsdnControllerResponse response = new TsdnControllerResponse();

		// 有请求体时才写入
		if (false == body.isEmpty()) {
			try {
				// write写入
				urlConnection.getOutputStream().write(body.getBytes(CHARSET));
				// 刷新
				urlConnection.getOutputStream().flush();
				// 关闭
				urlConnection.getOutputStream().close();
			} catch (Exception e) {
				logger.error("construct Https body error:" + e.getMessage());
				
				TsdnControllerException exception = new TsdnControllerException(TsdnControllerException.ErrorType.CONNECTION_FAILED);
				
				exception.initCause(e);
				
				throw exception;
			}
		}

		try {
			// getResponseCode sends the request if it has not gone yet, and getResponse relies on
			// the same code to choose the error or input stream.
			int httpsCode = urlConnection.getResponseCode();
			String message = urlConnection.getResponseMessage();
			String str = getResponse(urlConnection);
			// 设置返回的code
			response.setHttpsCode(httpsCode);
			// 设置返回的信息
			response.setMessage(message);
			// 设置返回的结果
			response.setResponse(str);
		} catch (IOException e) {
			// On an I/O failure no exception is thrown: the response carries only the exception
			// message as its body, with code and message left unset.
			logger.error("get response error:" + e.getMessage());
			response.setResponse(e.getMessage());
		}
		return response;
	}

	/******
	 * get response
	 * 
	 * @param urlConnection
	 * @return
	 * @throws TsdnControllerException
	 */
	public TsdnControllerResponse getResponseFromConnection(HttpsURLConnection urlConnection, String body,
			boolean getHead) throws TsdnControllerException {

		TsdnControllerResponse response = new TsdnControllerResponse();
		// 有请求体时才写入
		if (false == body.isEmpty()) {
			try {
				// write写入
				urlConnection.getOutputStream().write(body.getBytes(CHARSET));
				// 刷新
				urlConnection.getOutputStream().flush();
				// 关闭
				urlConnection.getOutputStream().close();
			} catch (Exception e) {
				logger.error("construct Https body error:" + e.getMessage());
				TsdnControllerException exception = new TsdnControllerException(TsdnControllerException.ErrorType.CONNECTION_FAILED);
				exception.initCause(e);
				throw exception;
			}
		}

		// Without both ETag and Content-Range the continue flag is cleared while range and ifRange
		// keep their earlier values.
		if (getHead) {
			String ETag = urlConnection.getHeaderField("ETag");
			String content_range = urlConnection.getHeaderField("Content-Range");

			if (null != ETag && null != content_range) {
				int end_count = 0;
				int all_count = 0;
				boolean if_continue = true;

				// Content-Range looks like "bytes 0-99/200": the text between '-' and '/' is the
				// last byte index and the text after '/' the total length. With that example 99 +
				// 1 != 200, so the flag stays true and range becomes "bytes=100-"; with "bytes
				// 100-199/200", 199 + 1 == 200 ends the transfer.
				int first_index = content_range.indexOf('-');
				int second_index = content_range.indexOf('/');

				// 验证正确性
				String end_str = content_range.substring(first_index + 1, second_index);
				String all_str = content_range.substring(second_index + 1);

				try {
					end_count = Integer.parseInt(end_str);
					all_count = Integer.parseInt(all_str);

					if ((end_count + 1) == all_count) {
						if_continue = false;
					}
				} catch (NumberFormatException e) {
					// An unparseable number, such as a '*' total, keeps the transfer going, and
					// range is built from whatever end_count holds at that point.
					if_continue = true;
					logger.debug("parseInt failed:" + e.getMessage());
				}
				end_count++;
				// The three fields change together under the instance lock, so the synchronized
				// isContinue never sees the flag mid-update.
				synchronized (this) {
					range = "bytes=" + end_count + '-';
					ifRange = ETag;
					isContinue = if_continue;
				}
			} else {
				synchronized (this) {
					isContinue = false;
				}
			}

		}

		try {
			int httpsCode = urlConnection.getResponseCode();
			String message = urlConnection.getResponseMessage();
			String str = getResponse(urlConnection);
			// 设置返回的code
			response.setHttpsCode(httpsCode);
			// 设置返回的信息
			response.setMessage(message);
			// 设置返回的结果
			response.setResponse(str);
		} catch (IOException e) {
			logger.error("get response error:" + e.getMessage());
			response.setResponse(e.getMessage());
		}
		return response;
	}

	public synchronized boolean isContinue() {
		return isContinue;
	}

	public String getResponse(HttpsURLConnection urlConnection) {
		InputStreamReader resultReader = null;

		BufferedReader bf = null;
		StringBuffer sb = null;

		//////////////// 转化为String
		try {
			// Status codes of 400 and above are read from the error stream, since the input stream
			// throws for them; an error answered without a body has no error stream.
			if (urlConnection.getResponseCode() >= 400) {
				if (null == urlConnection.getErrorStream()) {
					return "";
				}
				resultReader = new InputStreamReader(urlConnection.getErrorStream(), CHARSET);
			} else {
				resultReader = new InputStreamReader(urlConnection.getInputStream(), CHARSET);
			}
		} catch (IOException e) {
			logger.error("IOException error:" + e.getMessage());
			// Returns null when the stream cannot be opened, unlike the empty string returned for
			// an error answered without a body.
			return null;
		}

		bf = new BufferedReader(resultReader);

		String str = "";
		sb = new StringBuffer();
		try {
			// Lines are joined with no separator, so line breaks in the body are dropped; a read
			// error keeps the text gathered so far.
			while ((str = bf.readLine()) != null) {
				if (str != null) {
					sb.append(str);
				}
			}
		} catch (IOException e) {
			logger.error("IOException error:" + e.getMessage());
		} finally {
			closeStreamReader(bf);
			closeStreamReader(resultReader);
		}

		return sb.toString();
	}

	private void closeStreamReader(Reader reader) {
		if (null != reader)
			try {
				reader.close();
			} catch (IOException e) {
				logger.error("IOException error:" + e.getMessage());
			}
	}

	private static class DelegatingHostnameVerifier implements HostnameVerifier {
		/**
		 * Forwards to the platform verifier captured before the default was replaced, so the
		 * standard host name check still applies.
		 */
		public boolean verify(String urlHostName, SSLSession session) {
			return PLATFORM_HOSTNAME_VERIFIER.verify(urlHostName, session);
		}
	}

	/****
	 * buildBase64Str
	 * 
	 * @return
	 */
	public String buildBase64Str() {
		String username = LoadConfigProperties.getConfigParam("username");
		String password = LoadConfigProperties.getConfigParam("password");

		String authString = username + ":" + password;

		// Basic authentication expects the user name and password joined by a colon; the bytes use
		// the platform default charset, and a null property would be encoded as the text "null".
		return Base64.getEncoder().encodeToString(authString.getBytes());
	}
}
