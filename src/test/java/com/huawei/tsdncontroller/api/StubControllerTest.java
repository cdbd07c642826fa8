package com.huawei.tsdncontroller.api;

import java.io.File;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import com.huawei.tsdncontroller.api.util.common.LoadConfigProperties;
import com.sun.net.httpserver.HttpsServer;

import stub.ControllerStub;

/**
 * Starts the controller stand-in on a free port with stubs/data, and points the settings at it
 * before each test.
 */
public abstract class StubControllerTest {

	/** Larger than every document of stubs/data, so only a test's own long document is paged. */
	protected static final int PAGE_SIZE = 4000;

	private static HttpsServer server;

	@BeforeClass
	public static void startController() throws Exception {
		// Port 0 lets the system pick a free port, which baseUrl reads back. One server serves
		// every test of the class.
		server = ControllerStub.start(0, new File("stubs/data"), "admin", "admin", PAGE_SIZE);
	}

	@AfterClass
	public static void stopController() {
		server.stop(0);
	}

	@Before
	public void configure() {
		// Set again before each test because some tests change the url or the password, and these
		// settings outlive a test.
		LoadConfigProperties.configUrl(baseUrl());
		LoadConfigProperties.configAuth("admin", "admin");
	}

	protected static String baseUrl() {
		return "https://localhost:" + server.getAddress().getPort();
	}
}
