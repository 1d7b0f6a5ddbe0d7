/*
 * Holds one page of appointments along with the paging counters kept by PageInfo, and builds a
 * descriptor for the following page on request.
 */
package com.aspose.email;

public class AppointmentPageInfo extends PageInfo
{

	private AppointmentCollection items;

	AppointmentPageInfo()
	{
		super(0, -1, 0, true);
		items = new AppointmentCollection();
	}

	AppointmentPageInfo(int totalCount, int itemsPerPage, int pageOffset, boolean lastPage)
	{
		super(totalCount, itemsPerPage, pageOffset, lastPage);
		items = new AppointmentCollection();
	}

	AppointmentPageInfo(AppointmentCollection items, int totalCount, int itemsPerPage, int pageOffset, boolean lastPage)
	{
		super(totalCount, itemsPerPage, pageOffset, lastPage);
		// A null list becomes an empty collection, so getItems never returns null.
		this.items = (null == items) ? new AppointmentCollection() : items;
	}

	public AppointmentCollection getItems()
	{
		return items;
	}

	@Override
	public PageInfo getNextPage()
	{
		// The next page is created once and cached in next. On the last page, the cached value is
		// returned unchanged.
		if (!getLastPage() && next == null)
		{
			boolean lastPage = getTotalCount() >= (getPageOffset() + 1) * getItemsPerPage();
			next = new AppointmentPageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, lastPage);
		}
		return next;
	}

}
