/*
 * When run, ends the whole JVM process with exit status 1. Callers use the shared INSTANCE.
 */
package app.listeners;

// Terminates the process.
public final class ExitAppRunnable implements Runnable {
    public static final ExitAppRunnable INSTANCE = new ExitAppRunnable();

    @Override
    public final void run() {
        System.exit(1);
    }
}
