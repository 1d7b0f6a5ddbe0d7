/*
 * Converts between the library's DateTime and TimeSpan values and the javax.xml.datatype calendar
 * and duration types used in Exchange web service XML. It also tests names against the
 * distinguished folder enum, checks server version fields, and unwraps per-operation response
 * messages from JAXB response objects. Every method is static and independent, so no call order
 * applies. Each conversion builds a fresh DatatypeFactory and rethrows a factory configuration
 * failure as IllegalArgumentException.
 */
package com.aspose.email;

import com.aspose.email.internal.parsing.DateTimeConverter;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ApplyConversationActionResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.CreateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteAttachmentResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.DeleteUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.EmptyFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.FindFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetEventsResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetFolderResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.GetUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.ResponseMessageType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.SubscribeResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateItemResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.messages.UpdateUserConfigurationResponseType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.DistinguishedFolderIdNameType;
import com.aspose.email.ms.schemas.exchange.services._2006.types.ServerVersionInfo;
import com.aspose.email.system.DateTime;
import com.aspose.email.system.TimeSpan;

import javax.xml.bind.JAXBElement;

/**
 * Holds no fields, so its helpers share no state and may be called from any thread.
 */
class ExchangeXmlConverter
{
	public static javax.xml.datatype.XMLGregorianCalendar toXmlCalendar(DateTime time, DateTimeConverter converter)
	{
		try
		{
			// The converter receives time.Clone() rather than time itself, and the fields of its
			// UTC result fill the calendar.
			DateTime timeUTC = converter.toUtc(time.Clone());
			// The final argument is the time zone offset in minutes; 0 marks the calendar as UTC.
			// A local 10:30 at offset +02:00 is first converted to 08:30 and written with zero
			// offset.
			javax.xml.datatype.XMLGregorianCalendar calendar = javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(timeUTC.getYear(), timeUTC.getMonth(), timeUTC.getDay(),
				timeUTC.getHour(), timeUTC.getMinute(), timeUTC.getSecond(), timeUTC.getMillisecond(), 0);
			return calendar;
		}
		catch (javax.xml.datatype.DatatypeConfigurationException ex)
		{
			throw new IllegalArgumentException(ex);
		}
	}
	public static javax.xml.datatype.XMLGregorianCalendar toXmlCalendarUtc(DateTime time)
	{
		try
		{
			// Unlike toXmlCalendar, no UTC conversion happens here: the fields are copied as they
			// stand and stamped with a zero offset. The caller must already hold a UTC value, or
			// one whose kind is 0.
			javax.xml.datatype.XMLGregorianCalendar calendar = javax.xml.datatype.DatatypeFactory.newInstance()
							.newXMLGregorianCalendar(time.getYear(), time.getMonth(), time.getDay(), time.getHour(), time.getMinute(), time.getSecond(),
											time.getMillisecond(), 0);
			// A kind of 0 leaves the time zone undefined
			if (time.getKind() == 0L)
			{
				calendar.setTimezone(javax.xml.datatype.DatatypeConstants.FIELD_UNDEFINED);
			}
			return calendar;
		}
		catch (javax.xml.datatype.DatatypeConfigurationException ex)
		{
			throw new IllegalArgumentException(ex);
		}
	}
	public static javax.xml.datatype.XMLGregorianCalendar toXmlCalendarFromDateTime(DateTime dateTime)
	{
		// The value passes through java.util.Date, so the resulting calendar carries an offset
		// rather than a forced UTC marker.
		return toXmlCalendarFromDate(DateTime.toJava(dateTime));
	}
	private static javax.xml.datatype.XMLGregorianCalendar toXmlCalendarFromDate(java.util.Date date)
	{
		// A GregorianCalendar built with no arguments uses the JVM default time zone. The XML
		// calendar made from it keeps that zone's offset and its milliseconds.
		java.util.GregorianCalendar gregorianCalendar = new java.util.GregorianCalendar();
		gregorianCalendar.setTime(date);
		try
		{
			return javax.xml.datatype.DatatypeFactory.newInstance().newXMLGregorianCalendar(gregorianCalendar);
		}
		catch (javax.xml.datatype.DatatypeConfigurationException ex)
		{
			throw new IllegalArgumentException(ex);
		}
	}
	
