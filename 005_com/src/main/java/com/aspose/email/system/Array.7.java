/*
 * Sorts a range of a one-dimensional array in place and can reorder a parallel items array in the
 * same way, so that each item stays paired with its key. The generic overload checks its arguments
 * and passes the range to a recursive partition sort. The Array overload checks rank, lower bounds
 * and range, then runs a median-of-three quicksort. That quicksort works either on a plain
 * Object[] view of the data or through getValue/setValue. Both quicksorts take inclusive bounds,
 * so callers pass index and index + count - 1. A null comparer is replaced by
 * ComparerBase.getDefault() before any comparison.
 */
package com.aspose.email.system;

import com.aspose.email.internal.collections.ComparerBase;
import com.aspose.email.internal.util.IDeepCloneable;
import com.aspose.email.system.collections.ICollection;
import com.aspose.email.system.collections.IEnumerable;
import com.aspose.email.system.collections.IList;
import com.aspose.email.system.exceptions.ArgumentException;
import com.aspose.email.system.exceptions.ArgumentNullException;
import com.aspose.email.system.exceptions.ArgumentOutOfRangeException;
import com.aspose.email.system.exceptions.IndexOutOfRangeException;
import com.aspose.email.system.exceptions.InvalidOperationException;
import com.aspose.email.system.exceptions.RankException;

import java.util.Comparator;

public abstract class Array implements IDeepCloneable, ICollection, IEnumerable, IList {

    /**
     * Sorts keys in array[index .. index + count - 1] and applies every swap to items as well,
     * when items is non-null. For example, with array.length 10, index 7 and count 4, the check 10
     * - 7 < 4 fails and an ArgumentException is thrown before any element moves.
     */
    public static <TKey, TValue> void sort(TKey[] array, TValue[] items, int index, int count, Comparator<TKey> comparer) {
        if (array == null) {
            throw new ArgumentNullException(Comparison$Array$Decoder.decryptString(""));
        }

        if (index < 0 || count < 0) {
            throw new ArgumentOutOfRangeException((count < 0) ? Comparison$Array$Decoder.decryptString("") : Comparison$Array$Decoder.decryptString(""), Comparison$Array$Decoder.decryptString(""));
        }

        // The items check is written as index > items.length - count, so a shorter items array is
        // rejected even when the keys range fits.
        if ((array.length - index < count) || (items != null && index > items.length - count)) {
            throw new ArgumentException(Comparison$Array$Decoder.decryptString(""));
        }

        if (comparer == null) {
            comparer = ComparerBase.getDefault();
        }

        // A range of zero or one element is already sorted, and skipping it also guarantees that
        // the upper bound passed below is at least low + 1.
        if (count > 1) {
            if (comparer != null && comparer != ComparerBase.getDefault()) {
                partitionSort(array, items, index, index + (count - 1), comparer);
            } else {
                partitionSort(array, items, index, index + (count - 1), ComparerBase.getDefault());
            }
        }
    }

    /**
     * Hoare-style partition on inclusive bounds low..hight, followed by recursion into each side
     * that still holds two or more elements.
     */
    private static <TKey, TValue> void partitionSort(TKey[] keys, TValue[] items, int low, int hight,
            Comparator<TKey> comparer) {
        // Partition the list into two lists and sort them recursively
        int i = low, j = hight;
        // The pivot value is captured before any swap, so it stays fixed even if the slot it came
        // from is swapped away during partitioning.
        TKey x = keys[(i + j) / 2];

        do {
            // Both scans stop on keys equal to the pivot, so runs of equal keys are swapped and
            // split between the two halves instead of all falling on one side.
            while (comparer.compare(keys[i], x) < 0) {
                ++i;
            }
            while (comparer.compare(keys[j], x) > 0) {
                --j;
            }

            if (i <= j) {
                // Swap
                TKey tmpKey = keys[i];
                keys[i] = keys[j];
                keys[j] = tmpKey;
                if (items != null) {
                    TValue tmpVal = items[i];
                    items[i] = items[j];
                    items[j] = tmpVal;
                }
                // Stepping past both swapped slots makes progress even when both scans stopped on
                // pivot-equal keys.
                ++i;
                --j;
            }
        } while (i < j);

        // After the loop, low..j holds keys not greater than the pivot and i..hight holds keys not
        // less than it. Each side is sorted only if it is wider than one slot.
        if (low < j) {
            partitionSort(keys, items, low, j, comparer);
        }
        if (i < hight) {
            partitionSort(keys, items, i, hight, comparer);
        }
    }

