/*
 * Holds JPEG encoding settings: metadata, title, color space, pass count, prefix and suffix
 * streams, and a quality that setQuality turns into a quantization scale stored with it. The
 * constructor sets quality 75, which gives a scale of 50.
 */
package com.aspose.email.internal.tiff;
import com.aspose.email.internal.crypto5.ImageOptions;
import com.aspose.email.internal.colors.ColorSpace;
import com.aspose.email.internal.jpeg.Metadata;
import com.aspose.email.internal.imaging.ImageStream;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;

public class JpegOptions extends ImageOptions
{
    public JpegOptions()
    {
        setQuality(75);
    }

    private Metadata metadata;

    /** 
     Gets additional image metadata.
    */
    public Metadata getMetadata()
    {
        return metadata;
    }

    /** 
     Sets additional image metadata.
    */
    public void setMetadata(Metadata value)
    {
        metadata = value;
    }

    private String title;

    public void setTitle(String value)
    {
        title = value;
    }

    private ColorSpace colorSpace;

    public ColorSpace getColorSpace()
    {
        return colorSpace;
    }

    public void setColorSpace(ColorSpace value)
    {
        colorSpace = value;
    }

    private int restartInterval = 0;

    public int getRestartInterval()
    {
        return restartInterval;
    }

    private int passCount = 1;

    /** 
     Gets pass count. Default value is 1.
    */
    public int getPassCount()
    {
        return passCount;
    }

    /** 
     Sets pass count. Default value is 1.
    */
    public void setPassCount(int value)
    {
        passCount = value;
    }

    private int quantizationScale;

    private int quality;

    /** 
     Sets JPEG compression quality (between 1 and 100).
    */
    public void setQuality(int value)
    {
        // Out-of-range values throw before either field changes, so quality and scale always match
        // each other.
        if (value > 100 || value < 1)
            throw new ArgumentOutOfRangeException(StringTables.get(""));
        quality = value;
        quantizationScale = computeQuantizationScale(value);
    }

    /** 
     Gets JPEG quantization scale depending on the quality.
    */
    public int getQuantizationScale()
    {
        return quantizationScale;
    }

    private ImageStream prefixStream;

    public ImageStream getPrefixStream()
    {
        return prefixStream;
    }

    public void setPrefixStream(ImageStream value)
    {
        prefixStream = value;
    }

    private ImageStream suffixStream;

    public ImageStream getSuffixStream()
    {
        return suffixStream;
    }

    public void setSuffixStream(ImageStream value)
    {
        suffixStream = value;
    }

    /**
     * Maps qualities below 50 to 5000 divided by the quality and the rest to 200 minus twice the
     * quality. Quality 25 gives 200, 50 gives 100, 75 gives 50 and 100 gives 0. Integer division
     * truncates, so 30 gives 166 and 1 gives 5000.
     */
    private static int computeQuantizationScale(int value)
    {
        // Values coming from setQuality are already between 1 and 100, so on that path the clamp
        // changes nothing.
        value = Math.max(1, value);
        value = Math.min(100, value);

        return (value < 50) ? 5000 / value : 200 - (value * 2);
    }

}
