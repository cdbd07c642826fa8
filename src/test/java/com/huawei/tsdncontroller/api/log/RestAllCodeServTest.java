/*
 * Checks the static call log of RestAllCodeServ: client calls are appended in order with their
 * method, url and https code, only the newest twenty are held, and a reader sees a size of twenty
 * while another thread keeps inserting.
 */
package com.huawei.tsdncontroller.api.log;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

import com.huawei.tsdncontroller.api.StubControllerTest;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerClient;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerException;

public class RestAllCodeServTest extends StubControllerTest {

	private final TsdnControllerClient client = new TsdnControllerClient();

	@Test
	public void callsAreLogged() throws TsdnControllerException {
		String url = baseUrl() + "/netdata/test/logged.json";
		client.put(url, "{}");
		client.delete(url);
		client.get(url);

		List<RestApiItem> items = RestAllCodeServ.getRestApiItem();
		StringBuilder log = new StringBuilder();
		// The log is static and earlier tests in this JVM add to it, so only the last three
		// entries belong to this test.
		for (RestApiItem item : items.subList(items.size() - 3, items.size())) {
			log.append(item.getMethod()).append(' ').append(item.getUrl()).append(' ').append(item.getHttpsCode()).append('\n');
		}
		// The GET after the DELETE gets 404 from the stub and is still logged, so failed calls are
		// recorded too.
		assertEquals("PUT " + url + " 200\nDELETE " + url + " 200\nGET " + url + " 404\n", log.toString());
	}

	@Test
	public void onlyTheLastTwentyAreKept() throws TsdnControllerException {
		String url = baseUrl() + "/netdata/nodes/1.2/node_summary.json?ne_id=";
		// Twenty-one calls with ne_id 0 to 20, one more than the log holds.
		for (int i = 0; i <= 20; i++) {
			client.get(url + i);
		}

		List<RestApiItem> items = RestAllCodeServ.getRestApiItem();
		assertEquals(20, items.size());
		assertEquals(url + 1, items.get(0).getUrl());
		assertEquals(url + 20, items.get(19).getUrl());
	}

	@Test
	public void readingWhileInserting() {
		// Fills the log to its cap first, so the reader never starts below twenty.
		for (int i = 0; i < 20; i++) {
			RestAllCodeServ.insertApi(new RestApiItem());
		}
		Thread inserter = new Thread() {
			public void run() {
				for (int i = 0; i < 100000; i++) {
					RestAllCodeServ.insertApi(new RestApiItem());
				}
			}
		};
		inserter.start();
		while (inserter.isAlive()) {
			assertEquals(20, RestAllCodeServ.getRestApiItem().size());
		}
	}
}
