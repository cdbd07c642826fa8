/*
 * Queries the controller's netdata REST endpoints for OCh and OTN link summaries and details and
 * for node summaries and details, turning each JSON reply into a bean. Every query builds a URL
 * from the configured base url, sends a GET with an empty body through a new TsdnControllerClient,
 * and parses the response with JSONConvertor. The client used is kept in a field, so
 * getRequestResponse returns the raw response of whichever query ran last on this instance. It
 * must therefore be called after the query it belongs to and before any other query on the same
 * object.
 */
package com.huawei.tsdncontroller.api.service.common.imp;

import com.huawei.tsdncontroller.api.bean.common.LinkOchDetail;
import com.huawei.tsdncontroller.api.bean.common.LinkOchSummary;
import com.huawei.tsdncontroller.api.bean.common.LinkOtnDetail;
import com.huawei.tsdncontroller.api.bean.common.LinkOtnSummary;
import com.huawei.tsdncontroller.api.bean.common.NodeDetail;
import com.huawei.tsdncontroller.api.bean.common.NodeSummary;
import com.huawei.tsdncontroller.api.service.common.inf.TsdnCommonServiceInterface;
import com.huawei.tsdncontroller.api.util.common.HttpsMethods;
import com.huawei.tsdncontroller.api.util.common.JSONConvertor;
import com.huawei.tsdncontroller.api.util.common.LoadConfigProperties;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerClient;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerException;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerResponse;

public class TsdnCommonService implements TsdnCommonServiceInterface {

	/**
	 * The client of the last query, so getRequestResponse reads that query's response.
	 */
	private volatile TsdnControllerClient controllerClient = new TsdnControllerClient();

	@Override
	public LinkOchSummary queryLinkOchSummary(Long link_type, Long ne_id, Long link_id)
			throws TsdnControllerException {
		// A new client is created for every call and kept in this field for getRequestResponse.
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";
		// param and value are paired by index, so reordering one array without the other would
		// send a value under the wrong name.
		String[] param = { "link_type", "ne_id", "link_id" };
		Long[] value = { link_type, ne_id, link_id };

		// OCh link endpoints use version 1.6 of the links API, while the OTN endpoints below use
		// 1.5.
		String url = base_url + "links/1.6/link_och_summary.json" + JSONConvertor.composeUrl(param, value, Long.class);

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		// Nothing is caught here, so any TsdnControllerException from request or getInstance
		// reaches the caller unchanged.
		return JSONConvertor.<LinkOchSummary>getInstance(response, LinkOchSummary.class);
	}

	@Override
	public LinkOchDetail queryLinkOchDetail(Long link_type, Long etag, Long ne_id, Long link_id)
			throws TsdnControllerException {
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";
		// etag goes last among the query parameters although it is the second method argument;
		// only its index pairing with value matters.
		String[] param = { "link_type", "ne_id", "link_id", "etag" };
		Long[] value = { link_type, ne_id, link_id, etag };
		String url = base_url + "links/1.6/link_och_detail.json" + JSONConvertor.composeUrl(param, value, Long.class);

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		return JSONConvertor.<LinkOchDetail>getInstance(response, LinkOchDetail.class);
	}

	@Override
	public LinkOtnSummary queryLinkOtnSummary(Long link_type, Long ne_id, Long link_id)
			throws TsdnControllerException {
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";
		String[] param = { "link_type", "ne_id", "link_id" };
		Long[] value = { link_type, ne_id, link_id };
		String url = base_url + "links/1.5/link_otn_summary.json" + JSONConvertor.composeUrl(param, value, Long.class);

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		return JSONConvertor.<LinkOtnSummary>getInstance(response, LinkOtnSummary.class);
	}

	@Override
	public LinkOtnDetail queryLinkOtnDetail(Long link_type, Long etag, Long ne_id, Long link_id)
			throws TsdnControllerException {
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";
		String[] param = { "link_type", "ne_id", "link_id", "etag" };
		Long[] value = { link_type, ne_id, link_id, etag };
		String url = base_url + "links/1.5/link_otn_detail.json" + JSONConvertor.composeUrl(param, value, Long.class);

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		return JSONConvertor.<LinkOtnDetail>getInstance(response, LinkOtnDetail.class);
	}

	@Override
	public NodeSummary queryNodeSummary(Long ne_id) throws TsdnControllerException {
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";

		String url = base_url + "nodes/1.2/node_summary.json";
		// ne_id is unboxed for this test, so a null argument throws NullPointerException. Zero or
		// a negative id leaves the ne_id parameter out; for example 5 gives
		// node_summary.json?ne_id=5.
		if (ne_id > 0) {
			url = url + "?ne_id=" + ne_id;
		}

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		return JSONConvertor.<NodeSummary>getInstance(response, NodeSummary.class);
	}

	@Override
	public NodeDetail queryNodeDetail(Long ne_id) throws TsdnControllerException {
		controllerClient = new TsdnControllerClient();

		String base_url = LoadConfigProperties.getConfigParam("url") + "/netdata/";
		String url = base_url + "nodes/1.2/node_detail.json";
		// Same filter rule as queryNodeSummary: the parameter is appended only for a positive id.
		if (ne_id > 0) {
			url = url + "?ne_id=" + ne_id;
		}

		TsdnControllerResponse response = controllerClient.request(url, HttpsMethods.GET.toString(), "");

		return JSONConvertor.<NodeDetail>getInstance(response, NodeDetail.class);
	}

	/**
	 * Reads the response from the client used by the last query.
	 */
	@Override
	public TsdnControllerResponse getRequestResponse() {
		// Before any query this reads the client created with the field, which has sent no
		// request.
		return controllerClient.getControllerResponse();
	}

}
