package com.huawei.tsdncontroller.api.log;

/**
 * One REST API call: its url, method, body, response, https code, and when it started and ended
 * (milliseconds since the epoch).
 */
public class RestApiItem {

	private String url;

	private String method;

	private String body;

	private String response;

	private int httpsCode;

	/**
	 * Both times stay 0 until their reset method runs. Their difference is the call's length, e.g.
	 * 1500 to 1700 is 200 ms.
	 */
	private long startTime;

	private long endTime;

	/**
	 * Stamps the start time with the current time.
	 */
	public void resetStartTime()
	{
		// Wall-clock time, so a clock change between the two stamps distorts the difference.
		startTime = System.currentTimeMillis();
	}

	/**
	 * Stamps the end time with the current time.
	 */
	public void resetEndTime()
	{
		endTime = System.currentTimeMillis();
	}

	/**
	 * Sets only the request side. Response, code and times keep their values.
	 */
	public void setRestApi(String url, String method, String body)
	{
		this.url = url;
		this.method = method;
		this.body = body;
	}

	public void setResponse(String response)
	{
		this.response = response;
	}

	public void setHttpsCode(int httpsCode)
	{
		this.httpsCode = httpsCode;
	}

	public String getUrl()
	{
		return url;
	}

	public String getMethod()
	{
		return method;
	}

	public String getBody()
	{
		return body;
	}

	public String getResponse()
	{
		return response;
	}

	public int getHttpsCode()
	{
		return httpsCode;
	}

	public long getStartTime()
	{
		return startTime;
	}

	public long getEndTime()
	{
		return endTime;
	}
}
