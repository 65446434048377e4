// Stand-in for ExoPlayer's player control view: only the members this project calls.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings popup of the control view: a list of settings (t0) whose rows open the speed list
 * (u0) or the track list (A0) in the same popup (v0).
 */
public class e_2 extends View {
    public DefaultTrackSelector y0;
    public h_2 t0;
    public PopupWindow v0;
    public RecyclerView.Adapter u0;
    public RecyclerView.Adapter A0;
    /** The list the popup shows. */
    public final RecyclerView list;

    public e_2(Context context) {
        super(context);
        list = new RecyclerView(context);
        v0 = new PopupWindow(list);
    }

    /** Shows the given list in the settings popup. */
    public void f(RecyclerView.Adapter adapter) {
        list.setAdapter(adapter);
    }

    /** A click on one of the control view's buttons; there is no player behind it here. */
    public static void a(e_2 view, View clicked) {
    }

    /** The list of audio tracks. */
    public static class b_2 {
        public e_2 this$0$;
        public List<Integer> d = new ArrayList<>();
    }

    /** The list of text tracks. */
    public static class j_2 {
        public e_2 this$0$;
        public List<Integer> d = new ArrayList<>();
    }

    /** A row of the settings list. */
    public static class g_2 extends RecyclerView.ViewHolder {
        public e_2 this$0;

        public g_2(View itemView) {
            super(itemView);
        }
    }

    /** The settings list: the current value of each setting. */
    public static class h_2 {
        public String[] e;
    }
}
