/*
 * Holds the tag entries of one TIFF image directory and exposes typed getters and setters for
 * common fields, such as sample layout, compression, palette, strips and resolution. Entries are
 * kept both in a map for lookup and in a list that keeps insertion order. addEntry and removeEntry
 * keep the two in step. Each setter goes through resolveEntry, which reuses an existing entry of
 * the same value type or replaces it, then stores the values and re-registers the entry. Getters
 * fall back to default values when a tag is missing or holds another type. checkValid cross-checks
 * photometric, bits-per-sample, color map and compression values, either throwing or returning
 * false.
 */
package com.aspose.email.internal.tiff;

import com.aspose.email.internal.factories.EntryFactory;
import com.aspose.email.internal.enums.Compression;
import com.aspose.email.internal.blocktypes.ExtraSampleType;
import com.aspose.email.internal.blocktypes.PhotometricType;
import com.aspose.email.internal.blocktypes.PlanarConfigType;
import com.aspose.email.internal.blocktypes.PredictorType;
import com.aspose.email.internal.blocktypes.ResolutionUnitType;
import com.aspose.email.internal.imaging.ColorHelper;
import com.aspose.email.internal.raster.ColorPalette;
import com.aspose.email.internal.buffers.ImageOptionsBase;
import com.aspose.email.internal.imaging.ResolutionInfo;
import com.aspose.email.internal.factories.ByteEntryFactory;
import com.aspose.email.internal.factories.LongEntryFactory;
import com.aspose.email.internal.factories.RationalEntryFactory;
import com.aspose.email.internal.factories.ShortEntryFactory;
import com.aspose.email.internal.errors.ImageFormatException;
import com.aspose.email.internal.operators.Operators;
import com.aspose.email.internal.primitivearrays.AsciiArrayItem;
import com.aspose.email.internal.primitivearrays.ByteArrayItem;
import com.aspose.email.internal.arrays2.LongArrayValue;
import com.aspose.email.internal.primitivearrays.NullArrayItem;
import com.aspose.email.internal.arrays2.StructArrayValue;
import com.aspose.email.internal.arrays2.IntArrayWideValue;
import com.aspose.email.internal.primitivearrays.UndefinedArrayItem;
import com.aspose.email.internal.arrays2.ValueBase;
import com.aspose.email.internal.pairs.LongPair;
import com.aspose.email.internal.types.TypeCasts;
import com.aspose.email.internal.util.MathUtil;
import com.aspose.email.internal.util.StringHelper;
import com.aspose.email.internal.arrays.ReadRequest;
import com.aspose.email.system.Array;
import com.aspose.email.system.collections.generic.Dictionary;
import com.aspose.email.system.collections.generic.List;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;

/**
 * Both the field accessors and validation read entries through getEntry, so any entry added
 * directly with addEntry takes part in them as soon as it is added.
 */
public class TiffDirectory extends ImageOptionsBase
{
    /**
     * Lookup by tag. It is keyed by each entry's getSizeHint() value, which every lookup here
     * treats as the tag number.
     */
    private final Dictionary<Integer, ValueBase> entriesByTag;
    /**
     * Same entries in first-insertion order. getEntries returns them in this order, and replacing
     * an entry with the same key keeps its original place.
     */
    private final List<ValueBase> entryList;
    private int byteOrder = 18761;
    /**
     * Set only by setPalette and handed to the ColorPalette that buildPalette creates, so the
     * alpha flag survives the round trip through the color-map tag.
     */
    private boolean hasAlpha;

    @Deprecated
    public TiffDirectory()
    {
        entriesByTag = new Dictionary<Integer, ValueBase>();
        entryList = new List<ValueBase>();
    }

    /**
     * Builds a directory from the entries of another directory. A null argument throws
     * ArgumentNullException before anything is copied.
     */
    public TiffDirectory(TiffDirectory _directory)
    {
        this();
        if (_directory == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }

        if (_directory.entryList != null)
        {
            // The source list is converted to an array first, and each element is added as the
            // result of its own copy() rather than the shared instance.
            addEntries(_directory.entryList.toArray(new ValueBase[0]));
        }
    }

