package com.aspose.email;

/** 
 * Provides information about Exchange folder pages.
*/
public class ExchangeFolderPageInfo extends PageInfo
{
	private ExchangeFolderInfoCollection items;

	/** 
	 * Initializes a new instance of the <see cref="ExchangeFolderPageInfo"/> class.
	*/
	ExchangeFolderPageInfo()
	{
		super(0, 0, 0, true);

		items = new ExchangeFolderInfoCollection();
	}

	/** 
	 * Initializes a new instance of the <see cref="ExchangeFolderPageInfo"/> class.
	 * 
	 * <param name="totalItems">A total number of items.</param>
	 * <param name="pageSize">The page size.</param>
	 * <param name="page">The page number.</param>
	 * <param name="lastPage">if set to <c>true</c> this is the last page.</param>
	*/
	ExchangeFolderPageInfo( int totalItems,  int pageSize,  int page,  boolean lastPage)
	{
		super(totalItems, pageSize, page, lastPage);

		items = new ExchangeFolderInfoCollection();
	}

	/** 
	 * Initializes a new instance of the <see cref="ExchangeFolderPageInfo"/> class.
	 * 
	 * <param name="pageSize">Size of the page.</param>
	 * <param name="pageOffset">Page offset (zero based).</param>
	*/
	ExchangeFolderPageInfo( int pageSize,  int pageOffset)
	{
		super(0, pageSize, pageOffset, true);

		items = new ExchangeFolderInfoCollection();
	}

	/**
	 * Gets the retrieved page items. 
	*/
	
	public ExchangeFolderInfoCollection getItems() { return items; } 
	

	/** 
	 * Gets the next page.
	 * 
	 * @return The result object.
	*/
	@Override
	public PageInfo getNextPage()
	{
		if (!getLastPage() && next == null)
		{
			boolean lastPage = getTotalCount() >= (getPageOffset() + 1) * getItemsPerPage();

			next = new ExchangeFolderPageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, lastPage);
		}

		return next;
	}
}
