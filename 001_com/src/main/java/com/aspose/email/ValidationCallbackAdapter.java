/*
 * Delegate that passes each invoke call unchanged to the validator's validate method, so validate
 * can be used where a ValidateDelegate is expected.
 */
package com.aspose.email;

class ValidationCallbackAdapter extends EmailValidator$ValidateDelegate {
    final EmailValidator validator;

    ValidationCallbackAdapter(EmailValidator validator) {
        this.validator = validator;
    }

    @Override
    public void invoke(String address, int option, ValidationResult[] results) {
        this.validator.validate(address, option, results);
    }
}
