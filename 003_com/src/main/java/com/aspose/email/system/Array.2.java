package com.aspose.email.system;

import com.aspose.email.internal.conversion.ObjectConverter;
import com.aspose.email.internal.core.ElementType;
import com.aspose.email.internal.core.IArrayLike;
import com.aspose.email.internal.core.ObjectHelper;
import com.aspose.email.internal.core.StringFormatter;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.ArrayTypeMismatchException;
import com.aspose.email.system.exceptions.InvalidCastException;
import com.aspose.email.system.exceptions.RankException;

/**
 * <p>Предоставляет методы для создания, изменения, сортировки и поиска массивов, служащих в качестве базового класса для языковых реализаций массива.</p>
 */
public abstract class Array implements IArrayLike, ICollection, IEnumerable, IList
{

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 32-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 32-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 32-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex,
            int length)
    {
        if (sourceArray == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (sourceIndex < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (destinationIndex < 0)
        {
            throw new ArgumentOutOfRangeException(BitConverterStrings.decode(""),
                BitConverterStrings.decode(""));
        }

        if (sourceIndex > sourceArray.getLength() - length)
        {
            throw new ArgumentException(BitConverterStrings.decode(""));
        }

        if (destinationIndex > destinationArray.getLength() - length)
        {
            throw new ArgumentException(StringFormatter.concat(new String[] { BitConverterStrings.decode(""),
                                                                              BitConverterStrings.decode("") }), StringFormatter.Empty); // $NON-NLS-1$ //$NON-NLS-2$
        }

        if (sourceArray.getRank() != destinationArray.getRank())
        {
            throw new RankException(BitConverterStrings.decode(""));
        }

        final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
        final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;
        final boolean clear = Struct.class.isAssignableFrom(componentType1);

        if (!clear && sourceArray.getRank() == 1 && copyNativeIfSameType(sourceArray, sourceIndex, destinationArray,
            destinationIndex, length))
        {
            return;
        }

        if (ObjectHelper.areTypesCompatibleWithDirectArrayCopy(unboxing(sourceArray), unboxing(destinationArray)) && isOverlapping(
            sourceIndex, destinationIndex, length))
        {
            /*
             that can occurs in case source and destination is the same array, so we need to copy source data first to clear location
            */
            Array tempArray = Array.createInstance(ObjectConverter.fromClass(componentType1), length);
            copyElements(sourceArray, sourceIndex, tempArray, 0, length, clear);
            copyElements(tempArray, 0, destinationArray, destinationIndex, length, false);
        }
        else
        {
            copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, clear);
        }
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 32-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 32-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 32-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static <T> void copyInternal(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, ElementInitializer<T> initializer)
    {
        if (sourceArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (length < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (sourceIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (destinationIndex < 0)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (sourceIndex > sourceArray.getLength() - length)
        {
            throw new ArgumentException(ArrayMessages.decode(""));
        }

        if (destinationIndex > destinationArray.getLength() - length)
        {
            throw new ArgumentException(StringFormatter.concat(new String[] { ArrayMessages.decode(""),
                                                                              ArrayMessages.decode("") }), StringFormatter.Empty); // $NON-NLS-1$ //$NON-NLS-2$
        }

        if (sourceArray.getRank() != destinationArray.getRank())
        {
            throw new RankException(ArrayMessages.decode(""));
        }

        final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
        final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;
        final boolean clear = Struct.class.isAssignableFrom(componentType1);

        if (!clear && sourceArray.getRank() == 1 && copyNativeIfSameType(sourceArray, sourceIndex, destinationArray,
            destinationIndex, length))
        {
            return;
        }

        if (ObjectHelper.areTypesCompatibleWithDirectArrayCopy(unboxing(sourceArray), unboxing(destinationArray)) && isOverlapping(
            sourceIndex, destinationIndex, length))
        {
            /*
             that can occurs in case source and destination is the same array, so we need to copy source data first to clear location
            */
            Array tempArray = Array.createInstanceInternal(
                ObjectConverter.fromClass(componentType1).getJavaType(), length, initializer);
            copyElements(sourceArray, sourceIndex, tempArray, 0, length, clear);
            copyElements(tempArray, 0, destinationArray, destinationIndex, length, false);
        }
        else
        {
            copyElements(sourceArray, sourceIndex, destinationArray, destinationIndex, length, clear);
        }
    }

    private static boolean isOverlapping(int sourceIndex, int destinationIndex, int length)
    {
        return sourceIndex < destinationIndex && sourceIndex + length > destinationIndex ||
            destinationIndex < sourceIndex && destinationIndex + length > sourceIndex;
    }

    private static void copyElements(Array sourceArray, int sourceIndex, Array destinationArray, int destinationIndex, int length, boolean cloneStructs)
    {
        try
        {
            if (!cloneStructs)
            {
                for (int i = 0; i < length; i++)
                {
                    destinationArray.setValueImpl(sourceArray.getValueImpl(sourceIndex + i), destinationIndex + i);
                }
            }
            else
            {
                for (int i = 0; i < length; i++)
                {
                    destinationArray.setValueImpl(((Struct) sourceArray.getValueImpl(sourceIndex + i)).Clone(),
                        destinationIndex + i);
                }
            }
        }
        catch (Exception e)
        {
            final Class<?> componentType1 = sourceArray.getArrayInfo().elementType;
            final Class<?> componentType2 = destinationArray.getArrayInfo().elementType;

            if (componentType1.equals(java.lang.Object.class))
            {
                throw new InvalidCastException();
            }

            ElementType sourceType = ObjectConverter.fromClass(componentType1);
            ElementType destinationType = ObjectConverter.fromClass(componentType2);
            throw new ArrayTypeMismatchException(StringFormatter.format(MessageTable.decode(""),
                new Object[] { sourceType.getDisplayName(), destinationType.getDisplayName() }));
        }
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param sourceIndex Целочисленное 64-разрядное значение со знаком, представляющее индекс исходного массива, указывающий начало копируемых данных.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param destinationIndex Индекс в целевом массиве, представленный 64-разрядным целым числом со знаком, указывающий начало сохранения копируемых данных.
     * @param length 64-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, long sourceIndex, Array destinationArray, long destinationIndex,
            long length)
    {
        if (sourceArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (destinationArray == null)
        {
            throw new ArgumentNullException(ArrayMessages.decode(""));
        }

        if (sourceIndex < Integer.MIN_VALUE || sourceIndex > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (destinationIndex < Integer.MIN_VALUE || destinationIndex > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        if (length < 0 || length > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ArrayMessages.decode(""),
                ArrayMessages.decode(""));
        }

        copy(sourceArray, (int) sourceIndex, destinationArray, (int) destinationIndex, (int) length);
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет копирование элементов из одного массива в другой. При необходимости выполняет приведение типов и приведение типов в виде упаковок и распаковок.</p>
     *
     * @param sourceArray Исходный массив, содержащий копируемые данные.
     * @param destinationArray Целевой массив, получающий копируемые данные.
     * @param length 64-разрядное целое число со знаком, представляющее количество копируемых элементов.
     */
    public static void copy(Array sourceArray, Array destinationArray, long length)
    {
        if (length < 0 || length > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        copy(sourceArray, destinationArray, (int) length);
    }

    private static boolean copyNativeIfSameType(Array sourceArray, int sourceIndex, Array destinationArray,
            int destinationIndex, int length)
    {
        if (com.aspose.email.internal.reflection.TypeComparer.isSameType(sourceArray.getArrayInfo().elementType,
            destinationArray.getArrayInfo().elementType))
        {
            System.arraycopy(unboxing(sourceArray), sourceIndex, unboxing(destinationArray), destinationIndex, length);

            return true;
        }

        return false;
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Копирует все одномерный массив <see cref="Array"/> в указанный одномерный массив <see cref="Array"/>, в указанный индекс назначения.</p>
     *
     * @param arrayLike Целевой массив.
     * @param index 32-разрядное целое число со знаком, представляющее индекс в целевом массиве, в котором хранение начинается.
     */
    @Override
    public void copyTo(Array arrayLike, int index)
    {
        if (arrayLike == null)
        {
            throw new ArgumentNullException(ExceptionMessages.decode(""));
        }

        if (this.getRank() > 1)
        {
            throw new RankException(
                ExceptionMessages.decode(""));
        }

        if (index + this.getLength(0) > arrayLike.getLowerBound(0) + arrayLike.getLength(0))
        {
            throw new ArgumentException(StringFormatter.concat(new String[] { ExceptionMessages.decode(""),
                                                                              ExceptionMessages.decode(""),
                                                                              ExceptionMessages.decode("") }));
        }

        if (arrayLike.getRank() > 1)
        {
            throw new RankException(
                ExceptionMessages.decode(""));
        }

        if (index < 0)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        copy(this, this.getLowerBound(0), arrayLike, index, this.getLength(0));
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Копирует все одномерный массив <see cref="Array"/> в указанный одномерный массив <see cref="Array"/>, в указанный индекс назначения.</p>
     *
     * @param arrayLike Массив, являющийся назначением элементов, скопированных из активного массива <see cref="Array"/>.
     * @param index 64-разрядное целое число со знаком, представляющее индекс в целевом массиве, в котором хранение начинается.
     */
    public void copyTo(Array arrayLike, long index)
    {
        if (index < 0 || index > Integer.MAX_VALUE)
        {
            throw new ArgumentOutOfRangeException(ExceptionMessages.decode(""),
                ExceptionMessages.decode(""));
        }

        this.copyTo(arrayLike, (int) index);
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет поиск заданного объекта по всему одномерному массиву и возвращает его индекс.</p>
     *
     * @param array Одномерный <see cref="Array"/> для поиска.
     * @param value Objectдля поиска в <paramref name="array"/>.
     *
     * @return Требуемый тип результата - Int32.
     */
    public static int indexOf(Array array, Object value)
    {
        if (array == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        return indexOf(array, value, 0, array.getLength());
    }

    /**
     * <p>Languages: [Java].</p>
     *
     * <p>Выполняет поиск заданного объекта в диапазоне элементов одномерного массива и возвращает его индекс.</p>
     *
     * @param array Одномерный <see cref="Array"/> для поиска.
     * @param value Objectдля поиска в <paramref name="array"/>.
     * @param startIndex 32-разрядное целое число со знаком, представляющее стартовый индекс поиска. 0 (ноль) является допустимым значением в пустых массивах.
     *
     * @return Требуемый тип результата - Int32.
     */
    public static int indexOf(Array array, Object value, int startIndex)
    {
        if (array == null)
        {
            throw new ArgumentNullException(BitConverterStrings.decode(""));
        }

        return indexOf(array, value, startIndex, array.getLength() - startIndex);
    }

}
