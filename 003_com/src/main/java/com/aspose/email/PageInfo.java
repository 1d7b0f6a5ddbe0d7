/*
 * Describes one page of a paged listing by its page size, total item count, page offset and an
 * offset from the start of the mailbox, plus a flag marking the final page. getNextPage derives
 * the following page from these values on its first call and caches it in next, so repeated calls
 * return the same object.
 */
package com.aspose.email;

/**
 
 PageInfo class providing pageoffset and isLastPage values
 */
public class PageInfo
{
    private int itemsPerPage;
    private int totalCount;
    private int pageOffset;
    private int absoluteOffset;
    private boolean lastPage = true;

    /**
    PageInfo object link to next page
    */
    protected PageInfo next;

    PageInfo(int itemsPerPage, int pageOffset)
    {
        // Starts with a total count of zero and the page marked as last, so getNextPage returns
        // next unchanged, which is null unless it was set elsewhere.
        this(0, itemsPerPage, pageOffset, true);
    }

    PageInfo(int totalCount, int itemsPerPage, int pageOffset, boolean isLastPage)
    {
        this.totalCount = totalCount;
        this.itemsPerPage = itemsPerPage;
        this.pageOffset = pageOffset;
        this.lastPage = isLastPage;

        
    }

    PageInfo(int totalCount, int itemsPerPage, int pageOffset, int absoluteOffset, boolean isLastPage)
    {
        this.totalCount = totalCount;
        this.itemsPerPage = itemsPerPage;
        this.pageOffset = pageOffset;
        this.lastPage = isLastPage;
        this.absoluteOffset = absoluteOffset;
    }

    public int getPageOffset()
    {
        return pageOffset;
    }

    
        
    /**
    Absolute offset related on beginning of mailbox.
    */
    public int getAbsoluteOffset()
    {
        return absoluteOffset;
    }

    void setAbsoluteOffset(int value)
    {
        absoluteOffset = value;
    }

    public boolean getLastPage()
    {
        return lastPage;
    }

    void setLastPage(boolean value)
    {
        lastPage = value;
    }

    public int getTotalCount()
    {
        return totalCount;
    }

    void setTotalCount(int value)
    {
        totalCount = value;
    }

    public int getItemsPerPage()
    {
        return itemsPerPage;
    }

    void setItemsPerPage(int value)
    {
        itemsPerPage = value;
    }

        
    /**
    Returns PageInfo object for the next page.
    */
    public PageInfo getNextPage()
    {
        if (!getLastPage() && next == null)
        {
            // For example, totalCount 25, itemsPerPage 10 and pageOffset 0 give 25 >= 10, so the
            // new page at offset 1 is flagged last; the absolute offset is copied unchanged.
            boolean isLastPage = getTotalCount() >= ((getPageOffset() + 1) * getItemsPerPage());
            next = new PageInfo(getTotalCount(), getItemsPerPage(), getPageOffset() + 1, absoluteOffset, isLastPage);
        }

        return next;
    }
}
