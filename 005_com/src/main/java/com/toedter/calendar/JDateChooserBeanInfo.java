/*
 * Describes a bean to GenericBeanInfo using the string from JMonthChooser$JTextFieldDateEditor.n
 * and true.
 */
package com.toedter.calendar;

import com.toedter.components.GenericBeanInfo;

public class JDateChooserBeanInfo extends GenericBeanInfo
{
    public JDateChooserBeanInfo() throws Throwable
    {
        super(JMonthChooser$JTextFieldDateEditor.n(""), true);
    }
}
