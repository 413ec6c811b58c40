/*
 * Walks one registry through attach, late add, clear and reattach, recording each listener's calls
 * in its own list so the order and count of deliveries can be checked.
 */
package app.context;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.ContextWrapper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ContextListenerRegistryTest {

    @Test
    public void listenersGetTheContextOnAttachAtOnceIfAttachedAndNotAfterClear() {
        Context first = RuntimeEnvironment.getApplication();
        Context second = new ContextWrapper(first);
        ContextListenerRegistry registry = new ContextListenerRegistry();
        List<Context> early = new ArrayList<>();
        List<Context> late = new ArrayList<>();
        List<Context> afterClear = new ArrayList<>();
        ContextListener earlyListener = early::add;

        registry.addListener(earlyListener);
        // The same listener added twice still gets first only once, so a duplicate add is ignored.
        registry.addListener(earlyListener);
        assertEquals(List.of(), early);
        registry.attachContext(first);
        assertEquals(List.of(first), early);

        registry.addListener(late::add);
        // A listener added while a context is attached gets it straight away.
        assertEquals(List.of(first), late);

        registry.clearContext();
        registry.addListener(afterClear::add);
        assertEquals(List.of(), afterClear);
        // clearContext drops the context but keeps the listeners, so all three get second on this
        // attach.
        registry.attachContext(second);
        assertEquals(List.of(first, second), early);
        assertEquals(List.of(first, second), late);
        assertEquals(List.of(second), afterClear);
    }
}
