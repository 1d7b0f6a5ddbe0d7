package com.aspose.email;

/**
 * List of EmlValidationError.
 */
public class EmlValidationErrorCollection extends com.aspose.email.system.collections.generic.List<EmlValidationError> {

    public EmlValidationErrorCollection() {
    }

}
