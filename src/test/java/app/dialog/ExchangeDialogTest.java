/*
 * Shows the exchange-code dialog on a bare Robolectric activity and takes it through show, commit
 * and close in one pass. The listener is a method reference that appends to a local list, so the
 * list's size counts commits and its entries are the codes handed over. The same EditText
 * reference is read again after closing to check that the field was reset.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.dormevia.mapp.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The exchange-code dialog shows, hands the typed code to its listener, and starts empty again after closing. */
@RunWith(RobolectricTestRunner.class)
public class ExchangeDialogTest {

    @Test
    public void handsTheTypedCodeBackAndClearsItOnClose() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ExchangeDialog dialog = ExchangeDialog.newInstance();
        List<String> codes = new ArrayList<>();
        dialog.setListener(codes::add);

        dialog.show(activity.getSupportFragmentManager(), "");
        // show only queues a fragment transaction; running it here makes getDialog and getView
        // non-null before they are used.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(dialog.getDialog().isShowing());

        EditText code = dialog.getView().findViewById(R.id.code_edit_text);
        code.setText("VIP-2024");
        dialog.getView().findViewById(R.id.commit_text).performClick();
        assertEquals(1, codes.size());
        assertEquals("VIP-2024", codes.get(0));

        dialog.getView().findViewById(R.id.close_image).performClick();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("", code.getText().toString());
    }
}
