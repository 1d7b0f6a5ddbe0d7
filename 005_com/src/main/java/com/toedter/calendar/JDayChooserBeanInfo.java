/*
 * Builds bean metadata from the string of JCalendarBeanInfo$JTextFieldDateEditor.q, with the flag
 * set to true.
 */
package com.toedter.calendar;

import com.toedter.components.GenericBeanInfo;

public class JDayChooserBeanInfo extends GenericBeanInfo
{
    public JDayChooserBeanInfo() throws Throwable
    {
        super(JCalendarBeanInfo$JTextFieldDateEditor.q(""), true);
    }
}
