// Stand-in for the Poolakey billing library's result callback: only the members this project calls.
package y7;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class k_2 implements ActivityResultCallback<ActivityResult> {
    public final Function1<ActivityResult, Unit> target;

    public k_2(Function1<ActivityResult, Unit> target) {
        this.target = target;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        target.invoke(result);
    }
}
