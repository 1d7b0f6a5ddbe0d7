/*
 * Passes GenericBeanInfo the string from JCalendarBeanInfo$JDateChooser.K and the flag true.
 */
package com.toedter.calendar;

import com.toedter.components.GenericBeanInfo;

public class JMonthChooserBeanInfo extends GenericBeanInfo
{
    public JMonthChooserBeanInfo() throws Throwable
    {
        super(JCalendarBeanInfo$JDateChooser.K(""), true);
    }
}
