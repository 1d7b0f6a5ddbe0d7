/*
 * Event argument that carries one MailMessage, fixed at construction and returned by getMessage.
 */
package com.aspose.email;

import com.aspose.email.system.EventArgs;

/**
 * Class MailMessageEventArgs.
 * 
 */
public class MailMessageEventArgs extends EventArgs
{
	private final MailMessage message;
	
    public MailMessageEventArgs(MailMessage message)
    {
        this.message = message;
    }
    
    public MailMessage getMessage() { return message; }
}
