/*
 * Drives TsdnControllerClient against the stub. A stored document round-trips through put, get and
 * delete, request accepts any method name, and requestContiune gathers a document that the stub
 * splits into 206 pages.
 */
package com.huawei.tsdncontroller.api.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import com.huawei.tsdncontroller.api.StubControllerTest;

public class TsdnControllerClientTest extends StubControllerTest {

	private final TsdnControllerClient client = new TsdnControllerClient();

	@Test
	public void putGetDelete() throws TsdnControllerException {
		String url = baseUrl() + "/netdata/test/put_get_delete.json";

		assertEquals(200, client.put(url, "{\"node_list\":[]}").getHttpsCode());
		TsdnControllerResponse got = client.get(url);
		assertEquals(200, got.getHttpsCode());
		assertEquals("{\"node_list\":[]}", got.getResponse());
		assertEquals(200, client.delete(url).getHttpsCode());
		// After the delete the stub has no document, so get returns 404 instead of throwing, and
		// getControllerResponse holds that last answer.
		assertEquals(404, client.get(url).getHttpsCode());
		assertEquals(404, client.getControllerResponse().getHttpsCode());
	}

	@Test
	public void request() throws TsdnControllerException {
		TsdnControllerResponse response = client.request(baseUrl() + "/netdata/nodes/1.2/node_summary.json",
				HttpsMethods.GET.toString(), "");

		assertEquals(200, response.getHttpsCode());
		assertTrue(response.getResponse().contains("\"name\": \"NE-2\""));

		// The stand-in answers HEAD with 405 and no body.
		TsdnControllerResponse head = client.request(baseUrl() + "/netdata/nodes/1.2/node_summary.json", "HEAD", "");
		assertEquals(405, head.getHttpsCode());
		// A response with no body gives an empty string, not null.
		assertEquals("", head.getResponse());
	}

	@Test
	public void requestContiuneFetchesEveryPage() throws TsdnControllerException {
		StringBuilder document = new StringBuilder("{\"node_list\":[");
		// Grows the list until the text passes 2 * 4000 + 500 = 8500 characters, all ASCII, so the
		// stub sends pages of bytes 0-3999, 4000-7999 and 8000 to the end.
		for (int i = 0; document.length() < 2 * PAGE_SIZE + 500; i++) {
			document.append(i == 0 ? "" : ",").append("{\"ne_id\":").append(i).append(",\"name\":\"NE-").append(i).append("\"}");
		}
		document.append("]}");
		String url = baseUrl() + "/netdata/test/long.json";
		client.put(url, document.toString());

		List<String> pages = client.requestContiune(url, HttpsMethods.GET.toString(), "");

		assertEquals(3, pages.size());
		assertEquals(document.toString(), pages.get(0) + pages.get(1) + pages.get(2));
		// The last page was a 206 too, and that is the response the client keeps.
		assertEquals(206, client.getControllerResponse().getHttpsCode());
	}
}
