package qk.fg.if_;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;
import android.widget.TextView;

import com.renrafen.travelpal.ApkChecksumActivity;
import com.telnenor.security.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowProcess;

/**
 * The protection SDK's second start, as TravelpalApp wires it: TamperGuard.initialize, then its
 * ActivityLifeCycle. (A plain Application hosts it, so only the calls the test makes run.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TamperGuardTest {

    @After
    public void tearDown() {
        TamperGuard.mFindHackingTypes.clear();
    }

    @Test
    public void rootedBuildBlocksEveryScreenAndExitEndsTheApp() {
        // The rooted-build marker of the first root test, as the decoder stand-in hands it over
        ShadowBuild.setTags("\u007f|wz");
        Application app = RuntimeEnvironment.getApplication();
        TamperGuard.initialize(app);
        app.registerActivityLifecycleCallbacks(new TamperGuard.ActivityLifeCycle());
        assertEquals(1, TamperGuard.mFindHackingTypes.size());

        ApkChecksumActivity screen = Robolectric.buildActivity(ApkChecksumActivity.class).setup().get();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(InsecureDeviceActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        InsecureDeviceActivity issue = Robolectric.buildActivity(InsecureDeviceActivity.class, next).setup().get();
        // The recorded ID carries none of the type markers while decoding is stood in: the general message
        assertEquals("Insecure device settings",
                ((TextView) issue.findViewById(R.id.txtTelnenorSettingsHeader)).getText().toString());
        issue.findViewById(R.id.btnTelnenorSettingsExit).performClick();
        assertTrue(issue.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void startStopsInTheSearchPathRootTestOnThisHost() {
        // With nothing found before it, the third root test reads an environment variable under its hidden
        // name; the stand-in hands over the token, no such variable exists, and split() throws.
        assertThrows(NullPointerException.class, () -> TamperGuard.initialize(RuntimeEnvironment.getApplication()));
    }
}
