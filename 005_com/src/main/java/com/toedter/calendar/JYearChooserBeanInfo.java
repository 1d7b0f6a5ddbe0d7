/*
 * Uses the same string call as the day chooser's bean info, but passes false.
 */
package com.toedter.calendar;

import com.toedter.components.GenericBeanInfo;

public class JYearChooserBeanInfo extends GenericBeanInfo
{
    public JYearChooserBeanInfo() throws Throwable
    {
        super(JCalendarBeanInfo$JTextFieldDateEditor.q(""), false);
    }
}
