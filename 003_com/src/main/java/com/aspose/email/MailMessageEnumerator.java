/*
 * An enumerator over a single MailMessage. hasNext returns true once, then false until reset
 * clears the flag. next always returns the wrapped message whatever the position, and remove is
 * unsupported.
 */
package com.aspose.email;

import com.aspose.email.system.collections.generic.IGenericEnumerator;

class MailMessageEnumerator implements IGenericEnumerator
{
	private MailMessage message;
	private boolean done;
    
    public MailMessageEnumerator(MailMessage message)
    {
        this.message = message;
        done = false;
    }

    public MailMessage getMessage() { return message; }

	@Override
	public boolean hasNext() 
	{
		if (!done)
		{
			done = true;
			return true;
		}
		return false;
	}

	@Override
	public void reset() 
	{
		done = false;
	}

	@Override
	public void dispose() 
	{
	}
	
	@Override
	public void remove() 
    { 
    	throw new UnsupportedOperationException(); 
    }

	@Override
	public Object next() 
	{
		return getMessage();
	}
}
