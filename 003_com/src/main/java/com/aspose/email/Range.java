/*
 * Holds a start and end time as DateTime fields, exposed as DateTime inside the package and as
 * java.util.Date publicly through DateTime.fromJava and toJava. Setters and constructors write
 * through CloneTo into the existing field objects, while getters hand back the fields themselves.
 */
package com.aspose.email;

import com.aspose.email.internal.common.StringExtensions;
import com.aspose.email.internal.interop.Operators;
import com.aspose.email.system.DateTime;

public class Range {

    public Range() {
    }

    /**
     * The field initializers below run before this body, so startTime and endTime already exist as
     * CloneTo targets.
     */
    Range(DateTime start, DateTime end) {
        start.CloneTo(startTime);
        end.CloneTo(endTime);
    }
    
    public Range(java.util.Date start, java.util.Date end) {
    	this(DateTime.fromJava(start), DateTime.fromJava(end));
	}

    private DateTime startTime = new DateTime();

    DateTime getStartTime() {
        return startTime;
    }
    
    public java.util.Date getStart(){
    	return DateTime.toJava(getStartTime());
    }

    void setStartTime(DateTime value) {
        value.CloneTo(startTime);
    }
    
    public void setStart(java.util.Date value){
    	setStartTime(DateTime.fromJava(value));
    }

    private DateTime endTime = new DateTime();

    DateTime getEndTime() {
        return endTime;
    }
    
    public java.util.Date getEnd(){
    	return DateTime.toJava(getEndTime());
    }

    void setEndTime(DateTime value) {
        value.CloneTo(endTime);
    }
    
    public void setEnd(java.util.Date value){
    	setEndTime(DateTime.fromJava(value));
    }


    @Override
    public String toString() {
        return StringExtensions.format(StringDecoder.decode(new byte[]{}),
                new Object[]{Operators.boxing(startTime), Operators.boxing(endTime)});
    }
}
