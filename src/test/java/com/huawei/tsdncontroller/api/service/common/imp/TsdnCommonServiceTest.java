/*
 * Runs each query of TsdnCommonService against the stub started by StubControllerTest and checks
 * fields parsed from the stubs/data documents, after the stub has kept only the list entries that
 * match the query parameters. It also checks the raw response kept by getRequestResponse, a zero
 * ne_id, a refused login and an http url.
 */
package com.huawei.tsdncontroller.api.service.common.imp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import com.huawei.tsdncontroller.api.StubControllerTest;
import com.huawei.tsdncontroller.api.bean.common.LinkList;
import com.huawei.tsdncontroller.api.bean.common.NodeList;
import com.huawei.tsdncontroller.api.log.RestAllCodeServ;
import com.huawei.tsdncontroller.api.log.RestApiItem;
import com.huawei.tsdncontroller.api.util.common.LoadConfigProperties;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerException;

public class TsdnCommonServiceTest extends StubControllerTest {

	private final TsdnCommonService service = new TsdnCommonService();

	@Test
	public void linkOchSummary() throws TsdnControllerException {
		// The nulls add no parameter, so only the 1L value filters the links the stub returns, and
		// two of them are expected.
		List<LinkList> links = service.queryLinkOchSummary(null, 1L, null).getLink_list();

		assertEquals(2, links.size());
		assertEquals(102, links.get(1).getLink_key().getLinkid());
		assertEquals(65, links.get(1).getDistance());
	}

	@Test
	public void linkOchDetail() throws TsdnControllerException {
		// The detail query fills nested beans (lambda, ports, remote key, link relation) and
		// string lists from a single link entry.
		List<LinkList> links = service.queryLinkOchDetail(1L, 7L, null, 201L).getLink_list();

		assertEquals(1, links.size());
		LinkList link = links.get(0);
		assertEquals("1551.72", link.getLambda().getAvailable_lambda().get(0));
		assertEquals(4, link.getPhysical_port().getBoard_id());
		assertEquals(3, link.getRemote_port().getBoard_id());
		assertEquals(101, link.getRemote_key().getLinkid());
		assertEquals(101, link.getLink_relation().getRelation_link());
		assertEquals("srlg-3", link.getSrlg_list().get(0));
	}

	@Test
	public void linkOtnSummary() throws TsdnControllerException {
		List<LinkList> links = service.queryLinkOtnSummary(3L, null, null).getLink_list();

		assertEquals(1, links.size());
		assertEquals(503, links.get(0).getLink_key().getLinkid());
		assertEquals(500, links.get(0).getBw().getReserved_bandwidth());
	}

	@Test
	public void linkOtnDetail() throws TsdnControllerException {
		List<LinkList> links = service.queryLinkOtnDetail(null, null, 2L, null).getLink_list();

		assertEquals(1, links.size());
		LinkList link = links.get(0);
		assertEquals("ODU4", link.getInterface_module());
		assertEquals(21, link.getOvpn_list().get(0).getOvpn_id());
		assertEquals(8, link.getLink_workmode_list().get(0).getPhysical_port().getBoard_id());
	}

	@Test
	public void nodeSummary() throws TsdnControllerException {
		List<NodeList> nodes = service.queryNodeSummary(2L).getNode_list();

		assertEquals(1, nodes.size());
		assertEquals("NE-2", nodes.get(0).getName());
	}

	@Test
	public void nodeDetail() throws TsdnControllerException {
		List<NodeList> nodes = service.queryNodeDetail(3L).getNode_list();

		assertEquals(1, nodes.size());
		assertEquals("NE-3 (shelf C)", nodes.get(0).getName());
		assertEquals(20, nodes.get(0).getNe_type());
	}

	@Test
	public void requestResponseIsTheLastQuerys() throws TsdnControllerException {
		service.queryNodeSummary(1L);

		// getRequestResponse holds the raw answer to the query just made, so its body is the
		// unparsed JSON text.
		assertEquals(200, service.getRequestResponse().getHttpsCode());
		assertTrue(service.getRequestResponse().getResponse().contains("NE-1"));
	}

	@Test
	public void zeroNeIdSendsNoFilter() throws TsdnControllerException {
		// With 0 the url carries no query string, so the stub filters nothing and all three nodes
		// come back.
		assertEquals(3, service.queryNodeSummary(0L).getNode_list().size());

		List<RestApiItem> items = RestAllCodeServ.getRestApiItem();
		assertEquals(baseUrl() + "/netdata/nodes/1.2/node_summary.json", items.get(items.size() - 1).getUrl());
	}

	@Test
	public void wrongPasswordGivesNullAnd401() throws TsdnControllerException {
		// The @Before of StubControllerTest restores admin/admin before each test, so this wrong
		// password lasts only for this test; the stub answers a mismatched Authorization header
		// with 401.
		LoadConfigProperties.configAuth("admin", "wrong");

		// The service returns null instead of throwing on 401, yet still records that response.
		assertNull(service.queryLinkOtnSummary(null, null, null));
		assertEquals(401, service.getRequestResponse().getHttpsCode());
	}

	@Test
	public void httpUrlFailsToConnect() {
		// The stub serves HTTPS only, so a plain http request to its port fails and the query
		// throws TsdnControllerException with the CONNECT_URL_FAILED message.
		LoadConfigProperties.configUrl(baseUrl().replace("https:", "http:"));
		try {
			service.queryNodeDetail(1L);
			fail("an http url was accepted");
		} catch (TsdnControllerException e) {
			assertEquals(TsdnControllerException.ErrorType.CONNECT_URL_FAILED.getErrMsg(), e.getErrMsg());
		}
	}
}
