/*
 * Checks JSONConvertor's bean to JSON conversion, with and without fields left out, and its JSON
 * text to bean conversion with nested objects and typed lists, including a list of the bean's own
 * type. It also checks the query strings it builds from parameter names and values.
 */
package com.huawei.tsdncontroller.api.util.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.List;

import org.junit.Test;

import com.huawei.tsdncontroller.api.bean.common.LinkList;
import com.huawei.tsdncontroller.api.bean.common.NodeList;

import net.sf.json.JSONObject;

public class JSONConvertorTest {

	@Test
	public void toJsonWithAndWithoutFilter() {
		NodeList node = new NodeList();
		node.setNe_id(7);
		node.setName("NE-7");

		JSONObject json = JSONConvertor.toJson(node);
		assertEquals(7, json.getInt("ne_id"));
		assertEquals("NE-7", json.getString("name"));

		// The array names fields to leave out, so name is dropped and ne_id stays.
		JSONObject filtered = JSONConvertor.toJson(node, new String[] { "name" });
		assertFalse(filtered.has("name"));
		assertEquals(7, filtered.getInt("ne_id"));
	}

	@Test
	public void stringtoBeanFillsTheLists() {
		String json = "{\"link_key\":{\"ne_id\":1,\"linkid\":501,\"link_type\":2},\"srlg_list\":[\"s1\"],"
				+ "\"ovpn_list\":[{\"ovpn_id\":11,\"ovpn_max_bandwidth\":500}],"
				+ "\"link_workmode_list\":[{\"signal_type\":4,\"physical_port\":{\"board_id\":7}}]}";

		// The entries of ovpn_list and link_workmode_list are read back as beans through their
		// getters, while srlg_list holds plain strings.
		LinkList link = JSONConvertor.stringtoBean(json, LinkList.class);

		assertEquals(501, link.getLink_key().getLinkid());
		assertEquals("s1", link.getSrlg_list().get(0));
		assertEquals(500, link.getOvpn_list().get(0).getOvpn_max_bandwidth());
		assertEquals(7, link.getLink_workmode_list().get(0).getPhysical_port().getBoard_id());
	}

	/** A bean that holds a list of its own type, beside a list of strings. */
	public static class Tree {
		private List<String> tags;
		private List<Tree> value;

		public List<String> getTags() {
			return tags;
		}

		public void setTags(List<String> tags) {
			this.tags = tags;
		}

		public List<Tree> getValue() {
			return value;
		}

		public void setValue(List<Tree> value) {
			this.value = value;
		}
	}

	@Test
	public void stringtoBeanWithItsOwnTypeInAList() {
		// Tree.value is a list of Tree, so the nested entry is itself converted to a Tree with its
		// own tags.
		Tree tree = JSONConvertor.stringtoBean("{\"tags\":[\"a\"],\"value\":[{\"tags\":[\"b\"]}]}", Tree.class);

		assertEquals("a", tree.getTags().get(0));
		assertEquals("b", tree.getValue().get(0).getTags().get(0));
	}

	@Test
	public void composeUrlLeavesOutUnsetValues() {
		String[] param = { "a", "b", "c", "d" };
		// Nulls and -1 are left out and 0 is kept: a=1 goes in, b null stays out, c -1 stays out,
		// d 0 goes in.
		assertEquals("?a=1&d=0", JSONConvertor.composeUrl(param, new Long[] { 1L, null, -1L, 0L }, Long.class));
		// Empty strings are left out.
		assertEquals("?b=x&d=y", JSONConvertor.composeUrl(param, new String[] { "", "x", "", "y" }, String.class));
		// -2 is left out as well, and with nothing left the result is empty, with no lone question
		// mark.
		assertEquals("", JSONConvertor.composeUrl(param, new Long[] { null, -2L, null, -1L }, Long.class));
		assertEquals("", JSONConvertor.composeUrl(new String[0], new Long[0], Long.class));
		// The string values fill the first names and the long values the next ones: a "" stays
		// out, then b x, c 2, and d null stays out.
		assertEquals("?b=x&c=2", JSONConvertor.composeUrl(new String[] { "a", "b", "c", "d" },
				new String[] { "", "x" }, new Long[] { 2L, null }));
	}
}
