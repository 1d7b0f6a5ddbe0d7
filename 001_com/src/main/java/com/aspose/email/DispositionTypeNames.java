package com.aspose.email;

/** 
 Content disposition type names.
*/
public final class DispositionTypeNames
{
    /** 
     Disposition-type definitions for an MIME entity to be treated as an attachment.

    */
    public static final String ATTACHMENT = ResourceDecoder.decodeString(new byte[]{});
    /** 
     Disposition-type definitions for an MIME entity to be rendered inline as part of a display of the containing entity such as a 'multipart' entity.

    */
    public static final String INLINE = ResourceDecoder.decodeString(new byte[]{});
    private DispositionTypeNames()
    {
    }
}
