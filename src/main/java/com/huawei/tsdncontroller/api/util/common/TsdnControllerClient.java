package com.huawei.tsdncontroller.api.util.common;

import com.huawei.tsdncontroller.api.log.RestAllCodeServ;
import com.huawei.tsdncontroller.api.log.RestApiItem;

import java.util.LinkedList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * The type used to communicate with tsdn service.
 */
public class TsdnControllerClient extends HttpsClient {

	private static Logger logger = Logger
            .getLogger(TsdnControllerClient.class);
    /**
     * This starts as a placeholder with code 0, so getControllerResponse never returns null. It is
     * volatile so that other threads see the latest response.
     */
    private volatile TsdnControllerResponse controllerResponse = new TsdnControllerResponse(0, null, null);

    /**
     *  request
     * @param urlString
     * 	url.
     * @param method
     * 	method.
     * @param body
     * 	body.
     * @return
     * The object of TsdnControllerResponse class.
     * @throws TsdnControllerException
     * This is a TsdnControllerException, error occurs when the request is sent.
     */
    public TsdnControllerResponse request(String urlString, String method, String body) throws TsdnControllerException {


		logger.debug("Request url:" + urlString + " method:" + method
                + " body:" + body);

		RestApiItem item = RestAllCodeServ.getNewItem();
    	HttpsURLConnection connection = openConnectionWithBase64(urlString, method);

    	TsdnControllerResponse response = getResponseFromConnection(connection, body);

    	controllerResponse = new TsdnControllerResponse(response.getHttpsCode(),
                response.getResponse(), response.getMessage());

		item.setRestApi(urlString, method, body);
		item.setResponse(response.getResponse());
		item.setHttpsCode(response.getHttpsCode());
        item.resetEndTime();
		RestAllCodeServ.insertApi(item);

    	return response;
    }

    /**
     * Request continue.
     * @param urlString
     * 	url.
     * @param method
     * 	method.
     * @param body
     * 	Body.
     * @throws TsdnControllerException
     * This is a TsdnControllerException,error occurs when the request is sent.
     * @return
     * List:a list of string values.
     */
	public List<String> requestContiune(String urlString, String method, String body) throws TsdnControllerException {

		logger.debug("Request url:" + urlString + " method:" + method
                + " body:" + body);

		RestApiItem item = RestAllCodeServ.getNewItem();
		HttpsURLConnection connection = openConnectionWithBase64(urlString, method);

		TsdnControllerResponse response = getResponseFromConnection(connection, body, true);

		String responseStr = response.getResponse();
		int httpsCode = response.getHttpsCode();
		List<String> responses = new LinkedList<String>();

		switch (httpsCode) {
		case 200:
			responses.add(responseStr);
			break;

		case 206:
			responses.add(responseStr);

			// Each further page keeps its body even if its code is not 206, and the last page's
			// code becomes the stored controllerResponse.
			while (isContinue()) {

				connection = openConnectionWithBase64Continue(urlString, method);
				response = getResponseFromConnection(connection, body, true);

				responseStr = response.getResponse();
				responses.add(responseStr);
			}
			break;

		default:
			controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
					response.getMessage());

			return null;
		}

		controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
				response.getMessage());


		item.setRestApi(urlString, method, body);
		// The log entry holds all the pages joined as the list's string form, not a single body.
		item.setResponse(responses.toString());
		item.setHttpsCode(response.getHttpsCode());
        item.resetEndTime();
		RestAllCodeServ.insertApi(item);

		return responses;

    }

    /**
     * get
     * @param urlString
     * 	url.
     * @throws TsdnControllerException
     * This is a TsdnControllerException,error occurs when sending the request.
     * @return
     * The object of TsdnControllerResponse class.
     */
    public TsdnControllerResponse get(String urlString) throws TsdnControllerException {

	RestApiItem item = RestAllCodeServ.getNewItem();

	HttpsURLConnection connection = openConnection(urlString, HttpsMethods.GET.toString());
	TsdnControllerResponse response = getResponseFromConnection(connection, "");
	controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
		response.getMessage());

	item.setRestApi(urlString, "GET", "");
	item.setResponse(response.getResponse());
	item.setHttpsCode(response.getHttpsCode());
    item.resetEndTime();
	RestAllCodeServ.insertApi(item);

	return response;
    }

    /**
     * post
     * @param urlString
     * 	url.
     * @param body
     * 	body.
     * @throws TsdnControllerException
     *  This is a TsdnControllerException,error occurs when sending the request.
     * @return
     * The object of TsdnControllerResponse class.
     */
    public TsdnControllerResponse post(String urlString, String body) throws TsdnControllerException {

		RestApiItem item = RestAllCodeServ.getNewItem();

		HttpsURLConnection connection = openConnection(urlString, HttpsMethods.POST.toString());
		TsdnControllerResponse response = getResponseFromConnection(connection, body);
		controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
                response.getMessage());

		item.setRestApi(urlString, "POST", body);
		item.setResponse(response.getResponse());
		item.setHttpsCode(response.getHttpsCode());
        item.resetEndTime();
		RestAllCodeServ.insertApi(item);

		return response;
    }

    /**
     * delete
     * @param urlString
     * 	url.
     * @throws TsdnControllerException
     * This is a tsdncontrollerException, error occurs when sending the request.
     * @return
     * The object of tsdncontrollerResponse.
     */
    public TsdnControllerResponse delete(String urlString) throws TsdnControllerException {

	RestApiItem item = RestAllCodeServ.getNewItem();

	HttpsURLConnection connection = openConnection(urlString, HttpsMethods.DELETE.toString());
	TsdnControllerResponse response = getResponseFromConnection(connection, "");
	controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
		response.getMessage());

	item.setRestApi(urlString, "DELETE", "");
	item.setResponse(response.getResponse());
	item.setHttpsCode(response.getHttpsCode());
    item.resetEndTime();
	RestAllCodeServ.insertApi(item);

	return response;
    }

    /**
     * put
     * @param urlString
     * 	url.
     * @param body
     * 	body.
     * @throws TsdnControllerException
     * This is a TsdnControllerException,error occurs when sending a request.
     * @return
     * The object of TsdnControllerResponse class.
     */
    public TsdnControllerResponse put(String urlString, String body) throws TsdnControllerException {

	RestApiItem item = RestAllCodeServ.getNewItem();

	HttpsURLConnection connection = openConnection(urlString, HttpsMethods.PUT.toString());
	TsdnControllerResponse response = getResponseFromConnection(connection, body);
	controllerResponse = new TsdnControllerResponse(response.getHttpsCode(), response.getResponse(),
                response.getMessage());

	item.setRestApi(urlString, "PUT", body);
	item.setResponse(response.getResponse());
	item.setHttpsCode(response.getHttpsCode());
    item.resetEndTime();
	RestAllCodeServ.insertApi(item);

	return response;
    }

    /**
     * getControllerResponse
     * @return
     * The object of TsdnControllerResponse class.
     */
    public TsdnControllerResponse getControllerResponse() {
        return controllerResponse;
    }
}
