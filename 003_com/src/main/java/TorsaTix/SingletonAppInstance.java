/*
 * Detects whether another copy of the application is running by trying to take an exclusive lock
 * on a file named after the application. isAppActive must run first, since closeLock and
 * deleteFile use the file, channel and lock it sets. On success a shutdown hook releases the lock
 * and deletes the file when the JVM exits.
 */
package TorsaTix;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;

/* Uses a lock on a file in a system directory to detect whether another
 * instance of the application is already running.
 */
public class SingletonAppInstance {

    private File file;
    private FileChannel channel;
    private FileLock lock;
    private String appName;

    public SingletonAppInstance(String appName) {
	this.appName = appName;
    }

    public boolean isAppActive() {
        try {
            file = new File(System.getProperty(PropertyReader$MESSAGE.decrypt("")), appName + 
                          PropertyReader$MESSAGE.decrypt(""));
            channel = new RandomAccessFile(file, PropertyReader$MESSAGE.decrypt("")).getChannel();

            try {
                // tryLock returns null when another process holds the lock, and throws when this
                // JVM already holds an overlapping one; both cases count as an active instance.
                lock = channel.tryLock();
            } catch (OverlappingFileLockException e) {   // already locked
                closeLock();
                AppLogger.instance().severe(e.toString());
                return true;
            }

            if (lock == null) {
                closeLock();
                return true;
            }

            // Destroy the lock when program terminates.
            Runtime.getRuntime().addShutdownHook(new Thread() {

                public void run() {
                    closeLock();
                    deleteFile();
                }
            });

            // False means this instance now owns the lock.
            return false;
        } catch (Exception e)  {
            // Any other failure, such as the file not opening, is also reported as an active
            // instance.
            closeLock();
            AppLogger.instance().severe(e.toString());
            return true;
        }

    }

    /**
     * Each step has its own try, so a failed release still lets the channel close.
     */
    final void closeLock() {
        try {
            lock.release();
        } catch (Exception e) {
            AppLogger.instance().severe(e.toString());
        }
        try {
            channel.close();
        } catch (Exception e) {
            AppLogger.instance().severe(e.toString());
        }
    }

    final void deleteFile() {
        try {
            file.delete();
        } catch (Exception e) {
            AppLogger.instance().severe(e.toString());
        }
    }
}