    /**
     * Non-generic entry point for Array instances. It checks that both arrays are one-dimensional,
     * that they share a lower bound, and that index is measured from that lower bound.
     */
    public static void sort(Array array, Array items, int index, int count, Comparator comparer) {
        if (array == null) {
            throw new ArgumentNullException(TimeSpan$Delegate.decryptString(""));
        }

        if (array.getRank() != 1 || (items != null && items.getRank() != 1)) {
            throw new RankException(TimeSpan$Delegate.decryptString(""));
        }

        if (items != null && (array.getLowerBound(0) != items.getLowerBound(0))) {
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
        }

        if (index < array.getLowerBound(0) || count < 0) {
            throw new ArgumentOutOfRangeException((count < 0) ? TimeSpan$Delegate.decryptString("") : TimeSpan$Delegate.decryptString(""), TimeSpan$Delegate.decryptString(""));
        }

        // The offset from the lower bound is used for both arrays, so for lower bound 1, index 3
        // and count 5, array needs getLength() of at least 2 + 5 = 7.
        if ((array.getLength() - (index - array.getLowerBound(0)) < count)
                || (items != null && index - items.getLowerBound(0) > items.getLength() - count)) {
            throw new ArgumentException(TimeSpan$Delegate.decryptString(""));
        }

        if (count > 1) {
            // If the unboxed form is an Object[], the sort can use direct indexing instead of
            // getValue/setValue calls.
            Object dispArray = unboxing(array);

            Object dispItems = null;
            if (items != null) {
                dispItems = unboxing(items);
            }

            Object[] vArray = null;
            if (dispArray instanceof Object[]) {
                vArray = (Object[]) dispArray;
            }

            Object[] vItems = null;
            if (vArray != null) {
                if (dispItems instanceof Object[]) {
                    vItems = (Object[]) dispItems;
                }
            }

            if (comparer == null) {
                comparer = ComparerBase.getDefault();
            }

            // The Object[] path is taken only when items is absent or also converts to Object[].
            // This keeps keys and items permuted through the same representation.
            if (vArray != null && (items == null || vItems != null)) {
                medianQuickSort(vArray, vItems, comparer, index, index + (count - 1));
            } else {
                medianQuickSort(array, items, comparer, index, index + (count - 1));
            }
        }
    }

    private static int middleIndex(int left, int right) {
        // Halves the distance instead of the sum, so left + right never has to fit in an int. For
        // example, middleIndex(3, 8) is 3 + (5 >> 1) = 5.
        return left + ((right - left) >> 1);
    }

