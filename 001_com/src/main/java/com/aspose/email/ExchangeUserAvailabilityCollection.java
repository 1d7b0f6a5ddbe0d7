package com.aspose.email;

/**
 * The availability of each user asked for.
 */
public class ExchangeUserAvailabilityCollection extends com.aspose.email.system.collections.generic.List<ExchangeUserAvailability> {

    /**
     * Starts empty; entries are added through the inherited List methods.
     */
    public ExchangeUserAvailabilityCollection() {
    }
}
