// Stand-in for com.novoda:merlin, which the registries here do not serve.
package com.novoda.merlin;

public interface Disconnectable {
    void onDisconnect();
}
