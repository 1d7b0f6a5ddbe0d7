package com.aspose.email;

import com.aspose.email.internal.arrays.ObjectUtils;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.internal.text.TextBuilder;
import com.aspose.email.internal.arrays.Int32Parser;
import com.aspose.email.internal.b.NumberHelper;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;
import com.aspose.email.system.exceptions.ArgumentException;

/** <summary>
 Does not support years and months.
 </summary>*/
class IsoDuration implements Comparable
{
	/** <summary>
	 Indicates whether duration is negative or positive.
	 </summary>*/
	private boolean negative;
	
	/** <summary>
	 The number of weeks for duration.
	 </summary>*/
	private int weeks;
	
	/** <summary>
	 The number of days for duration.
	 </summary>*/
	private int days;
	
	/** <summary>
	 The number of hours for duration.
	 </summary>*/
	private int hours;
	
	/** <summary>
	 The number of minutes for duration.
	 </summary>*/
	private int minutes;
	
	/** <summary>
	 The number of seconds for duration.
	 </summary>*/
	private int seconds;
	
	/** <summary>
	 The number of days for duration.
	 </summary>*/
	public int getDays()
	{
		return days;
	}
	
	/** <summary>
	 The number of hours for duration.
	 </summary>*/
	public int getHours()
	{
		return hours;
	}
	
	/** <summary>
	 The number of minutes for duration.
	 </summary>*/
	public int getMinutes()
	{
		return minutes;
	}
	
	/** <summary>
	 Indicates whether duration is negative or positive.
	 </summary>*/
	public boolean isNegative()
	{
		return negative;
	}
	
	/** <summary>
	 The number of seconds for duration.
	 </summary>*/
	public int getSeconds()
	{
		return seconds;
	}
	
	/** <summary>
	 The number of weeks for duration.
	 </summary>*/
	public int getWeeks()
	{
		return weeks;
	}
	
