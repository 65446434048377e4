// Stand-in for the Poolakey billing library's Payment entry point: only the members this project calls.
package y7;

import android.content.Context;

public final class h_2 {
    public final f_2 c;

    public h_2(Context context, d8.a_2 configuration) {
        this.c = new f_2(context, configuration);
    }
}
