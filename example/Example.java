/*
 * Runs two queries through one TsdnCommonService, prints chosen fields of each returned node and
 * OCH link, then prints the REST call log that those queries added to.
 */
import com.huawei.tsdncontroller.api.bean.common.LinkList;
import com.huawei.tsdncontroller.api.bean.common.LinkOchSummary;
import com.huawei.tsdncontroller.api.bean.common.NodeList;
import com.huawei.tsdncontroller.api.bean.common.NodeSummary;
import com.huawei.tsdncontroller.api.log.RestAllCodeServ;
import com.huawei.tsdncontroller.api.log.RestApiItem;
import com.huawei.tsdncontroller.api.service.common.imp.TsdnCommonService;

/**
 * Queries the controller named in config.properties for its nodes and its OCH links of ne_id 1,
 * then prints the log of those REST calls.
 */
public class Example {

	public static void main(String[] args) throws Exception {
		TsdnCommonService service = new TsdnCommonService();

		// With 0 the request carries no ne_id parameter, so every node the controller holds comes
		// back, as zeroNeIdSendsNoFilter checks.
		NodeSummary nodes = service.queryNodeSummary(0L);
		for (NodeList node : nodes.getNode_list()) {
			System.out.println("node " + node.getNe_id() + " " + node.getName() + " status " + node.getStatus());
		}

		LinkOchSummary links = service.queryLinkOchSummary(null, 1L, null);
		for (LinkList link : links.getLink_list()) {
			System.out.println("och link " + link.getLink_key().getLinkid() + " of ne " + link.getLink_key().getNe_id()
					+ " distance " + link.getDistance());
		}

		// The log is static and keeps only the latest twenty calls, so the two queries above are
		// in it along with any earlier calls still held.
		for (RestApiItem item : RestAllCodeServ.getRestApiItem()) {
			System.out.println(item.getMethod() + " " + item.getUrl() + " " + item.getHttpsCode());
		}
	}
}
