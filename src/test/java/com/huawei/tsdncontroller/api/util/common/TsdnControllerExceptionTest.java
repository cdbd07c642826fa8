/*
 * Checks where getErrMsg takes its text: the message passed beside an ErrorType, otherwise the
 * ErrorType's own message, or the message passed with a cause.
 */
package com.huawei.tsdncontroller.api.util.common;

import static org.junit.Assert.assertEquals;

import java.io.IOException;

import org.junit.Test;

import com.huawei.tsdncontroller.api.util.common.TsdnControllerException.ErrorType;

public class TsdnControllerExceptionTest {

	@Test
	public void errMsgIsTheExceptionsOwn() {
		TsdnControllerException custom = new TsdnControllerException(ErrorType.SERVICE_FAILED, "custom");
		TsdnControllerException plain = new TsdnControllerException(ErrorType.SERVICE_FAILED);

		assertEquals("custom", custom.getErrMsg());
		assertEquals("Task execution error, please check the error message", plain.getErrMsg());
		assertEquals("detail", new TsdnControllerException("detail", new IOException()).getErrMsg());
	}
}