	public static DateTime toDateTime(javax.xml.datatype.XMLGregorianCalendar calendar)
	{
		// Only the six date and time fields are read; milliseconds and any time zone offset are
		// dropped without conversion. A field the calendar leaves unset comes back as
		// DatatypeConstants.FIELD_UNDEFINED and is passed on as is.
		return new DateTime(calendar.getYear(), calendar.getMonth(), calendar.getDay(), 
			calendar.getHour(), calendar.getMinute(), calendar.getSecond());
	}
	
	public static javax.xml.datatype.Duration toDuration(TimeSpan ts, boolean noinv)
	{
		javax.xml.datatype.Duration d = null;
		try
		{
			// Check the sign of the timespan; the flag inverts it
			boolean positive = noinv ? !(ts.getTotalMilliseconds() > 0) : ts.getTotalMilliseconds() > 0;

			// Create the duration value in the form PnDTnHnMnS
			d = javax.xml.datatype.DatatypeFactory.newInstance().newDuration(
						positive, 0, 0,
						ts.getDays() < 0 ? -ts.getDays() : ts.getDays(),
						ts.getHours() < 0 ? -ts.getHours() : ts.getHours(),
						ts.getMinutes() < 0 ? -ts.getMinutes() : ts.getMinutes(),
						ts.getSeconds() < 0 ? -ts.getSeconds() : ts.getSeconds());
		}
		catch (Exception ex)
		{
			// Any failure, including a factory configuration error, reaches the caller as
			// IllegalArgumentException.
			throw new IllegalArgumentException(ex);
		}
		return d;
	}

	public static boolean isDistinguishedFolderName(String name)
	{
		// The test ignores case: every enum wire value and the name are lower-cased before
		// comparison. The name must not be null, since it is lower-cased for each enum value.
		for (DistinguishedFolderIdNameType f : DistinguishedFolderIdNameType.values())
		{
			if (f.value().toLowerCase().equals(name.toLowerCase()))
			{
				return true;
			}
		}
		return false;
	}

	public static boolean hasMajorVersion(ServerVersionInfo version)
	{
		// A null or negative major version counts as absent; the null check must come first
		// because the >= comparison unboxes the value.
		return (version.getMajorVersion() != null && version.getMajorVersion() >= 0);
	}
	
	public static boolean hasMinorVersion(ServerVersionInfo version)
	{
		// Same rule for the minor version: a version of 0 counts as present, and -1 or null does
		// not.
		return (version.getMinorVersion() != null && version.getMinorVersion() >= 0);
	}
	
	public static ResponseMessageType getResponseMessage(GetFolderResponseType response, int index)
	{		
		// The message list holds JAXBElement wrappers, not messages, so the element at index is
		// unwrapped with getValue. An index outside the list fails in get, and the cast fails with
		// ClassCastException if the wrapped value is not a ResponseMessageType.
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}
	
	public static ResponseMessageType getResponseMessage(FindFolderResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}
	
	public static ResponseMessageType getResponseMessage(CreateItemResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(CreateAttachmentResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}
	
	public static ResponseMessageType getResponseMessage(GetItemResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}
	
	public static ResponseMessageType getResponseMessage(UpdateItemResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}
	
	public static ResponseMessageType getResponseMessage(SubscribeResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		// Subscribe responses use the same list accessor and the same unwrap-then-cast step as the
		// item and folder overloads above.
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(GetEventsResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(DeleteAttachmentResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(EmptyFolderResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(CreateUserConfigurationResponseType response, int index)
	{
		// User configuration responses are unwrapped the same way; the caller picks the index,
		// usually one per request entry.
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(UpdateUserConfigurationResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(GetUserConfigurationResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(DeleteUserConfigurationResponseType response, int index)
	{
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

	public static ResponseMessageType getResponseMessage(ApplyConversationActionResponseType response, int index)
	{
		// Every overload differs only in the parameter type, so a change to the unwrapping rule
		// has to be made in each one.
		JAXBElement<?> el = (JAXBElement<?>)response.getResponseMessages().getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index);
		return (ResponseMessageType)el.getValue();
	}

}
