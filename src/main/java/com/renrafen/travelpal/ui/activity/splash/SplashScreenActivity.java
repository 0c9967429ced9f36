/*
 * Shows the splash layout and checks one runtime permission before moving on after a short delay.
 * bindViewModel stores the app package name, then either requests the permission with request code
 * 101 or, if it is already granted, schedules navigation at once. onRequestPermissionsResult
 * answers that same code, warns when the permission was refused, and schedules navigation in both
 * cases. Every path goes through navigateToMain, which posts a task to the main looper 300 ms
 * later.
 */
package com.renrafen.travelpal.ui.activity.splash;

import kotlin.jvm.internal.Intrinsics;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.f_2;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import app.base.BaseActivity;
import app.binding.PlainBinding;

import com.renrafen.travelpal.R;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.splash.SplashViewModel;

import app.storage.PreferenceStore;

import strings.guard.decode.text;

public final class SplashScreenActivity extends BaseActivity {

    /**
     * Starts as a decoded constant and is replaced by the real application package name in
     * bindViewModel.
     */
    public String packageName;

    public PreferenceStore viewModel;

    public static final int UNSET = 0;

    public SplashScreenActivity() {
        this.packageName = text.getDecryptedString("x~");
    }

    @Override
    public final int getVariableId() {
        return 19;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    public final Class getViewModelClass() {
        return SplashViewModel.class;
    }

    @Override
    public final void bindViewModel(ViewDataBinding viewDataBinding, ViewModel viewModel) {
        PlainBinding plainBinding = (PlainBinding) viewDataBinding;
        SplashViewModel splashViewModel = (SplashViewModel) viewModel;
        String packageName = getApplicationContext().getPackageName();
        Intrinsics.checkNotNullExpressionValue(packageName, text.getDecryptedString("~|pt"));
        this.packageName = packageName;
        // Below API 23 permissions are granted at install, so the runtime check applies only from
        // 23 up; there it navigates at once.
        if (Build.VERSION.SDK_INT >= 23) {
            String permission = text.getDecryptedString("~}qx");
            // A result other than 0 (PERMISSION_GRANTED) means the permission is not granted yet,
            // so the user is asked and navigation waits for the result callback.
            if (ContextCompat.checkSelfPermission(this, permission) != 0) {
                ActivityCompat.requestPermissions(this, new String[]{permission}, 101);
            } else {
                navigateToMain();
            }
        } else {
            navigateToMain();
        }
    }

    public final void navigateToMain() {
        // Posting to the main looper runs the task on the UI thread, and the 300 ms delay keeps
        // the splash visible briefly before it moves on.
        new Handler(Looper.getMainLooper()).postDelayed(new f_2(13, this), 300L);
    }

    @Override
    public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, text.getDecryptedString("~}t|"));
        Intrinsics.checkNotNullParameter(iArr, text.getDecryptedString("~}t}"));
        // Codes other than 101 belong to other requests and go to the base handling.
        if (i != 101) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } else if (!(!(iArr.length == 0)) || iArr[0] != 0) {
            showWarningToast(text.getDecryptedString("~}t~"));
            navigateToMain();
        } else {
            navigateToMain();
        }
    }
}
