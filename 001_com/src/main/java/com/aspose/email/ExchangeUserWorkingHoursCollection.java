/*
 * Typed list of ExchangeUserWorkingHours that adds nothing to the base list.
 */
package com.aspose.email;

/**
 * List of ExchangeUserWorkingHours.
 */
public class ExchangeUserWorkingHoursCollection extends com.aspose.email.system.collections.generic.List<ExchangeUserWorkingHours> {

    public ExchangeUserWorkingHoursCollection() {
    }

}
