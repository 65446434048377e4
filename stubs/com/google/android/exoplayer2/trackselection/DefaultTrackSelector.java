// Stand-in for ExoPlayer's track selector: only the members this project calls.
package com.google.android.exoplayer2.trackselection;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class DefaultTrackSelector {
    private Parameters parameters = new Parameters(new HashMap<>(), new HashSet<>());

    public Parameters d() {
        return parameters;
    }

    /** Applies the built parameters. */
    public void i(d_2 builder) {
        // Only the stored parameters change here; ExoPlayer's DefaultTrackSelector, when the new
        // parameters differ, also tells the player to select tracks again.
        parameters = new Parameters(builder.overrides, builder.disabledRenderers);
    }

    /** Per-renderer track overrides and disabled renderers. */
    public static final class Parameters {
        public final Map<Integer, Object> overrides;
        public final Set<Integer> disabledRenderers;

        Parameters(Map<Integer, Object> overrides, Set<Integer> disabledRenderers) {
            this.overrides = overrides;
            this.disabledRenderers = disabledRenderers;
        }

        /** A builder that starts from these parameters. */
        public d_2 b() {
            return new d_2(new HashMap<>(overrides), new HashSet<>(disabledRenderers));
        }
    }

    public static final class d_2 {
        final Map<Integer, Object> overrides;
        final Set<Integer> disabledRenderers;

        d_2(Map<Integer, Object> overrides, Set<Integer> disabledRenderers) {
            this.overrides = overrides;
            this.disabledRenderers = disabledRenderers;
        }

        /** Clears the renderer's track overrides. */
        public d_2 e(int renderer) {
            overrides.remove(renderer);
            return this;
        }

        public d_2 g(int renderer, boolean disabled) {
            if (disabled) {
                disabledRenderers.add(renderer);
            } else {
                disabledRenderers.remove(renderer);
            }
            return this;
        }
    }
}
