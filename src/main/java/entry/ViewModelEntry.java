package entry;

import app.base.SharedViewModel;

/**
 * View model of the registration screen (RegistrationActivity asks for it as
 * RegistrationViewModel); it adds no members to SharedViewModel.
 */
public final class ViewModelEntry extends SharedViewModel {}
