package com.aspose.email;

import com.aspose.email.system.DateTime;
import com.aspose.email.system.exceptions.ArgumentNullException;

import java.util.Date;

/**
 Provides information about log message timestamp. e.g. 2002-05-16 12:58:04.999.
 
 
*/
public final class SimpleFormatter extends Formatter {
    /**
     Initializes a new instance of the SimpleFormatter class.
     
    */
    public SimpleFormatter()
    {
    }

    /**
     Initializes a new instance of the SimpleFormatter class.
     
     @param prefix Eg prefix.
     @param postfix Eg postfix.
     */
    public SimpleFormatter(String prefix, String postfix) {
        this();
        if (null == prefix) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        } else if (null == postfix) {
            throw new ArgumentNullException(StringDecoder.decode(new byte[]{}));
        }

        this.setHeader(prefix);
        this.setFooter(postfix);

    }

    /**
     Formats the specified LogEntry.
     
     @param entry LogEntry to format i.e. convert to string.
     @return Returns the string representation of LogEntry used by Logger.
     */
    @Override
    public String format(LogEntry entry) {
        if (entry.formatterNames.containsKey(this)) {
            return entry.formatterNames.get_Item(this);
        }

        final int detailSize = 128;
        com.aspose.email.internal.strings.TextBuilder sb = new com.aspose.email.internal.strings.TextBuilder(detailSize);

        sb.append(this.getHeader());

        int year = entry.getTimeStampInternal().getYear();

        if (year < this.getYearCache().length) {
            sb.append(this.getYearCache()[year]).append('-');
        } else {
            sb.append(com.aspose.email.internal.text.IntConverter.toText(year)).append('-');
        }
        sb.append(this.getMonthCache()[entry.getTimeStampInternal().getMonth()]).append('-');
        sb.append(this.getMonthCache()[entry.getTimeStampInternal().getDay()]).append(' ');
        sb.append(this.getMonthCache()[entry.getTimeStampInternal().getHour()]).append(':');
        sb.append(this.getMonthCache()[entry.getTimeStampInternal().getMinute()]).append(':');
        sb.append(this.getMonthCache()[entry.getTimeStampInternal().getSecond()]).append('.');
        sb.append(this.getMillisCache()[entry.getTimeStampInternal().getMillisecond()]);

        if (entry.getMessage() != null) {
            sb.append(this.lineBreak).append(entry.getMessage()).append(this.lineBreak);
        }
        if (entry.getInnerException() != null) {
            sb.append(this.lineBreak).append(entry.getInnerException().toString()).append(this.lineBreak);
        }

        sb.append(this.getFooter());

        String logMessage = sb.toString();
        entry.formatterNames.addItem(this, logMessage);
        return logMessage;
    }

    /**
     Formats the specified time.
     
     @param time Time to format i.e. convert to string.
     @return Returns the string representation of Time used by Logger.
     */
    @Override
    String formatTime(DateTime time) {
        final int detailSize = 50;
        com.aspose.email.internal.strings.TextBuilder sb = new com.aspose.email.internal.strings.TextBuilder(detailSize);

        int year = time.getYear();

        if (year < this.getYearCache().length) {
            sb.append(this.getYearCache()[year]).append('-');
        } else {
            sb.append(com.aspose.email.internal.text.IntConverter.toText(year)).append('-');
        }
        sb.append(this.getMonthCache()[time.getMonth()]).append('-');
        sb.append(this.getMonthCache()[time.getDay()]).append(' ');
        sb.append(this.getMonthCache()[time.getHour()]).append(':');
        sb.append(this.getMonthCache()[time.getMinute()]).append(':');
        sb.append(this.getMonthCache()[time.getSecond()]).append('.');
        sb.append(this.getMillisCache()[time.getMillisecond()]);

        return sb.toString();
    }

    /**
     Formats the specified time.
     
     @param date Date to format i.e. convert to string.
     @return Returns the string representation of Date used by Logger.
     */
    @Override
    public String format(Date date) {
        return this.formatTime(DateTime.fromJava(date));
    }
}
