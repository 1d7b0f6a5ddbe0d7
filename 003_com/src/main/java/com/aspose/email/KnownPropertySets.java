package com.aspose.email;

import com.aspose.email.internal.core.MapiGuid;

/**
 A  KnownPropertySets object represents a collection of MAPI properties grouped into a logical set.
 
*/
public class KnownPropertySets
{
    /// <summary>
	/// Contains MAPI properties related to meetings.
	/// </summary>
    public static final MapiGuid MEETING = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidXXXX properties related to appointments.
	/// </summary>
    public static final MapiGuid APPOINTMENT = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains common MAPI PidLidXXXX properties.
	/// </summary>
    public static final MapiGuid COMMON = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI string properties that are defined using custom 
	/// property sets.
	/// </summary>
    public static final MapiGuid PUBLIC_STRINGS = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains properties used to store and retrieve additional address 
	/// information.
	/// </summary>
    public static final MapiGuid ADDRESS = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains internet header properties.
	/// </summary>
    public static final MapiGuid INTERNET_HEADERS = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains calendar assistant properties.
	/// </summary>
    public static final MapiGuid CALENDAR_ASSISTANT = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains properties used by MAPI Unified Messaging.
	/// </summary>
    public static final MapiGuid UNIFIED_MESSAGING = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidXXXX properties related to tasks.
	/// </summary>
    public static final MapiGuid TASK = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains properties used in the MAPI sharing solution.
	/// </summary>
    public static final MapiGuid SHARING = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains log properties.
	/// </summary>
    public static final MapiGuid LOG = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains messaging properties.
	/// </summary>
    public static final MapiGuid MESSAGING = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI properties concerning note information.
	/// </summary>
    public static final MapiGuid NOTE = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidPostRss* properties concerning 
	/// rich site summary information.
	/// </summary>
    public static final MapiGuid POST_RSS = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI properties.
	/// </summary>
    public static final MapiGuid MAPI = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains MAPI PidLidAirSyncXXXX properties concerning 
	/// the ActiveSync solution.
	/// </summary>
    public static final MapiGuid AIR_SYNC = new MapiGuid(StringDecoder.decode(new byte[] {}));

	/// <summary>
	/// Contains entity properties.
	/// </summary>
    public static final MapiGuid ENTITIES = new MapiGuid(StringDecoder.decode(new byte[] {}));
}
