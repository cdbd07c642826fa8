package com.huawei.tsdncontroller.api.service.common.inf;

import com.huawei.tsdncontroller.api.bean.common.LinkOchDetail;
import com.huawei.tsdncontroller.api.bean.common.LinkOchSummary;
import com.huawei.tsdncontroller.api.bean.common.LinkOtnDetail;
import com.huawei.tsdncontroller.api.bean.common.LinkOtnSummary;
import com.huawei.tsdncontroller.api.bean.common.NodeDetail;
import com.huawei.tsdncontroller.api.bean.common.NodeSummary;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerException;
import com.huawei.tsdncontroller.api.util.common.TsdnControllerResponse;

/**
 * Queries link and node data from the controller. Every method except getRequestResponse reports
 * failures as TsdnControllerException.
 */
public interface TsdnCommonServiceInterface {
	/*****
	 * link och summary
	 * 
	 * @param link_type
	 * @param ne_id
	 * @param link_id
	 * @return
	 * @throws TsdnControllerException
	 */
	LinkOchSummary queryLinkOchSummary(Long link_type, Long ne_id, Long link_id) throws TsdnControllerException;

	/****
	 * link och detail
	 * 
	 * @param link_type
	 * @param etag
	 * @param ne_id
	 * @param link_id
	 * @return
	 * @throws TsdnControllerException
	 */
	LinkOchDetail queryLinkOchDetail(Long link_type, Long etag, Long ne_id, Long link_id) throws TsdnControllerException;

	/*******
	 * link otn summary
	 * 
	 * @param link_type
	 * @param ne_id
	 * @param link_id
	 * @return
	 * @throws TsdnControllerException
	 */
	LinkOtnSummary queryLinkOtnSummary(Long link_type, Long ne_id, Long link_id) throws TsdnControllerException;

	/*******
	 * link otn detail
	 * 
	 * @param link_type
	 * @param etag
	 * @param ne_id
	 * @param link_id
	 * @return
	 * @throws TsdnControllerException
	 */
	LinkOtnDetail queryLinkOtnDetail(Long link_type, Long etag, Long ne_id, Long link_id) throws TsdnControllerException;

	/******
	 * node summary
	 * 
	 * @param ne_id
	 * @return
	 * @throws TsdnControllerException
	 */
	NodeSummary queryNodeSummary(Long ne_id) throws TsdnControllerException;

	/*******
	 * node detail
	 * 
	 * @param ne_id
	 * @return
	 * @throws TsdnControllerException
	 */
	NodeDetail queryNodeDetail(Long ne_id) throws TsdnControllerException;

	/*****
	 * get response
	 * 
	 * @return
	 */
	TsdnControllerResponse getRequestResponse();
}
