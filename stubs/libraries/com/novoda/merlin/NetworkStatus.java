// Stand-in for com.novoda:merlin, which the registries here do not serve: the state that
// Bindable.onBind receives.
package com.novoda.merlin;

public class NetworkStatus {
    private final boolean available;

    NetworkStatus(boolean available) {
        this.available = available;
    }

    public boolean isAvailable() {
        return available;
    }
}
