/*
 * A single-method interface, so a lambda or a method reference such as list::add can implement it.
 */
package app.context;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Observes the context that a {@link ContextListenerRegistry} hands on.
 */
public interface ContextListener {
    void onContextAvailable(@NonNull Context context);
}
