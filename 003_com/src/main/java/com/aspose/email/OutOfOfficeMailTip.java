package com.aspose.email;

/**
 
 Represents an 'Out of Office" mail tip for a particular employee.
 */
public final class OutOfOfficeMailTip
{

    /**
    Out of Office reply.
    */
    private ReplyBody replyBody;
    private DateRange duration;

    OutOfOfficeMailTip(ReplyBody replyBody, DateRange duration)
    {
        this.replyBody = replyBody;
        this.duration = duration;
    }

    public ReplyBody getReplyBody()
    {
        return replyBody;
    }

            
    public DateRange getDuration()
    {
        return duration;
    }
}