    /**
     * Rejects a null array. A null element inside it fails in addEntries when copy() is called on
     * it.
     */
    public TiffDirectory(ValueBase[] _entries)
    {
        this();
        if (_entries == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }

        addEntries(_entries);
    }

    public boolean hasTag(int tag)
    {
        return entriesByTag.containsKey(tag);
    }

    public int getByteOrder()
    {
        return byteOrder;
    }

    /**
     * Reads tag 258 as short values and returns an empty array when it is absent or of another
     * type.
     */
    public int[] getBitsPerSample()
    {
        int[] BitsPerSample = getIntArray(258);
        {
            if (BitsPerSample == null)
            {
                BitsPerSample = new int[] { };
            }
            else
            {
                // When photometric is 2 and fewer sizes than samples are stored, pads to the
                // sample count and sets the last slots, one per extra-samples value, to 8.
                // Example: stored {8}, 4 samples, one extra sample gives {8, 0, 0, 8}.
                if (BitsPerSample.length < (getSamplesPerPixel() & 0xffff) && (getPhotometric() == 2))
                {
                    int[] tmp = new int[(getSamplesPerPixel() & 0xffff)];
                    Array.copy(Array.boxing(BitsPerSample), Array.boxing(tmp), BitsPerSample.length);
                    BitsPerSample = tmp;
                    ValueBase extraSamplesEntry = getEntry(338);
                    int es = 0;
                    if (Operators.is(extraSamplesEntry, IntArrayWideValue.class))
                    {
                        IntArrayWideValue extraSamples = Operators.as(extraSamplesEntry, IntArrayWideValue.class);
                        if (extraSamples.getValues() != null)
                        {
                            es = extraSamples.getValues().length;
                        }
                    }

                    for (int i = es; i > 0; i--)
                    {
                        BitsPerSample[BitsPerSample.length - i] = 8;
                    }
                }
            }
        }

        return BitsPerSample;
    }

    /**
     * Rejects null and empty arrays. Otherwise it stores the sizes and keeps tag 277 equal to
     * their count.
     */
    public void setBitsPerSample(int[] value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }
        else
        {
            if (value.length == 0)
            {
                throw new ArgumentOutOfRangeException(StringTables.unpackString(""), StringTables.unpackString(""));
            }
        }

