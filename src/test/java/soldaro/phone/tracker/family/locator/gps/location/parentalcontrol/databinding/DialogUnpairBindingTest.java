package soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import soldaro.phone.tracker.family.locator.gps.location.parentalcontrol.R;

@RunWith(RobolectricTestRunner.class)
public class DialogUnpairBindingTest {

    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatesTheUnpairDialogFromItsLayout() {
        DialogUnpairBinding binding = DialogUnpairBinding.inflate(inflater());

        assertEquals(R.id.tvUnpair, binding.tvUnpair.getId());
        assertEquals(binding.getRoot(), binding.tvCancel.getParent());
        assertEquals(binding.getRoot(), binding.tvUnpairTitle.getParent());
    }

    @Test
    public void bindingALayoutWithoutTheViewsNamesTheFirstMissingOne() {
        FrameLayout other = new FrameLayout(RuntimeEnvironment.getApplication());

        NullPointerException e = assertThrows(NullPointerException.class, () -> DialogUnpairBinding.bind(other));
        assertTrue(e.getMessage(), e.getMessage().endsWith("id/tvCancel"));
    }
}
