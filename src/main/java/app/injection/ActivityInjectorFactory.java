package app.injection;

import javax.inject.Provider;

/**
 * Provider of the injector factory for one activity or fragment; id is the AppComponent field's
 * number, and get() hands a factory whose injectors run the matching MembersInjectorSwitch case.
 */
public final class ActivityInjectorFactory implements Provider {
    public final AppComponent component;
    public final int id;

    public ActivityInjectorFactory(AppComponent component, int id) {
        this.component = component;
        this.id = id;
    }

    @Override
    public final Object get() {
        int switchId;
        switch (this.id) {
            case 0: switchId = 5; break;    // ContactUsActivity
            case 1: switchId = 23; break;   // UpdateTripActivity
            case 2: switchId = 11; break;   // FeedbackActivity
            case 3: switchId = 1; break;    // ChangeOtpActivity
            case 4: switchId = 9; break;    // EditMapActivity
            case 5: switchId = 15; break;   // NewContactListActivity
            case 6: switchId = 24; break;   // VerifyNumberFragment
            case 7: switchId = 0; break;    // AddDriverOwnerInfoFragment
            case 8: switchId = 18; break;   // ReferralProgramFragment
            case 9: switchId = 16; break;   // OtpFragment
            case 10: switchId = 21; break;  // SplashScreenActivity
            case 11: switchId = 4; break;   // CongratulationFragment
            case 12: switchId = 12; break;  // HomeFragment
            case 13: switchId = 22; break;  // TripHistoryFragment
            case 14: switchId = 20; break;  // SettingsFragment
            case 15: switchId = 8; break;   // DriverListDialogFragment
            case 16: switchId = 17; break;  // ProfileDetailsFragment
            case 17: switchId = 13; break;  // MainActivity
            case 18: switchId = 19; break;  // RegistrationActivity
            case 19: switchId = 7; break;   // DashBoardActivity
            case 20: switchId = 6; break;   // CreateTripActivity
            case 21: switchId = 10; break;  // EditTripActivity
            case 22: switchId = 14; break;  // MapActivity
            case 23: switchId = 3; break;   // ChangeProfileActivity
            case 24: switchId = 2; break;   // ChangePhoneNumberActivity
            default: throw new AssertionError(this.id);
        }
        return new SwitchingInjectorFactory(this.component, switchId);
    }
}
