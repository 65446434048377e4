// Stand-in for the Poolakey billing library's purchase launchers: only the members this project calls.
package y7;

import androidx.activity.result.ActivityResultLauncher;

public final class l_2 {
    public final ActivityResultLauncher a;
    public final ActivityResultLauncher b;

    public l_2(ActivityResultLauncher purchaseLauncher, ActivityResultLauncher intentSenderLauncher, Object unused) {
        this.a = purchaseLauncher;
        this.b = intentSenderLauncher;
    }
}
