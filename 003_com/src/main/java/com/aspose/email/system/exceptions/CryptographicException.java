package com.aspose.email.system.exceptions;
import com.aspose.email.internal.arrays.StringUtil;
/**
 * The exception that is thrown for errors in a cryptographic operation
 */

public class CryptographicException extends SystemException
{
    /// <summary>
    /// Initializes a new instance of the CryptographicException class with a generic error message.
    /// </summary>
    public CryptographicException()
    {
        super(PathTooLongException$MissingSatelliteAssemblyException.decode(""));
    }

    /// <summary>
    /// included in the .NET Framework for compatibility. This method is not meant to be used.
    /// </summary>
    ///  hr  The Win32 HRESULT error code; it is ignored.
    public CryptographicException(int hr)
    {

    }

    /// <summary>
    /// Initializes a new instance of the CryptographicException class with a specified error message.
    /// </summary>
    public CryptographicException(String message)
    {
        super(message);
    }

    /// <summary>
    /// Initializes a new instance of the CryptographicException class with a specified error message and a reference to the inner exception that is the cause of this exception.
    /// </summary>
    ///  message  The error message that explains the reason for the exception.
    ///  cause  The exception that is the cause of the current exception.
    public CryptographicException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /// <summary>
    /// Initializes a new instance of the CryptographicException class with a String that describes the format for the error message and an insertion string that extends the message parameter.
    /// </summary>
    /// format  A String specifying the format string for the message parameter, or the format string combined with the insert string for the message parameter.
    /// insert  A String used to extend the error message specified by the message parameter.
    public CryptographicException(String format, String insert)
    {
        super(StringUtil.format(format, new Object[]{insert}));
    }
}
