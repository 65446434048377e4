// Stand-in for Google Mobile Ads' bundled protobuf field-type enum: only the members this project calls.
package com.google.android.gms.internal.ads;

public enum zzbbj {
    MESSAGE(9),
    ENUM(12),
    GROUP(17),
    DOUBLE_LIST(18),
    MESSAGE_LIST(27),
    ENUM_LIST(30),
    ENUM_LIST_PACKED(44),
    GROUP_LIST(49),
    MAP(50);

    /** The type's id in a message-info string. */
    public final int a;

    zzbbj(int a) {
        this.a = a;
    }
}
