package com.aspose.email;

/**
 * List of WeekdayRule.
 */
public class WeekdayRuleCollection extends com.aspose.email.system.collections.generic.List<WeekdayRule> {

    public WeekdayRuleCollection() {
    }

}
