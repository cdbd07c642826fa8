/*
 * Keeps a process-wide record of the latest REST API items, capped at 20: insertApi drops the
 * oldest once full, getRestApiItem returns a copy in insertion order, and getNewItem only builds
 * an item with its start time reset without queuing it.
 */
package com.huawei.tsdncontroller.api.log;

import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class RestAllCodeServ {
	
	private static int maxSize = 20;
	private static Queue<RestApiItem> queue = new LinkedList<RestApiItem>();
	
	public static synchronized void insertApi(RestApiItem apiItem)
	{
		if(apiItem != null)
		{
			if(queue.size() >= maxSize)
			{
				queue.poll();
			}
			queue.add(apiItem);
		}
	}
	
	public static synchronized List<RestApiItem> getRestApiItem()
	{
		List<RestApiItem> apiitems = new LinkedList<RestApiItem>();
		
		for(RestApiItem item:queue)
		{
			apiitems.add(item);
		}
		
		return apiitems;
	}
	
	public static RestApiItem getNewItem()
	{
		RestApiItem new_item = new RestApiItem();
		
		new_item.resetStartTime();
		
		return new_item;
	}
}
