/*
 * HTTP verbs; callers pass toString(), the constant name, to setRequestMethod.
 */
package com.huawei.tsdncontroller.api.util.common;

/****
 * http的方式
 * 
 *
 */
public enum HttpsMethods {
    POST,
    GET,
    PUT,
    DELETE,
}
