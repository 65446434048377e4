// Stand-in for Play services' telemetry logging options: only the members this project calls.
package com.google.android.gms.common.internal;

public class TelemetryLoggingOptions {
}
