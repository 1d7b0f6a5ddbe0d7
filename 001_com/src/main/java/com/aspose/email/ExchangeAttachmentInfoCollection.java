/*
 * Typed list of ExchangeAttachmentInfo items; it adds no behavior beyond the generic List base.
 */
package com.aspose.email;

/**
 * List of ExchangeAttachmentInfo.
 */
public class ExchangeAttachmentInfoCollection extends com.aspose.email.system.collections.generic.List<ExchangeAttachmentInfo> {

    public ExchangeAttachmentInfoCollection() {
    }

}
