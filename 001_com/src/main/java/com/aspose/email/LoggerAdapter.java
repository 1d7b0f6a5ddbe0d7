package com.aspose.email;

import com.aspose.email.internal.callbacks.RetryCallback;
import com.aspose.email.internal.crypto4.RetryContext;
import com.aspose.email.internal.crypto4.RetryCounter;

final class LoggerAdapter extends RetryCallback
{
    @Override
    public boolean shouldRetry(Object sender, RetryContext context, RetryCounter counter,
                               int statusCode)
    {
        return ExchangeWebServiceClient.shouldRetry(sender, context, counter, statusCode);
    }
}
