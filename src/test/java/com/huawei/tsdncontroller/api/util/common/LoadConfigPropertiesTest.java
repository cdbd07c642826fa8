/*
 * Checks that LoadConfigProperties reads url, username and password from a properties file, that
 * configUrl and configAuth then override them, and that a missing file or an empty or null field
 * changes nothing.
 */
package com.huawei.tsdncontroller.api.util.common;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.junit.Test;

public class LoadConfigPropertiesTest {

	@Test
	public void readConfigThenConfigUrlAndAuth() throws IOException {
		File file = File.createTempFile("config", ".properties");
		file.deleteOnExit();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write("url=https://localhost:1\nusername=reader\npassword=secret\n");
		}

		// The settings are static, so the values set here stay for tests that run later in this
		// JVM.
		LoadConfigProperties.readConfig(file.getPath());
		assertEquals("https://localhost:1", LoadConfigProperties.getConfigParam("url"));
		assertEquals("reader", LoadConfigProperties.getConfigParam("username"));
		assertEquals("secret", LoadConfigProperties.getConfigParam("password"));

		LoadConfigProperties.configUrl("https://localhost:2");
		LoadConfigProperties.configAuth("writer", "other");
		assertEquals("https://localhost:2", LoadConfigProperties.getConfigParam("url"));
		assertEquals("writer", LoadConfigProperties.getConfigParam("username"));
		assertEquals("other", LoadConfigProperties.getConfigParam("password"));
	}

	@Test
	public void missingFileAndEmptyFieldsKeepTheSettings() {
		LoadConfigProperties.configUrl("https://localhost:3");
		LoadConfigProperties.configAuth("keep", "kept");

		// A missing file neither throws nor clears the values set just before.
		LoadConfigProperties.readConfig("no/such/config.properties");
		// configAuth ignores the whole pair when either part is empty or null, so the password is
		// not changed either.
		LoadConfigProperties.configAuth("", "changed");
		LoadConfigProperties.configAuth("changed", "");
		LoadConfigProperties.configAuth(null, "changed");
		LoadConfigProperties.configUrl("");

		assertEquals("https://localhost:3", LoadConfigProperties.getConfigParam("url"));
		assertEquals("keep", LoadConfigProperties.getConfigParam("username"));
		assertEquals("kept", LoadConfigProperties.getConfigParam("password"));
	}
}
