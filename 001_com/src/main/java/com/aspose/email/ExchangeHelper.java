/*
 * Static helpers for Exchange web service calls. They convert the library's DateTime and TimeSpan
 * into javax.xml.datatype calendars and durations and back, check folder names against the
 * distinguished folder enum, and test whether server version numbers are set. The
 * getResponseMessage overloads pull one ResponseMessageType out of each kind of response. Methods
 * that need a DatatypeFactory create one per call and turn configuration failures into
 * IllegalArgumentException. No state is held, so the calls need no particular order.
 */
package com.aspose.email;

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

import java.util.Date;
import java.util.GregorianCalendar;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.Duration;
import javax.xml.datatype.XMLGregorianCalendar;

class ExchangeHelper {
    /**
     * The zone's toUniversalTime is given a clone, not the argument itself, and its fields build a
     * calendar with offset 0 minutes, so the result is written as UTC. Milliseconds become the
     * fractional seconds.
     */
    public static XMLGregorianCalendar toXmlCalendarInZone(DateTime value, TimeZoneRules zone) {
        try {
            DateTime convertedDateTime = zone.toUniversalTime(value.Clone());
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(convertedDateTime.getYear(),
                    convertedDateTime.getMonth(), convertedDateTime.getDay(), convertedDateTime.getHour(),
                    convertedDateTime.getMinute(), convertedDateTime.getSecond(),
                    convertedDateTime.getMillisecond(), 0);
        } catch (DatatypeConfigurationException exception) {
            // The checked factory failure is rethrown unchecked, so callers need no throws clause.
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Copies the fields as they are, without converting between zones, and sets the offset to 0
     * minutes. Only kind 0 then loses that offset. Every other kind keeps it and reads as UTC.
     */
    public static XMLGregorianCalendar toXmlCalendar(DateTime value) {
        try {
            XMLGregorianCalendar result = DatatypeFactory.newInstance()
                    .newXMLGregorianCalendar(value.getYear(),
                            value.getMonth(),
                            value.getDay(),
                            value.getHour(),
                            value.getMinute(),
                            value.getSecond(),
                            value.getMillisecond(), 0);

            // Kind 0 leaves the time zone undefined
            if (value.getKind() == 0L) {
                // With the zone undefined, the lexical form ends after the seconds with no Z or
                // offset suffix.
                result.setTimezone(DatatypeConstants.FIELD_UNDEFINED);
            }

            return result;
        } catch (DatatypeConfigurationException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * Goes through java.util.Date and a default GregorianCalendar. The result therefore carries
     * the JVM default zone's offset rather than the fixed 0 used by toXmlCalendar.
     */
    public static XMLGregorianCalendar toXmlCalendarViaDate(DateTime value) {
        return toXmlCalendar(com.aspose.email.system.DateTime.toJava(value));
    }

    private static XMLGregorianCalendar toXmlCalendar(Date value) {
        // A no-argument GregorianCalendar uses the default time zone, and the XML calendar built
        // from it copies that zone's offset for this instant.
        GregorianCalendar calendar = new GregorianCalendar();
        calendar.setTime(value);
        try {
            return DatatypeFactory.newInstance().newXMLGregorianCalendar(calendar);
        } catch (DatatypeConfigurationException exception) {
            throw new IllegalArgumentException(exception);
        }
    }

    /**
     * The fractional seconds and zone offset are not passed on. So 10:00:05.750+02:00 becomes a
     * DateTime of 10:00:05, with no offset applied here.
     */
    public static DateTime toDateTime(XMLGregorianCalendar value) {
        return new DateTime(value.getYear(), value.getMonth(), value.getDay(), value.getHour(), value.getMinute(),
                value.getSecond());
    }

    /**
     * The first newDuration argument is the positive flag. With direction false, a positive span
     * gives a positive duration. With direction true the sign is inverted. Each component is made
     * non-negative, years and months are zero, and milliseconds are dropped. Example: a span of
     * minus one day two hours gives -P1DT2H with direction false and P1DT2H with direction true.
     */
    public static Duration toDuration(TimeSpan value, boolean direction) {
        try {
            // A zero span counts as not greater than zero, so it is flagged negative when
            // direction is false and positive when it is true.
            boolean add = direction ? !(value.getTotalMilliseconds() > 0) : value.getTotalMilliseconds() > 0;
            return DatatypeFactory.newInstance()
                    .newDuration(add, 0, 0, value.getDays() < 0 ? -value.getDays() : value.getDays(),
                            value.getHours() < 0 ? -value.getHours() : value.getHours(),
                            value.getMinutes() < 0 ? -value.getMinutes() : value.getMinutes(),
                            value.getSeconds() < 0 ? -value.getSeconds() : value.getSeconds());
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
    }

    /**
     * Compares lowercased forms, so "INBOX" matches the enum value "inbox". The loop returns true
     * on the first match and false when none matches.
     */
    public static boolean isDistinguishedFolderName(String folder) {
        DistinguishedFolderIdNameType[] distFolders = DistinguishedFolderIdNameType.values();
        for (DistinguishedFolderIdNameType distFolder : distFolders) {
            if (distFolder.value().toLowerCase().equals(folder.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * A null or negative major version, such as -1, counts as not set.
     */
    public static boolean hasMajorVersion(ServerVersionInfo version) {
        return (version.getMajorVersion() != null) && (version.getMajorVersion() >= 0);
    }


    /**
     * Same rule for the minor version: null or below zero means not set.
     */
    public static boolean hasMinorVersion(ServerVersionInfo version) {
        return (version.getMinorVersion() != null) && (version.getMinorVersion() >= 0);
    }

    /**
     * Every overload takes the response's message list, picks the JAXB element at index, unwraps
     * its value and casts it to ResponseMessageType. An index outside the list makes the list
     * access throw.
     */
    public static ResponseMessageType getResponseMessage(GetFolderResponseType getFolderResponse, int index) {
        return (ResponseMessageType) getFolderResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(FindFolderResponseType getFolderResponse, int index) {
        return (ResponseMessageType) getFolderResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(CreateItemResponseType createItemResponse, int index) {
        return (ResponseMessageType) createItemResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(CreateAttachmentResponseType createAttachmentResponse, int index) {
        return (ResponseMessageType) createAttachmentResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(GetItemResponseType getItemResponse, int index) {
        return (ResponseMessageType) getItemResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(UpdateItemResponseType updateItemResponse, int index) {
        return (ResponseMessageType) updateItemResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(SubscribeResponseType subscribeResponse, int index) {
        return (ResponseMessageType) subscribeResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    /**
     * GetEvents responses are read through the same shared list accessor as the item responses.
     */
    public static ResponseMessageType getResponseMessage(GetEventsResponseType getEvents, int index) {
        return (ResponseMessageType) getEvents.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(DeleteAttachmentResponseType delAttachResponse, int index) {
        return (ResponseMessageType) delAttachResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(EmptyFolderResponseType emptyFolderResponse, int index) {
        return (ResponseMessageType) emptyFolderResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(CreateUserConfigurationResponseType createUserConfigurationResponse, int index) {
        return (ResponseMessageType) createUserConfigurationResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(UpdateUserConfigurationResponseType updateUserConfigurationResponse, int index) {
        return (ResponseMessageType) updateUserConfigurationResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(GetUserConfigurationResponseType getUserConfigurationResponse, int index) {
        return (ResponseMessageType) getUserConfigurationResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    public static ResponseMessageType getResponseMessage(DeleteUserConfigurationResponseType deleteUserConfigurationResponse, int index) {
        return (ResponseMessageType) deleteUserConfigurationResponse.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }

    /**
     * The overload is chosen by the argument's static type, and index must be below that
     * response's message count.
     */
    public static ResponseMessageType getResponseMessage(ApplyConversationActionResponseType applyConversationAction, int index) {
        return (ResponseMessageType) applyConversationAction.getResponseMessages().
                getCreateItemResponseMessageOrDeleteItemResponseMessageOrGetItemResponseMessage().get(index).getValue();
    }
}
