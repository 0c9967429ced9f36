package app.strictmode;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.strictmode.FragmentReuseViolation;
import androidx.fragment.app.strictmode.Violation;

import com.renrafen.travelpal.LogStub;

import java.util.Set;

import strings.codec.decoder.text;

import tasks.ClientManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentStrictMode {

    public static final StrictModePolicy DEFAULT_POLICY = StrictModePolicy.DEFAULT;

    // Walks up the parent chain; the default policy is returned in every case
    public static StrictModePolicy findPolicy(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return DEFAULT_POLICY;
    }

    public static void handleViolation(final StrictModePolicy policy, final Violation violation) {
        final Fragment fragment = violation.getFragment();
        final String name = fragment.getClass().getName();
        // Logging and the handler penalty are checked separately, so one violation can trigger
        // both.
        if (policy.allowedPolicies.contains(ViolationPolicy.PENALTY_LOG)) {
            LogStub.getReturnInt(text.getDecryptedString("x~ux"), text.getDecryptedString("x}s{") + name, violation);
        }
        if (policy.allowedPolicies.contains(ViolationPolicy.PENALTY_HANDLER)) {
            final ClientManager runnable = new ClientManager(name, 5, violation);
            if (fragment.isAdded()) {
                Handler handler = fragment.getParentFragmentManager().getHost().getHandler();
                Intrinsics.checkNotNullExpressionValue(handler, text.getDecryptedString("x}st"));
                if (Intrinsics.areEqual(handler.getLooper(), Looper.myLooper())) {
                    runnable.run();
                } else {
                    handler.post(runnable);
                }
            } else {
                runnable.run();
            }
        }
    }

    public static void logViolation(final Violation violation) {
        // Logging depends only on J(3), not on any policy.
        if (FragmentManager.isLoggingEnabled(3)) {
            final String name = violation.getFragment().getClass().getName();
            LogStub.getReturnInt(text.getDecryptedString("\u007f\u007f"), text.getDecryptedString("x}su") + name, violation);
        }
    }

    public static boolean shouldReport(final StrictModePolicy policy, final Class fragmentClass,
        final Class violationClass) {
        final Set allowedViolations = (Set) policy.violationExclusions.get(fragmentClass.getName());
        // A fragment class with no exclusion entry has every violation reported.
        if (allowedViolations == null) {
            return true;
        }
        // A violation is also suppressed when its direct superclass is excluded. Violation itself
        // is skipped, so excluding it silences no subclass this way.
        if (!Intrinsics.areEqual(violationClass.getSuperclass(), Violation.class) && CollectionsKt.contains(allowedViolations, violationClass.getSuperclass())) {
            return false;
        }
        return !allowedViolations.contains(violationClass);
    }

    public static final void reportFragmentReuse(final Fragment fragment, final String previousFragmentId) {
        Intrinsics.checkNotNullParameter(fragment, text.getDecryptedString("{zs"));
        Intrinsics.checkNotNullParameter(previousFragmentId, text.getDecryptedString("uzr"));
        final Violation violation = new FragmentReuseViolation(fragment, previousFragmentId);
        logViolation(violation);
        final StrictModePolicy policy = findPolicy(fragment);
        // Handled only when reuse detection is in the policy and not excluded for this fragment
        // class; the log above happens regardless.
        if (policy.allowedPolicies.contains(ViolationPolicy.DETECT_FRAGMENT_REUSE) && shouldReport(policy, fragment.getClass(), violation.getClass())) {
            handleViolation(policy, violation);
        }
    }
}
