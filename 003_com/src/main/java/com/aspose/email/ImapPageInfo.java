package com.aspose.email;

/** 
 IMAP Page Info
*/
public class ImapPageInfo extends PageInfo
{
    /** 
     Constructor.
    
     @param startIndex Page start index.
     @param totalCount Total item count.
     @param morePages is more pages.
     @param pageSize Page size.
    */
    ImapPageInfo(int startIndex, int totalCount, boolean morePages, int pageSize)
    {
        super(startIndex, pageSize, totalCount, morePages);

        this.items = new ImapMessageInfoCollection();
    }

    /** 
     Constructor.
    
     @param pageItems imap page message info items.
     @param startIndex Page start index.
     @param totalCount Total item count.
     @param morePages is more pages.
     @param pageSize Page size.
    */
    ImapPageInfo(ImapMessageInfoCollection pageItems, int startIndex, int totalCount, boolean morePages, int pageSize)
    {
        super(startIndex, pageSize, totalCount, morePages);

        this.items = pageItems != null ? pageItems : new ImapMessageInfoCollection();
    }

    private ImapMessageInfoCollection items;

    /** 
     Returns imap page message info items.
    */
    public ImapMessageInfoCollection getItems()
    {
        return this.items;
    }
}
