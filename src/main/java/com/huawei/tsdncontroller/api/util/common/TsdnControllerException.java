package com.huawei.tsdncontroller.api.util.common;

/**
 * The exception raised when communicating with the tsdn service fails.
 */
public class TsdnControllerException extends Exception {

    private static final long serialVersionUID = -7962997968339576579L;

    /**
     * List of error types.
     */
    public enum ErrorType {
        /**
         * When configfile is not exist， url requested is incorrect.
         */
        CONNECT_URL_FAILED(202, "Url is not correct,"
                + "Please check the config.properties in resouces dir and"
                + " make sure the value of key 'url' is correct in the file"),

        /**
         * failed while authentication
         */
        AUTHENTICATION_FAILED(203, "Authentication is not passed, may be the user name and password is not correct"),

        /**
         * failed while constructing the http connection message
         */
        CONSTRUCT_CONTENT_FAILED(205, "Construct a body content failed,may be the url is not corrent"),

        /**
         * failed while building the connection
         */
        CONNECTION_FAILED(404, "The network is not reachable, please check the network connection"),

        /**
         * Internal service exception
         */
        SERVICE_FAILED(500, "Task execution error, please check the error message"),

        /**
         * failed while formatting the request body message
         */
        BODY_FORMAT_FAILED(501, "Body is not a normal JSON format, can not be converted into JSON data"),

        /**
         * unknown exception
         */
        UNKNOW_EXCEPTION(550, "");

        private int value;

        private String errMsg;

        /**
         * Each constant pairs an error code with a default message. Both fields can be changed,
         * and enum constants are shared across the JVM, so a change is visible to every later use
         * of that constant.
         */
        private ErrorType(int errCode, String errMsg) {
            this.value = errCode;
            this.errMsg = errMsg;
        }

        /**
         * getValue
         * @return
         * int:a int value.
         */
        public int getValue() {
            return value;
        }

        /**
         * set value
         * @param value
         *           The type of error code.
         */
        public void setValue(int value) {
            this.value = value;
        }

        /**
         * getErrMsg
         * @return
         * string:string value.
         */
        public String getErrMsg() {
            return errMsg;
        }

        /**
         * set errMsg
         * @param errMsg
         *           The type of error message.
         */
        public void setErrMsg(String errMsg) {
            this.errMsg = errMsg;
        }
    }

    private ErrorType type = null;

    /**
     *
     * @param errType
     *           The type of error code.
     */
    public TsdnControllerException(ErrorType errType) {
        super(errType.getErrMsg());
        this.type = errType;
    }

    /**
     *
     * @param errType
     *           The type of error code.
     * @param message
     *           a string message.
     */
    public TsdnControllerException(ErrorType errType, String message) {
        super(message);
        this.type = errType;
    }

    /**
     * Constructs a {@code TsdnControllerException} with the specified cause.
     *
     * @param cause
     *            the cause
     */
    public TsdnControllerException(Throwable cause) {
        super(cause);
        this.type = ErrorType.UNKNOW_EXCEPTION;
    }

    /**
     * Constructs a {@code TsdnControllerException} with the specified detail
     * message and cause.
     *
     * @param message
     *            Detail message.
     * @param cause
     *            The cause.
     */
    public TsdnControllerException(String message, Throwable cause) {
        super(message, cause);
        this.type = ErrorType.UNKNOW_EXCEPTION;
    }

    /**
     *
     * @return
     * The string type of errormessage: this exception's own detail message.
     */
    public String getErrMsg() {
        return getMessage();
    }

}