        setShortValues(258, value);
        // A null type skips the enum check, so any count is accepted for the samples-per-pixel
        // tag.
        setEnumValue(277, null, value.length & 0xffff);
    }

    public int getCompression()
    {
        return getIntValue(259, 1) & 0xffff;
    }

    public void setCompression(int value)
    {
        setEnumValue(259, Operators.typeOf(Compression.class), value);
    }

    public int[] getColorMap()
    {
        return getIntArray(320);
    }

    /**
     * Requires exactly one sample per pixel and a non-zero total bit depth. The map must hold 3 *
     * 2^bits values: 8 bits needs 768, 4 bits needs 48.
     */
    public void setColorMap(int[] value)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }
        else
        {
            // The samples-per-pixel check runs before the length check, so a multi-sample image
            // fails with InvalidOperationException even when the length is correct.
            if ((getSamplesPerPixel() & 0xffff) != 1)
            {
                throw new InvalidOperationException(StringTables.unpackString(""));
            }
        }

        int BitsPerPixel = getBitsPerPixel();
        if (BitsPerPixel != 0)
        {
            int reqLength = (int)(3.0 * MathUtil.pow(2.0, BitsPerPixel));
            if (value.length != reqLength)
            {
                throw new ArgumentOutOfRangeException(StringTables.unpackString(""), StringTables.unpackString(""));
            }
            else
            {
                setShortValues(320, value);
            }
        }
        else
        {
            throw new InvalidOperationException(StringTables.unpackString(""));
        }
    }

    @Override
    public ColorPalette getPalette()
    {
        return buildPalette();
    }

    /**
     * A null or empty palette removes the color map. Otherwise it rewrites the ARGB entries into
     * the planar layout that setColorMap checks.
     */
    @Override
    public void setPalette(ColorPalette value)
    {
        if (value == null || value.getEntriesCount() == 0)
        {
            removeEntry(320);
            return;
        }

        int[] origPalette = value.getEntries();
        int pSize = value.getEntriesCount();
        int BitsPerPixel = getBitsPerPixel();

        if (BitsPerPixel == 0)
        {
            throw new InvalidOperationException(StringTables.unpackString(""));
        }

        // Builds three planes of count values: all reds, then greens, then blues. Example: at 4
        // bits, count is 16 and the array holds 48 values. Palette entries beyond count are
        // dropped and unused slots stay 0.
        int count = (int)MathUtil.pow(2.0, BitsPerPixel);
        int[] newPalette = new int[3 * count];
        pSize = MathUtil.min(pSize, count);

        for (int i = 0; i < pSize; i++)
        {
            int c = origPalette[i];
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;

            // The byte cast followed by & 0xff keeps each channel in 0..255.
            newPalette[i] = (byte)r & 0xff;
            newPalette[i + count] = (byte)g & 0xff;
            newPalette[i + count * 2] = (byte)b & 0xff;
        }

        // setColorMap can still throw here when samples-per-pixel is not 1, and in that case
        // hasAlpha is not updated.
        setColorMap(newPalette);
        hasAlpha = value.hasAlpha();
    }

    public int getExtraSamples()
    {
        return getIntValue(338, 0) & 0xffff;
    }

    public void setExtraSamples(int value)
    {
        setEnumValue(338, Operators.typeOf(ExtraSampleType.class), value);
    }

    public int getFillOrder()
    {
        return getIntValue(266, 1) & 0xffff;
    }

    public String getInkNames()
    {
        return getString(333);
    }

    public int getPhotometric()
    {
        // Tag 262 with default 0 when absent. validate and getBitsPerSample both branch on this
        // value.
        return Operators.castToUInt16(Integer.valueOf(getIntValue(262, 0)), 8);
    }

    public void setPhotometric(int value)
    {
        setEnumValue(262, Operators.typeOf(PhotometricType.class), value);
    }

    public int getPlanarConfiguration()
    {
        return Operators.castToUInt16(Integer.valueOf(getIntValue(284, 1)), 8);
    }

    public void setPlanarConfiguration(int value)
    {
        setEnumValue(284, Operators.typeOf(PlanarConfigType.class), value);
    }

    public int getResolutionUnit()
    {
        return Operators.castToUInt16(Integer.valueOf(getIntValue(296, 2)), 8);
    }

    public void setResolutionUnit(int value)
    {
        setEnumValue(296, Operators.typeOf(ResolutionUnitType.class), value);
    }

    public long getRowsPerStrip()
    {
        // Defaults to 0xFFFFFFFF when the tag is absent. getLongFromArray reads the first element
        // of any array-typed entry, so short and long storage both work.
        return getLongFromArray(278, 0xFFFFFFFFL);
    }

    public void setRowsPerStrip(long value)
    {
        // Passing false skips the byte form, so values up to 65535 are stored as shorts and larger
        // ones as longs.
        setLongValues(278, new long[] { value }, false);
    }

    /**
     * Returns a fresh array in both branches, so changing it does not alter the stored entry.
     */
    public int[] getSampleFormat()
    {
        int[] format = getIntArray(339), final_val;
        if (format == null)
        {
            // With no tag, every sample gets format 1, one per sample-per-pixel.
            final_val = new int[getSamplesPerPixel()];

            for (int i = 0; i < final_val.length; i++)
            {
                final_val[i] = 1;
            }

            return final_val;
        }

        final_val = new int[format.length];

        for (int i = 0; i < format.length; i++)
        {
            final_val[i] = Operators.castToInt32(Integer.valueOf(format[i]), 8);
        }

        return final_val;
    }

    /**
     * The length must equal samples-per-pixel, so setBitsPerSample should be called first when the
     * sample count changes.
     */
    public void setSampleFormat(int[] value)
    {
        checkArrayLength(Array.boxing(value), Operators.castToInt32(Integer.valueOf(getSamplesPerPixel()), 8), StringTables.unpackString(""));
        int[] format = new int[value.length];
        for (int i = 0; i < value.length; i++)
        {
            format[i] = value[i];
        }

        setShortValues(339, format);
    }

    /**
     * Defaults to 1, which also sizes the default sample formats and the palette precondition.
     */
    public int getSamplesPerPixel()
    {
        return getIntValue(277, 1);
    }

    public long[] getStripByteCounts()
    {
        return getLongArray(279);
    }

    public void setStripByteCounts(long[] value)
    {
        setLongValues(279, value, false);
    }

    public long[] getStripOffsets()
    {
        return getLongArray(273);
    }

    public void setStripOffsets(long[] value)
    {
        setLongValues(273, value, false);
    }

    @Override
    public ResolutionInfo getResolutionSettings()
    {
        return super.getResolutionSettings();
    }

    /**
     * Stores the settings in the base class and mirrors them into tags 282 and 283 as rationals
     * with denominator 1. For null, each tag is written as a one-item rational array holding null.
     */
    @Override
    public void setResolutionSettings(ResolutionInfo value)
    {
        super.setResolutionSettings(value);
        if (value != null)
        {
            setXResolution(new LongPair(Operators.castToUInt32(Double.valueOf(value.getHorizontalResolution()), 14), 1L));
            setYResolution(new LongPair(Operators.castToUInt32(Double.valueOf(value.getVerticalResolution()), 14), 1L));
        }
        else
        {
            setXResolution((LongPair)null);
            setYResolution((LongPair)null);
        }
    }

    public LongPair getXResolution()
    {
        return getRational(282);
    }

    public void setXResolution(LongPair value)
    {
        setEnumValue(282, null, value);
    }

    public LongPair getYResolution()
    {
        return getRational(283);
    }

    public void setYResolution(LongPair value)
    {
        setEnumValue(283, null, value);
    }

    /**
     * Read only from a long-typed entry. A short-typed tag 292 yields the default 0.
     */
    public long getT4Options()
    {
        return Operators.castToUInt32(getLongValue(292, 0L), 10);
    }

    public int getPredictor()
    {
        return Operators.castToUInt16(Integer.valueOf(getIntValue(317, 1)), 8);
    }

    public void setPredictor(int value)
    {
        setEnumValue(317, Operators.typeOf(PredictorType.class), value);
    }

    public long getImageLength()
    {
        return getLongFromArray(257, 0L);
    }

    public void setImageLength(long value)
    {
        setLongValues(257, new long[] { value }, false);
    }

    public long getImageWidth()
    {
        return getLongFromArray(256, 0L);
    }

    public void setImageWidth(long value)
    {
        setLongValues(256, new long[] { value }, false);
    }

    /**
     * Returns the data only when tag 34675 holds an UndefinedArrayItem; any other entry type gives
     * null.
     */
    public byte[] getIccProfile()
    {
        ValueBase iccProfile = getEntry(34675);
        return (iccProfile != null && iccProfile instanceof UndefinedArrayItem)
            ? ((UndefinedArrayItem)iccProfile).getData()
            : null;
    }

    public ValueBase[] getEntries()
    {
        return entryList.toArray(new ValueBase[0]);
    }


    /**
     * Sums getBitsPerSample, so it includes the padded slots. For example, {8, 0, 0, 8} gives 16,
     * and a missing tag gives 0.
     */
    public int getBitsPerPixel()
    {
        int[] bits = getBitsPerSample();
        int cnt = 0;
        if (bits != null)
        {
            for (int i = 0; i < bits.length; i++)
            {
                cnt += Operators.castToInt32(Integer.valueOf(bits[i]), 8);
            }
        }

        return cnt;
    }

    /**
     * The argument is the tag key. Removing it from both the map and the list keeps them in step,
     * and it returns false when the tag was absent.
     */
    public boolean removeEntry(int index)
    {
        boolean flag = false;

        if (entriesByTag.containsKey(index))
        {
            ValueBase oldEntry = entriesByTag.get_Item(index);
            entriesByTag.removeItemByKey(index);
            entryList.removeItem(oldEntry);
            flag = true;
        }

        return flag;
    }

    public void validate()
    {
        checkValid(false);
    }

    /**
     * A new key is appended to the list. An existing key has its map value replaced, but the list
     * is not changed here.
     */
    public void addEntry(ValueBase newEntry)
    {
        if (newEntry == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }

        if (!entriesByTag.containsKey(newEntry.getSizeHint()))
        {
            entryList.addItem(newEntry);
        }

        entriesByTag.set_Item(newEntry.getSizeHint(),newEntry);
    }

    public ValueBase getEntry(int index)
    {
        ValueBase tiffEntry = null;

        if (entriesByTag.containsKey(index))
        {
            tiffEntry = entriesByTag.get_Item(index);
        }

        return tiffEntry;
    }

    /**
     * Counts entries that are non-null, are not NullArrayItem and report isValid(). A null array
     * counts as 0.
     */
    public static int countImageEntries(ValueBase[] arrEntries)
    {
        int result = 0;

        if (arrEntries != null)
        {
            for (ValueBase entry : arrEntries)
            {
                if (entry != null && !Operators.is(entry, NullArrayItem.class) && entry.isValid())
                {
                    result++;
                }
            }
        }

        return result;
    }

    /**
     * Converts the color map into ARGB entries. It returns null when there is no map or the map
     * has fewer than three values.
     */
    private ColorPalette buildPalette()
    {
        ColorPalette result = null;
        int[] cMap = getColorMap();
        if (cMap != null)
        {
            int i = 0;
            boolean lower8bit = true;
            // One value above 255 makes the whole map be treated as 16-bit.
            for (i = 0; i < cMap.length; i++)
            {
                // check if palette is in 8 bits range
                if (Operators.castToUInt16(Integer.valueOf(cMap[i]), 8) > 0x00ff)
                {
                    lower8bit = false;
                    break;
                }
            }

            int[] newMap = cMap;
            if (!lower8bit)
            {
                newMap = new int[cMap.length];
                for (i = 0; i < newMap.length; i++)
                {
                    // Keeps the high byte of each 16-bit value. For example, 0xFF00 becomes 0xFF
                    // and 0x8000 becomes 0x80.
                    newMap[i] = Operators.castToUInt16(Integer.valueOf(Operators.castToUInt16(Integer.valueOf(cMap[i]), 8) >> 8 & 0x00ff), 9);
                }
            }

            // The map is split into three equal planes, so value i takes red from i, green from i
            // + size and blue from i + 2 * size.
            int size = newMap.length / 3;
            if (size > 0)
            {
                int[] values = new int[size];

                for (i = 0; i < values.length; i++)
                {
                    values[i] = ColorHelper.toArgb(ColorHelper.fromRgb(Operators.castToInt32(Integer.valueOf(newMap[i]), 8), Operators.castToInt32(Integer.valueOf(newMap[i + size]), 8), Operators.castToInt32(Integer.valueOf(newMap[i + size * 2]), 8)));
                }

                result = new ColorPalette(values, hasAlpha);
            }
        }

        return result;
    }

    /**
     * Throws ArgumentNullException when value is null, and ArgumentOutOfRangeException naming
     * paramName when the length differs from pixelValue.
     */
    private void checkArrayLength(Array value, int pixelValue, String paramName)
    {
        if (value == null)
        {
            throw new ArgumentNullException(StringTables.unpackString(""));
        }
        else if (value.getLength() != pixelValue)
            {
                throw new ArgumentOutOfRangeException(StringTables.unpackString(""), StringHelper.concat(new String[] { StringTables.unpackString(""), paramName }));
            }
    }

    /**
     * Returns null when the tag is absent or its toArray() is not an Array. Otherwise each element
     * is widened to long.
     */
    private long[] getLongArray(int tagNumber)
    {
        long[] result = null;
        ValueBase time = getEntry(tagNumber);
        if (time != null)
        {
            if (Operators.is(time.toArray(), Array.class))
            {
                Array values = Operators.as(time.toArray(), Array.class);
                result = new long[values.getLength()];

                for (int i = 0; i < values.getLength(); i++)
                {
                    result[i] = TypeCasts.toInt64(values.getValue(i), 11);
                }
            }
        }

        return result;
    }

    /**
     * Picks the narrowest storage whose range holds the largest value compared as unsigned 32-bit.
     * Bytes are used when allowed and the maximum is at most 255, shorts when it is at most 65535,
     * and longs otherwise. Example: {100, 70000} becomes a long entry.
     */
    private void setLongValues(int tagNumber, long[] value, boolean tryToStoreAsBytes)
    {
        long maxValue = 0;
        for (int i = 0; i < value.length; i++)
        {
            if (Operators.castToUInt32(value[i], 10) > Operators.castToUInt32(maxValue, 10))
            {
                maxValue = value[i];
            }
        }

        // The byte path is only taken when tryToStoreAsBytes is true.
        if (tryToStoreAsBytes && (Operators.castToUInt32(maxValue, 10) <= 255L))
        {
            byte[] newVal = new byte[value.length];
            for (int i = 0; i < value.length; i++)
            {
                newVal[i] = Operators.castToByte(Long.valueOf(value[i]), 10);
            }

            ValueBase entry = getEntry(tagNumber);
            if (entry != null && entry.typeCode() != 1)
            {
                removeEntry(tagNumber);
            }

            setByteValues(tagNumber, newVal);
        }
        else if (Operators.castToUInt32(maxValue, 10) <= Operators.castToUInt16(Integer.valueOf(65535), 8))
            {
                // Each value is converted to an unsigned 16-bit int before storage.
                int[] newVal = new int[value.length];
                for (int i = 0; i < value.length; i++)
                {
                    newVal[i] = Operators.castToUInt16(Long.valueOf(value[i]), 10);
                }

                ValueBase entry = getEntry(tagNumber);
                if (entry != null && entry.typeCode() != 3)
                {
                    removeEntry(tagNumber);
                }

                setShortValues(tagNumber, newVal);
            }
            else
            {
                // An existing entry of another type code is removed first, so the long entry is
                // added at the end of the list.
                ValueBase entry = getEntry(tagNumber);
                if (entry != null && entry.typeCode() != 4)
                {
                    removeEntry(tagNumber);
                }

                setLongValues(tagNumber, value);
            }
    }

    /**
     * Each element must be non-null because copy() is called on it before addEntry sees it.
     */
    private void addEntries(ValueBase[] arrEntries)
    {
        for (ValueBase currentEntry : arrEntries)
        {
            addEntry((ValueBase) currentEntry.copy());
        }
    }

    /**
     * Setter methods to support editing
     */
    private void setByteValues(int tag, byte[] values)
    {
        // resolveEntry returns an entry of this factory's type. This cast depends on the factory
        // creating a ByteArrayItem.
        ByteArrayItem entry = (ByteArrayItem)resolveEntry(tag, new ByteEntryFactory());
        entry.setValues(values);
        addEntry(entry);
    }

    private void setShortValues(int tag, int[] values)
    {
        IntArrayWideValue entry = (IntArrayWideValue)resolveEntry(tag, new ShortEntryFactory());
        entry.setValues(values);
        addEntry(entry);
    }

    private void setLongValues(int tag, long[] values)
    {
        LongArrayValue entry = (LongArrayValue)resolveEntry(tag, new LongEntryFactory());
        entry.setValues(values);
        addEntry(entry);
    }

    private void setRationalValues(int tag, LongPair[] values)
    {
        StructArrayValue entry = (StructArrayValue)resolveEntry(tag, new RationalEntryFactory());
        entry.setItems(values);
        addEntry(entry);
    }

    /**
     * Validates the value against the enum type only when one is given, then stores it as a
     * one-element short array.
     */
    private void setEnumValue(int tag, ReadRequest enumType, int value)
    {
        if (enumType != null)
        {
            if (!com.aspose.email.system.Enum.isDefined(enumType, Operators.boxing(Integer.valueOf(value))))
            {
                throw new ArgumentOutOfRangeException(StringTables.unpackString(""), StringTables.unpackString(""));
            }
        }

        // The value is stored as a single short.
        setShortValues(tag, new int[] { value });
    }

    /**
     * Same as the int form but for rationals. The shown callers pass a null type, so any pair is
     * stored, including null.
     */
    private void setEnumValue(int tag, ReadRequest enumType, LongPair value)
    {
        if (enumType != null)
        {
            if (!com.aspose.email.system.Enum.isDefined(enumType, value))
            {
                throw new ArgumentOutOfRangeException(StringTables.unpackString(""), StringTables.unpackString(""));
            }
        }

        setRationalValues(tag, new LongPair[] { value });
    }

    /**
     * Getter methods to support browsing and editing.
     */
    private int[] getIntArray(int tag)
    {
        int[] value = null;
        ValueBase ie = getEntry(tag);
        IntArrayWideValue re = Operators.as(ie, IntArrayWideValue.class);
        if (re != null)
        {
            value = re.getValues();
        }

        return value;
    }

    /**
     * Returns the first short value, or defaultValue when the entry is absent, not short-typed or
     * empty.
     */
    private int getIntValue(int tag, int defaultValue)
    {
        int value = defaultValue;
        ValueBase ie = getEntry(tag);
        IntArrayWideValue re = Operators.as(ie, IntArrayWideValue.class);
        if ((re != null) && (re.getValues() != null) && (re.getValues().length > 0))
        {
            value = re.getValues()[0];
        }

        return value;
    }

    private long getLongValue(int tag, long defaultValue)
    {
        long value = defaultValue;
        ValueBase ie = getEntry(tag);
        LongArrayValue re = Operators.as(ie, LongArrayValue.class);
        if ((re != null) && (re.getValues() != null) && (re.getValues().length > 0))
        {
            value = re.getValues()[0];
        }

        return value;
    }

    /**
     * Unlike getIntValue, this accepts any entry whose getValue() is non-null and whose toArray()
     * is a non-empty Array. That lets size and strip tags be read whether they are stored as
     * bytes, shorts or longs.
     */
    private long getLongFromArray(int tag, long defaultValue)
    {
        long value = defaultValue;
        ValueBase ie = getEntry(tag);
        if ((ie != null) && (ie.getValue() != null) && Operators.is(ie.toArray(), Array.class) && Operators.as(ie.toArray(), Array.class).getLength() > 0)
        {
            value = TypeCasts.toInt64(Operators.as(ie.toArray(), Array.class).getValue(0), 11);
        }

        return value;
    }

    private LongPair getRational(int tag)
    {
        LongPair value = null;
        ValueBase ie = getEntry(tag);
        StructArrayValue re = Operators.as(ie, StructArrayValue.class);
        if ((re != null) && (re.getItems() != null) && (re.getItems().length > 0))
        {
            value = re.getItems()[0];
        }

        return value;
    }

    private String getString(int tag)
    {
        String value = null;
        ValueBase ie = getEntry(tag);
        AsciiArrayItem re = Operators.as(ie, AsciiArrayItem.class);
        if (re != null)
        {
            value = re.getText();
        }

        return value;
    }

    /**
     * A new entry is always created first to learn the wanted type code. An existing entry of the
     * same code is returned for reuse, and one of another code is removed and the new one
     * returned. The caller must then call addEntry to register it.
     */
    private ValueBase resolveEntry(int tag, EntryFactory def)
    {
        ValueBase nEntry = def.create(tag);
        ValueBase retlVal = null;
        if (entriesByTag.containsKey(tag))
        {
            retlVal = entriesByTag.get_Item(tag);
            int i = retlVal.typeCode();
            int j = nEntry.typeCode();
            if (i != j)
            {
                removeEntry(tag);

                retlVal = null;
            }
        }

        if (retlVal == null)
        {
            retlVal = nEntry;
        }

        return retlVal;
    }

    /**
     * Checks photometric against bit depths and the color map, then compression, and only when the
     * first part passed. With safe false, the first failure throws ImageFormatException. With safe
     * true, it returns false instead.
     */
    private boolean checkValid(boolean safe)
    {
        boolean bResult = true;

        int[] BitsPerSample = getBitsPerSample();
        int Photometric = getPhotometric();
        String errMsgStr;
        // Photometric 0 and 1 require exactly one sample size. A missing bits tag gives an empty
        // array and so fails here.
        switch (Photometric)
        {
            case 0:
            case 1:
            {
                if (BitsPerSample.length != 1)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }
                }

                break;
            }

            // Photometric 3 also needs a color map of 3 * 2^bits values. For example, 8 bits needs
            // 768.
            case 3:
            {
                if (BitsPerSample.length != 1)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }

                    break;
                }

                int[] cmap = getColorMap();
                if (cmap == null)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }

                    break;
                }

                int realLength = Operators.castToInt32(Double.valueOf(3.0 * MathUtil.pow(2.0, Operators.castToDouble(Integer.valueOf(BitsPerSample[0]), 8))), 14);
                if (cmap.length != realLength)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }

                    break;
                }

                break;
            }

            // Photometric 2 accepts three or more sizes, so extra samples are allowed.
            case 2:
            {
                if (BitsPerSample.length < 3)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }

                    break;
                }

                break;
            }

            // Photometric 6 requires exactly three sizes and compression 6 or 7.
            case 6:
            {
                if (BitsPerSample.length != 3)
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        throw new ImageFormatException(StringTables.unpackString(""));
                    }
                }
                else
                {
                    if (getCompression() != 7 && getCompression() != 6)
                    {
                        if (safe)
                        {
                            bResult = false;
                        }
                        else
                        {
                            throw new ImageFormatException(
                                StringHelper.concat(new String[] { StringTables.unpackString(""), com.aspose.email.system.Enum.getName(PhotometricType.class, Photometric), StringTables.unpackString("") }));
                        }
                    }
                }

                break;
            }

            // Any other photometric value fails. The error message is built from the enum name of
            // the value.
            default:
            {
                if (safe)
                {
                    bResult = false;
                }
                else
                {
                    errMsgStr = StringTables.unpackString("");
                    throw new ImageFormatException(StringHelper.format(errMsgStr, new Object[] { com.aspose.email.system.Enum.getName(PhotometricType.class, Photometric) }));
                }
            }
        }

        // check compression
        if (bResult)
        {
            int Compression = getCompression();
            switch (Compression)
            {
                // These compression values accept any photometric and bit layout that passed the
                // checks above.
                case 1:
                case 5:
                case 32773:
                case 32946:
                case 8:
                    break;
                // These compression values require a single 1-bit sample with photometric 0 or 1.
                case 2:
                case 3:
                case 4:
                case 32771:
                {
                    if (BitsPerSample.length != 1)
                    {
                        if (safe)
                        {
                            bResult = false;
                        }
                        else
                        {
                            throw new ImageFormatException(StringHelper.concat(new String[] { StringTables.unpackString(""), com.aspose.email.system.Enum.getName(Compression.class, Compression), StringTables.unpackString("") }));
                        }

                        break;
                    }

                    if (Photometric != 1 && Photometric != 0)
                    {
                        if (safe)
                        {
                            bResult = false;
                        }
                        else
                        {
                            throw new ImageFormatException(StringHelper.concat(new String[] { StringTables.unpackString(""), com.aspose.email.system.Enum.getName(Compression.class, Compression), StringTables.unpackString("") }));
                        }

                        break;
                    }

                    if (Operators.castToUInt16(Integer.valueOf(BitsPerSample[0]), 8) != 1)
                    {
                        if (safe)
                        {
                            bResult = false;
                        }
                        else
                        {
                            throw new ImageFormatException(StringHelper.concat(new String[] { StringTables.unpackString(""), com.aspose.email.system.Enum.getName(Compression.class, Compression), StringTables.unpackString("") }));
                        }

                        break;
                    }

                    break;
                }

                // Compression 7 accepts only photometric 1, 2 or 6.
                case 7:
                {
                    if (Photometric != 1 && Photometric != 2 && Photometric != 6)
                    {
                        if (safe)
                        {
                            bResult = false;
                        }
                        else
                        {
                            throw new ImageFormatException(StringHelper.concat(new String[] { StringTables.unpackString(""), com.aspose.email.system.Enum.getName(Compression.class, Compression), StringTables.unpackString("") }));
                        }

                        break;
                    }

                    break;
                }

                // Unknown compression values fail, and the message is formatted with the numeric
                // value.
                default:
                {
                    if (safe)
                    {
                        bResult = false;
                    }
                    else
                    {
                        String errMessage = StringTables.unpackString("");
                        throw new ImageFormatException(StringHelper.format(errMessage, new Object[] { Operators.boxing(Integer.valueOf(Compression)) }));
                    }
                }
            }
        }

        // The result is true only when no check failed. With safe false, a failure has already
        // thrown by this point.
        return bResult;
    }
}
