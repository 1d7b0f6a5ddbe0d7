/*
 * Fixes the element type of the generic list and adds only a public constructor.
 */
package com.aspose.email;

/**
 * List of BinaryDecoderBase.
 */
public class RecordList extends com.aspose.email.system.collections.generic.List<BinaryDecoderBase> {

    public RecordList() {
    }

}
