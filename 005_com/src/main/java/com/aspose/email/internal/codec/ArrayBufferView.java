/*
 * Copies a byte range of a Java array, primitive or boxed, into a little-endian ByteBuffer, and
 * can later copy the buffer back into the same array. create calls the constructor, which
 * validates the range with checkRange, turns the byte offset and size into inclusive element
 * indices, allocates a buffer of whole elements and fills it through writeArray. readArray
 * reverses that copy over the same index range. Callers pick the ElementType and element size,
 * usually through getElementType, fromClass and getElementSize, and these must match the array's
 * real component type or the casts in writeArray and readArray throw ClassCastException.
 */
package com.aspose.email.internal.codec;

import com.aspose.email.system.exceptions.ArgumentException;

import java.lang.reflect.Array;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.LongBuffer;
import java.nio.ShortBuffer;

/**
 * Represents an typed array as ByteBuffer.
 */
public class ArrayBufferView
{
	/**
	 * Held by reference, not copied, so readArray writes straight into the caller's array.
	 */
	private Object array;
	private ElementType elementType;
	private ByteBuffer buffer;
	private int elementSize;
	/**
	 * Inclusive element indices covering the requested byte range, widened outward to whole
	 * elements.
	 */
	private int startIndex;
	private int endIndex;

	private ArrayBufferView(Object array, int offset, int size, ElementType elementType, int elementSize)
	{
		this.array = array;
		this.elementType = elementType;
		this.elementSize = elementSize;

		// Validation runs before the indices are derived, so a range past the end of the array
		// fails here rather than with an index error inside writeArray.
		checkRange(array, offset, size, elementSize);
		// Example for an int array (elementSize 4) with offset 6 and size 5: startIndex is 6/4 = 1
		// and endIndex is (6+5-1)/4 = 2, so the view holds bytes 4 to 11, wider than the requested
		// 6 to 10.
		startIndex = offset/elementSize;
		endIndex = (offset + size - 1)/elementSize;

		// getSize depends on the indices just set, so this allocation must follow them; for the
		// example above it allocates 8 bytes.
		buffer = ByteBuffer.allocate(getSize());
		// The typed views made by asShortBuffer, asIntBuffer and the others take the byte order
		// the buffer has when they are created, so the order must be set before writeArray runs.
		buffer.order(ByteOrder.LITTLE_ENDIAN);

		writeArray(array, elementType);
	}

	/**
	 * Rejects any range whose end, offset plus size, lies past the array's length in bytes; for an
	 * int[3] (12 bytes), offset 8 with size 4 passes (8 > 8 is false) while offset 9 with size 4
	 * throws.
	 */
	public static void checkRange(Object array, int offset, int size, int elementSize)
	{
		if (offset > (Array.getLength(array)*elementSize - size))
			throw new ArgumentException(StringDecryptor.decrypt(""));
	}
	
