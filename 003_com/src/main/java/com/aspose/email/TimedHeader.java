/*
 * Pairs a ClientInfo with a date and a flagged state, passing the superclass DateKey the date's
 * Clone and one of two fixed strings chosen by the flag. The two-argument constructor derives the
 * flag from ClientInfoFlags.isFlagged(header).
 */
package com.aspose.email;

import com.aspose.email.system.DateTime;

/**
 
 \Internal only. A client header with a timestamp.
 
*/
class TimedHeader extends DateKey
{
    private ClientInfo header;
    private boolean flagged = false;
    
    private final static String NOT_FLAGGED = StringDecoder.decodeString(new byte[] {});
    private final static String FLAGGED = StringDecoder.decodeString(new byte[] {});

    public boolean isFlagged()
    {
        return this.flagged;
    }
    
    /**
     * Changes only this field; the string handed to DateKey at construction stays as first chosen.
     */
    public void setFlagged(boolean flagged)
    {
    	this.flagged = flagged;
    }

    public ClientInfo getHeader()
    {
        return this.header;
    }
    
    public void setHeader(ClientInfo header)
    {
        this.header = header;
    }

    public TimedHeader(DateTime date, ClientInfo header, boolean flagged)
        
    {
        super(date.Clone(), flagged ? FLAGGED : NOT_FLAGGED);
        this.flagged = flagged;
        this.header = header;
    }
    
    public TimedHeader(DateTime date, ClientInfo header)
        
    {
        this(date.Clone(), header, ClientInfoFlags.isFlagged(header));
    }
}
