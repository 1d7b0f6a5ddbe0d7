package com.aspose.email;

import com.aspose.email.system.AsyncCallback;
import com.aspose.email.system.Delegate;

/**
 * A background call of a SaveResourceHandler (its beginInvoke): the resource URI it sets is kept as the out argument
 * endInvoke reads back.
 */
class SaveResourceInvocation extends com.aspose.email.internal.async.AsyncInvocation {
    private final SaveResourceHandler owner;
    private final AttachmentBase attachment;
    private final String[] resourceUri;

    SaveResourceInvocation(SaveResourceHandler owner, Delegate delegate, AsyncCallback callback, Object state, AttachmentBase attachment, String[] resourceUri) {
        super(delegate, callback, state);
        this.owner = owner;
        this.attachment = attachment;
        this.resourceUri = resourceUri;
    }

    @Override
    public void run() {
        this.owner.invoke(this.attachment, this.resourceUri);
        // This push must follow invoke so endInvoke reads the URI the handler set. Pushing earlier
        // would hand back the value from before the call.
        this.owner.pushOutRefParams(new Object[]{this.resourceUri});
    }
}
