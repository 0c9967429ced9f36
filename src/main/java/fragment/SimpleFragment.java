package fragment;

import android.content.Context;

import androidx.fragment.app.DialogFragment;

import app.injection.MembersInjectorSwitch;

/**
 * DialogFragment (shown with show(), closed with dismiss()) whose members are injected from the
 * application's component in onAttach.
 */
public abstract class SimpleFragment extends DialogFragment {
    public MembersInjectorSwitch injectorFactory;

    @Override
    public void onAttach(Context context) {
        InjectFragments.inject(this);
        super.onAttach(context);
    }
}
