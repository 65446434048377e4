// Stand-in for Play services' client settings: only the members this project calls.
package com.google.android.gms.common.internal;

public class ClientSettings {
}
