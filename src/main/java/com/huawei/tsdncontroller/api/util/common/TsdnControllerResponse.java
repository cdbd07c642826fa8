package com.huawei.tsdncontroller.api.util.common;

/**
 * The response of a request to the tsdn service: the https code, the body and the message.
 */
public class TsdnControllerResponse {

    /**
     * Holds the HTTP status of the reply, such as 200, 206 or 404.
     */
    private int httpsCode;

    private String response;

    private String message;

    /**
     * Leaves the code at 0 and the response and message at null until they are set.
     */
    public TsdnControllerResponse() {
    }

    /**
     *
     * @param httpsCode
     *           The https code.
     * @param response
     *           The body of the response.
     * @param message
     *           The message of the response.
     */
    public TsdnControllerResponse(int httpsCode, String response, String message) {
        this.httpsCode = httpsCode;
        this.response = response;
        this.message = message;
    }

    public int getHttpsCode() {
        return httpsCode;
    }

    public void setHttpsCode(int httpsCode) {
        this.httpsCode = httpsCode;
    }

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