    /**
     * Swaps array[left] and array[right], along with the matching items, only when the left key
     * compares greater. Library index errors are rethrown as ArgumentOutOfRangeException, and
     * other library exceptions, such as those raised by the comparer, are rethrown as
     * InvalidOperationException.
     */
    private static void compareAndSwap(Object[] array, Object[] items, Comparator comparer, int left, int right) {
        try {
            if (left != right && comparer.compare(array[left], array[right]) > 0) {
                // Swap
                Object tmpVal = array[left];
                array[left] = array[right];
                array[right] = tmpVal;
                if (items != null) {
                    tmpVal = items[left];
                    items[left] = items[right];
                    items[right] = tmpVal;
                }
            }
        } catch (IndexOutOfRangeException oure) {
            throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""), oure);
        } catch (com.aspose.email.system.exceptions.Exception e) {
            throw new InvalidOperationException(TimeSpan$Delegate.decryptString(""), e);
        }
    }

    private static void compareAndSwap(Array array, Array items, Comparator comparer, int left, int right) {
        try {
            if (left != right && comparer.compare(array.getValue(left), array.getValue(right)) > 0) {
                // Swap
                Object tmpVal = array.getValue(left);
                array.setValue(array.getValue(right), left);
                array.setValue(tmpVal, right);
                if (items != null) {
                    tmpVal = items.getValue(left);
                    items.setValue(items.getValue(right), left);
                    items.setValue(tmpVal, right);
                }
            }
        } catch (IndexOutOfRangeException oure) {
            throw new ArgumentOutOfRangeException(Action$WebProxy.decryptString(""), oure);
        } catch (com.aspose.email.system.exceptions.Exception e) {
            throw new InvalidOperationException(Action$WebProxy.decryptString(""), e);
        }
    }

    private static void medianQuickSort(Object[] array, Object[] items, Comparator comparer, int l, int h) {
        do {
            int i = l;
            int j = h;

            // reorder elem[l], elem[middleIndex], elem[h] so that a median of
            // three pivoting will be
            // done
            int middle = middleIndex(i, j);
            // The three conditional swaps leave elem[l] <= elem[middle] <= elem[h]. The first two
            // put the smallest of the three at l, and the last orders middle and h. The middle
            // slot therefore holds the median of the three.
            compareAndSwap(array, items, comparer, l, middle);
            compareAndSwap(array, items, comparer, i, j);
            compareAndSwap(array, items, comparer, middle, j);

            // the pivot is always in the middle
            Object pivot = array[middle];
            do {
                try {
                    // partition
                    while (comparer.compare(array[i], pivot) < 0) {
                        i++;
                    }
                    while (comparer.compare(pivot, array[j]) < 0) {
                        j--;
                    }
                } catch (IndexOutOfRangeException oure) {
                    throw new ArgumentOutOfRangeException(ValueType$Enum.decryptString(""), oure);
                } catch (com.aspose.email.system.exceptions.Exception e) {
                    throw new InvalidOperationException(ValueType$Enum.decryptString(""), e);
                }

                // Crossed scans mean the range is fully partitioned, so the loop leaves without
                // swapping or stepping.
                if (i > j) {
                    break;
                }

                // When i equals j, both scans stopped on the same element, so no swap is needed,
                // but the indices still step past it.
                if (i < j) {
                    // Swap
                    Object tmpVal = array[i];
                    array[i] = array[j];
                    array[j] = tmpVal;
                    if (items != null) {
                        tmpVal = items[i];
                        items[i] = items[j];
                        items[j] = tmpVal;
                    }
                }
                i++;
                j--;
            } while (i <= j);

            // sort subarray with smaller size first
            if (j - l <= h - i) {
                if (l < j) {
                    medianQuickSort(array, items, comparer, l, j);
                }
                l = i;
            } else {
                if (i < h) {
                    medianQuickSort(array, items, comparer, i, h);
                }
                h = j;
            }
        } while (l < h);
    }

    /**
     * Same median-of-three quicksort as the Object[] version, but every read and write goes
     * through getValue/setValue, using the same index arithmetic.
     */
    @SuppressWarnings("unchecked")
    private static <T> void medianQuickSort(Array array, Array items, Comparator comparer, int l, int h) {
        do {
            int i = l;
            int j = h;

            // reorder elem[l], elem[middleIndex], elem[h] so that a median of
            // three pivoting will be
            // done
            int middle = middleIndex(i, j);
            compareAndSwap(array, items, comparer, l, middle);
            compareAndSwap(array, items, comparer, i, j);
            compareAndSwap(array, items, comparer, middle, j);

            // the pivot is always in the middle
            Object pivot = array.getValue(middle);
            do {
                try {
                    // partition
                    while (comparer.compare(array.getValue(i), pivot) < 0) {
                        i++;
                    }
                    while (comparer.compare(pivot, array.getValue(j)) < 0) {
                        j--;
                    }
                } catch (IndexOutOfRangeException oure) {
                    throw new ArgumentOutOfRangeException(TimeSpan$Delegate.decryptString(""), oure);
                } catch (com.aspose.email.system.exceptions.Exception e) {
                    throw new InvalidOperationException(TimeSpan$Delegate.decryptString(""), e);
                }

                if (i > j) {
                    break;
                }

                if (i < j) {
                    // Swap
                    Object tmpVal = array.getValue(i);
                    array.setValue(array.getValue(j), i);
                    array.setValue(tmpVal, j);
                    if (items != null) {
                        tmpVal = items.getValue(i);
                        items.setValue(items.getValue(j), i);
                        items.setValue(tmpVal, j);
                    }
                }

                // These guards keep i and j from wrapping around at the int limits, which would
                // otherwise turn a finished partition back into a valid i <= j range.
                if (i != Integer.MAX_VALUE) {
                    i++;
                }
                if (j != Integer.MIN_VALUE) {
                    j--;
                }
            } while (i <= j);

            // sort subarray with smaller size first
            if (j - l <= h - i) {
                if (l < j) {
                    medianQuickSort(array, items, comparer, l, j);
                }
                l = i;
            } else {
                if (i < h) {
                    medianQuickSort(array, items, comparer, i, h);
                }
                h = j;
            }
        } while (l < h);
    }
}
