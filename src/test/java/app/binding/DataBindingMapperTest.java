/*
 * Checks the app's data-binding wiring for the profile-details layout under Robolectric:
 * DataBindingUtil inflates the layout, the app's mapper supplies the binding, and a FormViewModel
 * set as its variable flows to the name field and back. A second test drives the submit button and
 * records each loadingState value, and a third gives the mapper a root from another layout to see
 * it refuse.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import com.renrafen.travelpal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.viewmodel.FormViewModel;

/**
 * The data-binding path as the screens use it: a layout inflated through DataBindingUtil gets its binding from the
 * app's mapper, which checks the root tag. (The manifest's application class is not needed here, so the plain
 * Application runs the test.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingMapperTest {
    /**
     * Every test shares this inflater, whose context carries the app theme rather than the bare
     * application context.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    @Test
    public void profileDetailsFormShowsAndWritesBackItsViewModel() {
        RegisterFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_details, null, false);
        FormViewModel viewModel = new FormViewModel();
        viewModel.textValue.set("Ann");

        // A true return means the binding accepts the view model under this variable id; false
        // would leave the field unbound.
        assertTrue(binding.setVariable(15, viewModel));
        // Bindings apply lazily, so without this flush the name field would still be empty when
        // read.
        binding.executePendingBindings();
        assertEquals("Ann", binding.nameInput.getText().toString());
        // The root carries its binding, so looking it up returns this same instance.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));

        // typing into the name field writes the view model's field back
        binding.nameInput.setText("Anna");
        assertEquals("Anna", viewModel.textValue.get());
    }

    @Test
    public void nameBlankedAfterAValidSubmitIsNotSubmittedAgain() {
        RegisterFormBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_details, null, false);
        FormViewModel viewModel = new FormViewModel();
        binding.setVariable(15, viewModel);
        binding.executePendingBindings();
        List<Object> submitted = new ArrayList<>();
        // observeForever needs no lifecycle owner, so the list records every value posted, in
        // order.
        viewModel.loadingState.observeForever(submitted::add);
        viewModel.textValue.set("Ann");
        viewModel.textHint.set("876 555 0100");
        viewModel.textError.set("ann@example.com");
        binding.submitButton.performClick();
        // A filled-in form gives exactly two values, false then true.
        assertEquals(List.of(false, true), submitted);

        // Whitespace alone counts as blank, so the second click adds nothing and the list stays at
        // two entries.
        viewModel.textValue.set("   ");
        binding.submitButton.performClick();
        assertEquals(List.of(false, true), submitted);
    }

    @Test
    public void mapperRejectsARootWhoseTagNamesAnotherLayout() {
        View otherRoot = inflater.inflate(R.layout.layout_no_data, null, false);
        try {
            // Asked for fragment_profile_details with a root from layout_no_data, the mapper
            // throws, and its message ends with that root's own tag.
            new com.renrafen.travelpal.DataBinderMapperImpl().getDataBinder(null, otherRoot, R.layout.fragment_profile_details);
            fail("a root tagged for layout_no_data was bound as fragment_profile_details");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage().endsWith((String) otherRoot.getTag()));
        }
    }
}
