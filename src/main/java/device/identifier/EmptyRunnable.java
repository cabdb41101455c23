/*
 * A Runnable whose run method does nothing when invoked.
 */
package device.identifier;

public class EmptyRunnable implements Runnable {

    @Override
    public void run() {
    }
}