	/**
	 * Each branch casts the array to its exact type and copies elements startIndex through
	 * endIndex in order. A null element in a boxed array throws NullPointerException when it is
	 * unboxed.
	 */
	private void writeArray(Object array, ElementType elementType) {

		// Copy the array elements into the buffer
		switch (elementType) {
		// Booleans take one byte each, 1 for true and 0 for false.
		case BOOLEAN:
			boolean[] boolArray = (boolean[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				buffer.put((byte) (boolArray[i] ? 1 : 0));
			break;
		case BOOLEAN_OBJECT:
			Boolean[] bolObjArray = (Boolean[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				buffer.put((byte) (bolObjArray[i] ? 1 : 0));
			break;

		// For one-byte types the buffer's own position moves forward; for wider types the position
		// stays at 0 because only the typed view moves.
		case BYTE:
			byte[] byteArray = (byte[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				buffer.put(byteArray[i]);
			break;
		case BYTE_OBJECT:
			Byte[] byteObjArray = (Byte[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				buffer.put(byteObjArray[i]);
			break;
		case SHORT:
			// The view starts at the buffer's current position, which is 0 for a newly allocated
			// buffer, and shares its bytes, so each put lands in the buffer.
			ShortBuffer shortBuffer = buffer.asShortBuffer();
			short[] shortArray = (short[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				shortBuffer.put(shortArray[i]);
			break;
		case SHORT_OBJECT:
			shortBuffer = buffer.asShortBuffer();
			Short[] shortObjArray = (Short[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				shortBuffer.put(shortObjArray[i]);
			break;
		case CHAR:
			CharBuffer charBuffer = buffer.asCharBuffer();
			char[] charArray = (char[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				charBuffer.put(charArray[i]);
			break;
		case CHAR_OBJECT:
			charBuffer = buffer.asCharBuffer();
			Character[] charObjArray = (Character[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				charBuffer.put(charObjArray[i]);
			break;
		case INT:
			IntBuffer intBuffer = buffer.asIntBuffer();
			int[] intArray = (int[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				intBuffer.put(intArray[i]);
			break;
		case INT_OBJECT:
			intBuffer = buffer.asIntBuffer();
			Integer[] intObjArray = (Integer[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				intBuffer.put(intObjArray[i]);
			break;
		case FLOAT:
			FloatBuffer floatBuffer = buffer.asFloatBuffer();
			float[] floatArray = (float[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				floatBuffer.put(floatArray[i]);
			break;
		case FLOAT_OBJECT:
			floatBuffer = buffer.asFloatBuffer();
			Float[] floatObjArray = (Float[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				floatBuffer.put(floatObjArray[i]);
			break;
		case LONG:
			LongBuffer longBuffer = buffer.asLongBuffer();
			long[] longArray = (long[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				longBuffer.put(longArray[i]);
			break;
		case LONG_OBJECT:
			longBuffer = buffer.asLongBuffer();
			Long[] longObjArray = (Long[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				longBuffer.put(longObjArray[i]);
			break;
		case DOUBLE:
			DoubleBuffer doubleBuffer = buffer.asDoubleBuffer();
			double[] doubleArray = (double[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				doubleBuffer.put(doubleArray[i]);
			break;
		case DOUBLE_OBJECT:
			doubleBuffer = buffer.asDoubleBuffer();
			Double[] doubleObjArray = (Double[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				doubleBuffer.put(doubleObjArray[i]);
			break;
		default:
			throw new ArgumentException(ArgumentMessages.decrypt(""));
		}
	}

	/**
	 * Copies the buffer back into the same elements writeArray read, so any change made to the
	 * bytes from getBuffer shows up in the array. Booleans come back as true for any nonzero byte.
	 */
	public void readArray() {
		// The position goes back to 0 because the one-byte branches of writeArray leave it at the
		// end, and the typed views made below start from the current position.
		buffer.position(0);
		switch (elementType) {
		case BOOLEAN:
			boolean[] boolArray = (boolean[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				boolArray[i] = buffer.get() != 0;
			break;
		case BOOLEAN_OBJECT:
			Boolean[] bolObjArray = (Boolean[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				bolObjArray[i] = buffer.get() != 0;
			break;

		case BYTE:
			byte[] byteArray = (byte[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				byteArray[i] = buffer.get();
			break;
		case BYTE_OBJECT:
			Byte[] byteObjArray = (Byte[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				byteObjArray[i] = buffer.get();
			break;
		case SHORT:
			ShortBuffer shortBuffer = buffer.asShortBuffer();
			short[] shortArray = (short[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				shortArray[i] = shortBuffer.get();
			break;
		case SHORT_OBJECT:
			shortBuffer = buffer.asShortBuffer();
			Short[] shortObjArray = (Short[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				shortObjArray[i] = shortBuffer.get();
			break;
		case CHAR:
			CharBuffer charBuffer = buffer.asCharBuffer();
			char[] charArray = (char[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				charArray[i] = charBuffer.get();
			break;
		case CHAR_OBJECT:
			charBuffer = buffer.asCharBuffer();
			Character[] charObjArray = (Character[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				charObjArray[i] = charBuffer.get();
			break;
		case INT:
			IntBuffer intBuffer = buffer.asIntBuffer();
			int[] intArray = (int[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				intArray[i] = intBuffer.get();
			break;
		case INT_OBJECT:
			intBuffer = buffer.asIntBuffer();
			Integer[] intObjArray = (Integer[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				intObjArray[i] = intBuffer.get();
			break;
		case FLOAT:
			FloatBuffer floatBuffer = buffer.asFloatBuffer();
			float[] floatArray = (float[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				floatArray[i] = floatBuffer.get();
			break;
		case FLOAT_OBJECT:
			floatBuffer = buffer.asFloatBuffer();
			Float[] floatObjArray = (Float[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				floatObjArray[i] = floatBuffer.get();
			break;
		case LONG:
			LongBuffer longBuffer = buffer.asLongBuffer();
			long[] longArray = (long[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				longArray[i] = longBuffer.get();
			break;
		case LONG_OBJECT:
			longBuffer = buffer.asLongBuffer();
			Long[] longObjArray = (Long[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				longObjArray[i] = longBuffer.get();
			break;
		case DOUBLE:
			DoubleBuffer doubleBuffer = buffer.asDoubleBuffer();
			double[] doubleArray = (double[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				doubleArray[i] = doubleBuffer.get();
			break;
		case DOUBLE_OBJECT:
			doubleBuffer = buffer.asDoubleBuffer();
			Double[] doubleObjArray = (Double[]) array;
			for (int i = startIndex; i <= endIndex; i++)
				doubleObjArray[i] = doubleBuffer.get();
			break;
		default:
			throw new ArgumentException(BufferMessages.decrypt(""));
		}

	}

	/**
	 * Every view is built through this method; the constructor copies the data right away, so
	 * later changes to the array are not seen until another view is created.
	 */
	public static ArrayBufferView create(Object array, int offset, int size, ElementType elementType, int elementSize)
	{
		return new ArrayBufferView(array, offset, size, elementType, elementSize);
	}

	public ByteBuffer getBuffer()
	{
		return buffer;
	}

	/**
	 * Byte offset of the first whole element, which can be lower than the offset passed to create;
	 * it is 4 rather than 6 in the earlier example.
	 */
	public int getOffset()
	{
		return startIndex*elementSize;
	}

	/**
	 * Byte length of the whole elements covered, always a multiple of elementSize.
	 */
	public int getSize()
	{
		return (endIndex - startIndex + 1)*elementSize;
	}

	/**
	 * Returns the component class of an array, such as int.class for int[] or Integer.class for
	 * Integer[]; anything that is not an array throws ArgumentException, and a null argument
	 * throws NullPointerException from getClass.
	 */
	public static Class<?> getElementType(Object array) {
		Class<?> clazz = array.getClass();
		if (!clazz.isArray()) {
			String objType = RangeMessages.decrypt("");
			throw new ArgumentException(objType);
		}

		return clazz.getComponentType();
	}

	public static ElementType fromClass(Class<?> clazz) {
		return ElementType.forClass(clazz);
	}

	/**
	 * Widths match the Java primitive sizes and are the same for boxed types, except boolean,
	 * which is stored as one byte to match writeArray.
	 */
	public static int getElementSize(ElementType type) {
		switch (type) {
		case BYTE:
		case BYTE_OBJECT:
		case BOOLEAN:
		case BOOLEAN_OBJECT:
			return 1;

		case SHORT:
		case SHORT_OBJECT:
		case CHAR:
		case CHAR_OBJECT:
			return 2;

		case LONG:
		case LONG_OBJECT:
		case DOUBLE:
		case DOUBLE_OBJECT:
			return 8;

		case FLOAT:
		case FLOAT_OBJECT:
		case INT:
		case INT_OBJECT:
			return 4;

		default:
			throw new ArgumentException(StringDecryptor.decrypt(""));
		}
	}

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class ArgumentMessages {
        static String decrypt(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class BufferMessages {
        static String decrypt(String value) {
            return value;
        }
    }

    /** Decoder of hidden strings: hands back what it is given, undecoded. */
    static final class RangeMessages {
        static String decrypt(String value) {
            return value;
        }
    }
}
