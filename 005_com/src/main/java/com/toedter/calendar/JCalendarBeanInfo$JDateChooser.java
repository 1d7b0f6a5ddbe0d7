package com.toedter.calendar;

/**
 * Stand-in for the missing string decoder that the bean infos call: the strings stay hidden, each call
 * returns what it was given, undecoded.
 */
public class JCalendarBeanInfo$JDateChooser
{
    static String K(String s)
    {
        // Returns s unchanged, so a null argument comes back as null.
        return s;
    }
}
