package com.aspose.email;

/**
 Status of tracking of MapiRecipient.
 
*/
public final class MapiRecipientTrackStatus extends com.aspose.email.system.Enum {
    private MapiRecipientTrackStatus() {
    }

	static {
		com.aspose.email.system.Enum.register(new RecipientTypeEnum2(MapiRecipientTrackStatus.class, Integer.class));
	}

    /**
     Recipient has no response.
     
    */
    public static final int None = 0;

    /**
     Recipient has tentatively accepted.
     
    */
    public static final int Tentative = 1;

    /**
     Recipient has accepted.
     
    */
    public static final int Accepted = 2;

    /**
     Recipient has declined.
     
    */
    public static final int Declined = 3;
}
