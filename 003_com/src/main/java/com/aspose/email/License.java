/*
 * Reports and sets the library license through LicenseLoader. License keeps no state of its own:
 * isLicensed reads the status from LicenseLoader, and every set call creates a fresh
 * LicenseLoader. The setLicense overloads accept a resource name, an InputStream or a File. The
 * InputStream and File forms both end in loadLicense, which calls loadStream, while the resource
 * name goes to load along with the caller's class. Loading failures that surface as
 * RuntimeException are rethrown as InvalidOperationException.
 */
package com.aspose.email;

import com.aspose.email.internal.buffering.FileSource;
import com.aspose.email.internal.arrays.StringUtil;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.io.FileStream;
import com.aspose.email.system.io.Stream;

import java.io.File;
import java.io.InputStream;


/**
 Licensing class.
 
*/
public class License
{
    /**
     Gets the license status.
     
     @return true if the license is set, otherwise false.
    */
    public boolean isLicensed()
    {
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decoded;
        switch (0)
        {
            case 0:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decodedCopy = decoded;
        int limit = 10;
        int counter;
        for (counter = 1; counter <= limit; counter *= 7)
        {
        }
        // counter ends at 49, so this branch is never taken
        if (counter == 50)
        {
            return checkLicense();
        }
        int unusedValue = 4;
        // The license counts as set only when LicenseLoader reports status 1; every other status
        // value makes this return false.
        return LicenseLoader.getLicenseStatus() == 1;
    }

    /**
     * Returns true in every case, without consulting LicenseLoader.
     */
    private boolean checkLicense()
    {
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decoded;
        switch (0)
        {
            case 0:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decodedCopy = decoded;
        return true;
    }
    

    /**
     Sets the license from the named resource.
     
     @param resourceName Resource to load the license from.
    */
    public void setLicense(String resourceName)
    {
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decoded;
        switch (0)
        {
            case 0:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decodedCopy = decoded;
        // A null name is rejected here, before any loader is created.
        if (resourceName == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

        LicenseLoader manager = new LicenseLoader();
    	try
        {
            // getCallerClass returns the class of the code that called setLicense; the
            // RETAIN_CLASS_REFERENCE option is required, because without it StackWalker throws
            // UnsupportedOperationException for this call.
            manager.load(resourceName, StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
        }
        catch (RuntimeException e)
        {
            // Any RuntimeException raised while loading, including one from the StackWalker call,
            // is turned into InvalidOperationException.
            throw new InvalidOperationException(StringUtil.concatAll(new String[] {}));
        }
    }

    /**
     Sets the license from stream.
     
     @param stream Stream to load the license from.
    */
    void loadLicense(Stream stream)
    {
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decoded;
        switch (0)
        {
            case 0:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
    	
        // A null stream is rejected before a loader is created, so this check also covers the
        // stream a file load passes in.
        if (stream == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

        try
        {
            // A new LicenseLoader is built on every call, so no loader is shared between loads.
            LicenseLoader manager = new LicenseLoader();
            manager.loadStream(stream);
        }
        catch (RuntimeException e)
        {
            throw new InvalidOperationException(StringUtil.concatAll(new String[] {}));
        }
        String decodedCopy = decoded;
    }

    /**
     Sets the license from stream.
     
     @param stream Stream to load the license from.
    */
    public void setLicense(InputStream stream)
    {
        // The InputStream is converted to the library's Stream type and then follows the same path
        // as a file load.
        loadLicense(Stream.fromJava(stream));
    }

    /**
     Sets the license from file.
     
     @param file File to load the license from.
    */
    public void setLicense(File file)
    {
        // The absolute path is taken here, so a null File throws NullPointerException before
        // loadLicenseFile's null check is reached.
        loadLicenseFile(new FileSource(file.getAbsolutePath()));
    }

    /**
     Sets the license from file.
     
     @param source File to load the license from.
    */
    void loadLicenseFile(FileSource source)
    {
        switch (0)
        {
            case 0:
                StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        String decoded;
        switch (0)
        {
            case 0:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            case 1:
                decoded = StringDecoder.decodeString(new byte[] {});
                break;
            default:
                throw new InvalidOperationException(StringDecoder.decodeString(new byte[] {}));
        }
        
        if (source == null)
            throw new ArgumentNullException(StringDecoder.decodeString(new byte[] {}));

        try
        {
            // The FileStream opened here is owned by this method and must be disposed by it.
            FileStream fileStream = source.open(3);
            try
            {
                // A failure in loadLicense already arrives as InvalidOperationException; the
                // finally block below still disposes the stream first.
                loadLicense(fileStream);
            }
            finally
            {
                // Disposal happens whether loading succeeds or throws, so the file is not left
                // open after a failed load.
                if (fileStream != null)
                    fileStream.dispose();
            }
        }
        catch (RuntimeException e)
        {
            // Failures that are RuntimeException, from opening the file or from loading, leave
            // this method as InvalidOperationException, so a load error can be wrapped twice.
            throw new InvalidOperationException(StringUtil.concatAll(new String[] {}));
        }
        String decodedCopy = decoded;
    }
}
