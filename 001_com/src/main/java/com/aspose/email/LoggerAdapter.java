/*
 * Retry callback that hands every retry decision to ExchangeWebServiceClient.shouldRetry, passing
 * the sender, policy, error data and status code through unchanged.
 */
package com.aspose.email;

import com.aspose.email.internal.callbacks.RetryCallback;
import com.aspose.email.internal.retry.ErrorData;
import com.aspose.email.internal.retry.RetryPolicy;

final class LoggerAdapter extends RetryCallback
{
    @Override
    public boolean shouldRetry(Object sender, RetryPolicy context, ErrorData counter,
                               int statusCode)
    {
        return ExchangeWebServiceClient.shouldRetry(sender, context, counter, statusCode);
    }
}
