/*
 * Checks the click handlers of the settings popup and its audio and text track lists. controls
 * builds an e_2 with a track selector, a settings adapter whose e array holds the row subtitles
 * and a popup that logs dismiss calls. Track-list clicks change the selector's overrides and
 * disabled renderers and close the popup. Settings rows either switch the adapter on the shared
 * list or close the popup.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.e_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The player's settings popup: its rows and its audio and text track lists. */
@RunWith(RobolectricTestRunner.class)
public class TrackSettingsClickTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> dismissed = new ArrayList<>();

    private e_2 controls() {
        e_2 controls = new e_2(context);
        controls.y0 = new DefaultTrackSelector();
        controls.t0 = new e_2.h_2();
        // Index 1 is the subtitle the audio click rewrites, and index 0 stays as set.
        controls.t0.e = new String[] {"1x", "English"};
        // dismiss only logs, so the tests count how often the popup was closed without showing it.
        controls.v0 = new PopupWindow(context) {
            @Override
            public void dismiss() {
                dismissed.add("popup");
            }
        };
        return controls;
    }

    @Test
    public void audioGoesBackToAutoAndTextIsTurnedOff() {
        e_2 controls = controls();
        // Renderer 1's override is what the audio click must remove.
        controls.y0.d().overrides.put(1, "track");
        e_2.b_2 audio = new e_2.b_2();
        audio.this$0$ = controls;
        audio.d = Arrays.asList(1);
        // The audio click drops the override for each renderer in d, sets subtitle 1 to the "auto"
        // label and closes the popup.
        new ClickHandler(audio).onClick(controls);
        assertFalse(controls.y0.d().overrides.containsKey(1));
        assertEquals(context.getString(com.google.android.exoplayer2.ui.R.string.exo_track_selection_auto), controls.t0.e[1]);
        assertEquals(1, dismissed.size());

        controls.y0.d().overrides.put(2, "track");
        e_2.j_2 text = new e_2.j_2();
        text.this$0$ = controls;
        text.d = Arrays.asList(2);
        // The text click drops the override for renderer 2 and also disables that renderer.
        new ViewClickListener(text).onClick(controls);
        assertFalse(controls.y0.d().overrides.containsKey(2));
        assertTrue(controls.y0.d().disabledRenderers.contains(2));
        assertEquals(2, dismissed.size());

        // Without a track selector the text list changes nothing and stays open.
        controls.y0 = null;
        new ViewClickListener(text).onClick(controls);
        assertEquals(2, dismissed.size());
    }

    @Test
    public void settingsRowsOpenTheirListsAndOtherRowsClose() {
        e_2 controls = controls();
        controls.u0 = new RecyclerView.Adapter<e_2.g_2>() {
            @Override
            public e_2.g_2 onCreateViewHolder(ViewGroup parent, int type) {
                // Each row needs its controls set in this$0 so its click can reach them.
                e_2.g_2 row = new e_2.g_2(new View(context));
                row.this$0 = controls;
                return row;
            }

            @Override
            public void onBindViewHolder(e_2.g_2 row, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        };
        controls.A0 = new ConcatAdapter();
        RecyclerView settings = new RecyclerView(context);
        settings.setLayoutManager(new LinearLayoutManager(context));
        settings.setAdapter(controls.u0);
        // Measuring and laying out creates the row holders that findViewHolderForAdapterPosition
        // returns.
        settings.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        settings.layout(0, 0, 100, 100);

        // Row 1 puts A0 on the list and row 0 puts the settings adapter u0 back, and neither
        // closes the popup.
        new ViewClickHandler((e_2.g_2) settings.findViewHolderForAdapterPosition(1)).onClick(controls);
        assertSame(controls.A0, controls.list.getAdapter());
        new ViewClickHandler((e_2.g_2) settings.findViewHolderForAdapterPosition(0)).onClick(controls);
        assertSame(controls.u0, controls.list.getAdapter());
        assertEquals(0, dismissed.size());
        // Row 2 opens no list and closes the popup instead.
        new ViewClickHandler((e_2.g_2) settings.findViewHolderForAdapterPosition(2)).onClick(controls);
        assertEquals(1, dismissed.size());
    }
}
