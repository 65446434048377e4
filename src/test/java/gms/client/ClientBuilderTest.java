/*
 * Checks that two client builders forward every argument untouched: ServiceClientBuilder.a must
 * return a zah, and TelemetryClientBuilder.b a zap, whose fields hold exactly the objects passed
 * in. assertSame compares identity, so a builder that wrapped or copied an argument would fail
 * even if the copy were equal. The first builder takes the public GoogleApiClient callback
 * interfaces, and the second takes the internal ones plus TelemetryLoggingOptions.
 */
package gms.client;

import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.TelemetryLoggingOptions;
import com.google.android.gms.common.internal.service.zah;
import com.google.android.gms.common.internal.service.zap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientBuilderTest {

    @Test
    public void buildersPassWhatTheyAreGivenToTheirClients() {
        Context context = RuntimeEnvironment.getApplication();
        Looper looper = Looper.getMainLooper();
        ClientSettings settings = new ClientSettings();
        // Empty anonymous implementations are enough, since the callbacks are only passed along
        // and never called.
        GoogleApiClient.ConnectionCallbacks callbacks = new GoogleApiClient.ConnectionCallbacks() { };
        GoogleApiClient.OnConnectionFailedListener failed = new GoogleApiClient.OnConnectionFailedListener() { };
        // The fourth argument is null, and where it goes is not checked.
        zah service = new ServiceClientBuilder().a(context, looper, settings, null, callbacks, failed);
        assertSame(context, service.context);
        assertSame(looper, service.looper);
        assertSame(settings, service.clientSettings);
        assertSame(callbacks, service.connectionCallbacks);
        assertSame(failed, service.onConnectionFailedListener);

        TelemetryLoggingOptions options = new TelemetryLoggingOptions();
        ConnectionCallbacks internalCallbacks = new ConnectionCallbacks() { };
        OnConnectionFailedListener internalFailed = new OnConnectionFailedListener() { };
        // The same context, looper and settings go to both builders, so the second set of checks
        // reuses them.
        zap telemetry = new TelemetryClientBuilder().b(context, looper, settings, options, internalCallbacks, internalFailed);
        assertSame(context, telemetry.context);
        assertSame(looper, telemetry.looper);
        assertSame(settings, telemetry.clientSettings);
        assertSame(options, telemetry.telemetryLoggingOptions);
        assertSame(internalCallbacks, telemetry.connectionCallbacks);
        assertSame(internalFailed, telemetry.onConnectionFailedListener);
    }
}
