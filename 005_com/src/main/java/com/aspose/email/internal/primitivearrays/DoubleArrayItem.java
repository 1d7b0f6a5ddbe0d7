package com.aspose.email.internal.primitivearrays;

import com.aspose.email.internal.bk.TiffEntry;
import com.aspose.email.internal.streams.StreamContainer;
import com.aspose.email.internal.helpers.ArrayHelper;
import com.aspose.email.internal.buffers.ArrayUtils;
import com.aspose.email.system.Array;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.NotImplementedException;

/// <summary>
/// Represents Double array entry
/// </summary>
public final class DoubleArrayItem extends PrimitiveArrayItem {
    private double[] values;

    public DoubleArrayItem(int tagIdCode) {
        super(tagIdCode);
    }

    @Override
    public Array asArray() {
        return Array.boxing(this.values);
    }

    @Override
    public int getTypeCode() {
        return 12;
    }

    @Override
    public long getElementSize() {
        return 8;
    }

    @Override
    public Object getValue() {
        return this.values;
    }

    @Override
    public void setValue(Object value) {
        if (value == null || ArrayHelper.isInstanceOf(value, double[].class)) {
            this.values = ArrayHelper.castAs(value, double[].class);
            return;
        }

        throw new ArgumentException(MessageStrings.get(""));
    }

    @Override
    public long writeTo(StreamContainer stream) {
        if (stream == null) {
            throw new ArgumentNullException(ResourceStrings.get(""));
        }

        double[] values = this.values;

        if (this.values == null || this.values.length == 0) {
            values = new double[]{ 0 };
        }

        stream.write(values);
        return ArrayHelper.castToLong(ArrayHelper.castToLong(ArrayHelper.castToLong(values.length, 9), 10) * this.getElementSize(), 10);
    }

    @Override
    protected void readFrom(StreamContainer stream, long length) {
        stream.seek(ArrayHelper.castToOffset(stream.getPosition(), 10), 0);
        this.values = stream.readDoubleArray(length);
    }

    @Override
    protected TiffEntry createInstance() {
        return new DoubleArrayItem(this.getTagIdCode());
    }

    @Override
    protected void copyTo(TiffEntry target) {
        ((DoubleArrayItem) target).values = ArrayUtils.cloneDoubles(this.values);
        super.copyTo(target);
    }

    @Override
    protected void writeContent(StreamContainer stream) {
        throw new NotImplementedException(MessageStrings.get(""));
    }
}
