// Stand-in for Play services basement's object wrapper: only the members this project calls.
package com.google.android.gms.dynamic;

/**
 * Not an IInterface here, unlike Play services' IObjectWrapper, which extends it.
 */
public interface IObjectWrapper {
}
