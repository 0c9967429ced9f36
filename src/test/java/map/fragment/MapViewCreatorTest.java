package map.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The map-view delegate creator as the served DeferredLifecycleHelper drives it: on a host without Play services
 * (as here) the creator loader throws, no delegate is created and queued map callbacks stay queued.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MapViewCreatorTest {
    @Test
    public void withoutPlayServicesNoDelegateAndQueuedCallbacksStay() {
        Application app = RuntimeEnvironment.getApplication();
        MapViewCreator creator = new MapViewCreator(new FrameLayout(app), app);
        creator.pendingCallbacks.add((ResultListener) result -> { });
        creator.onCreate(null);
        assertNull(creator.getDelegate());
        assertEquals(1, creator.pendingCallbacks.size());
    }
}
