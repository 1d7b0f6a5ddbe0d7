package com.aspose.email;
import com.aspose.email.internal.arrays.Guid;
/**
 A  KnownPropertySets object represents a collection of MAPI properties grouped into a logical set.
 
*/
public class KnownPropertySets
{
    /// <summary>
	/// Contains MAPI properties related to meetings.
	/// </summary>
    public static final Guid MEETING = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidXXXX properties related to appointments.
	/// </summary>
    public static final Guid APPOINTMENT = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains common MAPI PidLidXXXX properties.
	/// </summary>
    public static final Guid COMMON = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI string properties that are defined using custom 
	/// property sets.
	/// </summary>
    public static final Guid PUBLIC_STRINGS = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains properties used to store and retrieve additional address 
	/// information.
	/// </summary>
    public static final Guid ADDRESS = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains internet header properties.
	/// </summary>
    public static final Guid INTERNET_HEADERS = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains calendar assistant properties.
	/// </summary>
    public static final Guid CALENDAR_ASSISTANT = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains properties used by MAPI Unified Messaging.
	/// </summary>
    public static final Guid UNIFIED_MESSAGING = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidXXXX properties related to tasks.
	/// </summary>
    public static final Guid TASK = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains properties used in the MAPI sharing solution.
	/// </summary>
    public static final Guid SHARING = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains log properties.
	/// </summary>
    public static final Guid LOG = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains messaging properties.
	/// </summary>
    public static final Guid MESSAGING = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI properties concerning note information.
	/// </summary>
    public static final Guid NOTE = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidPostRss* properties concerning 
	/// rich site summary information.
	/// </summary>
    public static final Guid POST_RSS = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI properties.
	/// </summary>
    public static final Guid MAPI = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidAirSyncXXXX properties concerning 
	/// the ActiveSync solution.
	/// </summary>
    public static final Guid AIR_SYNC = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains entity properties.
	/// </summary>
    public static final Guid ENTITIES = new Guid(StringDecoder.decodeString(new byte[] {}));

	/// <summary>
	/// Contains attachment properties.
	/// </summary>
    public static final Guid ATTACHMENT = new Guid(StringDecoder.decodeString(new byte[] {}));
}
