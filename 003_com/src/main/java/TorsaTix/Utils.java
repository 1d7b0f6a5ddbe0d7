package TorsaTix;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.logging.Level;

/**
 * Contains static utility methods.
 */
public class Utils {

    /**
     * Retrieves size of the object in bytes.
     *
     * @param o
     *            - object
     *
     * @return size in bytes.
     */
    public static int getSize(Object o) {

        // initialize var
        int size = -1;

        ObjectOutputStream out=null;
        ByteArrayOutputStream bDbgStr=null;
        try {

            bDbgStr = new ByteArrayOutputStream();
            out = new ObjectOutputStream(bDbgStr);

            out.writeObject(o);
            out.close();

            size = bDbgStr.size();

        } catch (IOException e) {

            e.printStackTrace();

            // log the error
            AppLogger.instance().log(Level.SEVERE, null, e);

        } finally {

            try {
                out.close();
                bDbgStr.close();
            } catch (IOException e) {

                e.printStackTrace();

                // log the error
                AppLogger.instance().log(Level.SEVERE, null, e);

            }
        }

        return size;

    }

    /**
     * Retrieves used memory
     *
     * @return - used memory in MBs.
     */
    public static long getUsedMemoryInMB() {
        int divisor = 1000000;

        Runtime runtime = Runtime.getRuntime();

        return ((runtime.totalMemory() - runtime.freeMemory()) / divisor);

    }

    /**
     * Retrieves Free memory
     *
     * @return - Free memory in MBs.
     */
    public static long getFreeMemoryInMB() {
        return (Runtime.getRuntime().freeMemory() / 1000000);
    }

    /**
     * Retrieves Total memory
     *
     * @return - Total memory in MBs.
     */
    public static long getTotalMemoryInMB() {
        return (Runtime.getRuntime().totalMemory() / 1000000);
    }

    /**
     * Retrieves Max memory
     *
     * @return - Max memory in MBs.
     */
    public static long getMaxMemoryInMB() {
        return (Runtime.getRuntime().maxMemory() / 1000000);
    }

    /**
     * Prints all memory values
     */
    public static void printMemoryUsages() {

        int divisor = 100000; // Byte to 100KB size
        Runtime runtime = Runtime.getRuntime();
        long max = 0;

        System.out.println(StringDecryptor.decryptString(""));

        // Used Memory
        System.out.println(StringDecryptor.decryptString("") + ((runtime.totalMemory() - runtime.freeMemory()) / divisor));

        // Free Memory
        System.out.println(StringDecryptor.decryptString("") + (runtime.freeMemory() / divisor));

        // Total Memory
        System.out.println(StringDecryptor.decryptString("") + (runtime.totalMemory() / divisor));

        // Max Memory
        max = runtime.maxMemory() / divisor;
        System.out.println(StringDecryptor.decryptString("") + max);

    }
}
