package com.aspose.email.internal.callbacks;

public class RetryCallback
{
	/** Whether a failed request is tried again; by default it is not. */
	public boolean shouldRetry(Object sender, com.aspose.email.internal.retry.RetryPolicy retryPolicy,
			com.aspose.email.internal.retry.ErrorData errorData, int retriedCount)
	{
		// Every argument is ignored, so retriedCount has no effect here.
		return false;
	}
}
