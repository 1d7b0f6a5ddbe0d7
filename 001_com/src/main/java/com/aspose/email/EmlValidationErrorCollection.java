package com.aspose.email;

/**
 * The faults found while validating an EML message, in the order they were found.
 */
public class EmlValidationErrorCollection extends com.aspose.email.system.collections.generic.List<EmlValidationError> {

    public EmlValidationErrorCollection() {
    }
}
