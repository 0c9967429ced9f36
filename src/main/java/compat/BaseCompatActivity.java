package compat;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import component.HasAppComponent;

/**
 * AppCompatActivity whose members are injected from the application's component before
 * super.onCreate, for activities that don't bind a layout (BaseActivity does the same itself).
 */
public abstract class BaseCompatActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Application application = getApplication();
        if (!(application instanceof HasAppComponent)) {
            throw new RuntimeException(application.getClass().getCanonicalName() + " does not implement "
                    + HasAppComponent.class.getCanonicalName());
        }
        ((HasAppComponent) application).getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
    }
}
