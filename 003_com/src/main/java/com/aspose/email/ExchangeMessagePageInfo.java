package com.aspose.email;

/**
 * <summary>
 * Provides information about the Exchange page items.
 * </summary>
 */
public class ExchangeMessagePageInfo extends PageInfo
{
	private ExchangeMessageInfoCollection items;

	/**
	 * Initializes a new instance of the <see cref="ExchangeMessagePageInfo"/> class.
	 */
	ExchangeMessagePageInfo()
	{
		super(0, 0, 0, true);

		items = new ExchangeMessageInfoCollection();
	}

	/**
	 * Initializes a new instance of the <see cref="ExchangeMessagePageInfo"/> class.
	 *
	 * <param name="pageSize">Size of the page.</param>
	 */
	ExchangeMessagePageInfo( int pageSize)
	{
		super(0, pageSize, 0, true);

		items = new ExchangeMessageInfoCollection();
	}

	/**
	 * Initializes a new instance of the <see cref="ExchangeMessagePageInfo"/> class.
	 *
	 * <param name="totalItems">A total number of items.</param>
	 * <param name="pageSize">The page size.</param>
	 */
	ExchangeMessagePageInfo( int totalItems,  int pageSize)
	{
		super(totalItems, pageSize);

		items = new ExchangeMessageInfoCollection();
	}

	/**
	 * Initializes a new instance of the <see cref="ExchangeMessagePageInfo"/> class.
	 *
	 * <param name="totalItems">A total number of items.</param>
	 * <param name="pageSize">The page size.</param>
	 * <param name="page">The page number.</param>
	 * <param name="lastPage">if set to <c>true</c> this is the last page.</param>
	 */
	ExchangeMessagePageInfo( int totalItems,  int pageSize,  int page,  boolean lastPage)
	{
		super(totalItems, pageSize, page, lastPage);

		items = new ExchangeMessageInfoCollection();
	}

	/**
	 * Gets the retrieved page items.
	 */
	
	public ExchangeMessageInfoCollection getItems() { return items; } 
	

	/**
	 * Gets the next page.
	 *
	 * <returns>The result object.</returns>
	 */
	@Override
	public PageInfo getNextPage()
	{
		if (!getLastPage() && next == null)
		{
			boolean lastPage = getTotalCount() >= (getPageOffset() + 1) * getItemsPerPage();

			next = new ExchangeMessagePageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, lastPage);
		}

		return next;
	}
}