	/** <summary>
	 Initializes a new instance of the IsoDuration class.
	 </summary>
	 <param name="durationString">
	 ISO duration string.
	 </param>*/
	public IsoDuration(String durationString)
	{
		days = hours = minutes = seconds = weeks = 0;
		
		negative = false;
		String textValue = null;
		
		StringTokenizer durationParameters = new StringTokenizer(durationString, StringDecoder.decodeString(new byte[]{}), true);
		
		// each unit token applies to the number token that precedes it
		while (durationParameters.hasMoreTokens())
		{
			String prevToken = textValue;
			textValue = durationParameters.nextToken();
			
			if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				negative = false;
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				negative = true;
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				if (prevToken != null)
				{
					weeks = Int32Parser.parse(prevToken);
				}
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				if (prevToken != null)
				{
					days = Int32Parser.parse(prevToken);
				}
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				if (prevToken != null)
				{
					hours = Int32Parser.parse(prevToken);
				}
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				if (prevToken != null)
				{
					minutes = Int32Parser.parse(prevToken);
				}
			}
			else if (StringUtil.equals(StringDecoder.decodeString(new byte[]{}), textValue))
			{
				if (prevToken != null)
				{
					seconds = Int32Parser.parse(prevToken);
				}
			}
		}
	}
	
	public IsoDuration(int days, int hours, int minutes, int seconds)
	{
		if ((days >= 0 && hours >= 0 && minutes >= 0 && seconds >= 0) || (days <= 0 && hours <= 0 && minutes <= 0 && seconds <= 0))
		{
			weeks = 0;
			this.days = NumberHelper.normalize(days);
			this.hours = NumberHelper.normalize(hours);
			this.minutes = NumberHelper.normalize(minutes);
			this.seconds = NumberHelper.normalize(seconds);
			negative = days < 0 || hours < 0 || minutes < 0 || seconds < 0;
		}
		else
		{
			throw new ArgumentException(StringDecoder.decodeString(new byte[]{}));
		}
	}
	
	/** 
	 Initializes a new instance of the IsoDuration class from two <see cref="T:System.DateTime"/> values range.
	 
	 @param start The start instance of the <see cref="T:System.DateTime"/>.
	 @param end The end instance of the <see cref="T:System.DateTime"/>.
	*/
	public IsoDuration(DateTime start, DateTime end)
	{
		negative = start.compareTo(end.Clone()) > 0;
			
		if (negative)
		{
			DateTime tempStart = start.Clone();
			
			end.CloneTo(start);
			tempStart.CloneTo(end);
		}
			
		TimeSpan difference = DateTime.op_Subtraction(end, start).Clone();
		
		days = difference.getDays();
		
		hours = difference.getHours();
		
		minutes = difference.getMinutes();
		
		seconds = difference.getSeconds();
			
		weeks = difference.getDays() / 7;
	}
	
	/** 
	 Appends <see cref="T:com.aspose.email.IsoDuration"/> to given date.
	 
	 @param date The instance of <see cref="T:System.DateTime"/>.
	*/
	DateTime addTo(DateTime date)
	{
		TimeSpan timeInterval = new TimeSpan(days, hours, minutes, seconds);
			
		if (this.isNegative())
		{
			return DateTime.op_Subtraction(date, timeInterval);
		}
		else
			return DateTime.op_Addition(date, timeInterval);
	}

	@Override
	public String toString()
	{
		TextBuilder httpFormat = new TextBuilder();
		
		if (negative)
		{
			httpFormat.append('-');
		}
		
		httpFormat.append('P');
		
		if (weeks > 0)
		{
			httpFormat.appendInt(weeks);
			httpFormat.append('W');
		}
		else
		{
			if (days > 0)
			{
				httpFormat.appendInt(days);
				httpFormat.append('D');
			}
			
			if (hours > 0 || minutes > 0 || seconds > 0)
			{
				httpFormat.append('T');
			}
			
			if (hours > 0)
			{
				httpFormat.appendInt(hours);
				httpFormat.append('H');
			}
			
			if (minutes > 0)
			{
				httpFormat.appendInt(minutes);
				httpFormat.append('M');
			}
			
			if (seconds > 0)
			{
				httpFormat.appendInt(seconds);
				httpFormat.append('S');
			}
			
			if (hours + minutes + seconds + days + weeks == 0)
			{
				httpFormat.append(StringDecoder.decodeString(new byte[]{}));
			}
		}
		
		return httpFormat.toString();
	}

	@Override
	public int compareTo(Object obj)
	{
		return compareFields((IsoDuration)obj);
	}

	protected boolean equalsFields(IsoDuration other)
	{
		return this.negative == other.negative && this.days == other.days && this.weeks == other.weeks && this.hours == other.hours && this.minutes == other.minutes && this.seconds == other.seconds;
	}

	/** 
	 Compares the fields of the current instance of <see cref="T:com.aspose.email.IsoDuration"/> with fields of another instance
	  
	 @param other The instance of <see cref="T:com.aspose.email.IsoDuration"/> which will be compared with another.
	 @return 0 if current instance <see cref="T:com.aspose.email.IsoDuration"/> is equal to <see cref="T:com.aspose.email.IsoDuration"/>;
	  
	  >0 if current <see cref="T:com.aspose.email.IsoDuration"/> instance is greater then the  <see cref="T:com.aspose.email.IsoDuration"/>
	  <0 if current <see cref="T:com.aspose.email.IsoDuration"/> instance is lesser then the  <see cref="T:com.aspose.email.IsoDuration"/>
	*/
	public int compareFields(IsoDuration other)
	{
		if (isNegative() != other.isNegative())
		{
			if (isNegative())
			{
				return Integer.MAX_VALUE;
			}
			else
				return Integer.MIN_VALUE;
		}
		
		if (getWeeks() != other.getWeeks())
		{
			return getWeeks() - other.getWeeks();
		}
		
		if (getDays() != other.getDays())
		{
			return getDays() - other.getDays();
		}
		
		if (getHours() != other.getHours())
		{
			return getHours() - other.getHours();
		}
		
		if (getMinutes() != other.getMinutes())
		{
			return getMinutes() - other.getMinutes();
		}
		
		return getSeconds() - other.getSeconds();
	}

	@Override
	public boolean equals(Object obj)
	{
		if (ObjectUtils.referenceEquals(null, obj))
		{
			return false;
		}
		
		if (ObjectUtils.referenceEquals(this, obj))
		{
			return true;
		}
		
		if (ObjectUtils.typeId(obj) != ObjectUtils.typeId(this))
		{
			return false;
		}
		
		return equalsFields((IsoDuration)obj);
	}

	@Override
	public int hashCode()
	{
		return (((days * 397 ^ hours) * 397 ^ minutes) * 397 ^ seconds);
	}
}
