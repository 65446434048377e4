// Stand-in for the Poolakey billing library's activity-result adapter: only the members this project calls.
package y7;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class i_2 implements Function1<ActivityResult, Unit> {
    public final a_2 handler;

    public i_2(a_2 handler) {
        this.handler = handler;
    }

    @Override
    public Unit invoke(ActivityResult result) {
        handler.a(result);
        return Unit.INSTANCE;
    }
}
