package fragment;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.injection.MembersInjectorSwitch;

/**
 * Fragment whose members are injected from the application's component in onAttach, before the
 * fragment is created.
 */
public abstract class ScreenFragment extends Fragment {
    public MembersInjectorSwitch injectorFactory;

    @Override
    public void onAttach(Context context) {
        InjectFragments.inject(this);
        super.onAttach(context);
    }
}
