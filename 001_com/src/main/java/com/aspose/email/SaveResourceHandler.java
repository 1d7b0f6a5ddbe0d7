package com.aspose.email;

import com.aspose.email.internal.async.AsyncDelegateHelper;
import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.IAsyncResult;
import com.aspose.email.system.MulticastDelegate;

/**
 * Handler that saves a referenced resource of an attachment.
 */
public abstract class SaveResourceHandler extends MulticastDelegate
{
	/**
	 * @param attachment The referenced attachment to save.
	 * @param resourceUri The URI of the resource.
	 */
	public abstract void invoke(AttachmentBase attachment, String[] resourceUri);

	public final IAsyncResult beginInvoke(AttachmentBase attachment, String[] resourceUri, AsyncCallback callback, Object asyncState)
	{
		return AsyncDelegateHelper.begin(new SaveResourceInvocation(this, this, callback, asyncState, attachment, resourceUri));
	}

	public final void endInvoke(String[] resourceUri, IAsyncResult asyncResult)
	{
		AsyncDelegateHelper.end(this, asyncResult);
		resourceUri[0] = ((String[]) peekOutRefParam(0))[0];
	}
}
