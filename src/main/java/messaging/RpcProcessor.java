/*
 * Holds an Rpc, whose single method sends a request Bundle and returns the reply Bundle or throws
 * IOException.
 */
package messaging;

import android.os.Bundle;

import java.io.IOException;

/** Sends requests through its rpc. */
public final class RpcProcessor {
    public final Rpc rpc;

    public RpcProcessor(Rpc rpc) {
        this.rpc = rpc;
    }

    public interface Rpc {
        Bundle sendBundle(Bundle request) throws IOException;
    }
}
