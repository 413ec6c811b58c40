package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Small helper to manage listeners that need to observe a context.
 */
public final class ContextListenerRegistry {

    /**
     * Copy-on-write set: notification walks a snapshot, so listeners can be added while it runs,
     * and adding an equal listener twice keeps one entry.
     */
    private final Set<ContextListener> listeners = new CopyOnWriteArraySet<>();
    private volatile Context context;

    /**
     * Adds a listener, immediately invoking it if a context is already available.
     */
    public void addListener(@NonNull ContextListener listener) {
        // Add before reading, so an attachContext running meanwhile either notifies this listener
        // or leaves its context to be read here.
        listeners.add(listener);
        // Read the volatile field once so the null check and the callback see the same context.
        Context current = context;
        if (current != null) {
            listener.onContextAvailable(current);
        }
    }

    /**
     * Stores the provided context and notifies all listeners.
     */
    public void attachContext(@NonNull Context context) {
        this.context = context;
        for (ContextListener listener : listeners) {
            listener.onContextAvailable(context);
        }
    }

    /**
     * Clears the stored context so that subsequent listeners wait for a new context.
     */
    public void clearContext() {
        // Listeners are not notified; they keep whatever context they last received.
        this.context = null;
    }
}
